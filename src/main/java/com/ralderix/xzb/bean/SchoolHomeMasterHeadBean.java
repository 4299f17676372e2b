package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * A school master's head figures for a chosen time range.
 */
@Data
public class SchoolHomeMasterHeadBean {

    private int status;
    private String message;
    private List<SchoolHomeMasterBean.DataBean.HeadArrayBean> data;
}
