package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Live room of a course: the room number and the token to join it.
 */
@Data
public class LiveCourseRoomBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String number;
        private String token;
    }
}
