/*
 * Holds fixed base addresses as public static final strings, so callers read them directly without
 * creating an instance. Nothing here builds or checks a request.
 */
package com.ralderix.xzb.http;

public class DataUrl {

    /**
     * Same value as techURL below.
     */
    public final static String server_url = "http://www.school-app.example:8090/";

    /**
     * 技术支持
     */
    public final static String techURL = "http://www.school-app.example:8090/";

    /**
     * 针对学校部门办公，文档在线编辑软件
     */
    public final static String office_url= "http://vip.ow365.cn/?i=OW365_APP_ID&furl=";

    /**
     * 课件网址
     */
    public final static String keJianUrl = "http://school-app.example/Castle/";

    /**
     * 网址
     */
    public final static String xzb_url = "https://www.partner-site.example";
}
