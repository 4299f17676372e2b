// Stand-in for the Gensee live SDK (not served): the parameters for joining a live room or a replay.
package com.gensee.entity;

import com.gensee.common.ServiceType;

import lombok.Data;

@Data
public class InitParam {
    private String domain;
    private String number;
    private String nickName;
    private String joinPwd;
    private String loginAccount;
    private String loginPwd;
    private String k;
    private ServiceType serviceType;
    private long userId;
}
