/*
 * Supplies Retrofit builders with Gson conversion and RxJava2 call adapters, which all share one
 * lazily built OkHttpClient. getBuilder passes the base URL through serverUrl, which may point it
 * at another server, and attaches the client from getOkHttpClient, whose interceptor reads the
 * stored user token on every request.
 */
package com.ralderix.xzb.http;

import android.text.TextUtils;

import com.ralderix.xzb.utils.UserSpUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit for the base URLs of BuildFactory. The system property "xzb.server"
 * (e.g. http://127.0.0.1:8080) replaces the scheme, host and port of every base URL, keeping its
 * path. Each request carries the stored login token in the "token" header.
 */
public class HttpUtils {
    /** 每页条数 */
    public static final int per_page = 10;
    /**
     * A second page size: 20 rows against the 10 of per_page.
     */
    public static final int per_page_more = 20;

    private static HttpUtils instance;
    private OkHttpClient okHttpClient;

    public static HttpUtils getInstance() {
        if (instance == null) {
            synchronized (HttpUtils.class) {
                if (instance == null) {
                    instance = new HttpUtils();
                }
            }
        }
        return instance;
    }

    public Retrofit.Builder getBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    private static HttpUrl serverUrl(String baseUrl) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL, and the same holds for
        // the property value parsed below.
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty("xzb.server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        // The port comes from HttpUrl, so an override with no explicit port gets its scheme's
        // default, e.g. 80 for http. The base URL's path and query are kept.
        HttpUrl host = HttpUrl.get(server);
        return url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }

    /**
     * Synchronized so that concurrent first calls build one client, and every builder then shares
     * that client and its connections.
     */
    private synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // Read at request time rather than when the client is built, so a token
                        // saved after login applies to the next call. An empty token sends no
                        // header, and header() replaces any token header already on the request.
                        String token = UserSpUtils.getUserToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
        }
        return okHttpClient;
    }
}
