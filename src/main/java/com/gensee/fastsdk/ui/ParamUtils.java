/*
 * Builds the InitParam used to join a live session from the join number, nickname and join
 * password, plus the fixed domain constant. The service type is set to TRAINING, and the login
 * account, login password and K are set to empty strings.
 */
package com.gensee.fastsdk.ui;

import android.content.Context;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;

public class ParamUtils {

    public static final String SETTING_PREFERENCES_NAME = "SETTING_PREFERENCES_NAME";
    public static final String domain = "webcast.example";
  
    /**
     * @param context
     * @return InitParam
     */
    public static InitParam getInitParam(Context context, String number, String nickName, String joinPwd, int serviceType) {
        InitParam mInitParam = new InitParam();
        mInitParam.setDomain(domain);
        mInitParam.setNumber(number);
        mInitParam.setNickName(nickName);
        mInitParam.setJoinPwd(joinPwd);
        mInitParam.setServiceType(ServiceType.TRAINING);
        mInitParam.setLoginAccount("");
        mInitParam.setLoginPwd("");
        mInitParam.setK("");
        return mInitParam;
    }
}
