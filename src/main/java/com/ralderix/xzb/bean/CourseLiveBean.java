package com.ralderix.xzb.bean;

import lombok.Data;

/**
 * Live room of a lesson: the room number and the token to join it.
 */
@Data
public class CourseLiveBean {

    private int status;
    private String message;
    private JsonRecordBean jsonRecord;

    @Data
    public static class JsonRecordBean {
        private String number;
        private String token;
    }
}
