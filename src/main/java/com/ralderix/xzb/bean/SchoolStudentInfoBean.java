/*
 * Holds one parsed student-info response. The outer class is a wrapper with status, message and a
 * DataBean payload. DataBean carries two hour totals, one StudentBean, a list of FollowRecordBean
 * entries and a list of CourseClassBean entries, and each course entry may hold a nested ClassBean
 * under the JSON key "class". Fields bind to JSON keys by name through Gson, with the single
 * @SerializedName override for that key. Only StudentBean can be written to and rebuilt from an
 * Android Parcel, and it does this by moving all 36 of its fields in one fixed order. No method
 * validates or derives any value.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolStudentInfoBean {

    /**
     * Stays null when the payload key is missing or is JSON null, so callers should check
     * getData() before reaching into it.
     */
    private DataBean data;
    private String message;
    /**
     * A primitive int, so an absent status key leaves it at 0. This class assigns no meaning to
     * any status value.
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

    /**
     * Returns the stored DataBean object itself, so changes made through it are visible to every
     * holder of this wrapper.
     */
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
     * Payload of the response. The two hour counters sit beside the student and the two record
     * lists. Nothing here keeps them consistent with each other.
     */
    public static class DataBean {

        /**
         * useHour and remainHour are stored independently of each other and of
         * StudentBean.useHour. Nothing in this class recomputes one from another, so each value is
         * exactly what was parsed or last set.
         */
        private int useHour;
        private int remainHour;
        private StudentBean student;
        /**
         * Null when the key is absent and an empty list when the JSON array is empty. Callers
         * iterating it must handle both cases.
         */
        private List<FollowRecordBean> followUpRecord;
        private List<CourseClassBean> courseClass;

        public void setUseHour(int useHour) {
            this.useHour = useHour;
        }

        public void setRemainHour(int remainHour) {
            this.remainHour = remainHour;
        }

        public void setStudent(StudentBean student) {
            this.student = student;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show through the getter.
         */
        public void setFollowUpRecord(List<FollowRecordBean> followUpRecord) {
            this.followUpRecord = followUpRecord;
        }

        public void setCourseClass(List<CourseClassBean> courseClass) {
            this.courseClass = courseClass;
        }

        public int getUseHour() {
            return useHour;
        }

        public int getRemainHour() {
            return remainHour;
        }

        public StudentBean getStudent() {
            return student;
        }

        /**
         * Hands out the internal list itself, not a copy. Adding or removing items through the
         * result changes this bean.
         */
        public List<FollowRecordBean> getFollowUpRecord() {
            return followUpRecord;
        }

        public List<CourseClassBean> getCourseClass() {
            return courseClass;
        }

        /**
         * Student record, also Parcelable so it can be passed between Android components. Its
         * Parcel form is a flat sequence of 36 values with no field names or tags, so it can only
         * be read back by the matching constructor in the same order.
         */
        public static class StudentBean implements android.os.Parcelable {

            /**
             * Every field below is both a Gson binding by name and a slot in the Parcel sequence.
             * A new field must be added to writeToParcel and to the Parcel constructor at the same
             * position, or it is silently lost across a Parcel round trip.
             */
            private String addTime;
            private String address;
            private int auditionStatus;
            private String birth;
            private int buyHour;
            private String editTime;
            private String followPerson;
            /**
             * followPersonId, gradeId and parentId are long and travel through writeLong and
             * readLong. id, schoolId and the other numeric fields are int. Changing any field's
             * type means changing its write and read calls together.
             */
            private long followPersonId;
            private int followStatus;
            private long gradeId;
            private String gradeName;
            private String head;
            /**
             * An int, unlike the Long id in FollowRecordBean and the long id in CourseClassBean,
             * so comparing ids across these beans needs a conversion.
             */
            private int id;
            private int isDelete;
            private int isSelection;
            private String label;
            private String lastFollowTime;
            private int lessonAmount;
            private int level;
            private String nextFollowTime;
            private long parentId;
            private String phone;
            private String relation;
            private String remarks;
            private String school;
            private int schoolId;
            private int sex;
            /**
             * The name is used as it stands. Because Gson matches by field name, it only binds
             * when the JSON key is spelled the same way.
             */
            private String sighUpTime;
            private int source;
            private String sparePhone;
            private String spareRelation;
            private int status;
            private String stuName;
            private String studentNum;
            private int type;
            private int useHour;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAuditionStatus(int auditionStatus) {
                this.auditionStatus = auditionStatus;
            }

            public void setBirth(String birth) {
                this.birth = birth;
            }

            public void setBuyHour(int buyHour) {
                this.buyHour = buyHour;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setFollowPerson(String followPerson) {
                this.followPerson = followPerson;
            }

            public void setFollowPersonId(long followPersonId) {
                this.followPersonId = followPersonId;
            }

            public void setFollowStatus(int followStatus) {
                this.followStatus = followStatus;
            }

            public void setGradeId(long gradeId) {
                this.gradeId = gradeId;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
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

            public void setIsSelection(int isSelection) {
                this.isSelection = isSelection;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLastFollowTime(String lastFollowTime) {
                this.lastFollowTime = lastFollowTime;
            }

            public void setLessonAmount(int lessonAmount) {
                this.lessonAmount = lessonAmount;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setNextFollowTime(String nextFollowTime) {
                this.nextFollowTime = nextFollowTime;
            }

            public void setParentId(long parentId) {
                this.parentId = parentId;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setSchool(String school) {
                this.school = school;
            }

            public void setSchoolId(int schoolId) {
                this.schoolId = schoolId;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setSighUpTime(String sighUpTime) {
                this.sighUpTime = sighUpTime;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setSparePhone(String sparePhone) {
                this.sparePhone = sparePhone;
            }

            public void setSpareRelation(String spareRelation) {
                this.spareRelation = spareRelation;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            public void setStudentNum(String studentNum) {
                this.studentNum = studentNum;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUseHour(int useHour) {
                this.useHour = useHour;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getAddress() {
                return address;
            }

            public int getAuditionStatus() {
                return auditionStatus;
            }

            public String getBirth() {
                return birth;
            }

            public int getBuyHour() {
                return buyHour;
            }

            public String getEditTime() {
                return editTime;
            }

            public String getFollowPerson() {
                return followPerson;
            }

            public long getFollowPersonId() {
                return followPersonId;
            }

            public int getFollowStatus() {
                return followStatus;
            }

            public long getGradeId() {
                return gradeId;
            }

            public String getGradeName() {
                return gradeName;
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

            public int getIsSelection() {
                return isSelection;
            }

            public String getLabel() {
                return label;
            }

            public String getLastFollowTime() {
                return lastFollowTime;
            }

            public int getLessonAmount() {
                return lessonAmount;
            }

            public int getLevel() {
                return level;
            }

            public String getNextFollowTime() {
                return nextFollowTime;
            }

            public long getParentId() {
                return parentId;
            }

            public String getPhone() {
                return phone;
            }

            public String getRelation() {
                return relation;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getSchool() {
                return school;
            }

            public int getSchoolId() {
                return schoolId;
            }

            public int getSex() {
                return sex;
            }

            public String getSighUpTime() {
                return sighUpTime;
            }

            public int getSource() {
                return source;
            }

            public String getSparePhone() {
                return sparePhone;
            }

            public String getSpareRelation() {
                return spareRelation;
            }

            public int getStatus() {
                return status;
            }

            public String getStuName() {
                return stuName;
            }

            public String getStudentNum() {
                return studentNum;
            }

            public int getType() {
                return type;
            }

            public int getUseHour() {
                return useHour;
            }

            /**
             * Returning 0 declares that the flattened form holds no special objects such as file
             * descriptors. That holds because only strings, ints and longs are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes 19 strings, 14 ints and 3 longs in declaration order. The flags argument is
             * ignored because no nested Parcelable objects are written. A null String field is
             * written as null by Parcel.writeString and is read back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Slot 0 of the sequence. The constructor's first readString must consume exactly
                // this value.
                dest.writeString(this.addTime);
                dest.writeString(this.address);
                dest.writeInt(this.auditionStatus);
                dest.writeString(this.birth);
                dest.writeInt(this.buyHour);
                dest.writeString(this.editTime);
                dest.writeString(this.followPerson);
                // Slot 7 is a long. If this were changed to writeInt while the constructor kept
                // readLong, the read would overrun into the followStatus value and every later
                // field would be misread.
                dest.writeLong(this.followPersonId);
                dest.writeInt(this.followStatus);
                dest.writeLong(this.gradeId);
                dest.writeString(this.gradeName);
                dest.writeString(this.head);
                dest.writeInt(this.id);
                dest.writeInt(this.isDelete);
                dest.writeInt(this.isSelection);
                dest.writeString(this.label);
                dest.writeString(this.lastFollowTime);
                dest.writeInt(this.lessonAmount);
                dest.writeInt(this.level);
                dest.writeString(this.nextFollowTime);
                dest.writeLong(this.parentId);
                dest.writeString(this.phone);
                dest.writeString(this.relation);
                dest.writeString(this.remarks);
                dest.writeString(this.school);
                dest.writeInt(this.schoolId);
                dest.writeInt(this.sex);
                dest.writeString(this.sighUpTime);
                dest.writeInt(this.source);
                dest.writeString(this.sparePhone);
                dest.writeString(this.spareRelation);
                dest.writeInt(this.status);
                dest.writeString(this.stuName);
                dest.writeString(this.studentNum);
                dest.writeInt(this.type);
                // Last slot, 35. New fields are safest appended after this line and after the
                // matching read at the end of the constructor, so the relative order of existing
                // slots is left unchanged.
                dest.writeInt(this.useHour);
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor.
             * This explicit one keeps new StudentBean() available to callers and to reflective
             * creators.
             */
            public StudentBean() {
            }

            /**
             * Rebuilds a bean by reading the same 36 slots in the same order writeToParcel wrote
             * them. The first three reads are readString, readString and readInt, matching the
             * writes of addTime, address and auditionStatus. A mismatch in kind or position
             * misaligns every field after it rather than failing at that field.
             */
            protected StudentBean(Parcel in) {
                this.addTime = in.readString();
                this.address = in.readString();
                this.auditionStatus = in.readInt();
                this.birth = in.readString();
                this.buyHour = in.readInt();
                this.editTime = in.readString();
                this.followPerson = in.readString();
                // Pairs with the writeLong of followPersonId. A long occupies a different width in
                // the Parcel than an int, so this must stay readLong.
                this.followPersonId = in.readLong();
                this.followStatus = in.readInt();
                this.gradeId = in.readLong();
                this.gradeName = in.readString();
                this.head = in.readString();
                this.id = in.readInt();
                this.isDelete = in.readInt();
                this.isSelection = in.readInt();
                this.label = in.readString();
                this.lastFollowTime = in.readString();
                this.lessonAmount = in.readInt();
                this.level = in.readInt();
                this.nextFollowTime = in.readString();
                this.parentId = in.readLong();
                this.phone = in.readString();
                this.relation = in.readString();
                this.remarks = in.readString();
                this.school = in.readString();
                this.schoolId = in.readInt();
                this.sex = in.readInt();
                this.sighUpTime = in.readString();
                this.source = in.readInt();
                this.sparePhone = in.readString();
                this.spareRelation = in.readString();
                this.status = in.readInt();
                this.stuName = in.readString();
                this.studentNum = in.readString();
                this.type = in.readInt();
                // Reads slot 35. It must remain the final read as long as useHour is the final
                // write.
                this.useHour = in.readInt();
            }

            /**
             * Android locates this public static final field by the name CREATOR when unparceling,
             * so its name and modifiers must stay as they are.
             */
            public static final Parcelable.Creator<StudentBean> CREATOR = new Parcelable.Creator<StudentBean>() {
                @Override
                public StudentBean createFromParcel(Parcel source) {
                    return new StudentBean(source);
                }

                @Override
                public StudentBean[] newArray(int size) {
                    return new StudentBean[size];
                }
            };
        }

        /**
         * One follow-up entry for the student. It is not Parcelable, so passing it through a
         * Parcel requires adding that support.
         */
        public static class FollowRecordBean {

            private String auditionTeacher;
            private String auditionTime;
            private String className;
            private String content;
            private String followPerson;
            /**
             * The id fields here use boxed Long, so an absent or null JSON value stays null
             * instead of 0. Assigning one of them to a primitive long while it is null throws
             * NullPointerException.
             */
            private Long followPersonId;
            private String followTime;
            private Long id;
            private String imgUrl;
            /**
             * isAudition and isDelete are primitive ints, so a missing key reads as 0 and cannot
             * be told apart from an explicit 0. The boxed Long fields in this class can make that
             * distinction.
             */
            private int isAudition;
            private int isDelete;
            private String nextFollowTime;
            private Long stuId;

            public void setAuditionTeacher(String auditionTeacher) {
                this.auditionTeacher = auditionTeacher;
            }

            public void setAuditionTime(String auditionTime) {
                this.auditionTime = auditionTime;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFollowPerson(String followPerson) {
                this.followPerson = followPerson;
            }

            public void setFollowPersonId(Long followPersonId) {
                this.followPersonId = followPersonId;
            }

            public void setFollowTime(String followTime) {
                this.followTime = followTime;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setIsAudition(int isAudition) {
                this.isAudition = isAudition;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setNextFollowTime(String nextFollowTime) {
                this.nextFollowTime = nextFollowTime;
            }

            public void setStuId(Long stuId) {
                this.stuId = stuId;
            }

            /**
             * May return null. Guard it before unboxing or comparing with ==, since == on two Long
             * objects compares references, not values.
             */
            public Long getId() {
                return id;
            }

            public Long getStuId() {
                return stuId;
            }

            public Long getFollowPersonId() {
                return followPersonId;
            }

            public String getFollowPerson() {
                return followPerson;
            }

            public String getContent() {
                return content;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getNextFollowTime() {
                return nextFollowTime;
            }

            public String getFollowTime() {
                return followTime;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public String getAuditionTeacher() {
                return auditionTeacher;
            }

            public String getAuditionTime() {
                return auditionTime;
            }

            public String getClassName() {
                return className;
            }

            public int getIsAudition() {
                return isAudition;
            }
        }

        /**
         * One course purchase or enrollment row. Its hour, price and discount fields are raw
         * values, and no method here computes a total, a discount or remaining hours from them.
         */
        public static class CourseClassBean{

            private String addTime;
            private long classId;
            private String className;
            /**
             * contractPrice and coursePrice are ints with no unit or scaling applied here. Any
             * arithmetic on them, such as a difference, happens in int and is the caller's
             * concern.
             */
            private int contractPrice;
            private int courseHour;
            private long courseId;
            private String courseName;
            private int coursePrice;
            /**
             * discountType, discountNum and percentageNum are stored as received. Nothing in this
             * class ties the meaning of discountNum to the value of discountType.
             */
            private int discountNum;
            private int discountType;
            private int percentageNum;
            private long schoolId;
            private int type;
            /**
             * useHour, courseHour and surplusHour are independent fields. Setting one does not
             * adjust the others, so a caller that changes one must keep the rest consistent
             * itself.
             */
            private int useHour;
            private long id;
            private int isChooseClass;
            private long stuId;
            private int isDelete;
            private int surplusHour;
            private String editTime;
            private int isPackage;
            private int isFinish;
            private String stuName;
            /**
             * The JSON key is "class", which is a Java keyword and cannot be a field name. The
             * annotation binds that key to classX instead, and removing it would leave classX
             * always null after parsing.
             */
            @SerializedName("class")
            private ClassBean classX;

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setClassId(long classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setContractPrice(int contractPrice) {
                this.contractPrice = contractPrice;
            }

            public void setCourseHour(int courseHour) {
                this.courseHour = courseHour;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setCoursePrice(int coursePrice) {
                this.coursePrice = coursePrice;
            }

            public void setDiscountNum(int discountNum) {
                this.discountNum = discountNum;
            }

            public void setDiscountType(int discountType) {
                this.discountType = discountType;
            }

            public void setPercentageNum(int percentageNum) {
                this.percentageNum = percentageNum;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUseHour(int useHour) {
                this.useHour = useHour;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsChooseClass(int isChooseClass) {
                this.isChooseClass = isChooseClass;
            }

            public void setStuId(long stuId) {
                this.stuId = stuId;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public void setSurplusHour(int surplusHour) {
                this.surplusHour = surplusHour;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            public void setIsPackage(int isPackage) {
                this.isPackage = isPackage;
            }

            public void setIsFinish(int isFinish) {
                this.isFinish = isFinish;
            }

            public void setStuName(String stuName) {
                this.stuName = stuName;
            }

            /**
             * Replaces the nested class object by reference. Passing null clears it.
             */
            public void setClassX(ClassBean classX) {
                this.classX = classX;
            }

            public int getDiscountNum() {
                return discountNum;
            }

            public int getUseHour() {
                return useHour;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getIsChooseClass() {
                return isChooseClass;
            }

            public long getStuId() {
                return stuId;
            }

            public int getIsDelete() {
                return isDelete;
            }

            public int getSurplusHour() {
                return surplusHour;
            }

            public String getClassName() {
                return className;
            }

            public String getEditTime() {
                return editTime;
            }

            public int getIsPackage() {
                return isPackage;
            }

            public int getIsFinish() {
                return isFinish;
            }

            public String getStuName() {
                return stuName;
            }

            public int getType() { return type;}

            public int getCourseHour() {
                return courseHour;
            }

            public int getPercentageNum() { return percentageNum; }

            public long getClassId() {
                return classId;
            }

            public long getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public int getContractPrice() {
                return contractPrice;
            }

            public int getCoursePrice() {
                return coursePrice;
            }

            public long getSchoolId() {
                return schoolId;
            }
            public int getDiscountType() { return discountType; }

            public long getId() { return id; }

            /**
             * Null when the response had no "class" object for this row. Callers must check it
             * before reading ClassBean fields.
             */
            public ClassBean getClassX() {
                return classX;
            }

            /**
             * Nested class details attached to a course row. Several fields use different types
             * from similarly named fields on CourseClassBean, so values cannot be compared
             * directly across the two beans.
             */
            public static class ClassBean {

                private int id;
                private String className;
                private int classNum;
                private long classRoomId;
                /**
                 * courseId, classHour and classTypeId are Strings here, while
                 * CourseClassBean.courseId is a long. Matching a ClassBean to its course requires
                 * converting one side, such as with Long.toString or Long.parseLong.
                 */
                private String courseId;
                private String courseName;
                private String classHour;
                private String classTypeId;
                private String classTypeName;
                /**
                 * classTeacherId is an int, whereas teacher-like ids elsewhere in this document
                 * are long or Long. Mixing them relies on int-to-long widening.
                 */
                private int classTeacherId;
                private String classTeacher;
                /**
                 * isClosing and isClassScheduling are plain ints that default to 0 when the key is
                 * absent. Nothing here restricts them to any particular set of values.
                 */
                private int isClosing;
                private String addTime;
                private int isDelete;
                private int useClassNum;
                private String remark;
                private String closingTime;
                private String editTime;
                /**
                 * An int here but a long in CourseClassBean. The int widens to long automatically,
                 * but going the other way needs an explicit cast that can truncate.
                 */
                private int schoolId;
                private int isClassScheduling;
                private int reportedNum;
                private int classSchedulingNum;
                private String classRoomName;

                public void setId(int id) {
                    this.id = id;
                }

                public void setClassName(String className) {
                    this.className = className;
                }

                public void setClassNum(int classNum) {
                    this.classNum = classNum;
                }

                public void setClassRoomId(long classRoomId) {
                    this.classRoomId = classRoomId;
                }

                public void setCourseId(String courseId) {
                    this.courseId = courseId;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public void setClassHour(String classHour) {
                    this.classHour = classHour;
                }

                public void setClassTypeId(String classTypeId) {
                    this.classTypeId = classTypeId;
                }

                public void setClassTypeName(String classTypeName) {
                    this.classTypeName = classTypeName;
                }

                public void setClassTeacherId(int classTeacherId) {
                    this.classTeacherId = classTeacherId;
                }

                public void setClassTeacher(String classTeacher) {
                    this.classTeacher = classTeacher;
                }

                public void setIsClosing(int isClosing) {
                    this.isClosing = isClosing;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public void setIsDelete(int isDelete) {
                    this.isDelete = isDelete;
                }

                public void setUseClassNum(int useClassNum) {
                    this.useClassNum = useClassNum;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setClosingTime(String closingTime) {
                    this.closingTime = closingTime;
                }

                public void setEditTime(String editTime) {
                    this.editTime = editTime;
                }

                public void setSchoolId(int schoolId) {
                    this.schoolId = schoolId;
                }

                public void setIsClassScheduling(int isClassScheduling) {
                    this.isClassScheduling = isClassScheduling;
                }

                public void setReportedNum(int reportedNum) {
                    this.reportedNum = reportedNum;
                }

                public void setClassSchedulingNum(int classSchedulingNum) {
                    this.classSchedulingNum = classSchedulingNum;
                }

                public void setClassRoomName(String classRoomName) {
                    this.classRoomName = classRoomName;
                }

                public int getId() {
                    return id;
                }

                public String getClassName() {
                    return className;
                }

                public int getClassNum() {
                    return classNum;
                }

                public long getClassRoomId() {
                    return classRoomId;
                }

                public String getCourseId() {
                    return courseId;
                }

                public String getCourseName() {
                    return courseName;
                }

                public String getClassHour() {
                    return classHour;
                }

                public String getClassTypeId() {
                    return classTypeId;
                }

                public String getClassTypeName() {
                    return classTypeName;
                }

                public int getClassTeacherId() {
                    return classTeacherId;
                }

                public String getClassTeacher() {
                    return classTeacher;
                }

                public int getIsClosing() {
                    return isClosing;
                }

                public String getAddTime() {
                    return addTime;
                }

                public int getIsDelete() {
                    return isDelete;
                }

                public int getUseClassNum() {
                    return useClassNum;
                }

                public String getRemark() {
                    return remark;
                }

                public String getClosingTime() {
                    return closingTime;
                }

                public String getEditTime() {
                    return editTime;
                }

                public int getSchoolId() {
                    return schoolId;
                }

                public int getIsClassScheduling() {
                    return isClassScheduling;
                }

                public int getReportedNum() {
                    return reportedNum;
                }

                /**
                 * Stored independently of isClassScheduling and reportedNum. This class never
                 * derives one count from another.
                 */
                public int getClassSchedulingNum() {
                    return classSchedulingNum;
                }

                /**
                 * Returns the room name as received. It is not looked up from classRoomId, so the
                 * two can disagree if only one of them is set.
                 */
                public String getClassRoomName() {
                    return classRoomName;
                }
            }
        }
    }
}
