/*
 * Declares one callback that supplies a token string when asked.
 */
package com.ralderix.xzb.http;

public interface IpmlTokenGetListener{
    String getToken();
}
