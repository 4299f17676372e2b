package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * One receipt with the courses and fee items it paid for.
 */
@Data
public class SchoolReceiptInfoBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private SchoolReceiptListBean.DataBean.ListBean receiptList;
        private List<SchoolReceiptCourseBean.DataBean.ListBean> courseList;
        private List<SchoolReceiptFeesBean.DataBean.ListBean> feesList;
    }
}
