package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The user's bookmarked courses; check marks rows picked for removal.
 */
@Data
public class CollectBean {

    private int status;
    private String message;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private long id;
        private String addTime;
        private CourseBean.RowsBean course;
        private boolean check;
    }
}
