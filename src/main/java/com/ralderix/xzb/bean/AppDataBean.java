/*
 * Holds a parsed response made of a status code, a message, two integer bounds and a payload that
 * groups item records into four separate lists. Values enter only through the setters and come
 * back unchanged through the getters, and no method checks, converts or combines them. The nested
 * DataBean owns the four lists of AppData, and each AppData is a flat record of strings and
 * numbers. Unset numeric fields read as 0 and unset object fields as null, so callers must check
 * the payload and each list for null before they iterate.
 */
package com.ralderix.xzb.bean;

import java.util.List;

/**
 * getData returns null until setData is called, and it returns the stored DataBean itself, so
 * changes made through that reference show in this bean.
 */
public class AppDataBean {

    private DataBean data;
    private String message;
    /**
     * maxNum and minNum are stored independently, and nothing here keeps minNum at or below maxNum
     * or rejects a pair where the bounds are reversed.
     */
    private int maxNum;
    private int status;
    private int minNum;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public DataBean getData() {
        return data;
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

    /**
     * Each getter returns the same list object that was passed to its setter, with no copy, so
     * adding or removing items through either reference changes what the other one sees.
     */
    public static class DataBean {
        private List<AppData> finance;
        private List<AppData> my;
        private List<AppData> sale;
        private List<AppData> teach;

        public void setFinance(List<AppData> finance) {
            this.finance = finance;
        }

        public void setMy(List<AppData> my) {
            this.my = my;
        }

        public void setSale(List<AppData> sale) {
            this.sale = sale;
        }

        public void setTeach(List<AppData> teach) {
            this.teach = teach;
        }

        public List<AppData> getSale() {
            return sale;
        }

        public List<AppData> getTeach() {
            return teach;
        }

        public List<AppData> getMy() {
            return my;
        }

        public List<AppData> getFinance() {
            return finance;
        }

        /**
         * id is a long while every other numeric field is an int. addTime and editTime stay as raw
         * strings and are never parsed, so any sorting or comparison by time has to parse them
         * first.
         */
        public static class AppData {

            private String addTime;
            private int defaultOn;
            private String editTime;
            private long id;
            private String image;
            private int isDelete;
            private String name;
            private int orderNum;
            private int status;
            private int type;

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

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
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

            public String getImage() {
                return image;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getName() {
                return name;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }
        }
    }
}
