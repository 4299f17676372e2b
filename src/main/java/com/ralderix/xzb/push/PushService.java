package com.ralderix.xzb.push;

import cn.jpush.android.service.JCommonService;

/**
 * 继承JCommonService
 */
public class PushService extends JCommonService {
}
