/*
 * Holds a response: a list of lesson records with a message and a status code, shaped like the
 * sample in the class comment. Each lesson record, DataBean, holds resource URLs, subject and term
 * labels, numeric ids and flags, plus two lists of video entries. It implements Parcelable, so a
 * lesson and its videos can be written to a Parcel and rebuilt. The video entry,
 * LessonSpeakingVideo, is also Parcelable. The lesson's writeToParcel and Parcel constructor pass
 * both video lists to it through typed-list calls, so the two formats nest. At both levels, reads
 * must mirror writes in order and in type.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain wrapper with no parceling of its own. Only the lesson records inside data are Parcelable.
 */
public class DataLessonListBean {


    /**
     * data : [{"handoutUrl":"","coverUrl":"","teachingPlanUrl":"","preparationCoursewareUrl":"","teachingCoursewareUrl":"","teachingVideoUrl":"","fileUrl":"","speakingVideoStats":0,"lessonSpeakingVideo":[],"teachingVideo":[],"isDrainageClass":0,"id":0,"submainId":0,"subjectId":0,"subjectName":"","yearName":"","termName":"","subjectOrder":0,"classTimes":"","classTimsName":"","addTime":"","editTime":"","purpose":"","userPower":true}]
     * message :
     * status : 0
     */


    private String message;
    private int status;
    /**
     * The field is typed as ArrayList rather than List, so setData needs that concrete type.
     * getData returns the list exactly as it was set, or null before setData is called.
     */
    private ArrayList<DataBean> data;

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Lesson record. The no-argument constructor leaves Strings and both video lists null, every
     * int 0 and userPower false until setters assign them.
     */
    public static class DataBean implements Parcelable {
        /**
         * handoutUrl :
         * coverUrl :
         * teachingPlanUrl :
         * preparationCoursewareUrl :
         * teachingCoursewareUrl :
         * teachingVideoUrl :
         * fileUrl :
         * speakingVideoStats : 0
         * lessonSpeakingVideo : []
         * teachingVideo : []
         * isDrainageClass : 0
         * id : 0
         * submainId : 0
         * subjectId : 0
         * subjectName :
         * yearName :
         * termName :
         * subjectOrder : 0
         * classTimes :
         * classTimsName :
         * addTime :
         * editTime :
         * purpose :
         * userPower : true
         */


        private String handoutUrl;
        private String coverUrl;
        private String teachingPlanUrl;
        private String preparationCoursewareUrl;
        private String teachingCoursewareUrl;
        private String teachingVideoUrl;
        private String fileUrl;
        private int speakingVideoStats;
        /**
         * Both video lists share the LessonSpeakingVideo element type, so both are parceled and
         * rebuilt through the same CREATOR.
         */
        private List<LessonSpeakingVideo> lessonSpeakingVideo;
        private List<LessonSpeakingVideo> teachingVideo;
        /**
         * isDrainageClass and speakingVideoStats are ints rather than booleans. They are parceled
         * with writeInt, so any int value is kept as is, not reduced to true or false.
         */
        private int isDrainageClass;
        private int id;
        private int submainId;
        private int subjectId;
        private String subjectName;
        private String yearName;
        private String termName;
        private int subjectOrder;
        private String classTimes;
        private String classTimsName;
        private String addTime;
        private String editTime;
        private String purpose;
        /**
         * This is the only boolean in the record. It is carried through the Parcel as a single
         * byte, not an int.
         */
        private boolean userPower;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setClassTimes(String classTimes) {
            this.classTimes = classTimes;
        }

        public void setClassTimsName(String classTimsName) {
            this.classTimsName = classTimsName;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setHandoutUrl(String handoutUrl) {
            this.handoutUrl = handoutUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDrainageClass(int isDrainageClass) {
            this.isDrainageClass = isDrainageClass;
        }

        public void setLessonSpeakingVideo(List<LessonSpeakingVideo> lessonSpeakingVideo) {
            this.lessonSpeakingVideo = lessonSpeakingVideo;
        }

        public void setPreparationCoursewareUrl(String preparationCoursewareUrl) {
            this.preparationCoursewareUrl = preparationCoursewareUrl;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

        public void setSpeakingVideoStats(int speakingVideoStats) {
            this.speakingVideoStats = speakingVideoStats;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setSubjectOrder(int subjectOrder) {
            this.subjectOrder = subjectOrder;
        }

        public void setSubmainId(int submainId) {
            this.submainId = submainId;
        }

        public void setTeachingCoursewareUrl(String teachingCoursewareUrl) {
            this.teachingCoursewareUrl = teachingCoursewareUrl;
        }

        public void setTeachingPlanUrl(String teachingPlanUrl) {
            this.teachingPlanUrl = teachingPlanUrl;
        }

        public void setTeachingVideo(List<LessonSpeakingVideo> teachingVideo) {
            this.teachingVideo = teachingVideo;
        }

        public void setTeachingVideoUrl(String teachingVideoUrl) {
            this.teachingVideoUrl = teachingVideoUrl;
        }

        public void setTermName(String termName) {
            this.termName = termName;
        }

        public void setUserPower(boolean userPower) {
            this.userPower = userPower;
        }

        public void setYearName(String yearName) {
            this.yearName = yearName;
        }

        public String getHandoutUrl() {
            return handoutUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getTeachingPlanUrl() {
            return teachingPlanUrl;
        }

        public String getPreparationCoursewareUrl() {
            return preparationCoursewareUrl;
        }

        public String getTeachingCoursewareUrl() {
            return teachingCoursewareUrl;
        }

        public String getTeachingVideoUrl() {
            return teachingVideoUrl;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getSpeakingVideoStats() {
            return speakingVideoStats;
        }

        public List<LessonSpeakingVideo> getLessonSpeakingVideo() {
            return lessonSpeakingVideo;
        }

        public List<LessonSpeakingVideo> getTeachingVideo() {
            return teachingVideo;
        }

        public int getIsDrainageClass() {
            return isDrainageClass;
        }

        public int getId() {
            return id;
        }

        public int getSubmainId() {
            return submainId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getYearName() {
            return yearName;
        }

        public String getTermName() {
            return termName;
        }

        public int getSubjectOrder() {
            return subjectOrder;
        }

        public String getClassTimes() {
            return classTimes;
        }

        public String getClassTimsName() {
            return classTimsName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getEditTime() {
            return editTime;
        }

        public String getPurpose() {
            return purpose;
        }

        public boolean isUserPower() {
            return userPower;
        }

        /**
         * Both video lists start null. After a round trip through a Parcel they can still be null,
         * so callers of getLessonSpeakingVideo and getTeachingVideo must allow for that.
         */
        public DataBean() {
        }


        @Override
        public int describeContents() {
            // Returning 0 declares that no file descriptors are written, including by the nested
            // video entries. Those entries write only a long and Strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the format the Parcel constructor expects: seven URL strings, one
            // int, the two video lists, four ints, three strings, one int, five strings, then the
            // userPower byte. Any change here needs the identical change in the constructor, or
            // every later field is misread.
            dest.writeString(this.handoutUrl);
            dest.writeString(this.coverUrl);
            dest.writeString(this.teachingPlanUrl);
            dest.writeString(this.preparationCoursewareUrl);
            dest.writeString(this.teachingCoursewareUrl);
            dest.writeString(this.teachingVideoUrl);
            dest.writeString(this.fileUrl);
            dest.writeInt(this.speakingVideoStats);
            // writeTypedList writes the list size, or -1 for a null list, and then each element
            // through LessonSpeakingVideo.writeToParcel. That makes the video entry's own field
            // order part of this record's format.
            dest.writeTypedList(this.lessonSpeakingVideo);
            dest.writeTypedList(this.teachingVideo);
            dest.writeInt(this.isDrainageClass);
            dest.writeInt(this.id);
            dest.writeInt(this.submainId);
            dest.writeInt(this.subjectId);
            dest.writeString(this.subjectName);
            dest.writeString(this.yearName);
            dest.writeString(this.termName);
            dest.writeInt(this.subjectOrder);
            dest.writeString(this.classTimes);
            dest.writeString(this.classTimsName);
            dest.writeString(this.addTime);
            dest.writeString(this.editTime);
            dest.writeString(this.purpose);
            // Encodes true as 1 and false as 0. The constructor turns the byte back into a boolean
            // by testing for nonzero.
            dest.writeByte(this.userPower ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel step for step. Being protected, it is reached from outside only
         * through CREATOR.
         */
        protected DataBean(Parcel in) {
            this.handoutUrl = in.readString();
            this.coverUrl = in.readString();
            this.teachingPlanUrl = in.readString();
            this.preparationCoursewareUrl = in.readString();
            this.teachingCoursewareUrl = in.readString();
            this.teachingVideoUrl = in.readString();
            this.fileUrl = in.readString();
            this.speakingVideoStats = in.readInt();
            // createTypedArrayList rebuilds an ArrayList through LessonSpeakingVideo.CREATOR, and
            // returns null when the writer stored a null list. For example, a lesson with two
            // speaking videos and a null teachingVideo comes back with a two-element list and
            // null.
            this.lessonSpeakingVideo = in.createTypedArrayList(LessonSpeakingVideo.CREATOR);
            this.teachingVideo = in.createTypedArrayList(LessonSpeakingVideo.CREATOR);
            this.isDrainageClass = in.readInt();
            this.id = in.readInt();
            this.submainId = in.readInt();
            this.subjectId = in.readInt();
            this.subjectName = in.readString();
            this.yearName = in.readString();
            this.termName = in.readString();
            this.subjectOrder = in.readInt();
            this.classTimes = in.readString();
            this.classTimsName = in.readString();
            this.addTime = in.readString();
            this.editTime = in.readString();
            this.purpose = in.readString();
            // Any nonzero byte maps to true. The 1 and 0 written by writeToParcel therefore
            // round-trip to the original value.
            this.userPower = in.readByte() != 0;
        }

        /**
         * Android looks up this field by name to rebuild lesson records, including records nested
         * inside other parceled data. It delegates to the protected Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Video entry holding an id, a lesson id and a video URL. The lesson record uses it for
         * both its speaking-video list and its teaching-video list.
         */
        public static class LessonSpeakingVideo implements Parcelable {
            /**
             * id : 1656291239376707586
             * lessonId : 1650611005705055234
             * videoUrl : https://media.example/www/sample.mp4
             */

            private long id;
            /**
             * id is a long and lessonId a String. The sample ids have 19 digits, far above the int
             * maximum of 2,147,483,647, so an int could not hold them, while a long can.
             */
            private String lessonId;
            private String videoUrl;

            public void setId(long id) {
                this.id = id;
            }

            public void setLessonId(String lessonId) {
                this.lessonId = lessonId;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public long getId() {
                return id;
            }

            public String getLessonId() {
                return lessonId;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes a long and then two strings, which the Parcel constructor reads in the
                // same order. Since this runs inside the lesson's writeTypedList, changing it also
                // changes the lesson's parcel format.
                dest.writeLong(this.id);
                dest.writeString(this.lessonId);
                dest.writeString(this.videoUrl);
            }

            public LessonSpeakingVideo() {
            }

            /**
             * Reads the long id first, then lessonId and videoUrl, matching writeToParcel. It is
             * protected, so it is reached through CREATOR.
             */
            protected LessonSpeakingVideo(Parcel in) {
                this.id = in.readLong();
                this.lessonId = in.readString();
                this.videoUrl = in.readString();
            }

            /**
             * The lesson's Parcel constructor passes this to createTypedArrayList for both video
             * lists. Android also uses it when a single entry is read from a Parcel on its own.
             */
            public static final Parcelable.Creator<LessonSpeakingVideo> CREATOR = new Parcelable.Creator<LessonSpeakingVideo>() {
                @Override
                public LessonSpeakingVideo createFromParcel(Parcel source) {
                    return new LessonSpeakingVideo(source);
                }

                @Override
                public LessonSpeakingVideo[] newArray(int size) {
                    return new LessonSpeakingVideo[size];
                }
            };
        }
    }
}
