/*
 * Lazily builds one service object per known base-URL tag and caches it, so repeated calls for the
 * same tag return the same instance. A call takes the builder HttpUtils returns for the tag,
 * builds it and creates the requested service interface from it. Cached objects live in volatile
 * fields, and every slot is filled under one shared lock on the class object. Each cache is keyed
 * only by the tag, not by the service class.
 */
package com.ralderix.xzb.http.utils;

import com.ralderix.xzb.http.HttpUtils;

/**
 * retrofit省内存写法 + 方便管理 + 方便切换项目url跳转
 *
 */
public class BuildFactory {

    /**
     * 单例模式
     */
    private static volatile BuildFactory instance;
    /**
     * One cache slot per tag; null means that tag has not been used yet. The root tag and every
     * unknown tag share apiHttps.
     */
    private volatile Object apiHttps;
    private volatile Object manageHttps;
    private volatile Object mechanismHttps;
    private volatile Object currencyHttps;
    private volatile Object teachingHttps;
    private volatile Object orderHttps;
    private volatile Object toolsHttps;
    private volatile Object payHttps;

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once the instance
     * exists, and the second null check inside the lock stops two threads from both constructing
     * it.
     */
    public static BuildFactory getInstance() {
        if (instance == null) {
            synchronized (BuildFactory.class) {
                if (instance == null) {
                    instance = new BuildFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Switching on a null tag throws NullPointerException. A slot holds whatever service was
     * created first for its tag, so every caller must pass the same service class for a given tag,
     * or the unchecked cast will fail where the result is used.
     */
    public <T> T create(Class<T> service, String tag) {
        switch (tag) {
            case "https://203.0.113.10:8000":
                if (null == apiHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == apiHttps) {
                            // Re-checked inside the lock so that only the first thread to arrive
                            // builds the service; a thread that waited finds the slot already
                            // filled.
                            apiHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                // Unchecked cast: the compiler cannot confirm the cached object matches T, so a
                // mismatch only shows up where the result is used.
                return (T) apiHttps;

            case "https://203.0.113.10:8000/castle-provider-manage/":
                if (null == manageHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == manageHttps) {
                            manageHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) manageHttps;
            case "https://203.0.113.10:8000/castle-provider-mechanism/":
                if (null == mechanismHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == mechanismHttps) {
                            mechanismHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) mechanismHttps;
            case "https://203.0.113.10:8000/castle-provider-currency/":
                if (null == currencyHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == currencyHttps) {
                            currencyHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) currencyHttps;
            case "https://203.0.113.10:8000/castle-provider-teaching/":
                if (null == teachingHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == teachingHttps) {
                            teachingHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) teachingHttps;
            case "https://203.0.113.10:8000/castle-provider-order/":
                if (null == orderHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == orderHttps) {
                            orderHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) orderHttps;
            case "https://203.0.113.10:8000/castle-provider-tools/":
                if (null == toolsHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == toolsHttps) {
                            toolsHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) toolsHttps;
            case "https://203.0.113.10:8000/castle-provider-pay/":
                if (null == payHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == payHttps) {
                            payHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) payHttps;
            // An unknown tag reuses the apiHttps slot. Whichever of the root tag or an unknown tag
            // comes first decides the base URL the shared object was built with.
            default:
                if (null == apiHttps) {
                    synchronized (BuildFactory.class) {
                        if (null == apiHttps) {
                            apiHttps = HttpUtils.getInstance().getBuilder(tag).build().create(service);
                        }
                    }
                }
                return (T) apiHttps;
        }
    }
}
