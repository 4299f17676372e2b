/*
 * Singleton that turns a TagAliasBean into a JPush alias call: ACTION_SET sets the bean's alias
 * and ACTION_DELETE removes the alias, both carrying the caller's sequence number.
 */
package com.ralderix.xzb.push;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends alias operations to the push service. Each request carries its own sequence number.
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * Public and mutable. handleAction sends its own sequence parameter, which shadows this field,
     * and not the field itself.
     */
    public static int sequence = 1;
    private static TagAliasOperatorHelper instance;

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Beans not marked as alias actions return without any call.
        if (!tagAliasBean.isAliasAction) {
            return;
        }
        // Any action other than 2 or 3 falls through the switch and does nothing.
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
