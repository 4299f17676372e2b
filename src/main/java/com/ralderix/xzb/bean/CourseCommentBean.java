package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * Comments on a course, with the commenter's phone and avatar.
 */
@Data
public class CourseCommentBean {

    private int status;
    private String message;
    private List<RowsBean> rows;

    @Data
    public static class RowsBean {
        private String content;
        private String phone;
        private String portraitUrl;
    }
}
