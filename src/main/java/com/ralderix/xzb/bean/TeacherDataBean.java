/*
 * Holds a response carrying a message, a numeric status and one nested teacher record, with field
 * names matching the keys sketched in the comment below. The outer class and its static nested
 * TeacherBean are plain holders: each setter stores its argument unchanged and each getter returns
 * the stored value, with no checks, copies or conversions. Nothing is computed here, so any
 * meaning given to the status codes or hour counts is decided by the code that reads these
 * objects.
 */
package com.ralderix.xzb.bean;

//        "message": "",
//        "status": 0,
//        "teacher": {
//            "addTime": "",
//            "editTime": "",
//            "head": "",
//            "id": 0,
//            "isDelete": 0,
//            "lastClassHour": 0,
//            "lastRate": "string",
//            "name": "",
//            "nickName": "",
//            "overClassHour": 0,
//            "phone": "",
//            "remark": "",
//            "roleType": 0,
//            "schoolId": 0,
//            "sex": 0,
//            "status": 0,
//            "subjectIds": "",
//            "subjectNames": "",
//            "thisClassHour": 0      //type： int  描述： 本月上课课时
//        }
public class TeacherDataBean {
    /**
     * message :
     * status : 0
     * teacher : {"addTime":"","editTime":"","head":"","id":0,"isDelete":0,"lastClassHour":0,"lastRate":"string","name":"","nickName":"","overClassHour":0,"phone":"","remark":"","roleType":0,"schoolId":0,"sex":0,"status":0,"subjectIds":"","subjectNames":""}
     */

    private String message;
    /**
     * Response-level status, separate from the status field inside TeacherBean, which shares the
     * name but lives on the nested record; stays 0 until setStatus is called.
     */
    private int status;
    /**
     * Null until setTeacher is called, so getTeacher can return null and callers reading teacher
     * fields must check it first.
     */
    private TeacherBean teacher;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Static nested, so it can be created without an enclosing TeacherDataBean instance; it
     * carries the per-teacher fields and is reached from the outer object only through getTeacher.
     */
    public static class TeacherBean {
        /**
         * addTime :
         * editTime :
         * head :
         * id : 0
         * isDelete : 0
         * lastClassHour : 0
         * lastRate : string
         * name :
         * nickName :
         * overClassHour : 0
         * phone :
         * remark :
         * roleType : 0
         * schoolId : 0
         * sex : 0
         * status : 0
         * subjectIds :
         * subjectNames :
         */

        private String addTime;
        /**
         * The text fields here, including both time stamps, stay null until set, so an unset field
         * (null) and an empty string ("") that was set remain distinguishable.
         */
        private String editTime;
        private String head;
        private int id;
        /**
         * isDelete, roleType, sex and status are plain ints with no constants or range checks
         * here, so any int is accepted and 0 is both the default and a storable value.
         */
        private int isDelete;
        /**
         * The hour counters (lastClassHour, overClassHour and thisClassHour below) are whole ints,
         * while lastRate is a String, so any arithmetic on the rate needs parsing by the caller.
         */
        private int lastClassHour;
        private String lastRate;
        private String name;
        private String nickName;
        private int overClassHour;
        private String phone;
        private String remark;
        private int roleType;
        private int schoolId;
        private int sex;
        private int status;
        /**
         * subjectIds and subjectNames are each one String rather than a list; splitting them into
         * separate subjects is left to whoever reads them.
         */
        private String subjectIds;
        private String subjectNames;
        private int thisClassHour;

        /**
         * Setters store the value or reference exactly as given, so passing null for a String
         * field returns it to the unset state.
         */
        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLastClassHour(int lastClassHour) {
            this.lastClassHour = lastClassHour;
        }

        public void setLastRate(String lastRate) {
            this.lastRate = lastRate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOverClassHour(int overClassHour) {
            this.overClassHour = overClassHour;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSubjectIds(String subjectIds) {
            this.subjectIds = subjectIds;
        }

        public void setSubjectNames(String subjectNames) {
            this.subjectNames = subjectNames;
        }

        public void setThisClassHour(int thisClassHour) {
            this.thisClassHour = thisClassHour;
        }

        /**
         * Getters hand back the stored reference directly; String values are immutable, so callers
         * cannot alter this object through what they receive.
         */
        public String getAddTime() {
            return addTime;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getHead() {
            return head;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getLastClassHour() {
            return lastClassHour;
        }

        public String getLastRate() {
            return lastRate;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public int getOverClassHour() {
            return overClassHour;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getSex() {
            return sex;
        }

        public int getStatus() {
            return status;
        }

        public String getSubjectIds() {
            return subjectIds;
        }

        public String getSubjectNames() {
            return subjectNames;
        }

        public int getThisClassHour() {
            return thisClassHour;
        }
    }
}
