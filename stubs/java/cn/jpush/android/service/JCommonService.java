// Stand-in for JPush/JCore (not served; push is a host service): the service the app's PushService
// extends. It binds nothing and receives no pushes.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
