/*
 * Returns a new, empty MutableLiveData on each call and does not use the user name or password.
 */
package com.ralderix.xzb.viewmodel.login;

import android.arch.lifecycle.MutableLiveData;

import com.ralderix.xzb.bean.LoginBean;

public class LoginRepository {
    public MutableLiveData<LoginBean> getLoginBean(String userName, String pass) {
        return new MutableLiveData<>();
    }


}
