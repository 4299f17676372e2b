package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The courses the user has bought.
 */
@Data
public class MyCourseBean {

    private int status;
    private String message;
    private List<CourseBean.RowsBean> data;
}
