// Stand-in for the Gensee live SDK (not served): opens the SDK's own live and replay screens. The live service can't be
// reached from here, so both only tell the user so.
package com.gensee.fastsdk;

import android.content.Context;
import android.widget.Toast;

import com.gensee.entity.InitParam;
import com.gensee.fastsdk.core.GSFastConfig;

public class GenseeLive {

    public static void startLive(Context context, GSFastConfig config, InitParam initParam) {
        Toast.makeText(context, "无法连接直播服务", Toast.LENGTH_SHORT).show();
    }

    public static void startVod(Context context, InitParam initParam) {
        Toast.makeText(context, "无法播放回放", Toast.LENGTH_SHORT).show();
    }
}
