/*
 * Carries a status code, a message and three separate lists of ProjectBean.RowsBean records, each
 * exposed through plain hand-written getters and setters rather than Lombok. The lists are stored
 * by reference as given, so a getter returns null for any list never set and callers should check
 * before iterating.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class ProjectHomeBean {

    private String message;
    /**
     * Uses the same RowsBean type as ProjectBean, so each element can be passed through a Parcel.
     */
    private List<ProjectBean.RowsBean> selfStudyList;
    private List<ProjectBean.RowsBean> selfSupportList;
    private List<ProjectBean.RowsBean> serverList;
    private int status;


    public void setMessage(String message) {
        this.message = message;
    }

    public void setSelfStudyList(List<ProjectBean.RowsBean> selfStudyList) {
        this.selfStudyList = selfStudyList;
    }

    public void setSelfSupportList(List<ProjectBean.RowsBean> selfSupportList) {
        this.selfSupportList = selfSupportList;
    }

    public void setServerList(List<ProjectBean.RowsBean> serverList) {
        this.serverList = serverList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ProjectBean.RowsBean> getSelfStudyList() {
        return selfStudyList;
    }

    public List<ProjectBean.RowsBean> getSelfSupportList() {
        return selfSupportList;
    }

    public List<ProjectBean.RowsBean> getServerList() {
        return serverList;
    }


}
