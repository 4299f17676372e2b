/*
 * Holds one response: a single data record plus a message and a status code, with fields that
 * follow the keys of the sample in the class comment. The outer class is a plain holder that is
 * filled and read through its setters and getters. Its nested DataBean carries the record and
 * implements Parcelable, so the record can be written into a Parcel and rebuilt from one.
 * Parceling works only while writeToParcel and the Parcel constructor handle the sixteen fields in
 * the same order and with the same types.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field stays at its Java default, null or 0, until a setter assigns it. getData can
 * therefore return null, and nothing here ties a status value to whether data is present.
 */
public class DataCenterInfoBean {



    /**
     * data : {"dataUrl":"","coverUrl":"","addTime":"","dataClassificationId":0,"hotTopicId":0,"dataName":"","editTime":"","synopsis":"","hotTopic":"","purviews":"","dataClassification":"","downloadTimes":0,"id":0,"projectName":"","projectId":0,"status":0}
     * message :
     * status : 0
     */


    private DataBean data;
    private String message;
    /**
     * This is a primitive int, so a status that was never set reads as 0. A status explicitly set
     * to 0 looks the same.
     */
    private int status;

    public void setData(DataBean data) {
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

    public DataBean getData() {
        return data;
    }

    /**
     * The record can travel through a Parcel, for example inside an Intent extra or a Bundle.
     * Instances come either from the no-argument constructor plus setters, or from CREATOR reading
     * a Parcel.
     */
    public static class DataBean implements Parcelable {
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
         * The id and counter fields are ints that default to 0. They are written with writeInt and
         * read with readInt, so any int value round-trips unchanged.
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

        @Override
        public int describeContents() {
            // Returning 0 declares that the written data holds no file descriptors. Only Strings
            // and ints are written below.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the parcel format that the Parcel constructor expects. It
            // runs three strings, two ints, six strings, two ints, one string, then two ints.
            // Moving, adding or removing a write without the matching read makes every later read
            // get the wrong field. A null String is written as null, and readString returns it as
            // null.
            dest.writeString(this.dataUrl);
            dest.writeString(this.coverUrl);
            dest.writeString(this.addTime);
            dest.writeInt(this.dataClassificationId);
            dest.writeInt(this.hotTopicId);
            dest.writeString(this.dataName);
            dest.writeString(this.editTime);
            dest.writeString(this.synopsis);
            dest.writeString(this.hotTopic);
            dest.writeString(this.purviews);
            dest.writeString(this.dataClassification);
            dest.writeInt(this.downloadTimes);
            dest.writeInt(this.id);
            dest.writeString(this.projectName);
            dest.writeInt(this.projectId);
            dest.writeInt(this.status);
        }

        /**
         * Leaves every String null and every int 0, so a record built this way and parceled before
         * its setters run comes back with those same defaults.
         */
        public DataBean() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them. For example, the
         * fourth and fifth values are read as ints into dataClassificationId and hotTopicId
         * because they were written that way. Being protected, it is reached from outside through
         * CREATOR.
         */
        protected DataBean(Parcel in) {
            this.dataUrl = in.readString();
            this.coverUrl = in.readString();
            this.addTime = in.readString();
            this.dataClassificationId = in.readInt();
            this.hotTopicId = in.readInt();
            this.dataName = in.readString();
            this.editTime = in.readString();
            this.synopsis = in.readString();
            this.hotTopic = in.readString();
            this.purviews = in.readString();
            this.dataClassification = in.readString();
            this.downloadTimes = in.readInt();
            this.id = in.readInt();
            this.projectName = in.readString();
            this.projectId = in.readInt();
            this.status = in.readInt();
        }

        /**
         * Android finds this static field by name to turn Parcel data back into DataBean
         * instances. createFromParcel delegates to the protected constructor, and newArray lets
         * typed arrays of the record be allocated.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
