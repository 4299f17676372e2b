/*
 * Holds one response made of a message, a status code and a list of groups, each group pairing one
 * ClassBeanBean with a list of StudentListBean entries. DataBean extends the com.chad.library
 * expandable item with StudentListBean as its sub-item type, and reports level 0 and item type 0.
 * Each StudentListBean reports item type ITEM1, so a multi-type adapter can tell the two row kinds
 * apart. SchoolTeacherStudentBean, StudentListBean and ClassBeanBean compare, hash and print
 * themselves field by field through their getters; DataBean defines none of these. Instances share
 * no state apart from the two static constants, and each setter writes only its own field, so
 * fields can be filled in any order.
 */
package com.ralderix.xzb.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Top-level holder whose equality and hash depend on all three fields, message, status and data,
 * so two responses with the same values in the same list order are interchangeable as map keys or
 * set members.
 */
public class SchoolTeacherStudentBean {

    /**
     * Item-type codes on the outer class so the nested row types can reach them unqualified;
     * StudentListBean.getItemType returns ITEM1 (value 1), whereas DataBean.getItemType returns
     * the literal 0 and not one of these constants.
     */
    public static final int ITEM1 = 1;
    public static final int ITEM2 = 2;

    private String message;
    private int status;
    /**
     * May stay null if never set; equals, hashCode and toString all tolerate null here, but a
     * caller iterating getData must check for it.
     */
    private List<DataBean> data;

    /**
     * Hook for symmetric equality with subclasses: equals asks the other object whether it accepts
     * this one, so a subclass that narrows canEqual to its own type will refuse a plain
     * SchoolTeacherStudentBean in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SchoolTeacherStudentBean;
    }

    /**
     * Returns true only when the other object is a SchoolTeacherStudentBean that also accepts this
     * one through canEqual, and message, status and data all match; comparison stops at the first
     * field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SchoolTeacherStudentBean)) return false;
        final SchoolTeacherStudentBean other = (SchoolTeacherStudentBean) o;
        // Called on the other object, not on this one; without this step a subclass instance could
        // equal a base instance while the reverse call said false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$message = this.getMessage();
        final Object other$message = other.getMessage();
        // Null-safe comparison: two null messages count as equal, a null and a non-null message
        // never do, otherwise String.equals decides.
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        if (this.getStatus() != other.getStatus()) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // Delegates to the list's own equals, which compares element by element in order; the
        // elements are DataBean objects, which declare no equals of their own, so the result
        // depends on the equality DataBean inherits.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        return true;
    }

    /**
     * Mixes the same three fields that equals compares, so equal objects always hash alike. Each
     * step multiplies the running value by 59 and adds the field's contribution, with 43 standing
     * in for a null reference. Example with message null, status 1, data null: 1*59+43 = 102, then
     * 102*59+1 = 6019, then 6019*59+43 = 355164. Large values wrap around in int arithmetic, which
     * is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final Object $message = this.getMessage();
        result = result * 59 + ($message == null ? 43 : $message.hashCode());
        // The status int is added directly, so statuses 1 and 2 with otherwise equal fields give
        // hashes 59*59 = 3481 apart once the final multiply by 59 is applied.
        result = result * 59 + this.getStatus();
        final Object $data = this.getData();
        result = result * 59 + ($data == null ? 43 : $data.hashCode());
        return result;
    }

    /**
     * Stores the caller's list reference itself; later changes to that list change this object's
     * equals and hashCode results, so the object should not be mutated while it sits in a
     * hash-based collection.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Builds the text from the getters, so a null message or data prints as "null", and the data
     * list prints through its own toString, which for DataBean elements uses the inherited form.
     */
    @Override
    public String toString() {
        return "SchoolTeacherStudentBean(message=" + this.getMessage() + ", status=" + this.getStatus() + ", data=" + this.getData() + ")";
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so edits through the returned reference affect this object
     * directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One group row: the class details plus its students. Extending AbstractExpandableItem gives
     * it the sub-item list and expanded flag that the adapter library uses to collapse and expand
     * it. No equals, hashCode or toString are declared here, so those come from the superclass
     * chain.
     */
    public static class DataBean extends AbstractExpandableItem<DataBean.StudentListBean> implements MultiItemEntity {

        /**
         * Class details for this group; may be null until setClassBean is called.
         */
        private ClassBeanBean classBean;
        /**
         * Kept apart from the sub-item list held by the superclass; the two are not linked
         * anywhere in this class.
         */
        private List<StudentListBean> studentList;

        public void setClassBean(ClassBeanBean classBean) {
            this.classBean = classBean;
        }

        /**
         * Only stores the reference; it does not register the students as sub-items of the
         * expandable superclass, so code that wants them shown as child rows must add them there
         * separately.
         */
        public void setStudentList(List<StudentListBean> studentList) {
            this.studentList = studentList;
        }

        public ClassBeanBean getClassBean() {
            return classBean;
        }

        public List<StudentListBean> getStudentList() {
            return studentList;
        }

        /**
         * Fixed at 0 for every group, marking it as the outermost level in the expandable
         * hierarchy whatever its contents.
         */
        @Override
        public int getLevel() {
            return 0;
        }

        /**
         * Always 0, independent of the ITEM1 and ITEM2 constants; an adapter that maps item types
         * to layouts needs an entry for 0 to draw group rows.
         */
        @Override
        public int getItemType() {
            return 0;
        }

        /**
         * One student row. It implements only MultiItemEntity, not the expandable interface, so it
         * never has children of its own, and its item type is always ITEM1. All 37 fields take
         * part in equals, hashCode and toString.
         */
        public static class StudentListBean implements MultiItemEntity {

            private String addTime;
            private String address;
            private int auditionStatus;
            private String birth;
            private int buyHour;
            private String editTime;
            private String followPerson;
            private long followPersonId;
            private int followStatus;
            private long gradeId;
            private String gradeName;
            /**
             * Declared as Object rather than String, so its runtime type is whatever was assigned;
             * equality and hashing defer to that object's own methods.
             */
            private Object graduationTime;
            private String head;
            private long id;
            private int isDelete;
            private int isSelection;
            private String label;
            private String lastFollowTime;
            /**
             * A double; equals and hashCode treat it by bit pattern rather than with ==, see those
             * methods.
             */
            private double lessonAmount;
            /**
             * Plain data field; its getter shares the name getLevel with the expandable interface
             * method that DataBean overrides, but here it just returns whatever was set.
             */
            private int level;
            private String nextFollowTime;
            private long parentId;
            private String phone;
            private String relation;
            private String remarks;
            private String school;
            private long schoolId;
            private int sex;
            private String sighUpTime;
            private int source;
            private String sparePhone;
            private String spareRelation;
            private int status;
            private String stuName;
            private String studentNum;
            private int type;
            private int useHour;

            /**
             * Same symmetric-equality hook as on the outer class, scoped to StudentListBean.
             */
            protected boolean canEqual(Object other) {
                return other instanceof StudentListBean;
            }

            /**
             * Walks the fields in declaration order and returns false at the first mismatch.
             * Reference fields go through the null-safe pattern, int and long fields through !=,
             * and the double through Double.compare. Every field counts, so two records that
             * differ only in, for example, editTime or remarks are not equal.
             */
            @Override
            public boolean equals(final Object o) {
                if (o == this) return true;
                if (!(o instanceof StudentListBean)) return false;
                final StudentListBean other = (StudentListBean) o;
                // Asked of the other object so that subclass rules apply in both directions, as in
                // the outer class.
                if (!other.canEqual((Object) this)) return false;
                final Object this$addTime = this.getAddTime();
                final Object other$addTime = other.getAddTime();
                if (this$addTime == null ? other$addTime != null : !this$addTime.equals(other$addTime)) return false;
                final Object this$address = this.getAddress();
                final Object other$address = other.getAddress();
                if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
                if (this.getAuditionStatus() != other.getAuditionStatus()) return false;
                final Object this$birth = this.getBirth();
                final Object other$birth = other.getBirth();
                if (this$birth == null ? other$birth != null : !this$birth.equals(other$birth)) return false;
                if (this.getBuyHour() != other.getBuyHour()) return false;
                final Object this$editTime = this.getEditTime();
                final Object other$editTime = other.getEditTime();
                if (this$editTime == null ? other$editTime != null : !this$editTime.equals(other$editTime))
                    return false;
                final Object this$followPerson = this.getFollowPerson();
                final Object other$followPerson = other.getFollowPerson();
                if (this$followPerson == null ? other$followPerson != null : !this$followPerson.equals(other$followPerson))
                    return false;
                if (this.getFollowPersonId() != other.getFollowPersonId()) return false;
                if (this.getFollowStatus() != other.getFollowStatus()) return false;
                if (this.getGradeId() != other.getGradeId()) return false;
                final Object this$gradeName = this.getGradeName();
                final Object other$gradeName = other.getGradeName();
                if (this$gradeName == null ? other$gradeName != null : !this$gradeName.equals(other$gradeName))
                    return false;
                final Object this$graduationTime = this.getGraduationTime();
                final Object other$graduationTime = other.getGraduationTime();
                // Compared with the stored object's own equals; if two records hold values of
                // different runtime types here, the first one's equals decides the result.
                if (this$graduationTime == null ? other$graduationTime != null : !this$graduationTime.equals(other$graduationTime))
                    return false;
                final Object this$head = this.getHead();
                final Object other$head = other.getHead();
                if (this$head == null ? other$head != null : !this$head.equals(other$head)) return false;
                if (this.getId() != other.getId()) return false;
                if (this.getIsDelete() != other.getIsDelete()) return false;
                if (this.getIsSelection() != other.getIsSelection()) return false;
                final Object this$label = this.getLabel();
                final Object other$label = other.getLabel();
                if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
                final Object this$lastFollowTime = this.getLastFollowTime();
                final Object other$lastFollowTime = other.getLastFollowTime();
                if (this$lastFollowTime == null ? other$lastFollowTime != null : !this$lastFollowTime.equals(other$lastFollowTime))
                    return false;
                // Double.compare instead of != keeps equals in step with the bit-based hash: NaN
                // equals NaN, and 0.0 differs from -0.0. Example: 0.0 vs -0.0 gives compare result
                // 1, so the records are unequal, matching their different doubleToLongBits values.
                if (Double.compare(this.getLessonAmount(), other.getLessonAmount()) != 0) return false;
                // Uses the level field's value, not a fixed tree level, because this class's
                // getLevel is the plain getter.
                if (this.getLevel() != other.getLevel()) return false;
                final Object this$nextFollowTime = this.getNextFollowTime();
                final Object other$nextFollowTime = other.getNextFollowTime();
                if (this$nextFollowTime == null ? other$nextFollowTime != null : !this$nextFollowTime.equals(other$nextFollowTime))
                    return false;
                if (this.getParentId() != other.getParentId()) return false;
                final Object this$phone = this.getPhone();
                final Object other$phone = other.getPhone();
                if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
                final Object this$relation = this.getRelation();
                final Object other$relation = other.getRelation();
                if (this$relation == null ? other$relation != null : !this$relation.equals(other$relation))
                    return false;
                final Object this$remarks = this.getRemarks();
                final Object other$remarks = other.getRemarks();
                if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
                final Object this$school = this.getSchool();
                final Object other$school = other.getSchool();
                if (this$school == null ? other$school != null : !this$school.equals(other$school)) return false;
                if (this.getSchoolId() != other.getSchoolId()) return false;
                if (this.getSex() != other.getSex()) return false;
                final Object this$sighUpTime = this.getSighUpTime();
                final Object other$sighUpTime = other.getSighUpTime();
                if (this$sighUpTime == null ? other$sighUpTime != null : !this$sighUpTime.equals(other$sighUpTime))
                    return false;
                if (this.getSource() != other.getSource()) return false;
                final Object this$sparePhone = this.getSparePhone();
                final Object other$sparePhone = other.getSparePhone();
                if (this$sparePhone == null ? other$sparePhone != null : !this$sparePhone.equals(other$sparePhone))
                    return false;
                final Object this$spareRelation = this.getSpareRelation();
                final Object other$spareRelation = other.getSpareRelation();
                if (this$spareRelation == null ? other$spareRelation != null : !this$spareRelation.equals(other$spareRelation))
                    return false;
                if (this.getStatus() != other.getStatus()) return false;
                final Object this$stuName = this.getStuName();
                final Object other$stuName = other.getStuName();
                if (this$stuName == null ? other$stuName != null : !this$stuName.equals(other$stuName)) return false;
                final Object this$studentNum = this.getStudentNum();
                final Object other$studentNum = other.getStudentNum();
                if (this$studentNum == null ? other$studentNum != null : !this$studentNum.equals(other$studentNum))
                    return false;
                if (this.getType() != other.getType()) return false;
                if (this.getUseHour() != other.getUseHour()) return false;
                return true;
            }

            /**
             * Same 59-multiplier, 43-for-null scheme as the outer class, applied to the same
             * fields that equals compares and in the same order, so equal records hash equal. long
             * fields are first folded to an int, and the double is converted to its bit pattern
             * before folding.
             */
            @Override
            public int hashCode() {
                int result = 1;
                final Object $addTime = this.getAddTime();
                result = result * 59 + ($addTime == null ? 43 : $addTime.hashCode());
                final Object $address = this.getAddress();
                result = result * 59 + ($address == null ? 43 : $address.hashCode());
                result = result * 59 + this.getAuditionStatus();
                final Object $birth = this.getBirth();
                result = result * 59 + ($birth == null ? 43 : $birth.hashCode());
                result = result * 59 + this.getBuyHour();
                final Object $editTime = this.getEditTime();
                result = result * 59 + ($editTime == null ? 43 : $editTime.hashCode());
                final Object $followPerson = this.getFollowPerson();
                result = result * 59 + ($followPerson == null ? 43 : $followPerson.hashCode());
                final long $followPersonId = this.getFollowPersonId();
                // Folds the 64-bit id into 32 bits by XOR-ing the high half onto the low half.
                // Example: 5 >>> 32 is 0, 0 ^ 5 = 5, so 5 is added; for 4294967296 (2 to the 32nd)
                // the shift gives 1, 1 ^ 4294967296 = 4294967297, and the int cast keeps the low
                // 32 bits, 1.
                result = result * 59 + (int) ($followPersonId >>> 32 ^ $followPersonId);
                result = result * 59 + this.getFollowStatus();
                final long $gradeId = this.getGradeId();
                result = result * 59 + (int) ($gradeId >>> 32 ^ $gradeId);
                final Object $gradeName = this.getGradeName();
                result = result * 59 + ($gradeName == null ? 43 : $gradeName.hashCode());
                final Object $graduationTime = this.getGraduationTime();
                result = result * 59 + ($graduationTime == null ? 43 : $graduationTime.hashCode());
                final Object $head = this.getHead();
                result = result * 59 + ($head == null ? 43 : $head.hashCode());
                final long $id = this.getId();
                result = result * 59 + (int) ($id >>> 32 ^ $id);
                result = result * 59 + this.getIsDelete();
                result = result * 59 + this.getIsSelection();
                final Object $label = this.getLabel();
                result = result * 59 + ($label == null ? 43 : $label.hashCode());
                final Object $lastFollowTime = this.getLastFollowTime();
                result = result * 59 + ($lastFollowTime == null ? 43 : $lastFollowTime.hashCode());
                // Takes the raw IEEE 754 bits so that values Double.compare treats as equal,
                // including NaN, give the same hash, and 0.0 and -0.0 hash differently just as
                // they compare differently.
                final long $lessonAmount = Double.doubleToLongBits(this.getLessonAmount());
                // Same high-half XOR fold as the long ids, applied to the double's bits.
                result = result * 59 + (int) ($lessonAmount >>> 32 ^ $lessonAmount);
                result = result * 59 + this.getLevel();
                final Object $nextFollowTime = this.getNextFollowTime();
                result = result * 59 + ($nextFollowTime == null ? 43 : $nextFollowTime.hashCode());
                final long $parentId = this.getParentId();
                result = result * 59 + (int) ($parentId >>> 32 ^ $parentId);
                final Object $phone = this.getPhone();
                result = result * 59 + ($phone == null ? 43 : $phone.hashCode());
                final Object $relation = this.getRelation();
                result = result * 59 + ($relation == null ? 43 : $relation.hashCode());
                final Object $remarks = this.getRemarks();
                result = result * 59 + ($remarks == null ? 43 : $remarks.hashCode());
                final Object $school = this.getSchool();
                result = result * 59 + ($school == null ? 43 : $school.hashCode());
                final long $schoolId = this.getSchoolId();
                result = result * 59 + (int) ($schoolId >>> 32 ^ $schoolId);
                result = result * 59 + this.getSex();
                final Object $sighUpTime = this.getSighUpTime();
                result = result * 59 + ($sighUpTime == null ? 43 : $sighUpTime.hashCode());
                result = result * 59 + this.getSource();
                final Object $sparePhone = this.getSparePhone();
                result = result * 59 + ($sparePhone == null ? 43 : $sparePhone.hashCode());
                final Object $spareRelation = this.getSpareRelation();
                result = result * 59 + ($spareRelation == null ? 43 : $spareRelation.hashCode());
                result = result * 59 + this.getStatus();
                final Object $stuName = this.getStuName();
                result = result * 59 + ($stuName == null ? 43 : $stuName.hashCode());
                final Object $studentNum = this.getStudentNum();
                result = result * 59 + ($studentNum == null ? 43 : $studentNum.hashCode());
                result = result * 59 + this.getType();
                result = result * 59 + this.getUseHour();
                return result;
            }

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

            /**
             * Accepts any object, including null; nothing here checks or converts its type.
             */
            public void setGraduationTime(Object graduationTime) {
                this.graduationTime = graduationTime;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public void setId(long id) {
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

            /**
             * Any double is accepted, including NaN and negative values; equality handles NaN
             * consistently as described in equals.
             */
            public void setLessonAmount(double lessonAmount) {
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

            public void setSchoolId(long schoolId) {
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

            /**
             * Lists every field through its getter in declaration order; null strings and a null
             * graduationTime print as "null", and lessonAmount prints in Java's default double
             * format.
             */
            public String toString() {
                return "SchoolTeacherStudentBean.DataBean.StudentListBean(addTime=" + this.getAddTime() + ", address=" + this.getAddress() + ", auditionStatus=" + this.getAuditionStatus() + ", birth=" + this.getBirth() + ", buyHour=" + this.getBuyHour() + ", editTime=" + this.getEditTime() + ", followPerson=" + this.getFollowPerson() + ", followPersonId=" + this.getFollowPersonId() + ", followStatus=" + this.getFollowStatus() + ", gradeId=" + this.getGradeId() + ", gradeName=" + this.getGradeName() + ", graduationTime=" + this.getGraduationTime() + ", head=" + this.getHead() + ", id=" + this.getId() + ", isDelete=" + this.getIsDelete() + ", isSelection=" + this.getIsSelection() + ", label=" + this.getLabel() + ", lastFollowTime=" + this.getLastFollowTime() + ", lessonAmount=" + this.getLessonAmount() + ", level=" + this.getLevel() + ", nextFollowTime=" + this.getNextFollowTime() + ", parentId=" + this.getParentId() + ", phone=" + this.getPhone() + ", relation=" + this.getRelation() + ", remarks=" + this.getRemarks() + ", school=" + this.getSchool() + ", schoolId=" + this.getSchoolId() + ", sex=" + this.getSex() + ", sighUpTime=" + this.getSighUpTime() + ", source=" + this.getSource() + ", sparePhone=" + this.getSparePhone() + ", spareRelation=" + this.getSpareRelation() + ", status=" + this.getStatus() + ", stuName=" + this.getStuName() + ", studentNum=" + this.getStudentNum() + ", type=" + this.getType() + ", useHour=" + this.getUseHour() + ")";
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

            /**
             * Returns the untyped value as stored; callers must check its runtime type before
             * casting.
             */
            public Object getGraduationTime() {
                return graduationTime;
            }

            public String getHead() {
                return head;
            }

            public long getId() {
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

            public double getLessonAmount() {
                return lessonAmount;
            }

            /**
             * Getter of the stored level field, used by equals and hashCode; it is not consulted
             * by any expandable logic in this class.
             */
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

            public long getSchoolId() {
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
             * Always ITEM1 (1) for every student, so all student rows share one view type
             * regardless of their field values.
             */
            @Override
            public int getItemType() {
                return ITEM1;
            }
        }

        /**
         * Class details for one group. Uses the same equality, hash and toString scheme as
         * StudentListBean over its 23 fields, with id held as an int while the other ids in this
         * class are long.
         */
        public static class ClassBeanBean {

            private String addTime;
            private String classHour;
            private String className;
            private int classNum;
            private long classRoomId;
            private String classRoomName;
            private int classSchedulingNum;
            private String classTeacher;
            private long classTeacherId;
            private long classTypeId;
            private String classTypeName;
            private String closingTime;
            private long courseId;
            private String courseName;
            private String editTime;
            /**
             * An int, so equals compares it with != and hashCode adds it directly without the long
             * fold.
             */
            private int id;
            private int isClassScheduling;
            private int isClosing;
            private int isDelete;
            private String remark;
            private int reportedNum;
            private long schoolId;
            private int useClassNum;

            /**
             * Symmetric-equality hook for ClassBeanBean, used by equals on the other object.
             */
            protected boolean canEqual(Object other) {
                return other instanceof ClassBeanBean;
            }

            /**
             * Field-by-field comparison in declaration order, stopping at the first difference;
             * string fields are null-safe, numeric fields are compared exactly.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) return true;
                if (!(o instanceof ClassBeanBean)) return false;
                ClassBeanBean other = (ClassBeanBean) o;
                if (!other.canEqual((Object) this)) return false;
                Object this$addTime = this.getAddTime();
                Object other$addTime = other.getAddTime();
                if (this$addTime == null ? other$addTime != null : !this$addTime.equals(other$addTime)) return false;
                Object this$classHour = this.getClassHour();
                Object other$classHour = other.getClassHour();
                if (this$classHour == null ? other$classHour != null : !this$classHour.equals(other$classHour))
                    return false;
                Object this$className = this.getClassName();
                Object other$className = other.getClassName();
                if (this$className == null ? other$className != null : !this$className.equals(other$className))
                    return false;
                if (this.getClassNum() != other.getClassNum()) return false;
                // Compared as long values, so ids beyond the int range still distinguish records.
                if (this.getClassRoomId() != other.getClassRoomId()) return false;
                Object this$classRoomName = this.getClassRoomName();
                Object other$classRoomName = other.getClassRoomName();
                if (this$classRoomName == null ? other$classRoomName != null : !this$classRoomName.equals(other$classRoomName))
                    return false;
                if (this.getClassSchedulingNum() != other.getClassSchedulingNum()) return false;
                Object this$classTeacher = this.getClassTeacher();
                Object other$classTeacher = other.getClassTeacher();
                if (this$classTeacher == null ? other$classTeacher != null : !this$classTeacher.equals(other$classTeacher))
                    return false;
                if (this.getClassTeacherId() != other.getClassTeacherId()) return false;
                if (this.getClassTypeId() != other.getClassTypeId()) return false;
                Object this$classTypeName = this.getClassTypeName();
                Object other$classTypeName = other.getClassTypeName();
                if (this$classTypeName == null ? other$classTypeName != null : !this$classTypeName.equals(other$classTypeName))
                    return false;
                Object this$closingTime = this.getClosingTime();
                Object other$closingTime = other.getClosingTime();
                if (this$closingTime == null ? other$closingTime != null : !this$closingTime.equals(other$closingTime))
                    return false;
                if (this.getCourseId() != other.getCourseId()) return false;
                Object this$courseName = this.getCourseName();
                Object other$courseName = other.getCourseName();
                if (this$courseName == null ? other$courseName != null : !this$courseName.equals(other$courseName))
                    return false;
                Object this$editTime = this.getEditTime();
                Object other$editTime = other.getEditTime();
                if (this$editTime == null ? other$editTime != null : !this$editTime.equals(other$editTime))
                    return false;
                if (this.getId() != other.getId()) return false;
                if (this.getIsClassScheduling() != other.getIsClassScheduling()) return false;
                if (this.getIsClosing() != other.getIsClosing()) return false;
                if (this.getIsDelete() != other.getIsDelete()) return false;
                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
                if (this.getReportedNum() != other.getReportedNum()) return false;
                if (this.getSchoolId() != other.getSchoolId()) return false;
                if (this.getUseClassNum() != other.getUseClassNum()) return false;
                return true;
            }

            /**
             * PRIME holds the 59 multiplier used inline by the other classes; changing it here
             * alone would not affect them. Each reference field adds 43 when null, for example a
             * record with every field null or zero starts 1*59+43 = 102 after addTime.
             */
            @Override
            public int hashCode() {
                int PRIME = 59;
                int result = 1;
                Object $addTime = this.getAddTime();
                result = result * PRIME + ($addTime == null ? 43 : $addTime.hashCode());
                Object $classHour = this.getClassHour();
                result = result * PRIME + ($classHour == null ? 43 : $classHour.hashCode());
                Object $className = this.getClassName();
                result = result * PRIME + ($className == null ? 43 : $className.hashCode());
                result = result * PRIME + this.getClassNum();
                long $classRoomId = this.getClassRoomId();
                // High-half XOR fold, as in StudentListBean; a classRoomId below 2 to the 32nd
                // contributes its own value.
                result = result * PRIME + (int) ($classRoomId >>> 32 ^ $classRoomId);
                Object $classRoomName = this.getClassRoomName();
                result = result * PRIME + ($classRoomName == null ? 43 : $classRoomName.hashCode());
                result = result * PRIME + this.getClassSchedulingNum();
                Object $classTeacher = this.getClassTeacher();
                result = result * PRIME + ($classTeacher == null ? 43 : $classTeacher.hashCode());
                long $classTeacherId = this.getClassTeacherId();
                result = result * PRIME + (int) ($classTeacherId >>> 32 ^ $classTeacherId);
                long $classTypeId = this.getClassTypeId();
                result = result * PRIME + (int) ($classTypeId >>> 32 ^ $classTypeId);
                Object $classTypeName = this.getClassTypeName();
                result = result * PRIME + ($classTypeName == null ? 43 : $classTypeName.hashCode());
                Object $closingTime = this.getClosingTime();
                result = result * PRIME + ($closingTime == null ? 43 : $closingTime.hashCode());
                long $courseId = this.getCourseId();
                result = result * PRIME + (int) ($courseId >>> 32 ^ $courseId);
                Object $courseName = this.getCourseName();
                result = result * PRIME + ($courseName == null ? 43 : $courseName.hashCode());
                Object $editTime = this.getEditTime();
                result = result * PRIME + ($editTime == null ? 43 : $editTime.hashCode());
                // Added directly because id is an int here.
                result = result * PRIME + this.getId();
                result = result * PRIME + this.getIsClassScheduling();
                result = result * PRIME + this.getIsClosing();
                result = result * PRIME + this.getIsDelete();
                Object $remark = this.getRemark();
                result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
                result = result * PRIME + this.getReportedNum();
                long $schoolId = this.getSchoolId();
                // Same fold for schoolId, keeping the hash consistent with the long comparison in
                // equals.
                result = result * PRIME + (int) ($schoolId >>> 32 ^ $schoolId);
                result = result * PRIME + this.getUseClassNum();
                return result;
            }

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

            public void setClassRoomId(long classRoomId) {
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

            public void setClassTeacherId(long classTeacherId) {
                this.classTeacherId = classTeacherId;
            }

            public void setClassTypeId(long classTypeId) {
                this.classTypeId = classTypeId;
            }

            public void setClassTypeName(String classTypeName) {
                this.classTypeName = classTypeName;
            }

            public void setClosingTime(String closingTime) {
                this.closingTime = closingTime;
            }

            public void setCourseId(long courseId) {
                this.courseId = courseId;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public void setEditTime(String editTime) {
                this.editTime = editTime;
            }

            /**
             * Takes an int, matching the field; a value outside int range cannot be stored here.
             */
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

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReportedNum(int reportedNum) {
                this.reportedNum = reportedNum;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public void setUseClassNum(int useClassNum) {
                this.useClassNum = useClassNum;
            }

            /**
             * Prints every field through its getter in declaration order, with null strings shown
             * as "null".
             */
            public String toString() {
                return "SchoolTeacherStudentBean.DataBean.ClassBeanBean(addTime=" + this.getAddTime() + ", classHour=" + this.getClassHour() + ", className=" + this.getClassName() + ", classNum=" + this.getClassNum() + ", classRoomId=" + this.getClassRoomId() + ", classRoomName=" + this.getClassRoomName() + ", classSchedulingNum=" + this.getClassSchedulingNum() + ", classTeacher=" + this.getClassTeacher() + ", classTeacherId=" + this.getClassTeacherId() + ", classTypeId=" + this.getClassTypeId() + ", classTypeName=" + this.getClassTypeName() + ", closingTime=" + this.getClosingTime() + ", courseId=" + this.getCourseId() + ", courseName=" + this.getCourseName() + ", editTime=" + this.getEditTime() + ", id=" + this.getId() + ", isClassScheduling=" + this.getIsClassScheduling() + ", isClosing=" + this.getIsClosing() + ", isDelete=" + this.getIsDelete() + ", remark=" + this.getRemark() + ", reportedNum=" + this.getReportedNum() + ", schoolId=" + this.getSchoolId() + ", useClassNum=" + this.getUseClassNum() + ")";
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

            public long getClassRoomId() {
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

            public long getClassTeacherId() {
                return classTeacherId;
            }

            public long getClassTypeId() {
                return classTypeId;
            }

            public String getClassTypeName() {
                return classTypeName;
            }

            public String getClosingTime() {
                return closingTime;
            }

            public long getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getEditTime() {
                return editTime;
            }

            /**
             * Returns the int id that equals and hashCode use directly.
             */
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

            public String getRemark() {
                return remark;
            }

            public int getReportedNum() {
                return reportedNum;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public int getUseClassNum() {
                return useClassNum;
            }
        }
    }
}
