/*
 * Holds a course detail record as plain getter/setter beans and lets it be passed between Android
 * components as a Parcel. The outer object carries a few top-level counts, int flags, a status and
 * a message, plus one RowsBean of course fields and four lists of nested beans. Packing runs
 * through writeToParcel, and unpacking runs through CREATOR into the protected Parcel constructor.
 * The two must handle the same fields in the same order with the same types. RowsBean is itself
 * Parcelable, while the list entry beans are only Serializable, so their contents cross the Parcel
 * through Java serialization.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***
 *
 * 课程详情
 *
 * ***/

public class CourseBean implements Parcelable {

    /**
     * First value written and first read back. Every later read depends on this position, so
     * nothing can be inserted ahead of it in only one of the two Parcel methods.
     */
    private int commentNum;
    /**
     * The single nested block of course fields. Unlike the list entries it is Parcelable, so it is
     * packed with writeParcelable and restored with readParcelable using RowsBean's class loader.
     */
    private RowsBean rows;
    /**
     * This field and isMyLike are ints rather than booleans. Nothing here limits them to 0 or 1,
     * and the Parcel code copies any value unchanged.
     */
    private int isMyCollection;
    private int isMyLike;
    /**
     * Top-level status, separate from RowsBean's own status field of the same name. Neither is
     * derived from the other.
     */
    private int status;
    /**
     * May be null. writeString and readString carry a null string across the Parcel as null.
     */
    private String message;
    /**
     * All four lists start out null on a bean built with the no-argument constructor. After a
     * Parcel round trip they are never null, because the Parcel constructor assigns each one a
     * fresh ArrayList before filling it.
     */
    private List<ClassTimesBean> classTimesList;
    private List<TeacherListBean> teacherList;
    private List<GroupOfferListBean> groupOfferList;
    private List<CourseLabelListBean> courseLabelList;

    /**
     * Stores the caller's list itself, not a copy. Later changes made through that reference show
     * up in getClassTimesList and in any later writeToParcel; the other list setters behave the
     * same way.
     */
    public void setClassTimesList(List<ClassTimesBean> classTimesList) {
        this.classTimesList = classTimesList;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCourseLabelList(List<CourseLabelListBean> courseLabelList) {
        this.courseLabelList = courseLabelList;
    }

    public void setGroupOfferList(List<GroupOfferListBean> groupOfferList) {
        this.groupOfferList = groupOfferList;
    }

    public void setIsMyCollection(int isMyCollection) {
        this.isMyCollection = isMyCollection;
    }

    public void setIsMyLike(int isMyLike) {
        this.isMyLike = isMyLike;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Replaces the nested block by reference. Null is accepted here, and getRows then returns
     * null.
     */
    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherList(List<TeacherListBean> teacherList) {
        this.teacherList = teacherList;
    }

    /**
     * Returns whatever count was last set or read from a Parcel. It is 0 on a fresh bean.
     */
    public int getCommentNum() {
        return commentNum;
    }

    public RowsBean getRows() {
        return rows;
    }

    public int getIsMyCollection() {
        return isMyCollection;
    }

    public int getIsMyLike() {
        return isMyLike;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored reference, so a caller that adds or removes entries changes this bean's
     * state directly.
     */
    public List<ClassTimesBean> getClassTimesList() {
        return classTimesList;
    }

    public List<TeacherListBean> getTeacherList() {
        return teacherList;
    }

    public List<GroupOfferListBean> getGroupOfferList() {
        return groupOfferList;
    }

    public List<CourseLabelListBean> getCourseLabelList() {
        return courseLabelList;
    }

    /**
     * Flat record of a course's own fields: counts, int codes, several double prices and many
     * strings. Its only constructor is the protected Parcel one, so the compiler adds no
     * no-argument constructor for it.
     */
    public static class RowsBean implements Parcelable {

        /**
         * Ints such as way, recordingLabel, liveStatus and classType are kept as raw codes. The
         * shown code gives no meaning to particular values.
         */
        private int way;
        private int recordingLabel;
        private int liveStatus;
        /**
         * cost is an int while the price fields are doubles. Each keeps its own Parcel type:
         * readInt for this field, readDouble for those.
         */
        private int cost;
        /**
         * The time fields liveTime, startTime, addTime, endTime and showTime are plain strings. No
         * parsing or format check happens in this class.
         */
        private String liveTime;
        private String startTime;
        private int isGroupDiscount;
        private int isSignUp;
        private String addTime;
        private int collectionNum;
        private int likeNum;
        /**
         * numLimit and numReported are independent ints. Nothing here keeps numReported at or
         * below numLimit.
         */
        private int numLimit;
        /**
         * Prices are doubles, so a value such as 0.1 is held as a binary approximation. Any
         * rounding for display has to happen outside this bean.
         */
        private double price;
        private int offlineLabel;
        private double principalPrice;
        private int id;
        private int isGeneralUser;
        private int isCoupon;
        private int trainId;
        private String period;
        private int isGood;
        private int numReported;
        private int isPartnerUser;
        /**
         * A single string, separate from teacherId and teacherName and from the outer teacherList.
         * This class neither splits it nor keeps it in step with those.
         */
        private String teacherIds;
        private String courseName;
        private int isEcosphereUser;
        /**
         * minPrice and maxPrice are set independently. Nothing enforces minPrice <= maxPrice.
         */
        private double minPrice;
        private double maxPrice;
        private String projectName;
        private int projectId;
        private int classType;
        private int status;
        private String groupDiscount;
        private int isSelfUser;
        private int training;
        private String teachers;
        private String trainName;
        private String introduction;
        /**
         * img1 to img4 are four separate string fields rather than a list. They are written to the
         * Parcel in their scattered declaration order, not numeric order.
         */
        private String img4;
        private String summary;
        private String img3;
        private String teacherName;
        private int teacherId;
        /**
         * Kept here as a raw String. ClassTimesBean has a field of the same name typed as
         * JsonExtBean, and this code never converts one into the other.
         */
        private String jsonExt;
        private String endTime;
        private double trialUserPrice;
        private String img2;
        private double teacherPrice;
        private String img1;
        private String code;
        private int viewTimes;
        private String address;
        private String showTime;
        /**
         * Last field both written and read. A new field needs a matching line at the same position
         * in writeToParcel and in the Parcel constructor.
         */
        private int nightCourseNumber;

        /**
         * Every setter in this class is a bare assignment with no validation. Any int, any double,
         * or a null string is accepted.
         */
        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
        public void setAddress(String address) {
            this.address = address;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCollectionNum(int collectionNum) {
            this.collectionNum = collectionNum;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setGroupDiscount(String groupDiscount) {
            this.groupDiscount = groupDiscount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public void setImg3(String img3) {
            this.img3 = img3;
        }

        public void setImg4(String img4) {
            this.img4 = img4;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsCoupon(int isCoupon) {
            this.isCoupon = isCoupon;
        }

        public void setIsEcosphereUser(int isEcosphereUser) {
            this.isEcosphereUser = isEcosphereUser;
        }

        public void setIsGeneralUser(int isGeneralUser) {
            this.isGeneralUser = isGeneralUser;
        }

        public void setIsGood(int isGood) {
            this.isGood = isGood;
        }

        public void setIsGroupDiscount(int isGroupDiscount) {
            this.isGroupDiscount = isGroupDiscount;
        }

        public void setIsPartnerUser(int isPartnerUser) {
            this.isPartnerUser = isPartnerUser;
        }

        public void setIsSelfUser(int isSelfUser) {
            this.isSelfUser = isSelfUser;
        }

        public void setIsSignUp(int isSignUp) {
            this.isSignUp = isSignUp;
        }

        public void setJsonExt(String jsonExt) {
            this.jsonExt = jsonExt;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setLiveTime(String liveTime) {
            this.liveTime = liveTime;
        }

        public void setMaxPrice(double maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public void setNightCourseNumber(int nightCourseNumber) {
            this.nightCourseNumber = nightCourseNumber;
        }

        public void setNumLimit(int numLimit) {
            this.numLimit = numLimit;
        }

        public void setNumReported(int numReported) {
            this.numReported = numReported;
        }

        public void setOfflineLabel(int offlineLabel) {
            this.offlineLabel = offlineLabel;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setPrincipalPrice(double principalPrice) {
            this.principalPrice = principalPrice;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRecordingLabel(int recordingLabel) {
            this.recordingLabel = recordingLabel;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public void setTeacherIds(String teacherIds) {
            this.teacherIds = teacherIds;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setTeacherPrice(double teacherPrice) {
            this.teacherPrice = teacherPrice;
        }

        public void setTeachers(String teachers) {
            this.teachers = teachers;
        }

        public void setTrainId(int trainId) {
            this.trainId = trainId;
        }

        public void setTrainName(String trainName) {
            this.trainName = trainName;
        }

        public void setTraining(int training) {
            this.training = training;
        }

        public void setTrialUserPrice(double trialUserPrice) {
            this.trialUserPrice = trialUserPrice;
        }

        public void setViewTimes(int viewTimes) {
            this.viewTimes = viewTimes;
        }

        public void setWay(int way) {
            this.way = way;
        }

        /**
         * Getters return fields exactly as stored. Unset ints and doubles read as 0 and unset
         * strings as null.
         */
        public int getWay() {
            return way;
        }

        public int getRecordingLabel() {
            return recordingLabel;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public int getCost() {
            return cost;
        }

        public String getLiveTime() {
            return liveTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getIsGroupDiscount() {
            return isGroupDiscount;
        }

        public int getIsSignUp() {
            return isSignUp;
        }

        public double getTeacherPrice() {
            return teacherPrice;
        }

        public double getPrincipalPrice() {
            return principalPrice;
        }

        public double getTrialUserPrice() {
            return trialUserPrice;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getCollectionNum() {
            return collectionNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getNumLimit() {
            return numLimit;
        }

        public double getPrice() {
            return price;
        }

        public int getOfflineLabel() {
            return offlineLabel;
        }

        public int getId() {
            return id;
        }

        public int getIsGeneralUser() {
            return isGeneralUser;
        }

        public int getIsCoupon() {
            return isCoupon;
        }

        public int getTrainId() {
            return trainId;
        }

        public String getPeriod() {
            return period;
        }

        public int getIsGood() {
            return isGood;
        }

        public int getNumReported() {
            return numReported;
        }

        public int getIsPartnerUser() {
            return isPartnerUser;
        }

        public String getTeacherIds() {
            return teacherIds;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getIsEcosphereUser() {
            return isEcosphereUser;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public double getMaxPrice() {
            return maxPrice;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getProjectId() {
            return projectId;
        }

        public int getClassType() {
            return classType;
        }

        public int getStatus() {
            return status;
        }

        public String getGroupDiscount() {
            return groupDiscount;
        }

        public int getIsSelfUser() {
            return isSelfUser;
        }

        public int getTraining() {
            return training;
        }

        public String getTeachers() {
            return teachers;
        }

        public String getTrainName() {
            return trainName;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getImg4() {
            return img4;
        }

        public String getSummary() {
            return summary;
        }

        public String getImg3() {
            return img3;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public String getJsonExt() {
            return jsonExt;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getImg2() {
            return img2;
        }

        public String getImg1() {
            return img1;
        }

        public String getCode() {
            return code;
        }

        public int getViewTimes() {
            return viewTimes;
        }

        public String getAddress() {
            return address;
        }

        public String getShowTime() {
            return showTime;
        }

        public int getNightCourseNumber() {
            return nightCourseNumber;
        }

        /**
         * Returns 0 because no field is a file descriptor, which is the only case the contents
         * mask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed order that the Parcel constructor replays exactly. A
         * Parcel holds no field names, so swapping two lines shifts every value after them. For
         * example, writing price before numLimit would make the reader take part of the eight-byte
         * double as numLimit and then read a double that straddles two fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.way);
            dest.writeInt(this.recordingLabel);
            dest.writeInt(this.liveStatus);
            dest.writeInt(this.cost);
            // writeString accepts null, so unset string fields come back as null rather than as
            // empty strings.
            dest.writeString(this.liveTime);
            dest.writeString(this.startTime);
            dest.writeInt(this.isGroupDiscount);
            dest.writeInt(this.isSignUp);
            dest.writeString(this.addTime);
            dest.writeInt(this.collectionNum);
            dest.writeInt(this.likeNum);
            dest.writeInt(this.numLimit);
            // A double takes eight bytes and an int four, so the reader must call readDouble at
            // exactly this position.
            dest.writeDouble(this.price);
            dest.writeInt(this.offlineLabel);
            dest.writeDouble(this.principalPrice);
            dest.writeInt(this.id);
            dest.writeInt(this.isGeneralUser);
            dest.writeInt(this.isCoupon);
            dest.writeInt(this.trainId);
            dest.writeString(this.period);
            dest.writeInt(this.isGood);
            dest.writeInt(this.numReported);
            dest.writeInt(this.isPartnerUser);
            dest.writeString(this.teacherIds);
            dest.writeString(this.courseName);
            dest.writeInt(this.isEcosphereUser);
            dest.writeDouble(this.minPrice);
            dest.writeDouble(this.maxPrice);
            dest.writeString(this.projectName);
            dest.writeInt(this.projectId);
            dest.writeInt(this.classType);
            dest.writeInt(this.status);
            dest.writeString(this.groupDiscount);
            dest.writeInt(this.isSelfUser);
            dest.writeInt(this.training);
            dest.writeString(this.teachers);
            dest.writeString(this.trainName);
            dest.writeString(this.introduction);
            dest.writeString(this.img4);
            dest.writeString(this.summary);
            dest.writeString(this.img3);
            dest.writeString(this.teacherName);
            dest.writeInt(this.teacherId);
            dest.writeString(this.jsonExt);
            dest.writeString(this.endTime);
            dest.writeDouble(this.trialUserPrice);
            dest.writeString(this.img2);
            dest.writeDouble(this.teacherPrice);
            dest.writeString(this.img1);
            dest.writeString(this.code);
            dest.writeInt(this.viewTimes);
            dest.writeString(this.address);
            dest.writeString(this.showTime);
            dest.writeInt(this.nightCourseNumber);
        }

        /**
         * Rebuilds a RowsBean by reading values in the sequence writeToParcel wrote them. It is
         * reached through CREATOR.createFromParcel. It consumes exactly the values written, so
         * CourseBean's own reads after rows resume at the right place.
         */
        protected RowsBean(Parcel in) {
            this.way = in.readInt();
            this.recordingLabel = in.readInt();
            this.liveStatus = in.readInt();
            this.cost = in.readInt();
            this.liveTime = in.readString();
            this.startTime = in.readString();
            this.isGroupDiscount = in.readInt();
            this.isSignUp = in.readInt();
            this.addTime = in.readString();
            this.collectionNum = in.readInt();
            this.likeNum = in.readInt();
            this.numLimit = in.readInt();
            this.price = in.readDouble();
            this.offlineLabel = in.readInt();
            this.principalPrice = in.readDouble();
            this.id = in.readInt();
            this.isGeneralUser = in.readInt();
            this.isCoupon = in.readInt();
            this.trainId = in.readInt();
            this.period = in.readString();
            this.isGood = in.readInt();
            this.numReported = in.readInt();
            this.isPartnerUser = in.readInt();
            this.teacherIds = in.readString();
            this.courseName = in.readString();
            this.isEcosphereUser = in.readInt();
            this.minPrice = in.readDouble();
            this.maxPrice = in.readDouble();
            this.projectName = in.readString();
            this.projectId = in.readInt();
            this.classType = in.readInt();
            this.status = in.readInt();
            this.groupDiscount = in.readString();
            this.isSelfUser = in.readInt();
            this.training = in.readInt();
            this.teachers = in.readString();
            this.trainName = in.readString();
            this.introduction = in.readString();
            this.img4 = in.readString();
            this.summary = in.readString();
            this.img3 = in.readString();
            this.teacherName = in.readString();
            this.teacherId = in.readInt();
            this.jsonExt = in.readString();
            this.endTime = in.readString();
            this.trialUserPrice = in.readDouble();
            this.img2 = in.readString();
            this.teacherPrice = in.readDouble();
            this.img1 = in.readString();
            this.code = in.readString();
            this.viewTimes = in.readInt();
            this.address = in.readString();
            this.showTime = in.readString();
            this.nightCourseNumber = in.readInt();
        }

        /**
         * The platform looks up this public static field named CREATOR when readParcelable
         * restores a RowsBean, so its name and modifiers cannot change.
         */
        public static final Parcelable.Creator<RowsBean> CREATOR = new Parcelable.Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel source) {
                return new RowsBean(source);
            }

            @Override
            public RowsBean[] newArray(int size) {
                // Allocates an array of the requested size holding only nulls. It is used when the
                // platform unpacks arrays of this type.
                return new RowsBean[size];
            }
        };
    }

    /**
     * Entry type of teacherList. It is Serializable rather than Parcelable, so when CourseBean
     * writes the list each entry goes through Java serialization, which needs every field type to
     * be serializable too. Here the fields are only String and int.
     */
    public static class TeacherListBean implements Serializable {

        private String addTime;
        private String teacherName;
        private String teacherIntroduction;
        private String editTime;
        private int id;
        private int status;
        private String teacherImg;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeacherImg(String teacherImg) {
            this.teacherImg = teacherImg;
        }

        public void setTeacherIntroduction(String teacherIntroduction) {
            this.teacherIntroduction = teacherIntroduction;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherIntroduction() {
            return teacherIntroduction;
        }

        public String getEditTime() {
            return editTime;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getTeacherImg() {
            return teacherImg;
        }
    }

    /**
     * Entry type of groupOfferList, also copied whole through Java serialization. peopleNum and
     * the four offer prices are independent values, and no method here relates them to each other
     * or to RowsBean's prices.
     */
    public static class GroupOfferListBean implements Serializable {

        private String addTime;
        private double offerPrice;
        private int peopleNum;
        private double principalOfferPrice;
        private double teacherOfferPrice;
        private double trialUserOfferPrice;
        private String editTime;
        private int id;
        private int courseId;

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOfferPrice(double offerPrice) {
            this.offerPrice = offerPrice;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }

        public void setPrincipalOfferPrice(double principalOfferPrice) {
            this.principalOfferPrice = principalOfferPrice;
        }

        public void setTeacherOfferPrice(double teacherOfferPrice) {
            this.teacherOfferPrice = teacherOfferPrice;
        }

        public void setTrialUserOfferPrice(double trialUserOfferPrice) {
            this.trialUserOfferPrice = trialUserOfferPrice;
        }

        public double getPrincipalOfferPrice() {
            return principalOfferPrice;
        }

        public double getOfferPrice() {
            return offerPrice;
        }

        public String getAddTime() {
            return addTime;
        }

        public double getTrialUserOfferPrice() {
            return trialUserOfferPrice;
        }

        public double getTeacherOfferPrice() {
            return teacherOfferPrice;
        }

        public String getEditTime() {
            return editTime;
        }

        public int getId() {
            return id;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getPeopleNum() {
            return peopleNum;
        }
    }

    /**
     * Entry type of courseLabelList, pairing a labelName with a content string plus its own id and
     * a courseId. It is Serializable and crosses CourseBean's Parcel through Java serialization.
     */
    public static class CourseLabelListBean implements Serializable {

        private String addTime;
        private String labelName;
        private String editTime;
        private int id;
        private int courseId;
        private String content;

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * No file descriptors are held, either directly or inside rows, so 0 is returned.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the Parcel constructor below: an int, the parcelable rows, three ints,
     * a string, then the four lists.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.commentNum);
        // writeParcelable records the class name ahead of RowsBean's own fields, which lets
        // readParcelable locate RowsBean.CREATOR. The flags are passed through unchanged.
        dest.writeParcelable(this.rows, flags);
        dest.writeInt(this.isMyCollection);
        dest.writeInt(this.isMyLike);
        dest.writeInt(this.status);
        dest.writeString(this.message);
        // writeList writes the size and then each element as a tagged value. Serializable entries
        // become serialized byte blocks, so each ClassTimesBean carries its JsonExtBean and
        // JsonRecordBean along with it.
        dest.writeList(this.classTimesList);
        dest.writeList(this.teacherList);
        dest.writeList(this.groupOfferList);
        dest.writeList(this.courseLabelList);
    }

    /**
     * Declared explicitly because adding the Parcel constructor removes the implicit no-argument
     * one. All fields start at 0 or null.
     */
    public CourseBean() {
    }

    /**
     * Mirrors writeToParcel read for read. Any change in field order or type must be made in both
     * places at once.
     */
    protected CourseBean(Parcel in) {
        this.commentNum = in.readInt();
        // The class loader lets the platform resolve the RowsBean class name that writeParcelable
        // stored.
        this.rows = in.readParcelable(RowsBean.class.getClassLoader());
        this.isMyCollection = in.readInt();
        this.isMyLike = in.readInt();
        this.status = in.readInt();
        this.message = in.readString();
        // A new list is created before each readList because readList adds entries into the list
        // it is given. The result is an empty list, not null, when no entries were read.
        this.classTimesList = new ArrayList<ClassTimesBean>();
        // The loader passed here is used to resolve the element classes while the serialized
        // entries are read back.
        in.readList(this.classTimesList, ClassTimesBean.class.getClassLoader());
        this.teacherList = new ArrayList<TeacherListBean>();
        in.readList(this.teacherList, TeacherListBean.class.getClassLoader());
        this.groupOfferList = new ArrayList<GroupOfferListBean>();
        in.readList(this.groupOfferList, GroupOfferListBean.class.getClassLoader());
        this.courseLabelList = new ArrayList<CourseLabelListBean>();
        in.readList(this.courseLabelList, CourseLabelListBean.class.getClassLoader());
    }

    /**
     * Used by the platform to rebuild a CourseBean from a Parcel. It delegates to the protected
     * Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<CourseBean> CREATOR = new Parcelable.Creator<CourseBean>() {
        @Override
        public CourseBean createFromParcel(Parcel source) {
            return new CourseBean(source);
        }

        @Override
        public CourseBean[] newArray(int size) {
            return new CourseBean[size];
        }
    };

    /**
     * Entry type of classTimesList. Unlike RowsBean, it holds jsonExt and jsonRecord as nested
     * beans rather than strings. Being Serializable, it is copied together with those nested beans
     * when the outer list is parcelled.
     */
    public static class ClassTimesBean implements Serializable {

        private String addTime;
        private String classTimesName;
        private int cost;
        private String editTime;
        private int id;
        private int orderNum;
        /**
         * A string here, while ids such as id and courseId in this class are ints.
         */
        private String roomId;
        private String scene;
        /**
         * Held as an int. No unit is fixed by this code.
         */
        private int duration;
        private String courseName;
        /**
         * isLive and liveStatus are separate ints that are set independently. Nothing here derives
         * one from the other.
         */
        private int isLive;
        private String resourceUrl;
        private String startTime;
        private String endTime;
        private int courseId;
        private int liveStatus;
        /**
         * Both nested bean types must stay Serializable. A non-serializable field type here would
         * make writing classTimesList fail at runtime with a serialization exception.
         */
        private JsonExtBean jsonExt;
        private JsonRecordBean jsonRecord;

        /**
         * Accessors in this class are plain reads and assignments with no checks. Null is accepted
         * for every string and nested bean.
         */
        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getClassTimesName() {
            return classTimesName;
        }

        public void setClassTimesName(String classTimesName) {
            this.classTimesName = classTimesName;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            this.cost = cost;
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

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getIsLive() {
            return isLive;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public JsonExtBean getJsonExt() {
            return jsonExt;
        }

        public void setJsonExt(JsonExtBean jsonExt) {
            this.jsonExt = jsonExt;
        }

        public JsonRecordBean getJsonRecord() {
            return jsonRecord;
        }

        public void setJsonRecord(JsonRecordBean jsonRecord) {
            this.jsonRecord = jsonRecord;
        }

        /**
         * Structured extension data for one class time: two long date values, join URLs, several
         * token strings, a code and number, and two join flags. All fields are primitives or
         * strings, so default Java serialization handles it.
         */
        public static class JsonExtBean implements Serializable {

            /**
             * startDate and invalidDate are longs whose unit this code does not fix. Nothing
             * checks that one precedes the other.
             */
            private long startDate;
            private long invalidDate;
            private int scene;
            /**
             * URL and token strings are held and returned as given, with no encoding, parsing or
             * expiry check in this class.
             */
            private String teacherJoinUrl;
            private String studentJoinUrl;
            private String assistantToken;
            private String studentToken;
            private String teacherToken;
            private String code;
            /**
             * clientJoin and webJoin are real booleans, unlike the int flags elsewhere, so their
             * getters use the is- prefix.
             */
            private boolean clientJoin;
            private String number;
            private String studentClientToken;
            /**
             * A String id, unlike the int ids of the other beans in this file.
             */
            private String id;
            private boolean webJoin;

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public long getInvalidDate() {
                return invalidDate;
            }

            public void setInvalidDate(long invalidDate) {
                this.invalidDate = invalidDate;
            }

            public int getScene() {
                return scene;
            }

            public void setScene(int scene) {
                this.scene = scene;
            }

            public String getTeacherJoinUrl() {
                return teacherJoinUrl;
            }

            public void setTeacherJoinUrl(String teacherJoinUrl) {
                this.teacherJoinUrl = teacherJoinUrl;
            }

            public String getStudentJoinUrl() {
                return studentJoinUrl;
            }

            public void setStudentJoinUrl(String studentJoinUrl) {
                this.studentJoinUrl = studentJoinUrl;
            }

            public String getAssistantToken() {
                return assistantToken;
            }

            public void setAssistantToken(String assistantToken) {
                this.assistantToken = assistantToken;
            }

            public String getStudentToken() {
                return studentToken;
            }

            public void setStudentToken(String studentToken) {
                this.studentToken = studentToken;
            }

            public String getTeacherToken() {
                return teacherToken;
            }

            public void setTeacherToken(String teacherToken) {
                this.teacherToken = teacherToken;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isClientJoin() {
                return clientJoin;
            }

            public void setClientJoin(boolean clientJoin) {
                this.clientJoin = clientJoin;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getStudentClientToken() {
                return studentClientToken;
            }

            public void setStudentClientToken(String studentClientToken) {
                this.studentClientToken = studentClientToken;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isWebJoin() {
                return webJoin;
            }

            public void setWebJoin(boolean webJoin) {
                this.webJoin = webJoin;
            }
        }

        /**
         * Structured record details for one class time: a long creation time, a duration, string
         * ids, a subject, a token and a URL. Like JsonExtBean it is a Serializable value holder
         * with no logic of its own.
         */
        public static class JsonRecordBean implements Serializable {

            private long createdTime;
            private int duration;
            /**
             * The String id and the int recordId are kept as separate fields. Neither is filled in
             * from the other.
             */
            private String id;
            private String number;
            private int recordId;
            /**
             * Shares its name with ClassTimesBean.roomId, but the two are stored independently and
             * never synchronized here.
             */
            private String roomId;
            private String subject;
            private String token;
            private String url;

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

}
