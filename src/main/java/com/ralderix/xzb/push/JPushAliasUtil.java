/*
 * Sets or removes the push alias for this device by filling a TagAliasBean and handing it to
 * TagAliasOperatorHelper with the app context. The two methods differ only in the action code, 2
 * to overwrite and 3 to delete. Each call first bumps the helper's shared static sequence counter
 * and passes the new value along with the request.
 */
package com.ralderix.xzb.push;

import com.ralderix.xzb.utils.Utils;

import java.util.Set;

public class JPushAliasUtil {
    public static void setJPushAlias(String alias){
        Set<String> tags = null;
        boolean isAliasAction = true;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;// 1增加， 2覆盖， 3 删除
        tagAliasBean.isAliasAction = isAliasAction;// 是否在操作别名
        if (isAliasAction){
            tagAliasBean.alias = alias;// 传入我们需要操作的别名
        }else{
            // 如果为标签操作 就传入一个set集合
            tagAliasBean.tags = tags;
        }
        // The counter is incremented before the call, so the request carries a fresh number. With
        // no lock around it, two threads calling at once could end up with the same value.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(Utils.getContext(),TagAliasOperatorHelper.sequence,tagAliasBean);
    }

    /**
     * Same steps as setJPushAlias with action 3, so only the alias passed in is removed.
     */
    public static void deleteJPushAlias(String alias) {
        Set<String> tags = null;
        boolean isAliasAction = true;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3;// 1增加， 2覆盖， 3 删除
        tagAliasBean.isAliasAction = isAliasAction;// 是否在操作别名
        if (isAliasAction){
            tagAliasBean.alias = alias;// 传入我们需要操作的别名
        }else{
            // 如果为标签操作 就传入一个set集合
            tagAliasBean.tags = tags;
        }
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(Utils.getContext(), TagAliasOperatorHelper.sequence,tagAliasBean);
    }
}
