package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * A page of a teacher's classes; total counts all of them.
 */
@Data
public class CoachClassListBean {

    private int status;
    private String message;
    private int total;
    private List<CoachClassBean.DataBean> data;
}
