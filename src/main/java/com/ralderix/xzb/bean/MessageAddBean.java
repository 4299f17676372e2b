/*
 * A response is held as a status, a message and one nested SaveBean carrying a saved record's
 * fields. Both classes only store and return values with no validation or conversion. Until its
 * setter runs, save is null, numbers 0 and Strings null.
 */
package com.ralderix.xzb.bean;

public class MessageAddBean {

    /**
     * Null until setSave is called; callers must check before reading through getSave().
     */
    private SaveBean save;
    private String message;
    /**
     * int with no range check; unset reads as 0, indistinguishable from an explicit 0.
     */
    private int status;

    public void setSave(SaveBean save) {
        this.save = save;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SaveBean getSave() {
        return save;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Record fields are independent; nothing links schoolId or sendCustomerId to other objects or
     * checks readNumber.
     */
    public static class SaveBean {

        private String addTime;
        private String editTime;
        /**
         * ids are primitive longs, so they never hold null and read 0 when unset.
         */
        private long id;
        private long schoolId;
        private String customerNumber;
        private int customersType;
        /**
         * customers and customerNumber are single Strings; no splitting or counting happens here.
         */
        private String customers;
        private String title;
        private String content;
        private String sendCustomer;
        private long sendCustomerId;
        private int isDelete;
        /**
         * Plain int set from outside; this class never increments it.
         */
        private int readNumber;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setSchoolId(long schoolId) {
            this.schoolId = schoolId;
        }

        public void setCustomerNumber(String customerNumber) {
            this.customerNumber = customerNumber;
        }

        public void setCustomersType(int customersType) {
            this.customersType = customersType;
        }

        public void setCustomers(String customers) {
            this.customers = customers;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSendCustomer(String sendCustomer) {
            this.sendCustomer = sendCustomer;
        }

        public void setSendCustomerId(long sendCustomerId) {
            this.sendCustomerId = sendCustomerId;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setReadNumber(int readNumber) {
            this.readNumber = readNumber;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getEditTime() {
            return editTime;
        }

        public long getId() {
            return id;
        }

        public long getSchoolId() {
            return schoolId;
        }

        public String getCustomerNumber() {
            return customerNumber;
        }

        public int getCustomersType() {
            return customersType;
        }

        public String getCustomers() {
            return customers;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSendCustomer() {
            return sendCustomer;
        }

        public long getSendCustomerId() {
            return sendCustomerId;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getReadNumber() {
            return readNumber;
        }
    }
}
