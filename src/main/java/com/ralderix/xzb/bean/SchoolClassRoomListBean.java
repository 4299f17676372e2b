package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The school's class rooms; check marks the picked one.
 */
@Data
public class SchoolClassRoomListBean {

    private int status;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private long id;
        private String classRoomName;
        private boolean check;
    }
}
