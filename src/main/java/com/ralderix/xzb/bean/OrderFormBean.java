/*
 * Holds a response envelope of an integer status, a message string and one nested DataBean record,
 * filled through plain setters and read through getters, none of which check or convert values.
 * Only DataBean implements Parcelable, so only the nested record can cross a Parcel. Its
 * writeToParcel writes every field in a fixed sequence and its Parcel constructor reads them back
 * in exactly that sequence. The nested course object and the list of cart rows are rebuilt through
 * their own Parcelable machinery.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Outer holder whose three fields sit beside the record; since it does not implement Parcelable,
 * status and message are lost if only getData() is parcelled.
 */
public class OrderFormBean {

    /**
     * Null until setData is called, so callers of getData must handle null when no record was
     * supplied.
     */
    private DataBean data;
    /**
     * Stays 0 until setStatus runs; this is separate from DataBean's own status field, and neither
     * one updates the other.
     */
    private int status;
    /**
     * Null until set; kept and returned unchanged.
     */
    private String message;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Flat record of strings, ints and doubles plus one nested course and one list of cart rows;
     * its Parcelable contract depends on writeToParcel and DataBean(Parcel) handling the fields in
     * the same sequence with matching read and write calls.
     */
    public static class DataBean implements Parcelable {

        private String couponName;
        private String addTime;
        private String payTime;
        private String userPhone;
        private String editTime;
        private int cityId;
        private int couponId;
        private int type;
        private int orgType;
        /**
         * The money-like values (bonusMoney, price, payPrice, couponPrice) are doubles, so they
         * travel through the Parcel as 8-byte values via writeDouble and readDouble.
         */
        private double bonusMoney;
        private int payType;
        private String province;
        private String areaName;
        private int joinGroupNum;
        private double price;
        private int id;
        private int bonusType;
        private String consigneeAddress;
        private String consignee;
        private String orgName;
        private String tradeNo;
        private int provinceId;
        private String sendTime;
        private String name;
        private String payId;
        private String courierCode;
        private int status;
        private int payAnother;
        private int buyNum;
        private String code;
        private String city;
        private int goodsId;
        private String remark;
        private int orgId;
        private int vipGrade;
        private String courierName;
        private String payAnotherPhone;
        private double payPrice;
        private String consigneePhone;
        /**
         * Nested object written with writeParcelable, so its class must itself implement
         * Parcelable; null is allowed and comes back as null.
         */
        private CourseBean.RowsBean course;
        private int consigneeId;
        private String tradeType;
        private String takeTime;
        private int vipType;
        private int payAnotherUserId;
        private String userName;
        private int userId;
        private String orgPhone;
        private int areaId;
        private String orgLegalPerson;
        private double couponPrice;
        private int courierId;
        /**
         * Written with writeTypedList and rebuilt with SpCartListBean.RowsBean.CREATOR, so the
         * element class must expose that CREATOR and read back exactly what it writes.
         */
        private List<SpCartListBean.RowsBean> shoppingCarts;

        /**
         * All setters below store the given value directly with no range, null or format checks;
         * ints and doubles default to 0 and strings to null when never set.
         */
        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setOrgType(int orgType) {
            this.orgType = orgType;
        }

        public void setBonusMoney(double bonusMoney) {
            this.bonusMoney = bonusMoney;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setJoinGroupNum(int joinGroupNum) {
            this.joinGroupNum = joinGroupNum;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setCourierCode(String courierCode) {
            this.courierCode = courierCode;
        }

        /**
         * Sets the record's own status, not the outer OrderFormBean status returned by the outer
         * getStatus.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setPayAnother(int payAnother) {
            this.payAnother = payAnother;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public void setVipGrade(int vipGrade) {
            this.vipGrade = vipGrade;
        }

        public void setCourierName(String courierName) {
            this.courierName = courierName;
        }

        public void setPayAnotherPhone(String payAnotherPhone) {
            this.payAnotherPhone = payAnotherPhone;
        }

        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        /**
         * Accepts null; writeToParcel then writes a null marker, and the Parcel constructor
         * restores null.
         */
        public void setCourse(CourseBean.RowsBean course) {
            this.course = course;
        }

        public void setConsigneeId(int consigneeId) {
            this.consigneeId = consigneeId;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public void setPayAnotherUserId(int payAnotherUserId) {
            this.payAnotherUserId = payAnotherUserId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setOrgPhone(String orgPhone) {
            this.orgPhone = orgPhone;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setOrgLegalPerson(String orgLegalPerson) {
            this.orgLegalPerson = orgLegalPerson;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public void setCourierId(int courierId) {
            this.courierId = courierId;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list show up here and are parcelled.
         */
        public void setShoppingCarts(List<SpCartListBean.RowsBean> shoppingCarts) {
            this.shoppingCarts = shoppingCarts;
        }

        /**
         * Getters return the stored field as is; string getters may return null and numeric ones 0
         * when the value was never set.
         */
        public String getCouponName() {
            return couponName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getEditTime() {
            return editTime;
        }

        public int getCityId() {
            return cityId;
        }

        public int getCouponId() {
            return couponId;
        }

        public int getType() {
            return type;
        }

        public int getOrgType() {
            return orgType;
        }

        public double getBonusMoney() {
            return bonusMoney;
        }

        public int getPayType() {
            return payType;
        }

        public String getProvince() {
            return province;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getJoinGroupNum() {
            return joinGroupNum;
        }

        public double getPrice() {
            return price;
        }

        public int getId() {
            return id;
        }

        public int getBonusType() {
            return bonusType;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getName() {
            return name;
        }

        public String getPayId() {
            return payId;
        }

        public String getCourierCode() {
            return courierCode;
        }

        public int getStatus() {
            return status;
        }

        public int getPayAnother() {
            return payAnother;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public String getCode() {
            return code;
        }

        public String getCity() {
            return city;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getRemark() {
            return remark;
        }

        public int getOrgId() {
            return orgId;
        }

        public int getVipGrade() {
            return vipGrade;
        }

        public String getCourierName() {
            return courierName;
        }

        public String getPayAnotherPhone() {
            return payAnotherPhone;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        /**
         * May return null when no course was set or a null was parcelled.
         */
        public CourseBean.RowsBean getCourse() {
            return course;
        }

        public int getConsigneeId() {
            return consigneeId;
        }

        public String getTradeType() {
            return tradeType;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public int getVipType() {
            return vipType;
        }

        public int getPayAnotherUserId() {
            return payAnotherUserId;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserId() {
            return userId;
        }

        public String getOrgPhone() {
            return orgPhone;
        }

        public int getAreaId() {
            return areaId;
        }

        public String getOrgLegalPerson() {
            return orgLegalPerson;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public int getCourierId() {
            return courierId;
        }

        /**
         * Returns the stored list itself, so changes made by the caller alter this record; it may
         * be null, and a null list survives a Parcel round trip as null.
         */
        public List<SpCartListBean.RowsBean> getShoppingCarts() {
            return shoppingCarts;
        }

        /**
         * Returns 0 because none of the fields written below is a file descriptor, which is the
         * only case Parcelable flags through this bit mask.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write sequence here is the wire format that DataBean(Parcel) reads back
         * positionally. For example, if price were read before joinGroupNum, readDouble would take
         * joinGroupNum's 4 bytes plus half of price's 8, and every later field would shift. Any
         * new field has to be added at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, and readString returns null for it, so unset string fields
            // round-trip as null rather than as empty text.
            dest.writeString(this.couponName);
            dest.writeString(this.addTime);
            dest.writeString(this.payTime);
            dest.writeString(this.userPhone);
            dest.writeString(this.editTime);
            dest.writeInt(this.cityId);
            dest.writeInt(this.couponId);
            dest.writeInt(this.type);
            dest.writeInt(this.orgType);
            dest.writeDouble(this.bonusMoney);
            dest.writeInt(this.payType);
            dest.writeString(this.province);
            dest.writeString(this.areaName);
            dest.writeInt(this.joinGroupNum);
            dest.writeDouble(this.price);
            dest.writeInt(this.id);
            dest.writeInt(this.bonusType);
            dest.writeString(this.consigneeAddress);
            dest.writeString(this.consignee);
            dest.writeString(this.orgName);
            dest.writeString(this.tradeNo);
            dest.writeInt(this.provinceId);
            dest.writeString(this.sendTime);
            dest.writeString(this.name);
            dest.writeString(this.payId);
            dest.writeString(this.courierCode);
            dest.writeInt(this.status);
            dest.writeInt(this.payAnother);
            dest.writeInt(this.buyNum);
            dest.writeString(this.code);
            dest.writeString(this.city);
            dest.writeInt(this.goodsId);
            dest.writeString(this.remark);
            dest.writeInt(this.orgId);
            dest.writeInt(this.vipGrade);
            dest.writeString(this.courierName);
            dest.writeString(this.payAnotherPhone);
            dest.writeDouble(this.payPrice);
            dest.writeString(this.consigneePhone);
            // writeParcelable records the object's class name before its contents; flags is passed
            // through so the nested object sees the same write context.
            dest.writeParcelable(this.course, flags);
            dest.writeInt(this.consigneeId);
            dest.writeString(this.tradeType);
            dest.writeString(this.takeTime);
            dest.writeInt(this.vipType);
            dest.writeInt(this.payAnotherUserId);
            dest.writeString(this.userName);
            dest.writeInt(this.userId);
            dest.writeString(this.orgPhone);
            dest.writeInt(this.areaId);
            dest.writeString(this.orgLegalPerson);
            dest.writeDouble(this.couponPrice);
            dest.writeInt(this.courierId);
            // writeTypedList writes a length, using -1 for a null list, followed by each element
            // with its own null marker; createTypedArrayList in the constructor mirrors this
            // layout.
            dest.writeTypedList(this.shoppingCarts);
        }

        /**
         * No-argument constructor for building an empty record that is then filled through the
         * setters; every field starts at null or 0.
         */
        public DataBean() {
        }

        /**
         * Called only through CREATOR.createFromParcel; it reads in exactly the sequence
         * writeToParcel wrote. A mismatch does not fail at once, but it puts wrong values into
         * later fields or runs past the data.
         */
        protected DataBean(Parcel in) {
            this.couponName = in.readString();
            this.addTime = in.readString();
            this.payTime = in.readString();
            this.userPhone = in.readString();
            this.editTime = in.readString();
            this.cityId = in.readInt();
            this.couponId = in.readInt();
            this.type = in.readInt();
            this.orgType = in.readInt();
            this.bonusMoney = in.readDouble();
            this.payType = in.readInt();
            this.province = in.readString();
            this.areaName = in.readString();
            this.joinGroupNum = in.readInt();
            this.price = in.readDouble();
            this.id = in.readInt();
            this.bonusType = in.readInt();
            this.consigneeAddress = in.readString();
            this.consignee = in.readString();
            this.orgName = in.readString();
            this.tradeNo = in.readString();
            this.provinceId = in.readInt();
            this.sendTime = in.readString();
            this.name = in.readString();
            this.payId = in.readString();
            this.courierCode = in.readString();
            this.status = in.readInt();
            this.payAnother = in.readInt();
            this.buyNum = in.readInt();
            this.code = in.readString();
            this.city = in.readString();
            this.goodsId = in.readInt();
            this.remark = in.readString();
            this.orgId = in.readInt();
            this.vipGrade = in.readInt();
            this.courierName = in.readString();
            this.payAnotherPhone = in.readString();
            this.payPrice = in.readDouble();
            this.consigneePhone = in.readString();
            // The class loader lets readParcelable resolve the class name stored by
            // writeParcelable; a null written earlier comes back as null.
            this.course = in.readParcelable(CourseBean.RowsBean.class.getClassLoader());
            this.consigneeId = in.readInt();
            this.tradeType = in.readString();
            this.takeTime = in.readString();
            this.vipType = in.readInt();
            this.payAnotherUserId = in.readInt();
            this.userName = in.readString();
            this.userId = in.readInt();
            this.orgPhone = in.readString();
            this.areaId = in.readInt();
            this.orgLegalPerson = in.readString();
            this.couponPrice = in.readDouble();
            this.courierId = in.readInt();
            // createTypedArrayList returns null when writeTypedList wrote -1 for a null list;
            // otherwise it returns a new ArrayList built through the element CREATOR, so the list
            // is never the same instance that was written.
            this.shoppingCarts = in.createTypedArrayList(SpCartListBean.RowsBean.CREATOR);
        }

        /**
         * Android locates this public static field named CREATOR by reflection when unparcelling
         * DataBean, for example inside a Bundle or Intent extra; renaming it or making it
         * non-static breaks reading.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Hands the Parcel to the protected constructor, which does all the field reading.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the given length with every slot null; the framework fills
                // it when unparcelling arrays of DataBean.
                return new DataBean[size];
            }
        };
    }
}
