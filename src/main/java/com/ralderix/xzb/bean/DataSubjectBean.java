/*
 * Models a subject-list response made of a status, a message, a purchase flag and a list of
 * subject rows; each row holds a tree of child subjects and an optional extra block about its
 * project. Lombok's @Data supplies accessors, equals, hashCode and toString for every class here.
 * The three nested types also implement Parcelable, so a row, its child tree and its extra block
 * can be passed between Android components. Each writeToParcel writes its fields in one fixed
 * order, and the matching Parcel constructor reads them back in exactly that order, so the two
 * must always be edited together.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * 科目
 */

@Data
public class DataSubjectBean {

    /**
     * A plain int with no checks; the code here gives no meaning to its values.
     */
    private int isBuy;
    private int status;
    private String message;
    /**
     * Null when absent. Only the nested types are Parcelable, so this outer response object cannot
     * itself be put into a Parcel.
     */
    private List<RowsBean> rows;

    /**
     * Top-level subject node. Its parcel layout is the ChildrenBean layout plus one trailing entry
     * for subjectExp, so a reader must rebuild it with RowsBean.CREATOR, not ChildrenBean's.
     */
    @Data
    public static class RowsBean implements Parcelable {

        private int subjectLessonTime;//课件时长
        private String addTime;//添加时间
        private String subjectDescribe;
        private int subjectOrder;
        private int subjectIsLeaf;
        private String editTime;
        private int subjectLevel;
        private int isDrainageClass;
        private String subjectClass;
        private int subjectCoursewareStatus;//科目课件、讲义上传状态
        private int id;//科目Id
        private String subjectHierarchyName;//级联科目名称
        private int mainId;
        private String subjectName;//科目名称
        private int subjectParentId;//科目父Id
        private String appSelectIcon;
        private String appUnSelectIcon;
        /**
         * A long here, while id and the other subject ids are int.
         */
        private long projectId;//项目id
        /**
         * The elements are ChildrenBean, not RowsBean, so nodes below the first level carry no
         * subjectExp block.
         */
        private List<ChildrenBean> children;//级联科目子集列表
        /**
         * May be null; writeParcelable and readParcelable carry a null through unchanged.
         */
        private SubjectExpBean subjectExp;

        /**
         * Extra block attached only to top-level rows; its id and projectId are long, while the
         * row's own id is int.
         */
        @Data
        public static class SubjectExpBean  implements Parcelable{

            private long id;
            private String addTime;//添加时间
            private String editTime;//编辑时间
            private String projectName;//项目名称
            private long projectId;//项目ID
            private String introduction;//简介
            private String url;//跳转路劲
            private String indexImg;//首页图片
            private int status;//状态

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getEditTime() {
                return editTime;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public long getProjectId() {
                return projectId;
            }

            public void setProjectId(long projectId) {
                this.projectId = projectId;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }


            /**
             * Returns 0 because no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes nine values in the order id, addTime, editTime, projectName, projectId,
             * introduction, url, indexImg, status. The Parcel constructor below must read the same
             * types in the same order, or every later field is misread.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeString(this.addTime);
                dest.writeString(this.editTime);
                dest.writeString(this.projectName);
                dest.writeLong(this.projectId);
                dest.writeString(this.introduction);
                dest.writeString(this.url);
                dest.writeString(this.indexImg);
                dest.writeInt(this.status);
            }

            /**
             * Kept alongside the Parcel constructor so the type can still be created empty and
             * filled through setters.
             */
            public SubjectExpBean() {
            }

            /**
             * Mirrors writeToParcel entry by entry; readString returns null for a string that was
             * written as null.
             */
            protected SubjectExpBean(Parcel in) {
                this.id = in.readLong();
                this.addTime = in.readString();
                this.editTime = in.readString();
                this.projectName = in.readString();
                this.projectId = in.readLong();
                this.introduction = in.readString();
                this.url = in.readString();
                this.indexImg = in.readString();
                this.status = in.readInt();
            }

            /**
             * Used by readParcelable in RowsBean to rebuild this block once it has resolved the
             * stored class name.
             */
            public static final Creator<SubjectExpBean> CREATOR = new Creator<SubjectExpBean>() {
                @Override
                public SubjectExpBean createFromParcel(Parcel source) {
                    return new SubjectExpBean(source);
                }

                @Override
                public SubjectExpBean[] newArray(int size) {
                    return new SubjectExpBean[size];
                }
            };
        }

        /**
         * Child node. Its first 19 parcel entries match RowsBean, but it has no subjectExp, and
         * its children list is typed to ChildrenBean itself, so the tree can nest to any depth.
         */
        @Data
        public static class ChildrenBean implements Parcelable {

            private int subjectLessonTime;//课件时长
            private String addTime;//添加时间
            private String subjectDescribe;
            private int subjectOrder;
            private int subjectIsLeaf;
            private String editTime;
            private int subjectLevel;
            private int isDrainageClass;
            private String subjectClass;
            private int subjectCoursewareStatus;//科目课件、讲义上传状态
            private int id;//科目Id
            private String subjectHierarchyName;//级联科目名称
            private int mainId;
            private String subjectName;//科目名称
            private int subjectParentId;//科目父Id
            private String appSelectIcon;
            private String appUnSelectIcon;
            private long projectId;
            /**
             * Recursive: each child can have its own children, and they are written depth first.
             */
            private List<ChildrenBean> children;



            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.subjectLessonTime);
                dest.writeString(this.addTime);
                dest.writeString(this.subjectDescribe);
                dest.writeInt(this.subjectOrder);
                dest.writeInt(this.subjectIsLeaf);
                dest.writeString(this.editTime);
                dest.writeInt(this.subjectLevel);
                dest.writeInt(this.isDrainageClass);
                dest.writeString(this.subjectClass);
                dest.writeInt(this.subjectCoursewareStatus);
                dest.writeInt(this.id);
                dest.writeString(this.subjectHierarchyName);
                dest.writeInt(this.mainId);
                dest.writeString(this.subjectName);
                dest.writeInt(this.subjectParentId);
                dest.writeString(this.appSelectIcon);
                dest.writeString(this.appUnSelectIcon);
                dest.writeLong(this.projectId);
                // writeTypedList writes the list size (or -1 for null), then each element through
                // its own writeToParcel. For example, a child with two leaf children whose lists
                // are null writes its 18 other fields, then the size 2, then both leaves, each
                // ending in -1.
                dest.writeTypedList(this.children);
            }

            public ChildrenBean() {
            }

            /**
             * Reads in the exact writeToParcel order; id is read as an int here, although
             * SubjectExpBean stores its id as a long.
             */
            protected ChildrenBean(Parcel in) {
                this.subjectLessonTime = in.readInt();
                this.addTime = in.readString();
                this.subjectDescribe = in.readString();
                this.subjectOrder = in.readInt();
                this.subjectIsLeaf = in.readInt();
                this.editTime = in.readString();
                this.subjectLevel = in.readInt();
                this.isDrainageClass = in.readInt();
                this.subjectClass = in.readString();
                this.subjectCoursewareStatus = in.readInt();
                this.id = in.readInt();
                this.subjectHierarchyName = in.readString();
                this.mainId = in.readInt();
                this.subjectName = in.readString();
                this.subjectParentId = in.readInt();
                this.appSelectIcon = in.readString();
                this.appUnSelectIcon = in.readString();
                this.projectId = in.readLong();
                // Uses this class's own CREATOR, so reading recurses down the tree just as writing
                // did. A size of -1 comes back as null, not as an empty list.
                this.children = in.createTypedArrayList(CREATOR);
            }

            public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
                @Override
                public ChildrenBean createFromParcel(Parcel source) {
                    return new ChildrenBean(source);
                }

                @Override
                public ChildrenBean[] newArray(int size) {
                    return new ChildrenBean[size];
                }
            };
        }

        /**
         * Returns 0 because nothing here holds a file descriptor, including the nested children
         * and subjectExp.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields 1 to 19 match ChildrenBean.writeToParcel entry for entry; only the trailing
         * subjectExp differs.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.subjectLessonTime);
            dest.writeString(this.addTime);
            dest.writeString(this.subjectDescribe);
            dest.writeInt(this.subjectOrder);
            dest.writeInt(this.subjectIsLeaf);
            dest.writeString(this.editTime);
            dest.writeInt(this.subjectLevel);
            dest.writeInt(this.isDrainageClass);
            dest.writeString(this.subjectClass);
            dest.writeInt(this.subjectCoursewareStatus);
            dest.writeInt(this.id);
            dest.writeString(this.subjectHierarchyName);
            dest.writeInt(this.mainId);
            dest.writeString(this.subjectName);
            dest.writeInt(this.subjectParentId);
            dest.writeString(this.appSelectIcon);
            dest.writeString(this.appUnSelectIcon);
            dest.writeLong(this.projectId);
            dest.writeTypedList(this.children);
            // writeParcelable records the class name before the content and passes the flags on; a
            // null subjectExp writes only a null name.
            dest.writeParcelable(this.subjectExp, flags);
        }

        public RowsBean() {
        }

        /**
         * Must stay in lockstep with writeToParcel above, including the subjectExp entry at the
         * end.
         */
        protected RowsBean(Parcel in) {
            this.subjectLessonTime = in.readInt();
            this.addTime = in.readString();
            this.subjectDescribe = in.readString();
            this.subjectOrder = in.readInt();
            this.subjectIsLeaf = in.readInt();
            this.editTime = in.readString();
            this.subjectLevel = in.readInt();
            this.isDrainageClass = in.readInt();
            this.subjectClass = in.readString();
            this.subjectCoursewareStatus = in.readInt();
            this.id = in.readInt();
            this.subjectHierarchyName = in.readString();
            this.mainId = in.readInt();
            this.subjectName = in.readString();
            this.subjectParentId = in.readInt();
            this.appSelectIcon = in.readString();
            this.appUnSelectIcon = in.readString();
            this.projectId = in.readLong();
            // Children are rebuilt with ChildrenBean.CREATOR because the list was written as
            // ChildrenBean elements.
            this.children = in.createTypedArrayList(ChildrenBean.CREATOR);
            // The class loader of SubjectExpBean lets readParcelable resolve the class name it
            // stored; a null written earlier comes back as null.
            this.subjectExp = in.readParcelable(SubjectExpBean.class.getClassLoader());
        }

        /**
         * Entry point that Parcel readers use to rebuild a row and to allocate arrays of rows.
         */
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
    }
}
