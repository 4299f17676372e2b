/*
 * Holds a live-course response as a tree of plain value objects. The top level keeps a status
 * code, a message and one DataBean. DataBean keeps one LiveCourseBean and a list of
 * LiveClassTimesBean entries, and each entry can carry one JsonExtBean and one JsonRecordBean.
 * Every class is a mutable holder whose setters and getters store and return fields directly, with
 * no checks, copies or computed values. A reader walks down from getData() and must test each
 * object and list reference for null, because any level left unset stays null.
 */
package com.ralderix.xzb.bean;

import java.util.List;

/**
 * status, message and data are independent fields, and no method here checks one against another,
 * so a status value tells the getters nothing about whether data was set.
 */
public class LiveCourseInfoBean {

    /**
     * Stays null until setData is called; getData then returns that same object, so changes made
     * through it show up here.
     */
    private DataBean data;
    private String message;
    /**
     * An int, so an unset status reads as 0 rather than as absent.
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

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Payload node: one course description plus the list of its class-time entries, and either one
     * may be null independently of the other.
     */
    public static class DataBean {

        private LiveCourseBean liveCourse;
        /**
         * Spelled with a capital L, unlike the other fields; both accessors below use this exact
         * field, so keep all three in step if it is renamed.
         */
        private List<LiveClassTimesBean> LiveClassTimes;

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list show through getLiveClassTimes; a null or empty list is kept as given.
         */
        public void setLiveClassTimes(List<LiveClassTimesBean> LiveClassTimes) {
            this.LiveClassTimes = LiveClassTimes;
        }

        public void setLiveCourse(LiveCourseBean liveCourse) {
            this.liveCourse = liveCourse;
        }

        public LiveCourseBean getLiveCourse() {
            return liveCourse;
        }

        /**
         * Returns the stored reference, which is null when never set; code that iterates it needs
         * a null check, while an empty list simply yields no entries.
         */
        public List<LiveClassTimesBean> getLiveClassTimes() {
            return LiveClassTimes;
        }

        /**
         * One scheduled class time of the course. The int fields fall back to 0 when unset, and
         * the two nested objects stay null until their setters run.
         */
        public static class LiveClassTimesBean {

            /**
             * Time values here (addTime, editTime, startTime, endTime) are kept as raw strings;
             * nothing in this class parses them or checks that start comes before end.
             */
            private String addTime;
            private String classTimesName;
            private int courseId;
            private String courseName;
            private String editTime;
            private String endTime;
            /**
             * id, courseId, isLive, liveStatus and orderNum are ints, so a value that was never
             * set cannot be told apart from a real 0.
             */
            private int id;
            private int isLive;
            /**
             * jsonExt and jsonRecord are object references; getJsonExt and getJsonRecord hand back
             * those same objects, so edits made through a returned object change this entry.
             */
            private JsonExtBean jsonExt;
            private JsonRecordBean jsonRecord;
            private int liveStatus;
            private int orderNum;
            private String resourceUrl;
            private String roomId;
            /**
             * scene is a String here, while JsonExtBean keeps scene as an int; nothing converts
             * between the two.
             */
            private String scene;
            private String startTime;
            private String studentToken;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setClassTimesName(String classTimesName) {
                this.classTimesName = classTimesName;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsLive(int isLive) {
                this.isLive = isLive;
            }

            public void setJsonExt(JsonExtBean jsonExt) {
                this.jsonExt = jsonExt;
            }

            public void setJsonRecord(JsonRecordBean jsonRecord) {
                this.jsonRecord = jsonRecord;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public void setResourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setScene(String scene) {
                this.scene = scene;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setStudentToken(String studentToken) {
                this.studentToken = studentToken;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getClassTimesName() {
                return classTimesName;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getEditTime() {
                return editTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getId() {
                return id;
            }

            public int getIsLive() {
                return isLive;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getScene() {
                return scene;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getStudentToken() {
                return studentToken;
            }

            public JsonExtBean getJsonExt() {
                return jsonExt;
            }

            public JsonRecordBean getJsonRecord() {
                return jsonRecord;
            }

            /**
             * Record details attached to one class time. Its id is a String while recordId is an
             * int; they are separate stored values, and neither is derived from the other.
             */
            public static class JsonRecordBean {

                /**
                 * A long, unlike the int duration, so it can hold values beyond the int limit of
                 * 2,147,483,647; an unset value reads as 0.
                 */
                private long createdTime;
                private int duration;
                private String id;
                private String number;
                private int recordId;
                private String roomId;
                private String subject;
                private String token;
                private String url;

                public void setCreatedTime(long createdTime) {
                    this.createdTime = createdTime;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setRecordId(int recordId) {
                    this.recordId = recordId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public void setSubject(String subject) {
                    this.subject = subject;
                }

                public void setToken(String token) {
                    this.token = token;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public int getDuration() {
                    return duration;
                }

                public int getRecordId() {
                    return recordId;
                }

                public String getNumber() {
                    return number;
                }

                public String getSubject() {
                    return subject;
                }

                public long getCreatedTime() {
                    return createdTime;
                }

                public String getId() {
                    return id;
                }

                public String getRoomId() {
                    return roomId;
                }

                public String getUrl() {
                    return url;
                }

                public String getToken() {
                    return token;
                }
            }

            /**
             * Join data for a class time: URLs and tokens for student, teacher and assistant, two
             * flags and two long dates. It has the same fourteen fields as
             * LiveCourseNewBean.DataBean.JsonExtBean but is a separate class that is not
             * Parcelable.
             */
            public static class JsonExtBean {

                /**
                 * Token and URL strings are stored and returned unchanged; nothing here builds a
                 * join URL from a token or checks either one for null or emptiness.
                 */
                private String assistantToken;
                private String code;
                /**
                 * Both booleans default to false, and their getters use the is-prefix form
                 * isClientJoin and isWebJoin instead of get.
                 */
                private boolean clientJoin;
                private String id;
                /**
                 * invalidDate and startDate are longs stored exactly as given; no unit is applied,
                 * and nothing compares one with the other.
                 */
                private long invalidDate;
                private String number;
                private int scene;
                private long startDate;
                private String studentClientToken;
                private String studentJoinUrl;
                private String studentToken;
                private String teacherJoinUrl;
                private String teacherToken;
                private boolean webJoin;

                public void setAssistantToken(String assistantToken) {
                    this.assistantToken = assistantToken;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setClientJoin(boolean clientJoin) {
                    this.clientJoin = clientJoin;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setInvalidDate(long invalidDate) {
                    this.invalidDate = invalidDate;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setScene(int scene) {
                    this.scene = scene;
                }

                public void setStartDate(long startDate) {
                    this.startDate = startDate;
                }

                public void setStudentClientToken(String studentClientToken) {
                    this.studentClientToken = studentClientToken;
                }

                public void setStudentJoinUrl(String studentJoinUrl) {
                    this.studentJoinUrl = studentJoinUrl;
                }

                public void setStudentToken(String studentToken) {
                    this.studentToken = studentToken;
                }

                public void setTeacherJoinUrl(String teacherJoinUrl) {
                    this.teacherJoinUrl = teacherJoinUrl;
                }

                public void setTeacherToken(String teacherToken) {
                    this.teacherToken = teacherToken;
                }

                public void setWebJoin(boolean webJoin) {
                    this.webJoin = webJoin;
                }

                public String getCode() {
                    return code;
                }

                public boolean isClientJoin() {
                    return clientJoin;
                }

                public String getTeacherToken() {
                    return teacherToken;
                }

                public String getStudentJoinUrl() {
                    return studentJoinUrl;
                }

                public String getStudentClientToken() {
                    return studentClientToken;
                }

                public long getInvalidDate() {
                    return invalidDate;
                }

                public int getScene() {
                    return scene;
                }

                public String getNumber() {
                    return number;
                }

                public boolean isWebJoin() {
                    return webJoin;
                }

                public String getStudentToken() {
                    return studentToken;
                }

                public String getId() {
                    return id;
                }

                public String getTeacherJoinUrl() {
                    return teacherJoinUrl;
                }

                public String getAssistantToken() {
                    return assistantToken;
                }

                public long getStartDate() {
                    return startDate;
                }
            }
        }

        /**
         * Course-level description. Unlike the other holders here, it places each getter directly
         * before its setter, which changes nothing at run time.
         */
        public static class LiveCourseBean {

            private String addTime;
            private String courseName;
            private String editTime;
            private int id;
            private String img;
            private String introduction;
            private int liveStatus;
            private String liveTime;
            private int mechanismId;
            private String mechanismName;
            private String period;
            private int status;
            private String summary;
            /**
             * Kept as a double, so any arithmetic on prices carries binary rounding; for example,
             * 0.1 + 0.2 evaluates to 0.30000000000000004.
             */
            private double unitPrice;
            private int way;
            /**
             * A boolean that defaults to false; its getter is isSignUp rather than getSignUp.
             */
            private boolean signUp;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getEditTime() {
                return editTime;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getLiveTime() {
                return liveTime;
            }

            public void setLiveTime(String liveTime) {
                this.liveTime = liveTime;
            }

            public int getMechanismId() {
                return mechanismId;
            }

            public void setMechanismId(int mechanismId) {
                this.mechanismId = mechanismId;
            }

            public String getMechanismName() {
                return mechanismName;
            }

            public void setMechanismName(String mechanismName) {
                this.mechanismName = mechanismName;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public int getWay() {
                return way;
            }

            public void setWay(int way) {
                this.way = way;
            }

            public boolean isSignUp() {
                return signUp;
            }

            public void setSignUp(boolean signUp) {
                this.signUp = signUp;
            }
        }
    }
}
