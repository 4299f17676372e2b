/*
 * Holds a total count, an integer status, a message and a list of RechargeBean.DataBean rows, set
 * and read through plain setters and getters with no checks.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class RechargeListBean  {

    /**
     * Kept apart from rows, so nothing makes it match rows.size().
     */
    private int total;
    private int status;
    private String message;

    public void setRows(List<RechargeBean.DataBean> rows) {
        this.rows = rows;
    }

    private List<RechargeBean.DataBean> rows;
    public void setTotal(int total) {
        this.total = total;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public int getTotal() {
        return total;
    }
    public int getStatus() {
        return status;
    }
    public String getMessage() {
        return message;
    }

    public List<RechargeBean.DataBean> getRows() {
        return rows;
    }

}
