/*
 * Models a response carrying a list of named entries together with the bounds maxNum and minNum.
 * Each entry has its own status, isDelete flag and defaultOn value. The accessors only store and
 * return values, so nothing here enforces a bound between minNum, maxNum and the list size.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class SetDataBean {

    /**
     * message :
     * maxNum : 1
     * status : 1
     * minNum : 1
     * data : [{"addTime":"2018-07-19 13:59:54","defaultOn":0,"editTime":"2018-07-19 13:59:57","id":1,"isDelete":0,"name":"qq","status":1}]
     */

    private String message;
    /**
     * Set independently of minNum; the sample gives both the value 1, and nothing here checks that
     * minNum does not exceed maxNum.
     */
    private int maxNum;
    /**
     * Envelope status, distinct from the per-entry status field of the same name in DataBean.
     */
    private int status;
    private int minNum;
    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getStatus() {
        return status;
    }

    public int getMinNum() {
        return minNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry as in the sample. equals is not overridden, so two entries with the same id are
     * still distinct objects to collections.
     */
    public static class DataBean {
        /**
         * addTime : 2018-07-19 13:59:54
         * defaultOn : 0
         * editTime : 2018-07-19 13:59:57
         * id : 1
         * isDelete : 0
         * name : qq
         * status : 1
         */

        private String addTime;
        private int defaultOn;
        private String editTime;
        /**
         * Declared long, so getId returns long and int values passed to setId widen without loss.
         */
        private long id;
        private int isDelete;
        private String name;
        private int status;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setDefaultOn(int defaultOn) {
            this.defaultOn = defaultOn;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getDefaultOn() {
            return defaultOn;
        }

        public String getEditTime() {
            return editTime;
        }

        public long getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }
}
