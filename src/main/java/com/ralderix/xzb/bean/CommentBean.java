package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The user's own comments, each with the course it is on.
 */
@Data
public class CommentBean {

    private int status;
    private String message;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private String addTime;
        private String content;
        private CourseBean.RowsBean course;
    }
}
