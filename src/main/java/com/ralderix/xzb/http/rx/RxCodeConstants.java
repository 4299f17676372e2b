/*
 * Integer event codes, numbered 0 to 37 with no gaps or repeats, that pick out a kind of event on
 * the app's RxBus. A subscriber asks for one code plus a payload class, as CourseHomeActivity does
 * with IS_LOGIN and Boolean. Both sides must use the same constant for an event to reach its
 * listener. The fields are plain compile-time constants and the class keeps no state.
 */
package com.ralderix.xzb.http.rx;

/**
 * 账号切换
 * 续费弹框
 * 续费弹框关闭
 * 优惠券选中
 * 优惠券选中
 */
public class RxCodeConstants {
    /**
     * Each value here must stay unique; a new code should take the next free number, 38, so its
     * events cannot be mixed up with an existing one.
     */
    public static final int SWITCH_ME = 0;
    public static final int SCHOOL_MORE = 1;
    public static final int SWITCH_PAY_DIALOG = 2;
    public static final int CLOSE_PAY_DIALOG = 3;
    public static final int SELECT_PAY_COUPON = 4;
    public static final int SELECT_PAY_COUPON_POSTION = 5;
    public static final int REQUEST_SAVE_ORDER = 6;
    public static final int COURSE_GOURP_NUM = 7;
    public static final int USER_ROLE = 8;
    public static final int UPDATE_LOGIN_BEAN = 9;
    public static final int COURSE_CLASS_TIME = 10;
    public static final int UPDATE_ME = 11;
    public static final int WX_PAY_RESUTL = 12;
    /**
     * CourseHomeActivity listens on this code with a Boolean payload and reloads its course data
     * whenever any value arrives.
     */
    public static final int IS_LOGIN = 13;
    public static final int COURSE_HOME = 14;
    public static final int LESSON_FULL_SCREEN = 15;
    public static final int UPDATE_USER_TX = 16;
    public static final int WX_SHARE_RESUTL = 17;
    public static final int TUITION_MISC_ADD = 18;
    public static final int DISCOUNT_ADD_COURSE = 19;
    public static final int DISCOUNT_ADD_FEES = 20;
    public static final int CLASS_ADD = 21;
    /**班级行事规则 */
    public static final int CLASS_ARRANG_RULE = 22;
    /**班级行事历 */
    public static final int CLASS_ARRANG_CALENDAR = 23;
    public static final int SELECT_SUBJECT = 24;
    public static final int TEACHER_NAME = 25;
    public static final int TEACHER_PHONE = 26;
    public static final int EDIT_STUDENT_INFO = 27;
    public static final int SCHOOL_HEAD_DATA = 28;
    public static final int SELECT_PROJECT = 29;

    /**
     * 刷新请假数据
     */
    public static final int REFRESH_VACATE = 30;
    public static final int RENEW_MESSAGE = 31;
    public static final int SELECT_CLASS = 32;
    public static final int RECEIPT_REFRESH = 33;
    public static final int WARNING_NUM = 34;
    public static final int SSO = 35;
    public static final int RULER_PHOTO = 36;
    public static final int CALENDER_PHOTO = 37;
}
