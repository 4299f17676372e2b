/*
 * Carries one boolean flag, set through the constructor and read directly.
 */
package com.ralderix.xzb.http.rx;

/**
 * 跳转登录
 */

public class Unlogin {

    public boolean outLogin;

    public Unlogin(boolean outLogin) {
        this.outLogin = outLogin;
    }
}
