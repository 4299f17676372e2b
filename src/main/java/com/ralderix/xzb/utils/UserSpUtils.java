/*
 * Keeps the signed-in user's login id, password, token, login image URL and profile in the CONFIG
 * preferences through SPUtils. The LoginBean and school data are stored as Gson JSON strings. Each
 * id getter parses the "user_info" JSON anew on every call, so it reflects the latest
 * putLoginBean. Each id getter returns -1 when no profile is stored.
 */
package com.ralderix.xzb.utils;

import com.google.gson.Gson;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.SchoolMgrBean;

public class UserSpUtils {
    public static void putLoginId(String flag) {
        SPUtils.putString("login_id", flag);
    }

    public static void putLoginPwd(String flag) {
        SPUtils.putString("login_pwd", flag);
    }

    public static String getLoginId() {
        return SPUtils.getString("login_id", "");
    }

    public static String getLoginPwd() {
        return SPUtils.getString("login_pwd", "");
    }

    /**
     * One Gson instance is shared by every conversion here; Gson instances can be shared across
     * threads.
     */
    public static Gson gs = new Gson();


    public static void putLoginBean(LoginBean result) {
        String str = gs.toJson(result);
        SPUtils.putString("user_info", str);
    }

    /**
     * With nothing stored, the empty string makes Gson return null, so callers must handle a null
     * bean.
     */
    public static LoginBean getLoginBean() {
        String str = SPUtils.getString("user_info", "");
        return gs.fromJson(str, LoginBean.class);
    }

    /**
     * 本人相关的id
     */
    public static long getUserId() {
        // Returns -1 when no profile is stored, when data is missing, or when its id is 0 or
        // negative; getMechanismId applies the same checks to the mechanism id.
        String str = SPUtils.getString("user_info", "");
        LoginBean loginBean = gs.fromJson(str, LoginBean.class);
        if (loginBean != null && loginBean.getData() != null && loginBean.getData().getId()>0) {
            return loginBean.getData().getId();
        }
        return -1;
    }

    public static long getMechanismId() {
        String str = SPUtils.getString("user_info", "");
        LoginBean loginBean = gs.fromJson(str, LoginBean.class);
        if (loginBean != null && loginBean.getData() != null) {
            if(loginBean.getData().getMechanismId()>0){
                return loginBean.getData().getMechanismId();
            }
        }
        return -1;
    }

    public static void putLoginImgUrl(String url) {
        SPUtils.putString("login_url", url);
    }

    public static String getLoginImgUrl() {
        return SPUtils.getString("login_url", "");
    }

    public static void putSchoolBean(SchoolMgrBean.DataBean dataBean) {
        String str = gs.toJson(dataBean);
        SPUtils.putString("school_data", str);
    }


    /**
     * 作为校长相关 角色
     */
    public static LoginBean.ManagerUserInfo getManagerUserBean() {
        // Null when no manager info is stored or its id is 0 or less; getManagerUserId returns -1
        // under the same conditions.
        String str = SPUtils.getString("user_info", "");
        LoginBean loginBean = gs.fromJson(str, LoginBean.class);
        if (loginBean != null && loginBean.getManagerUserInfo() != null && loginBean.getManagerUserInfo().getId()>0) {
                return loginBean.getManagerUserInfo();
        }
        return null;
    }

    /**
     * 作为校长、教师 相关 角色
     */
    public static long getManagerSchoolId() {
        // Returns -1 unless the manager info holds a positive school id.
        String str = SPUtils.getString("user_info", "");
        LoginBean loginBean = gs.fromJson(str, LoginBean.class);
        if (loginBean != null && loginBean.getManagerUserInfo() != null  && loginBean.getManagerUserInfo().getSchoolId()>0) {
                return loginBean.getManagerUserInfo().getSchoolId();
        }
        return -1;
    }

    public static long getManagerUserId() {
        String str = SPUtils.getString("user_info", "");
        LoginBean loginBean = gs.fromJson(str, LoginBean.class);
        if (loginBean != null && loginBean.getManagerUserInfo()!=null && loginBean.getManagerUserInfo().getId()>0) {
                return loginBean.getManagerUserInfo().getId();
        }
        return -1;
    }

    public static void putUserToken(String token){
        SPUtils.putString("user_token", token);
    }

    public static String getUserToken(){
        return SPUtils.getString("user_token", "");
    }

    public static long getStudentMechanismId() {
        // Unlike the other getters there is no positivity check. When the profile has isStudent 1
        // and student data, the stored mechanism id is returned as it is, even 0; otherwise -1.
        String str = SPUtils.getString("user_info", "");
        LoginBean loginBean = gs.fromJson(str, LoginBean.class);
        if (loginBean != null && loginBean.getIsStudent() == 1 && loginBean.getStudent() != null) {
            return loginBean.getStudent().getMechanismId();
        }
        return  -1;
    }

}
