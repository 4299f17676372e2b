/*
 * Response with a subject's lessons. rows is declared as an ArrayList rather than a List, the type
 * Bundle.putParcelableArrayList accepts, so the whole list can be passed on. Each row is
 * Parcelable with ten fields in a fixed order. The nested LessonSpeakingVideo holds one video link
 * and is not part of the parcel.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Data;

/**
 * Lessons of a subject with their teaching plan, courseware and video links.
 */
@Data
public class DataLessonBean {

    private int status;
    private String message;
    private ArrayList<RowsBean> rows;

    @Data
    public static class RowsBean implements Parcelable {
        private long id;
        /**
         * submainId is an int while id is a long; the parcel writes and reads each with its own
         * width.
         */
        private int submainId;
        private String subjectName;
        private String classTimsName;
        private String purpose;
        private String coverUrl;
        private String fileUrl;
        private String preparationCoursewareUrl;
        private String teachingPlanUrl;
        private String teachingVideoUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order: long, int, then eight strings. The string fields carry no type check against
            // each other, so keeping the two sides in step is the only guard against exchanged
            // values.
            dest.writeLong(this.id);
            dest.writeInt(this.submainId);
            dest.writeString(this.subjectName);
            dest.writeString(this.classTimsName);
            dest.writeString(this.purpose);
            dest.writeString(this.coverUrl);
            dest.writeString(this.fileUrl);
            dest.writeString(this.preparationCoursewareUrl);
            dest.writeString(this.teachingPlanUrl);
            dest.writeString(this.teachingVideoUrl);
        }

        public RowsBean() {
        }

        /**
         * Reads exactly as writeToParcel wrote them. Adding a field means adding it at the same
         * spot in both places.
         */
        protected RowsBean(Parcel in) {
            this.id = in.readLong();
            this.submainId = in.readInt();
            this.subjectName = in.readString();
            this.classTimsName = in.readString();
            this.purpose = in.readString();
            this.coverUrl = in.readString();
            this.fileUrl = in.readString();
            this.preparationCoursewareUrl = in.readString();
            this.teachingPlanUrl = in.readString();
            this.teachingVideoUrl = in.readString();
        }

        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        /**
         * Used by DataLessonKeBean for both video lists; a plain bean without Parcelable, so it
         * cannot go into a parcel as it is.
         */
        @Data
        public static class LessonSpeakingVideo {
            private String videoUrl;
        }
    }
}
