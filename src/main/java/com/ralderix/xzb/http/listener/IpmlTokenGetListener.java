/*
 * Declares a single callback that supplies a token string on request.
 */
package com.ralderix.xzb.http.listener;

/**
 * 获取Token接口
 * */
public interface IpmlTokenGetListener {
    String getToken();
}
