/*
 * Static helpers for the app's screens: navigation to activities, a login check, role and
 * price-text selection from a LoginBean, share URLs, weekday text and a live-course permission
 * check. Roles are built from two numeric flags, isCooperation and isTeacher. getUserRole turns
 * them into a RoleField constant, which vfyCourseLivePower then compares against. getCoursePrice
 * and getCoursePriceWay share one tier rule for choosing a price. getWeekMap builds the lookup map
 * that getWeekStr needs.
 */
package com.ralderix.xzb.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.ui.course.CourseInfoActivity;
import com.ralderix.xzb.ui.course.CourseInfoLineActivity;
import com.ralderix.xzb.ui.course.CourseInfoLiveActivity;
import com.ralderix.xzb.ui.login.LoginActivity;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.view.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XzbUtils {

    /**
     * Role strings returned by getUserRole; vfyCourseLivePower compares roles against these values
     * with equals.
     */
    public class RoleField{
        /**
         * 校长
         */
        public static final String HEADMASTER = "headmaster";
        /**
         * 校长VIP
         */
        public static final String HEADMASTER_VIP = "headmasterVip";
        /**
         * 老师
         */
        public static final String TEACHER = "teacher";
        /**
         * 老师VIP
         */
        public static final String TEACHER_VIP = "teacherVip";
        /**
         * 管理者
         */
        public static final String MANAGER = "manager";
        /**
         * 普通
         */
        public static final String COMMON = "common";

    }

    public static void goLogin(Context context) {
        LoginActivity.startActivity(context);
    }

    public static void goLogin(Context context, int sso) {
        LoginActivity.startActivity(context, sso);
    }

    public static void goMainActivity(Context context) {
        MainNewActivity.startActivity(context);
    }

    /**
     * A null course does nothing. Way 1 opens the live screen, way 2 opens CourseInfoLineActivity,
     * and any other way opens the generic course screen.
     */
    public static void goCourseInfoActivity(Context context, CourseBean.RowsBean courseBean) {
        if (courseBean == null)
            return;
        if (courseBean.getWay() == 1) {
            CourseInfoLiveActivity.startActivity(context, courseBean);
        } else if (courseBean.getWay() == 2) {
            CourseInfoLineActivity.startActivity(context, courseBean);
        } else {
            CourseInfoActivity.startActivity(context, courseBean);
        }
    }


    /**
     * 是否登录过
     *
     * @return
     */
    public static boolean isLogin() {
        // Logged in means the stored login id is non-empty; an exception while reading it is
        // printed and counts as not logged in.
        try {
            return !TextUtils.isEmpty(UserSpUtils.getLoginId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The cooperation flag wins over isTeacher, so (1, 3) gives the cooperation label. Otherwise
     * isTeacher picks the label, e.g. (0, 3) gives the VIP teacher label; values with no case,
     * such as 0, give an empty string.
     */
    public static String getRole(int isCooperation, int isTeacher) {
        String role = "";
        if (isCooperation == 1) {
            role = "合作用户";
        } else {
            switch (isTeacher) {
                case 1:
                    role = "合作教师";
                    break;
                case 2:
                    role = "管理员";
                    break;
                case 3:
                    role = "VIP教师";
                    break;
                case 4:
                    role = "通用教师";
                    break;
                case -1:
                    role = "试用用户";
                    break;
            }
        }
        return role;
    }

    /**
     * A group offer, when given, replaces the course's own prices. The tier is chosen by flags:
     * isTeacher > 0 or isCooperation == 1 gives the teacher price. Both flags -1 with at least one
     * mechanism project gives the principal price. Anything else gives the trial-user price, e.g.
     * isTeacher 0 and isCooperation 0. course must be non-null because its price is read outside
     * the try; an exception inside leaves price at the value reached so far.
     */
    public static String getCoursePrice(LoginBean loginBean, CourseBean.RowsBean course, CourseBean.GroupOfferListBean groupOffer) {
        Double price = course.getPrice();
        try {
            LoginBean.DataBean customer = loginBean.getData();
            List<LoginBean.MechanismProject> mechanismProjectList = loginBean.getMechanismProjectList();
            if (groupOffer != null) {
                if (customer.getIsTeacher() > 0 || customer.getIsCooperation() == 1) {
                    price = groupOffer.getTeacherOfferPrice();
                } else if (customer.getIsTeacher() == -1 && customer.getIsCooperation() == -1 && mechanismProjectList != null && mechanismProjectList.size() > 0) {
                    price = groupOffer.getPrincipalOfferPrice();
                } else {
                    price = groupOffer.getTrialUserOfferPrice();
                }
            } else {
                if (customer.getIsTeacher() > 0 || customer.getIsCooperation() == 1) {
                    price = course.getTeacherPrice();
                } else if (customer.getIsTeacher() == -1 && customer.getIsCooperation() == -1 && mechanismProjectList != null && mechanismProjectList.size() > 0) {
                    price = course.getPrincipalPrice();
                } else {
                    price = course.getTrialUserPrice();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return DoubleUtil.decimalPoint(price);
    }

    /**
     * cost == 1 marks a paid course. With no bean, no data or an id <= 0, it shows the teacher
     * price with a "from" suffix. A logged-in user gets the same tier rule as getCoursePrice,
     * formatted through fm_bonus. Other cost values give the free label, and a null course gives
     * an empty string.
     */
    public static String getCoursePriceWay(LoginBean loginBean, CourseBean.RowsBean course) {
        String str = "";
        try {
            if (course != null && course.getCost() == 1) {
                if (loginBean == null || loginBean.getData()==null || loginBean.getData().getId()<= 0) {
                    str = Utils.getContext().getString(R.string.fm_bonus, DoubleUtil.decimalPoint(course.getTeacherPrice())) + "起";
                } else {
                    LoginBean.DataBean customer = loginBean.getData();
                    List<LoginBean.MechanismProject> mechanismProjectList = loginBean.getMechanismProjectList();
                    Double price = Double.valueOf(course.getPrice());
                    if (customer.getIsTeacher() > 0 || customer.getIsCooperation() == 1) {
                        price = course.getTeacherPrice();
                    } else if (customer.getIsTeacher() == -1 && customer.getIsCooperation() == -1 && mechanismProjectList != null && mechanismProjectList.size() > 0) {
                        price = course.getPrincipalPrice();
                    } else {
                        price = course.getTrialUserPrice();
                    }
                    str = Utils.getContext().getString(R.string.fm_bonus, DoubleUtil.decimalPoint(price.doubleValue()));
                }

            } else if (course != null) {
                str = "免费";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * label only matters when way is 0 (values 1 to 4). Way 1 is the live label, way 2 comes from
     * a string resource, and any other way or label gives an empty string.
     */
    public static String getCourseType(int way, int label) {
        String str = "";
        if (way == 0) {
            switch (label) {
                case 1:
                    str = "热门推荐";
                    break;
                case 2:
                    str = "名师名课";
                    break;
                case 3:
                    str = "周三夜课";
                    break;
                case 4:
                    str = "学科培训";
                    break;
            }
        } else if (way == 1) {
            str = "在线直播";
        } else if (way == 2) {
            str = Utils.getContext().getResources().getString(R.string.course_report);
        }
        return str;
    }

    public static String getShareProjectUrl(long id) {
        // Prepends a fixed scheme, host and port to the share_project_url resource, formatted with
        // the id; getShareCourseUrl below formats its resource with no prefix.
        return "https://203.0.113.10:8000" + Utils.getContext().getResources().getString(R.string.share_project_url, String.valueOf(id));
    }

    public static String getShareCourseUrl(long id) {
        return Utils.getContext().getResources().getString(R.string.share_course_url, String.valueOf(id));
    }

    /**
     * 获取登录角色
     *
     * @param loginBean
     * @return
     */
    public static String getUserRole(LoginBean loginBean) {
        if (loginBean != null && loginBean.getData() != null) {
            LoginBean.DataBean dataBean = loginBean.getData();
            int isCooperation = dataBean.getIsCooperation();
            int isTeacher = dataBean.getIsTeacher();
            try {
                // Check order matters: cooperation is tested before isTeacher, so a cooperation
                // user is always a headmaster role, split by whether vipInfo exists. isTeacher 3
                // and 4 both map to TEACHER_VIP. A null bean, null data or an unmatched flag gives
                // "", which vfyCourseLivePower denies for live courses that have a train id.
                if (isCooperation == 1 && loginBean.getVipInfo() == null) {
                    return RoleField.HEADMASTER;
                } else if (isCooperation == 1 && loginBean.getVipInfo() != null) {
                    return RoleField.HEADMASTER_VIP;
                } else if (isTeacher == 1) {
                    return RoleField.TEACHER;
                } else if (isTeacher == 2) {
                    return RoleField.MANAGER;
                } else if (isTeacher == 3 || isTeacher == 4) {
                    return RoleField.TEACHER_VIP;
                } else if (isTeacher == -1) {
                    return RoleField.COMMON;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static boolean isXzOrTeacher(LoginBean loginBean) {
        boolean isTeacherRole = false;
        if (loginBean != null && loginBean.getData() != null) {
            LoginBean.DataBean dataBean = loginBean.getData();
            int isCooperation = dataBean.getIsCooperation();
            int isTeacher = dataBean.getIsTeacher();
            try {
                // True for cooperation users with or without vipInfo, and for isTeacher 2 or -1.
                // False for isTeacher 1, 3 or 4, for unmatched values, and for a null bean or
                // data.
                if (isCooperation == 1 && loginBean.getVipInfo() == null) {
                    isTeacherRole = true;
                } else if (isCooperation == 1 && loginBean.getVipInfo() != null) {
                    isTeacherRole = true;
                } else if (isTeacher == 1) {
                    isTeacherRole = false;
                } else if (isTeacher == 2) {
                    isTeacherRole = true;
                } else if (isTeacher == 3) {
                    isTeacherRole = false;
                } else if (isTeacher == 4) {
                    isTeacherRole = false;
                } else if (isTeacher == -1) {
                    isTeacherRole = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isTeacherRole;
    }

    public static boolean getManageMasterRole(LoginBean loginBean) {
        boolean b = true;
        if (loginBean != null) {
            // When managerUserInfo exists it alone decides: roleType 1 gives false. Otherwise
            // isTeacher 2 in data gives false. Every other case, including a null bean, returns
            // true.
            LoginBean.ManagerUserInfo managerUserBean = loginBean.getManagerUserInfo();
            if (managerUserBean != null) {
                int roleType = managerUserBean.getRoleType();
                if (roleType == 1) {
                    b = false;
                }
            } else {
                LoginBean.DataBean dataBean = loginBean.getData();
                if (dataBean != null) {
                    // 管理端管理员
                    if (dataBean.getIsTeacher() == 2) {
                        b = false;
                    }
                }
            }
        }
        return b;
    }

    public static List<KvBean> getPhotoData() {
        // Keys "0" and "1" identify the camera and album choices for whoever handles the
        // selection.
        List<KvBean> kvList = new ArrayList();
        kvList.add(new KvBean("0", "打开照相机"));
        kvList.add(new KvBean("1", "从手机相册获取"));
        return kvList;
    }

    public static void goWebActivity(Context context, String mUrl, String mTitle) {
        // With no network it shows a short toast and starts nothing; otherwise URL and title
        // travel as the extras "mUrl" and "mTitle".
        if (CheckNetwork.isNetworkConnected(context)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("mUrl", mUrl);
            intent.putExtra("mTitle", mTitle);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("当前网络不可用，请检查你的网络设置");
        }
    }

    /**
     * 获取星期Map
     * @return
     */
    public static Map<String,String> getWeekMap(){
        // Keys run "1" to "7" with "1" meaning Sunday; getWeekStr looks each comma-separated entry
        // up here.
        Map<String,String> weekMap = new HashMap<>();
        weekMap.put("1","周日");
        weekMap.put("2","周一");
        weekMap.put("3","周二");
        weekMap.put("4","周三");
        weekMap.put("5","周四");
        weekMap.put("6","周五");
        weekMap.put("7","周六");
        return weekMap;
    }

    /**
     * 获取星期字符串 周日放在最后一天
     * @param weekList
     * @return
     */
    public static String getWeekStr(Map<String,String> weekMap,String weekList){
        // Each code is looked up in weekMap and followed by the separator, except Sunday, which is
        // held back and placed last. Example with the getWeekMap map: "1,2,4" gives Monday,
        // Wednesday, Sunday. Other entries keep input order, and duplicates repeat.
        String[] strings = weekList.split(",");
        StringBuffer sb = new StringBuffer();
        String sunDay = "";
        for (int i = 0; i < strings.length; i++) {
            String s = weekMap.get(strings[i]);
            if(s.equals("周日")){
                sunDay = s;
            }else{
                sb.append(s+"、");
            }
        }
        // With Sunday present, the separator left by the last weekday already sits before it, so
        // no trimming is needed.
        if(!TextUtils.isEmpty(sunDay)){
            sb.append(sunDay);
            return sb.toString();
        }
        String str = sb.toString();
        // Without Sunday, the last character is the trailing separator and is cut off, e.g. "2,3"
        // gives Monday and Tuesday joined by one separator.
        return str.substring(0,str.length()-1);
    }

    /**
     *  验证课程直播权限
     * @param role
     * @param loginBean
     * @param powerIds
     * @param course
     * @return
     */
    public static boolean vfyCourseLivePower(String role, LoginBean loginBean, List<Integer> powerIds, CourseBean.RowsBean course){
        // Access is granted unless the course is live (way 1) with trainId > 0. In that case
        // HEADMASTER needs trainId in powerIds, and HEADMASTER_VIP passes outright if it is an old
        // VIP, else needs the same list check. TEACHER needs its projectId to equal trainId, and
        // TEACHER_VIP always passes. COMMON, MANAGER, "" and any other role are denied.
        boolean power = true;
        int trainId = course.getTrainId();
        if (trainId > 0 && course.getWay() == 1) {
            if (role.equals(RoleField.HEADMASTER)) {
                if (!powerIds.contains(trainId)){
                    power = false;
                }
            } else if (role.equals(RoleField.HEADMASTER_VIP)) {
                if (loginBean.getVipInfo().isOldVip()) {
                } else {
                    if (!powerIds.contains(trainId)){
                        power = false;
                    }
                }
            } else if (role.equals(RoleField.TEACHER)) {
                if (loginBean.getData().getProjectId() != trainId){
                    power = false;
                }
            } else if (role.equals(RoleField.TEACHER_VIP)) {
            } else if (role.equals(RoleField.COMMON)) {
                power = false;
            }else{
                power = false;
            }
        }
        return power;
    }

}
