/*
 * A login result is held as plain mutable objects: top-level scalars (status, message, flags,
 * token) plus references to nested objects for account data, membership, organisation, manager,
 * student and a list of projects. Every class only stores and returns values; no method validates,
 * converts or derives anything, so all meaning comes from whoever fills and reads them. Nothing
 * ties the nested objects together: an account id, a student id and a project's mechanismId are
 * set independently and never compared. Until a setter runs, reference fields are null, numeric
 * fields 0 and boolean fields false, per Java's field defaults.
 */
package com.ralderix.xzb.bean;

import java.util.List;

/**
 * Top-level holder; it keeps the nested objects by reference, so reading getData() and changing
 * the result through its setters alters the same instance this object holds.
 */
public class LoginBean {

	/**
	 * No range is enforced; an unset status reads as 0, which cannot be told apart from a status
	 * explicitly set to 0.
	 */
	private int status;
	/**
	 * Read through isFirstLoginMoney() rather than a get-prefixed getter, which under the
	 * JavaBeans convention still maps to a property named firstLoginMoney.
	 */
	private boolean firstLoginMoney;
	private String message;
	/**
	 * Each nested reference below stays null until its setter is called, so callers must
	 * null-check before reading through getData(), getVipInfo() and the others.
	 */
	private DataBean data;
	private VipInfoBean vipInfo;
	private MechanismBean mechanism;
	private ManagerUserInfo managerUserInfo;
	/**
	 * Holds whatever List instance was passed in; it may be null, empty or contain duplicates,
	 * since nothing here checks.
	 */
	private List<MechanismProject> mechanismProjectList;
	/**
	 * These two flags are ints, not booleans, so any integer is accepted;
	 * getIsStudent()/setIsStudent map to a JavaBeans property literally named isStudent.
	 */
	private int isStudent;
	private int isManageStudent;
	private StudentBean student;
	/**
	 * Stored and returned as given; no expiry, format or emptiness check happens in this class.
	 */
	private String token;

	public void setStatus(int status) {
		this.status = status;
	}


	public void setMessage(String message) {
		this.message = message;
	}

	public void setFirstLoginMoney(boolean firstLoginMoney) {
		this.firstLoginMoney = firstLoginMoney;
	}

	public void setIsStudent(int isStudent) {
		this.isStudent = isStudent;
	}

	public void setIsManageStudent(int isManageStudent) {
		this.isManageStudent = isManageStudent;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setVipInfo(VipInfoBean vipInfo) {
		this.vipInfo = vipInfo;
	}

	public void setMechanism(MechanismBean mechanism) {
		this.mechanism = mechanism;
	}

	public void setManagerUserInfo(ManagerUserInfo managerUserInfo) {
		this.managerUserInfo = managerUserInfo;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later edits to that list by the
	 * caller are visible through getMechanismProjectList().
	 */
	public void setMechanismProjectList(List<MechanismProject> mechanismProjectList) {
		this.mechanismProjectList = mechanismProjectList;
	}

	public void setStudent(StudentBean student) {
		this.student = student;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public boolean isFirstLoginMoney() {
		return firstLoginMoney;
	}

	public int getIsStudent() {
		return isStudent;
	}

	public int getIsManageStudent() {
		return isManageStudent;
	}

	public String getToken() {
		return token;
	}

	public DataBean getData() {
		return data;
	}

	public VipInfoBean getVipInfo() {
		return vipInfo;
	}

	public MechanismBean getMechanism() {
		return mechanism;
	}

	public ManagerUserInfo getManagerUserInfo() {
		return managerUserInfo;
	}

	/**
	 * Returns the stored list itself; adding or removing elements through the result changes this
	 * bean's contents directly.
	 */
	public List<MechanismProject> getMechanismProjectList() {
		return mechanismProjectList;
	}

	public StudentBean getStudent() {
		return student;
	}


	/**
	 * Declares only private fields and no methods, so the class itself offers no way to read or
	 * write them.
	 */
	public static class MechanismBean {

		private int id;
		private int customerId;
		private String customerType;
		private String mechanismName;
		private String mechanismType;
		private int provinceId;
		private int cityId;
		private int areaId;
		private String address;
		private String addTime;
		private String customerName;
		private String customerPhone;
		private String customerEmail;
		private String currentScale;
		private String idNumber;
		private String idJustUrl;
		private String idBackUrl;
		private String registrationNumber;
		private String businessLinceseNo;
		private String businessLinceseUrl;
		private String creditCode;
		private String creditUrl;
		private String organizationCode;
		/**
		 * Unlike the String ids above, these codes are ints; an unset one reads as 0.
		 */
		private int certificatesType;
		private int isLegal;
		private String authorizationUrl;
		private int status;
		private String province;
		private String city;
		private String area;
		private String editTime;
		private String agreementUrl;
		private int cooperationType;
		/**
		 * Declared as Object, so any reference type fits; code reading it must check the runtime
		 * type before casting or risk a ClassCastException.
		 */
		private Object customerVip;
		private String manageSubjects;
		private String annexUrl;
	}
	/**
	 * Its id and schoolId are boxed Longs, so unlike the primitive fields elsewhere they can be
	 * null.
	 */
	public static class ManagerUserInfo {

		/**
		 * A null here is legal; assigning getId() to a primitive long unboxes it and throws
		 * NullPointerException when it is null.
		 */
		private Long id;
		private String head;
		private String phone;
		private String nickName;
		private String name;
		private String remark;
		/**
		 * Plain int with no range check; unset reads as 0.
		 */
		private int roleType;
		private Long schoolId;


		/**
		 * Returns the boxed value unchanged, possibly null.
		 */
		public Long getId() {
			return id;
		}

		public int getRoleType() {
			return roleType;
		}

		/**
		 * Same null rule as getId(): unboxing a null schoolId into a long throws
		 * NullPointerException.
		 */
		public Long getSchoolId() {
			return schoolId;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public void setHead(String head) {
			this.head = head;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setRoleType(int roleType) {
			this.roleType = roleType;
		}

		public void setSchoolId(Long schoolId) {
			this.schoolId = schoolId;
		}

		public String getHead() {
			return head;
		}

		public String getName() {
			return name;
		}

		public String getNickName() {
			return nickName;
		}

		public String getPhone() {
			return phone;
		}

		public String getRemark() {
			return remark;
		}
	}

	/**
	 * One entry of LoginBean's project list; its ids are primitive longs, so they cannot be null
	 * and read 0 when unset.
	 */
	public static class MechanismProject {

		private long id;
		private long userId;
		private long mechanismId;
		/**
		 * mechanismId and projectId are long here while DataBean keeps int versions; comparing
		 * them widens the int, but an int field cannot hold a value above 2147483647.
		 */
		private long projectId;
		private String projectName;
		private int projectTypeId;
		private int status;
		/**
		 * Subject ids and names are each kept as a single String; no splitting, and no check that
		 * the two strings stay in step, happens here.
		 */
		private String subjectIds;
		private String subjectNames;

		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public long getUserId() {
			return userId;
		}

		public void setUserId(long userId) {
			this.userId = userId;
		}

		public long getMechanismId() {
			return mechanismId;
		}

		public void setMechanismId(long mechanismId) {
			this.mechanismId = mechanismId;
		}

		public long getProjectId() {
			return projectId;
		}

		public void setProjectId(long projectId) {
			this.projectId = projectId;
		}

		public String getProjectName() {
			return projectName;
		}

		public void setProjectName(String projectName) {
			this.projectName = projectName;
		}

		public int getProjectTypeId() {
			return projectTypeId;
		}

		public void setProjectTypeId(int projectTypeId) {
			this.projectTypeId = projectTypeId;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getSubjectIds() {
			return subjectIds;
		}

		public void setSubjectIds(String subjectIds) {
			this.subjectIds = subjectIds;
		}

		public String getSubjectNames() {
			return subjectNames;
		}

		public void setSubjectNames(String subjectNames) {
			this.subjectNames = subjectNames;
		}
	}

	/**
	 * Membership data held as independent fields; no method relates startTime, endTime, delayTime
	 * or expiryDate to one another.
	 */
	public static class VipInfoBean {

		private int id;
		private int customerId;
		/**
		 * Times are plain Strings; nothing parses them or checks that startTime comes before
		 * endTime.
		 */
		private String startTime;
		private String endTime;
		private int type;
		private String delayTime;
		private int regSource;
		/**
		 * The JavaBeans pair isOldVip()/setOldVip(boolean) names the property oldVip, not
		 * isOldVip, even though the field itself is called isOldVip.
		 */
		private boolean isOldVip;
		private int expiryDate;
		/**
		 * Rates are doubles, so binary floating-point rounding applies; for example 0.1 + 0.2
		 * evaluates to 0.30000000000000004, not exactly 0.3.
		 */
		private double mallDiscountRate;
		private double collegeDiscountRate;
		private double collageLineDiscountRate;
		private int vipGrade;
		private int giveAccountNum;
		private int status;
		private int mechanismId;
		private String addTime;
		private String editTime;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getCustomerId() {
			return customerId;
		}

		public void setCustomerId(int customerId) {
			this.customerId = customerId;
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

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getDelayTime() {
			return delayTime;
		}

		public void setDelayTime(String delayTime) {
			this.delayTime = delayTime;
		}

		public int getRegSource() {
			return regSource;
		}

		public void setRegSource(int regSource) {
			this.regSource = regSource;
		}

		/**
		 * Boolean getter with the is-prefix, returning the field directly.
		 */
		public boolean isOldVip() {
			return isOldVip;
		}

		/**
		 * Assigns without this because the parameter name oldVip differs from the field name
		 * isOldVip, so there is no shadowing.
		 */
		public void setOldVip(boolean oldVip) {
			isOldVip = oldVip;
		}

		public int getExpiryDate() {
			return expiryDate;
		}

		public void setExpiryDate(int expiryDate) {
			this.expiryDate = expiryDate;
		}

		public double getMallDiscountRate() {
			return mallDiscountRate;
		}

		public void setMallDiscountRate(double mallDiscountRate) {
			this.mallDiscountRate = mallDiscountRate;
		}

		public double getCollegeDiscountRate() {
			return collegeDiscountRate;
		}

		public void setCollegeDiscountRate(double collegeDiscountRate) {
			this.collegeDiscountRate = collegeDiscountRate;
		}

		public double getCollageLineDiscountRate() {
			return collageLineDiscountRate;
		}

		public void setCollageLineDiscountRate(double collageLineDiscountRate) {
			this.collageLineDiscountRate = collageLineDiscountRate;
		}

		public int getVipGrade() {
			return vipGrade;
		}

		public void setVipGrade(int vipGrade) {
			this.vipGrade = vipGrade;
		}

		public int getGiveAccountNum() {
			return giveAccountNum;
		}

		public void setGiveAccountNum(int giveAccountNum) {
			this.giveAccountNum = giveAccountNum;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public int getMechanismId() {
			return mechanismId;
		}

		public void setMechanismId(int mechanismId) {
			this.mechanismId = mechanismId;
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
	}

	/**
	 * Account record holding several dozen independent fields; only setters and getters exist, and
	 * none cross-check, for example, vipStatus against vipGrade.
	 */
	public static class DataBean {

		private int id;
		private int customerId;
		private String code;
		private String userName;
		private String password;
		private String paymentPassword;
		private String portraitUrl;
		private String sex;
		private int provinceId;
		private String province;
		private int cityId;
		private String city;
		private int areaId;
		private String area;
		private String birthDate;
		/**
		 * The three amount fields are doubles; sums of them carry floating-point rounding, for
		 * example 0.1 + 0.2 gives 0.30000000000000004.
		 */
		private double rechargePrice;
		private double activityPrice;
		/**
		 * phone and userPhone are separate fields with separate accessors; setting one never
		 * updates the other.
		 */
		private String phone;
		private String userPhone;
		private int status;
		private String addTime;
		private String editTime;
		/**
		 * A String here, while VipInfoBean keeps its regSource as an int.
		 */
		private String regSource;
		private String graduationDate;
		private String graduateSchool;
		private String teachingTime;
		/**
		 * int here, whereas MechanismProject stores projectId as long.
		 */
		private int projectId;
		private String subjectIds;
		private String projectName;
		private String subjectNames;
		private String teachingStyle;
		/**
		 * These flags are ints with no range check, so any integer passes and 0 is the unset
		 * value.
		 */
		private int isCooperation;
		private int vipStatus;
		private int vipGrade;
		private int mechanismId;
		private String mechanismName;
		private int isTeacher;
		private int isGiven;
		private String validTime;
		private double givePrice;
		/**
		 * Stored as given; nothing in this class increments or resets it.
		 */
		private int remindTimes;

		public void setActivityPrice(double activityPrice) {
			this.activityPrice = activityPrice;
		}

		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public void setAreaId(int areaId) {
			this.areaId = areaId;
		}

		public void setBirthDate(String birthDate) {
			this.birthDate = birthDate;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public void setCityId(int cityId) {
			this.cityId = cityId;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setCustomerId(int customerId) {
			this.customerId = customerId;
		}

		public void setEditTime(String editTime) {
			this.editTime = editTime;
		}

		public void setGivePrice(double givePrice) {
			this.givePrice = givePrice;
		}

		public void setGraduateSchool(String graduateSchool) {
			this.graduateSchool = graduateSchool;
		}

		public void setGraduationDate(String graduationDate) {
			this.graduationDate = graduationDate;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setIsCooperation(int isCooperation) {
			this.isCooperation = isCooperation;
		}

		public void setIsGiven(int isGiven) {
			this.isGiven = isGiven;
		}

		public void setIsTeacher(int isTeacher) {
			this.isTeacher = isTeacher;
		}

		public void setMechanismId(int mechanismId) {
			this.mechanismId = mechanismId;
		}

		public void setMechanismName(String mechanismName) {
			this.mechanismName = mechanismName;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public void setPaymentPassword(String paymentPassword) {
			this.paymentPassword = paymentPassword;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public void setPortraitUrl(String portraitUrl) {
			this.portraitUrl = portraitUrl;
		}

		public void setProjectId(int projectId) {
			this.projectId = projectId;
		}

		public void setProjectName(String projectName) {
			this.projectName = projectName;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public void setProvinceId(int provinceId) {
			this.provinceId = provinceId;
		}

		public void setRechargePrice(double rechargePrice) {
			this.rechargePrice = rechargePrice;
		}

		public void setRegSource(String regSource) {
			this.regSource = regSource;
		}

		public void setRemindTimes(int remindTimes) {
			this.remindTimes = remindTimes;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setSubjectIds(String subjectIds) {
			this.subjectIds = subjectIds;
		}

		public void setSubjectNames(String subjectNames) {
			this.subjectNames = subjectNames;
		}

		public void setTeachingStyle(String teachingStyle) {
			this.teachingStyle = teachingStyle;
		}

		public void setTeachingTime(String teachingTime) {
			this.teachingTime = teachingTime;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setUserPhone(String userPhone) {
			this.userPhone = userPhone;
		}

		public void setValidTime(String validTime) {
			this.validTime = validTime;
		}

		public void setVipGrade(int vipGrade) {
			this.vipGrade = vipGrade;
		}

		public void setVipStatus(int vipStatus) {
			this.vipStatus = vipStatus;
		}

		public String getTeachingStyle() {
			return teachingStyle;
		}

		public double getGivePrice() {
			return givePrice;
		}

		public String getGraduateSchool() {
			return graduateSchool;
		}

		public String getCode() {
			return code;
		}

		public String getAddTime() {
			return addTime;
		}

		public String getCity() {
			return city;
		}

		public String getUserPhone() {
			return userPhone;
		}

		public String getPaymentPassword() {
			return paymentPassword;
		}

		public String getEditTime() {
			return editTime;
		}

		public int getCityId() {
			return cityId;
		}

		public String getTeachingTime() {
			return teachingTime;
		}

		public int getVipGrade() {
			return vipGrade;
		}

		public String getPassword() {
			return password;
		}

		public double getActivityPrice() {
			return activityPrice;
		}

		public String getProvince() {
			return province;
		}

		public int getCustomerId() {
			return customerId;
		}

		public int getId() {
			return id;
		}

		public String getArea() {
			return area;
		}

		public double getRechargePrice() {
			return rechargePrice;
		}

		public String getMechanismName() {
			return mechanismName;
		}

		public String getPortraitUrl() {
			return portraitUrl;
		}

		public String getSex() {
			return sex;
		}

		public String getRegSource() {
			return regSource;
		}

		public int getIsCooperation() {
			return isCooperation;
		}

		public String getUserName() {
			return userName;
		}

		public String getBirthDate() {
			return birthDate;
		}


		public int getMechanismId() {
			return mechanismId;
		}

		public int getProvinceId() {
			return provinceId;
		}

		public int getRemindTimes() {
			return remindTimes;
		}

		public int getAreaId() {
			return areaId;
		}

		public String getGraduationDate() {
			return graduationDate;
		}

		public String getPhone() {
			return phone;
		}

		public int getIsGiven() {
			return isGiven;
		}

		public String getValidTime() {
			return validTime;
		}

		public int getIsTeacher() {
			return isTeacher;
		}

		public String getProjectName() {
			return projectName;
		}

		public int getVipStatus() {
			return vipStatus;
		}

		public int getProjectId() {
			return projectId;
		}

		public int getStatus() {
			return status;
		}

		public String getSubjectIds() {
			return subjectIds;
		}

		public String getSubjectNames() {
			return subjectNames;
		}
	}

	/**
	 * Student record; like DataBean it only stores values, so fields such as buyHour and useHour
	 * are never related or recomputed here.
	 */
	public static class StudentBean {

		private int id;
		private String stuName;
		private String phone;
		private int schoolId;
		private String school;
		/**
		 * sex is an int here, while DataBean keeps its sex as a String, so the two cannot be
		 * compared directly.
		 */
		private int sex;
		private String birth;

		private String graduationTime;

		private String head;
		/**
		 * isDelete is an int flag; nothing here filters out or treats differently an object with a
		 * non-zero value.
		 */
		private int isDelete;
		private int source;
		private String studentNum;
		private String password;
		private String address;
		private String addTime;
		private String editTime;
		private int type;
		/**
		 * lessonAmount, buyHour and useHour are independent ints; no remaining count is derived
		 * here, and a caller subtracting them can get a negative result.
		 */
		private int lessonAmount;
		private int mechanismId;
		private String remarks;
		private String contactName;
		private int followStatus;
		private String lastFollowTime;
		private String nextFollowTime;
		private String followPerson;
		private int status;
		private int followPersonId;
		private String relation;
		/**
		 * Purchased and used hours are set separately; nothing keeps useHour at or below buyHour.
		 */
		private int buyHour;
		private int useHour;
		private String mechanismName;
		private String gradeName;
		private int auditionStatus;
		private String spareRelation;
		private String sparePhone;
		private int isSelection;
		private String label;
		private String openId;
		private int parentId;
		/**
		 * Kept as a String under its existing field name; accessors getSighUpTime/setSighUpTime
		 * follow that spelling.
		 */
		private String sighUpTime;
		private int childId;
		private int gradeId;
		private int level;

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

		public void setChildId(int childId) {
			this.childId = childId;
		}

		public void setContactName(String contactName) {
			this.contactName = contactName;
		}

		public void setEditTime(String editTime) {
			this.editTime = editTime;
		}

		public void setFollowPerson(String followPerson) {
			this.followPerson = followPerson;
		}

		public void setFollowPersonId(int followPersonId) {
			this.followPersonId = followPersonId;
		}

		public void setFollowStatus(int followStatus) {
			this.followStatus = followStatus;
		}

		public void setGradeId(int gradeId) {
			this.gradeId = gradeId;
		}

		public void setGradeName(String gradeName) {
			this.gradeName = gradeName;
		}

		public void setGraduationTime(String graduationTime) {
			this.graduationTime = graduationTime;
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

		public void setMechanismId(int mechanismId) {
			this.mechanismId = mechanismId;
		}

		public void setMechanismName(String mechanismName) {
			this.mechanismName = mechanismName;
		}

		public void setNextFollowTime(String nextFollowTime) {
			this.nextFollowTime = nextFollowTime;
		}

		public void setOpenId(String openId) {
			this.openId = openId;
		}

		public void setParentId(int parentId) {
			this.parentId = parentId;
		}

		public void setPassword(String password) {
			this.password = password;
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

		public int getChildId() {
			return childId;
		}

		public String getContactName() {
			return contactName;
		}

		public String getEditTime() {
			return editTime;
		}

		public String getFollowPerson() {
			return followPerson;
		}

		public int getFollowPersonId() {
			return followPersonId;
		}

		public int getFollowStatus() {
			return followStatus;
		}

		public int getGradeId() {
			return gradeId;
		}

		public String getGradeName() {
			return gradeName;
		}

		public String getGraduationTime() {
			return graduationTime;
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

		public int getMechanismId() {
			return mechanismId;
		}

		public String getMechanismName() {
			return mechanismName;
		}

		public String getNextFollowTime() {
			return nextFollowTime;
		}

		public String getOpenId() {
			return openId;
		}

		public int getParentId() {
			return parentId;
		}

		public String getPassword() {
			return password;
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

		/**
		 * Returns the stored count as is; no difference with getBuyHour() is computed.
		 */
		public int getUseHour() {
			return useHour;
		}
	}


}
