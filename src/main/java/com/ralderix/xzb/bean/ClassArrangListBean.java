/*
 * Describes a list response whose entries can be written to and rebuilt from an Android Parcel.
 * The outer bean only holds a status, a message and the entry list, and it is not itself
 * Parcelable, so only single DataBean entries can go into a Parcel or Bundle. Each DataBean
 * flattens its thirty-three fields into the Parcel in a fixed order. Its Parcel constructor,
 * reached through CREATOR, reads them back in that same order. JsonExtBean uses the same pattern
 * for its own fourteen fields and stores its two booleans as single bytes.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * getData returns null until setData is called, and after that it returns the stored list itself
 * rather than a copy. Because this outer class is not Parcelable, a caller that needs to parcel
 * the whole response has to parcel the entries one by one or as a list of DataBean.
 */
public class ClassArrangListBean {

    private String message;
    private int status;
    private List<DataBean> data;

    public void setData(List<DataBean> data) {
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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry of the list, made of ids, names, times kept as strings, and integer flags and
     * counts. Every field takes part in the Parcel round trip, so a field added here must also be
     * added to both writeToParcel and the Parcel constructor at the same position.
     */
    public static class DataBean implements Parcelable {

        /**
         * beginClassesTime, endClassesTime, classesTime, callTime and currentMonth are kept as raw
         * strings. Nothing in this class parses or validates them, so a malformed value passes
         * through parceling unchanged.
         */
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
        /**
         * isDelete, isLive, isTransferLesson and the other flag-like fields are ints rather than
         * booleans. They are written with writeInt and read with readInt, so any value, not only 0
         * and 1, survives a round trip unchanged.
         */
        private int isDelete;
        private int isLive;
        private int isTransferLesson;
        private String liveImg;
        private int liveStatus;
        private String liveSummary;
        private int reachedNumber;
        private int reviewNum;
        /**
         * roomId is a String while the other ids are ints, so it is written with writeString and
         * read with readString. Changing its type means changing both methods at the same
         * position.
         */
        private String roomId;
        private int rulesId;
        /**
         * scene is a String here but an int in JsonExtBean, so values cannot be copied between the
         * two classes without conversion.
         */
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


        /**
         * The framework rebuilds a DataBean from a Parcel through this public static final field
         * named CREATOR. Renaming it or dropping static makes unparceling fail at runtime rather
         * than at compile time.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Hands the Parcel to the protected constructor, which consumes the values in the
                // order writeToParcel produced them.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested length whose slots all start as null. A size
                // of 0 gives an empty array.
                return new DataBean[size];
            }
        };

        /**
         * A result of 0 means the flattened form holds no file descriptors, which matches the
         * strings and ints that writeToParcel writes.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in declaration order, each as either a string or an int, and does not
         * use flags. The order and type of these writes form the layout that the Parcel
         * constructor must mirror exactly. For example, if a writeString were added right after
         * classId here but no matching readString were added after classId there, className would
         * receive the new value, classRoomId would be read from className's slot, and every later
         * field would come from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and records it so that readString returns null again. Unset
            // string fields therefore come back as null after a round trip.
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
         * Declaring the Parcel constructor removes the implicit no-argument one, so this
         * constructor is needed to build an entry in code. It leaves every int at 0 and every
         * String at null.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the sequence writeToParcel wrote them. The Parcel keeps its
         * own read position, so each call moves past one value, and a skipped or reordered read
         * shifts every field after it. Because the constructor is protected, code outside this
         * package and its subclasses reaches it through CREATOR.
         */
        protected DataBean(Parcel in) {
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
         * A separately parcelable holder of nine strings, two booleans, two longs and one int. Its
         * Parcel layout follows declaration order, not the alphabetical order of the setters, so
         * reordering the fields in writeToParcel needs the same change in the Parcel constructor.
         */
        public static class JsonExtBean implements Parcelable {

            private String code;
            private boolean clientJoin;
            private String teacherToken;
            private String studentJoinUrl;
            private String studentClientToken;
            private long invalidDate;
            private int scene;
            private String number;
            private boolean webJoin;
            private String studentToken;
            private String id;
            private String teacherJoinUrl;
            private String assistantToken;
            private long startDate;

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

            /**
             * This field has the same contract as DataBean.CREATOR: it must stay public, static,
             * final and named CREATOR so the framework can find it when it rebuilds a JsonExtBean.
             */
            public static final Parcelable.Creator<JsonExtBean> CREATOR = new Parcelable.Creator<JsonExtBean>() {
                @Override
                public JsonExtBean createFromParcel(Parcel source) {
                    return new JsonExtBean(source);
                }

                @Override
                public JsonExtBean[] newArray(int size) {
                    return new JsonExtBean[size];
                }
            };

            /**
             * No file descriptors are written, so the result is 0.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes strings, booleans as one byte each, two longs and one int, all in declaration
             * order. The Parcel constructor below must read the same types in the same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.code);
                // Each boolean is stored as one byte, with true written as 1 and false as 0.
                dest.writeByte(this.clientJoin ? (byte) 1 : (byte) 0);
                dest.writeString(this.teacherToken);
                dest.writeString(this.studentJoinUrl);
                dest.writeString(this.studentClientToken);
                // writeLong keeps the full 64-bit value. invalidDate and startDate must be read
                // back with readLong, because reading either with readInt would misalign every
                // field after it.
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
             * Leaves every string null, both longs and scene 0, and both booleans false.
             */
            public JsonExtBean() {
            }

            /**
             * Mirrors writeToParcel field by field, so any change to one must be made in the other
             * at the same position.
             */
            protected JsonExtBean(Parcel in) {
                this.code = in.readString();
                // Any nonzero byte reads back as true, so a written 1 gives true and a written 0
                // gives false.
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
                this.startDate = in.readLong();
            }
        }
    }
}
