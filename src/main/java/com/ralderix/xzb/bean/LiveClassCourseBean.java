/*
 * Holds a status code, a message and a list of class records, where each class carries a list of
 * scheduled sessions and each session carries an optional nested object of join links, token
 * strings, long values and flags. Only the nested DataBean, DetailsListBean and JsonExtBean can be
 * flattened into an Android Parcel; the outer holder is a plain getter/setter object. Flattening
 * runs from the outside in: DataBean writes its scalar fields and then its session list, each
 * session writes its own fields including its nested object, and each protected Parcel constructor
 * reads the values back in exactly the same order. Any field that is added, removed or reordered
 * must be changed in both writeToParcel and the Parcel constructor of that class.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * This class does not implement Parcelable, so it cannot itself be written to a Parcel; its
 * DataBean entries can.
 */
public class LiveClassCourseBean
{

    /**
     * The status is kept exactly as set; nothing in this class checks or interprets its value.
     */
    private int status;
    private String message;
    /**
     * The list stays null until setData is called, and getData returns this same reference rather
     * than a copy, so edits made through either side are shared.
     */
    private List<DataBean> data;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One class record. Its fields are flat strings and ints except detailsList, which is the only
     * field that nests further objects and the only one that needs another type's Creator to be
     * rebuilt.
     */
    public static class DataBean implements Parcelable{

        /**
         * Time values are held as plain strings; this class never parses or validates them.
         */
        private String addTime;
        private String classHour;
        private String className;
        private int classNum;
        private int classRoomId;
        private String classRoomName;
        private int classSchedulingNum;
        private String classTeacher;
        private int classTeacherId;
        private int classTypeId;
        private String classTypeName;
        private String closingTime;
        private int courseId;
        private String courseName;
        private String editTime;
        private int id;
        /**
         * These flag-like fields are ints, not booleans, so they travel through writeInt and keep
         * whatever value was set, including values other than 0 and 1.
         */
        private int isClassScheduling;
        private int isClosing;
        private int isDelete;
        private String liveImg;
        private String remark;
        private int reportedNum;
        private int schoolId;
        private int useClassNum;
        /**
         * The list is null by default. A null list comes back from a Parcel round trip as null,
         * while an empty list comes back as an empty list.
         */
        private List<DetailsListBean> detailsList;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setClassHour(String classHour) {
            this.classHour = classHour;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public void setClassRoomId(int classRoomId) {
            this.classRoomId = classRoomId;
        }

        public void setClassRoomName(String classRoomName) {
            this.classRoomName = classRoomName;
        }

        public void setClassSchedulingNum(int classSchedulingNum) {
            this.classSchedulingNum = classSchedulingNum;
        }

        public void setClassTeacher(String classTeacher) {
            this.classTeacher = classTeacher;
        }

        public void setClassTeacherId(int classTeacherId) {
            this.classTeacherId = classTeacherId;
        }

        public void setClassTypeId(int classTypeId) {
            this.classTypeId = classTypeId;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }

        public void setClosingTime(String closingTime) {
            this.closingTime = closingTime;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setIsClassScheduling(int isClassScheduling) {
            this.isClassScheduling = isClassScheduling;
        }

        public void setIsClosing(int isClosing) {
            this.isClosing = isClosing;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReportedNum(int reportedNum) {
            this.reportedNum = reportedNum;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public void setUseClassNum(int useClassNum) {
            this.useClassNum = useClassNum;
        }

        /**
         * Stores the caller's list itself, so later edits to that list appear here and in the next
         * writeToParcel.
         */
        public void setDetailsList(List<DetailsListBean> detailsList) {
            this.detailsList = detailsList;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getClassHour() {
            return classHour;
        }

        public String getClassName() {
            return className;
        }

        public int getClassNum() {
            return classNum;
        }

        public int getClassRoomId() {
            return classRoomId;
        }

        public String getClassRoomName() {
            return classRoomName;
        }

        public int getClassSchedulingNum() {
            return classSchedulingNum;
        }

        public String getClassTeacher() {
            return classTeacher;
        }

        public int getClassTeacherId() {
            return classTeacherId;
        }

        public int getClassTypeId() {
            return classTypeId;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public String getClosingTime() {
            return closingTime;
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

        public int getId() {
            return id;
        }

        public int getIsClassScheduling() {
            return isClassScheduling;
        }

        public int getIsClosing() {
            return isClosing;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public String getRemark() {
            return remark;
        }

        public int getReportedNum() {
            return reportedNum;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public int getUseClassNum() {
            return useClassNum;
        }

        public List<DetailsListBean> getDetailsList() {
            return detailsList;
        }

        /**
         * Returning 0 declares that no file descriptors are flattened; every value written below
         * is a string, an int or a nested bean of the same kind.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel holds no field names, only values in sequence, so this order is the
            // format: DataBean(Parcel) must read the same types in the same order.
            dest.writeString(this.addTime);
            dest.writeString(this.classHour);
            dest.writeString(this.className);
            // Strings and ints alternate irregularly. For example, classNum is the fourth value
            // after three strings, and reading it with readString would shift every later field.
            dest.writeInt(this.classNum);
            dest.writeInt(this.classRoomId);
            dest.writeString(this.classRoomName);
            dest.writeInt(this.classSchedulingNum);
            dest.writeString(this.classTeacher);
            dest.writeInt(this.classTeacherId);
            dest.writeInt(this.classTypeId);
            dest.writeString(this.classTypeName);
            dest.writeString(this.closingTime);
            dest.writeInt(this.courseId);
            dest.writeString(this.courseName);
            dest.writeString(this.editTime);
            dest.writeInt(this.id);
            dest.writeInt(this.isClassScheduling);
            dest.writeInt(this.isClosing);
            dest.writeInt(this.isDelete);
            dest.writeString(this.liveImg);
            dest.writeString(this.remark);
            dest.writeInt(this.reportedNum);
            dest.writeInt(this.schoolId);
            dest.writeInt(this.useClassNum);
            // writeTypedList first writes the list size, or -1 for a null list, and then calls
            // writeToParcel on each DetailsListBean without writing its class name. For two
            // sessions it writes 2 followed by each session's fields.
            dest.writeTypedList(this.detailsList);
        }

        /**
         * Leaves every string null, every int 0 and detailsList null; use this when building a
         * record through the setters.
         */
        public DataBean() {
        }

        /**
         * Rebuilds a record from a Parcel positioned at the start of data written by
         * writeToParcel. CREATOR reaches this constructor, and it reads the values strictly in
         * write order.
         */
        protected DataBean(Parcel in) {
            this.addTime = in.readString();
            this.classHour = in.readString();
            this.className = in.readString();
            this.classNum = in.readInt();
            this.classRoomId = in.readInt();
            this.classRoomName = in.readString();
            this.classSchedulingNum = in.readInt();
            this.classTeacher = in.readString();
            this.classTeacherId = in.readInt();
            this.classTypeId = in.readInt();
            this.classTypeName = in.readString();
            this.closingTime = in.readString();
            this.courseId = in.readInt();
            this.courseName = in.readString();
            this.editTime = in.readString();
            this.id = in.readInt();
            this.isClassScheduling = in.readInt();
            this.isClosing = in.readInt();
            this.isDelete = in.readInt();
            this.liveImg = in.readString();
            this.remark = in.readString();
            this.reportedNum = in.readInt();
            this.schoolId = in.readInt();
            this.useClassNum = in.readInt();
            // createTypedArrayList reads the size written by writeTypedList and returns null for
            // -1. Otherwise it builds each element through DetailsListBean.CREATOR, which only
            // works because writeTypedList wrote no class names.
            this.detailsList = in.createTypedArrayList(DetailsListBean.CREATOR);
        }

        /**
         * The Parcelable contract requires a public static field named CREATOR, and Parcel reading
         * code looks it up by that name to rebuild DataBean objects.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested length filled with nulls; for example, size 3
                // gives three empty slots for the caller to fill.
                return new DataBean[size];
            }
        };

        /**
         * One scheduled session. Besides its own strings and ints, it holds a single optional
         * JsonExtBean, which is flattened together with its class name rather than as a typed list
         * entry.
         */
        public static class DetailsListBean implements Parcelable{

            private String beginClassesTime;
            private String callTime;
            private int classId;
            private String className;
            private int classRoomId;
            private String classRoomName;
            private String classesTime;
            private String content;
            private int courseId;
            private String courseName;
            private String currentMonth;
            private String dayOfWeekStr;
            private String endClassesTime;
            private int id;
            private int isDelete;
            private int isLive;
            private int isTransferLesson;
            /**
             * This may be null; writeParcelable and readParcelable carry a null through the Parcel
             * as null.
             */
            private JsonExtBean jsonExt;
            private String liveImg;
            private int liveStatus;
            private String liveSummary;
            private int reachedNumber;
            private int reviewNum;
            private String roomId;
            private int rulesId;
            private String scene;
            private int schoolId;
            private int status;
            private int stopType;
            private int studentNumber;
            private int teacherId;
            private String teacherName;
            private int transferLessonNumber;
            private int weeklyClasses;

            public void setBeginClassesTime(String beginClassesTime) {
                this.beginClassesTime = beginClassesTime;
            }

            public void setCallTime(String callTime) {
                this.callTime = callTime;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassRoomId(int classRoomId) {
                this.classRoomId = classRoomId;
            }

            public void setClassRoomName(String classRoomName) {
                this.classRoomName = classRoomName;
            }

            public void setClassesTime(String classesTime) {
                this.classesTime = classesTime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCurrentMonth(String currentMonth) {
                this.currentMonth = currentMonth;
            }

            public void setDayOfWeekStr(String dayOfWeekStr) {
                this.dayOfWeekStr = dayOfWeekStr;
            }

            public void setEndClassesTime(String endClassesTime) {
                this.endClassesTime = endClassesTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setIsLive(int isLive) {
                this.isLive = isLive;
            }

            public void setIsTransferLesson(int isTransferLesson) {
                this.isTransferLesson = isTransferLesson;
            }

            /**
             * Keeps the given object reference; the session does not copy it.
             */
            public void setJsonExt(JsonExtBean jsonExt) {
                this.jsonExt = jsonExt;
            }

            public void setLiveImg(String liveImg) {
                this.liveImg = liveImg;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public void setLiveSummary(String liveSummary) {
                this.liveSummary = liveSummary;
            }

            public void setReachedNumber(int reachedNumber) {
                this.reachedNumber = reachedNumber;
            }

            public void setReviewNum(int reviewNum) {
                this.reviewNum = reviewNum;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setRulesId(int rulesId) {
                this.rulesId = rulesId;
            }

            public void setScene(String scene) {
                this.scene = scene;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStopType(int stopType) {
                this.stopType = stopType;
            }

            public void setStudentNumber(int studentNumber) {
                this.studentNumber = studentNumber;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public void setTransferLessonNumber(int transferLessonNumber) {
                this.transferLessonNumber = transferLessonNumber;
            }

            public void setWeeklyClasses(int weeklyClasses) {
                this.weeklyClasses = weeklyClasses;
            }

            public String getBeginClassesTime() {
                return beginClassesTime;
            }

            public String getCallTime() {
                return callTime;
            }

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getClassRoomId() {
                return classRoomId;
            }

            public String getClassRoomName() {
                return classRoomName;
            }

            public String getClassesTime() {
                return classesTime;
            }

            public String getContent() {
                return content;
            }

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCurrentMonth() {
                return currentMonth;
            }

            public String getDayOfWeekStr() {
                return dayOfWeekStr;
            }

            public String getEndClassesTime() {
                return endClassesTime;
            }

            public int getId() {
                return id;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getIsLive() {
                return isLive;
            }

            public int getIsTransferLesson() {
                return isTransferLesson;
            }

            public JsonExtBean getJsonExt() {
                return jsonExt;
            }

            public String getLiveImg() {
                return liveImg;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public String getLiveSummary() {
                return liveSummary;
            }

            public int getReachedNumber() {
                return reachedNumber;
            }

            public int getReviewNum() {
                return reviewNum;
            }

            public String getRoomId() {
                return roomId;
            }

            public int getRulesId() {
                return rulesId;
            }

            public String getScene() {
                return scene;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public int getStatus() {
                return status;
            }

            public int getStopType() {
                return stopType;
            }

            public int getStudentNumber() {
                return studentNumber;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getTransferLessonNumber() {
                return transferLessonNumber;
            }

            public int getWeeklyClasses() {
                return weeklyClasses;
            }

            @Override
            public int describeContents() {
                // This is also 0 because none of the values written below, including the nested
                // JsonExtBean, is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This write order must match DetailsListBean(Parcel) one for one. With 34 values
                // of mixed string and int type, a single swap would misread everything after it.
                dest.writeString(this.beginClassesTime);
                dest.writeString(this.callTime);
                dest.writeInt(this.classId);
                dest.writeString(this.className);
                dest.writeInt(this.classRoomId);
                dest.writeString(this.classRoomName);
                dest.writeString(this.classesTime);
                dest.writeString(this.content);
                dest.writeInt(this.courseId);
                dest.writeString(this.courseName);
                dest.writeString(this.currentMonth);
                dest.writeString(this.dayOfWeekStr);
                dest.writeString(this.endClassesTime);
                dest.writeInt(this.id);
                dest.writeInt(this.isDelete);
                dest.writeInt(this.isLive);
                dest.writeInt(this.isTransferLesson);
                // writeParcelable first writes the class name of jsonExt, or a null marker when it
                // is null, and then its contents, so the reader can choose the right Creator.
                // flags is passed through unchanged.
                dest.writeParcelable(this.jsonExt, flags);
                dest.writeString(this.liveImg);
                dest.writeInt(this.liveStatus);
                dest.writeString(this.liveSummary);
                dest.writeInt(this.reachedNumber);
                dest.writeInt(this.reviewNum);
                dest.writeString(this.roomId);
                dest.writeInt(this.rulesId);
                dest.writeString(this.scene);
                dest.writeInt(this.schoolId);
                dest.writeInt(this.status);
                dest.writeInt(this.stopType);
                dest.writeInt(this.studentNumber);
                dest.writeInt(this.teacherId);
                dest.writeString(this.teacherName);
                dest.writeInt(this.transferLessonNumber);
                dest.writeInt(this.weeklyClasses);
            }

            /**
             * Starts with every string and jsonExt null and every int 0.
             */
            public DetailsListBean() {
            }

            /**
             * Reached through CREATOR, usually from DataBean's createTypedArrayList, with the
             * Parcel positioned at this session's first value.
             */
            protected DetailsListBean(Parcel in) {
                this.beginClassesTime = in.readString();
                this.callTime = in.readString();
                this.classId = in.readInt();
                this.className = in.readString();
                this.classRoomId = in.readInt();
                this.classRoomName = in.readString();
                this.classesTime = in.readString();
                this.content = in.readString();
                this.courseId = in.readInt();
                this.courseName = in.readString();
                this.currentMonth = in.readString();
                this.dayOfWeekStr = in.readString();
                this.endClassesTime = in.readString();
                this.id = in.readInt();
                this.isDelete = in.readInt();
                this.isLive = in.readInt();
                this.isTransferLesson = in.readInt();
                // readParcelable reads the class name written by writeParcelable, resolves it with
                // JsonExtBean's class loader and calls that class's CREATOR; a null marker yields
                // null.
                this.jsonExt = in.readParcelable(JsonExtBean.class.getClassLoader());
                this.liveImg = in.readString();
                this.liveStatus = in.readInt();
                this.liveSummary = in.readString();
                this.reachedNumber = in.readInt();
                this.reviewNum = in.readInt();
                this.roomId = in.readString();
                this.rulesId = in.readInt();
                this.scene = in.readString();
                this.schoolId = in.readInt();
                this.status = in.readInt();
                this.stopType = in.readInt();
                this.studentNumber = in.readInt();
                this.teacherId = in.readInt();
                this.teacherName = in.readString();
                this.transferLessonNumber = in.readInt();
                this.weeklyClasses = in.readInt();
            }

            /**
             * DataBean's createTypedArrayList uses this to build each session in its list.
             */
            public static final Creator<DetailsListBean> CREATOR = new Creator<DetailsListBean>() {
                @Override
                public DetailsListBean createFromParcel(Parcel source) {
                    return new DetailsListBean(source);
                }

                @Override
                public DetailsListBean[] newArray(int size) {
                    return new DetailsListBean[size];
                }
            };

            /**
             * Holds join links, token strings, two long values and two booleans for one session.
             * Its Parcel format uses an order that differs from the field declaration order.
             */
            public static class JsonExtBean implements Parcelable{

                private String assistantToken;
                /**
                 * clientJoin and webJoin are booleans, and Parcel has no single boolean write
                 * here, so each one is stored as a single byte.
                 */
                private boolean clientJoin;
                private String code;
                private String id;
                /**
                 * invalidDate and startDate are longs and must go through writeLong and readLong.
                 * Reading them with readInt would misalign every later value.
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

                public void setClientJoin(boolean clientJoin) {
                    this.clientJoin = clientJoin;
                }

                public void setCode(String code) {
                    this.code = code;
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

                public String getAssistantToken() {
                    return assistantToken;
                }

                public boolean isClientJoin() {
                    return clientJoin;
                }

                public String getCode() {
                    return code;
                }

                public String getId() {
                    return id;
                }

                public long getInvalidDate() {
                    return invalidDate;
                }

                public String getNumber() {
                    return number;
                }

                public int getScene() {
                    return scene;
                }

                public long getStartDate() {
                    return startDate;
                }

                public String getStudentClientToken() {
                    return studentClientToken;
                }

                public String getStudentJoinUrl() {
                    return studentJoinUrl;
                }

                public String getStudentToken() {
                    return studentToken;
                }

                public String getTeacherJoinUrl() {
                    return teacherJoinUrl;
                }

                public String getTeacherToken() {
                    return teacherToken;
                }

                public boolean isWebJoin() {
                    return webJoin;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Fields are written in this order, from code to startDate, not in declaration
                    // order. The Parcel constructor follows the same order, so the two must always
                    // be changed together.
                    dest.writeString(this.code);
                    // true is written as byte 1 and false as byte 0.
                    dest.writeByte(this.clientJoin ? (byte) 1 : (byte) 0);
                    dest.writeString(this.teacherToken);
                    dest.writeString(this.studentJoinUrl);
                    dest.writeString(this.studentClientToken);
                    // The long is written at full width, so its read counterpart must be readLong.
                    dest.writeLong(this.invalidDate);
                    dest.writeInt(this.scene);
                    dest.writeString(this.number);
                    dest.writeByte(this.webJoin ? (byte) 1 : (byte) 0);
                    dest.writeString(this.studentToken);
                    dest.writeString(this.id);
                    dest.writeString(this.teacherJoinUrl);
                    dest.writeString(this.assistantToken);
                    dest.writeLong(this.startDate);
                }

                /**
                 * Starts with every string null, both booleans false and every number 0.
                 */
                public JsonExtBean() {
                }

                /**
                 * Reached through CREATOR from readParcelable, after the class name has already
                 * been consumed.
                 */
                protected JsonExtBean(Parcel in) {
                    this.code = in.readString();
                    // readByte() != 0 restores the flag: the byte 1 written for true gives true,
                    // and 0 gives false.
                    this.clientJoin = in.readByte() != 0;
                    this.teacherToken = in.readString();
                    this.studentJoinUrl = in.readString();
                    this.studentClientToken = in.readString();
                    this.invalidDate = in.readLong();
                    this.scene = in.readInt();
                    this.number = in.readString();
                    this.webJoin = in.readByte() != 0;
                    this.studentToken = in.readString();
                    this.id = in.readString();
                    this.teacherJoinUrl = in.readString();
                    this.assistantToken = in.readString();
                    // startDate is the last value of a JsonExtBean. The enclosing session's next
                    // field, liveImg, is read right after it from the same Parcel.
                    this.startDate = in.readLong();
                }

                /**
                 * readParcelable reaches this through the class name that writeParcelable
                 * recorded.
                 */
                public static final Creator<JsonExtBean> CREATOR = new Creator<JsonExtBean>() {
                    @Override
                    public JsonExtBean createFromParcel(Parcel source) {
                        return new JsonExtBean(source);
                    }

                    @Override
                    public JsonExtBean[] newArray(int size) {
                        return new JsonExtBean[size];
                    }
                };
            }
        }
    }
}
