// Stand-in for the Gensee live SDK (not served): resolves a room from its InitParam. The live service can't be reached
// from here, so every init ends, on the main thread, in onErr with -103 (site not available).
package com.gensee.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.InitParam;

public class RtComp {
    private static final int ERR_SITE_UNAVAILABLE = -103;

    public interface Callback {
        void onInited(String rtParam);

        void onErr(int errCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;

    public RtComp(Context context, Callback callback) {
        this.callback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void initWithGensee(InitParam initParam) {
        handler.post(() -> {
            if (callback != null) {
                callback.onErr(ERR_SITE_UNAVAILABLE);
            }
        });
    }
}
