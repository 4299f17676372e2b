/*
 * Holds a response made of a status code, a message and one RowsBean record describing a project.
 * Lombok's @Data supplies accessors, equals, hashCode and toString for both classes, so only the
 * Parcelable code is hand-written. RowsBean can be flattened into an Android Parcel and rebuilt
 * from it; this works only if the write method and the Parcel constructor walk the fields in the
 * same order.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * Lombok generates getters and setters for rows, status and message at compile time, so none
 * appear in the source.
 */
@Data
public class ProjectBean {

    private RowsBean rows;
    private int status;
    private String message;



    /**
     * Parcelable is implemented by hand, so a field added here is not carried through a Parcel
     * until it is also added to writeToParcel and the Parcel constructor.
     */
    @Data
    public static class RowsBean implements Parcelable {

        private int visitsNumber;//热度
        private int operateCount;
        private String recruitStudentsLabel;
        private String projectRemarks;
        private String projectType;
        private String content;
        private String indexImg2;
        private String guessImg;
        private String indexImg1;
        private int id;
        private String indexImg3;
        private String qualityProjectImg;
        private String techingLabel;
        private int recruitStudentsCount;
        private String img4;
        private String techersLabel;
        private String appQualityProjectImg;
        private String img3;
        private String img5;
        private String label;
        private int sort;
        private int consultationNumber;
        private String operateLabel;
        private int projectTypeId;
        private String projectAbstract;
        private int techersCount;
        /**
         * Prices are kept as strings, and no numeric parsing or range check is done on them here.
         */
        private String minPrice;
        private String moneySuffix;
        private String maxPrice;
        private String projectName;
        private String img2;
        private int techingCount;
        private String img1;

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
         * this one keeps plain construction available, leaving ints at 0 and strings at null.
         */
        public RowsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel data carries no field names, so each value is read back by position; these 33
            // writes are mirrored one for one by the constructor's reads, and swapping or dropping
            // one shifts every later field.
            dest.writeInt(this.visitsNumber);
            dest.writeInt(this.operateCount);
            // writeString accepts null, so unset string fields come back as null.
            dest.writeString(this.recruitStudentsLabel);
            dest.writeString(this.projectRemarks);
            dest.writeString(this.projectType);
            dest.writeString(this.content);
            dest.writeString(this.indexImg2);
            dest.writeString(this.guessImg);
            dest.writeString(this.indexImg1);
            dest.writeInt(this.id);
            dest.writeString(this.indexImg3);
            dest.writeString(this.qualityProjectImg);
            dest.writeString(this.techingLabel);
            dest.writeInt(this.recruitStudentsCount);
            dest.writeString(this.img4);
            dest.writeString(this.techersLabel);
            dest.writeString(this.appQualityProjectImg);
            dest.writeString(this.img3);
            dest.writeString(this.img5);
            dest.writeString(this.label);
            dest.writeInt(this.sort);
            dest.writeInt(this.consultationNumber);
            dest.writeString(this.operateLabel);
            dest.writeInt(this.projectTypeId);
            dest.writeString(this.projectAbstract);
            dest.writeInt(this.techersCount);
            dest.writeString(this.minPrice);
            dest.writeString(this.moneySuffix);
            dest.writeString(this.maxPrice);
            dest.writeString(this.projectName);
            dest.writeString(this.img2);
            dest.writeInt(this.techingCount);
            dest.writeString(this.img1);
        }

        /**
         * Reads values in exactly the order writeToParcel wrote them, matching readInt or
         * readString to each field's type; a mismatch at any step misreads the rest.
         */
        protected RowsBean(Parcel in) {
            this.visitsNumber = in.readInt();
            this.operateCount = in.readInt();
            this.recruitStudentsLabel = in.readString();
            this.projectRemarks = in.readString();
            this.projectType = in.readString();
            this.content = in.readString();
            this.indexImg2 = in.readString();
            this.guessImg = in.readString();
            this.indexImg1 = in.readString();
            this.id = in.readInt();
            this.indexImg3 = in.readString();
            this.qualityProjectImg = in.readString();
            this.techingLabel = in.readString();
            this.recruitStudentsCount = in.readInt();
            this.img4 = in.readString();
            this.techersLabel = in.readString();
            this.appQualityProjectImg = in.readString();
            this.img3 = in.readString();
            this.img5 = in.readString();
            this.label = in.readString();
            this.sort = in.readInt();
            this.consultationNumber = in.readInt();
            this.operateLabel = in.readString();
            this.projectTypeId = in.readInt();
            this.projectAbstract = in.readString();
            this.techersCount = in.readInt();
            this.minPrice = in.readString();
            this.moneySuffix = in.readString();
            this.maxPrice = in.readString();
            this.projectName = in.readString();
            this.img2 = in.readString();
            this.techingCount = in.readInt();
            this.img1 = in.readString();
        }

        /**
         * Android looks up this static CREATOR to rebuild RowsBean objects and arrays when
         * unparceling.
         */
        public static final Parcelable.Creator<RowsBean> CREATOR = new Parcelable.Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                // Only allocates the array; its elements stay null until filled.
                return new RowsBean[size];
            }
        };
    }
}
