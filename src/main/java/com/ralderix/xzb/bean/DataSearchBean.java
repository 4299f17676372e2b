/*
 * Holds a search response: a message, a status code and a list of records whose element type is
 * DataCenterBean.DataBean, as the data field and its accessors declare. Getters and setters only
 * move values in and out, with no checks or conversion. The file also declares a nested DataBean
 * with the same sixteen fields as DataCenterInfoBean.DataBean, but without Parcelable support.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class DataSearchBean {
    /**
     * data : [{"dataUrl":"","coverUrl":"","addTime":"","dataClassificationId":0,"hotTopicId":0,"dataName":"","editTime":"","synopsis":"","hotTopic":"","purviews":"","dataClassification":"","downloadTimes":0,"id":0,"projectName":"","projectId":0,"status":0}]
     * message :
     * status : 0
     */

    private String message;
    /**
     * Primitive int, so a status that was never set reads as 0. A status explicitly set to 0 looks
     * the same.
     */
    private int status;
    /**
     * The element type is DataCenterBean.DataBean. getData returns the stored list exactly as
     * setData received it, or null before setData is called.
     */
    private List<DataCenterBean.DataBean> data;

    public void setData(List<DataCenterBean.DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public List<DataCenterBean.DataBean> getData() {
        return data;
    }

    /**
     * Plain holder with getters and setters only. Unlike DataCenterInfoBean.DataBean, it has no
     * Parcel constructor, writeToParcel or CREATOR, so it cannot be put into an Intent or a Bundle
     * as a Parcelable.
     */
    public static class DataBean {
        /**
         * dataUrl :
         * coverUrl :
         * addTime :
         * dataClassificationId : 0
         * hotTopicId : 0
         * dataName :
         * editTime :
         * synopsis :
         * hotTopic :
         * purviews :
         * dataClassification :
         * downloadTimes : 0
         * id : 0
         * projectName :
         * projectId : 0
         * status : 0
         */


        private String dataUrl;
        private String coverUrl;
        private String addTime;
        /**
         * The int fields default to 0 whenever their setter is never called, so a stored 0 cannot
         * be told apart from a value that was never assigned.
         */
        private int dataClassificationId;
        private int hotTopicId;
        private String dataName;
        private String editTime;
        private String synopsis;
        private String hotTopic;
        private String purviews;
        private String dataClassification;
        private int downloadTimes;
        private int id;
        private String projectName;
        private int projectId;
        /**
         * This per-record status is separate from the outer response status, and each is set
         * through its own setter.
         */
        private int status;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setDataClassification(String dataClassification) {
            this.dataClassification = dataClassification;
        }

        public void setDataClassificationId(int dataClassificationId) {
            this.dataClassificationId = dataClassificationId;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public void setDataUrl(String dataUrl) {
            this.dataUrl = dataUrl;
        }

        public void setDownloadTimes(int downloadTimes) {
            this.downloadTimes = downloadTimes;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setHotTopic(String hotTopic) {
            this.hotTopic = hotTopic;
        }

        public void setHotTopicId(int hotTopicId) {
            this.hotTopicId = hotTopicId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPurviews(String purviews) {
            this.purviews = purviews;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getDataUrl() {
            return dataUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getDataClassificationId() {
            return dataClassificationId;
        }

        public int getHotTopicId() {
            return hotTopicId;
        }

        public String getDataName() {
            return dataName;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getHotTopic() {
            return hotTopic;
        }

        public String getPurviews() {
            return purviews;
        }

        public String getDataClassification() {
            return dataClassification;
        }

        public int getDownloadTimes() {
            return downloadTimes;
        }

        public int getId() {
            return id;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getStatus() {
            return status;
        }
    }
}
