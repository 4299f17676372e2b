// Stand-in for the Gensee live SDK (not served): the view live video is rendered into. No video arrives here, so it draws nothing.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A video frame; there is no decoder here, so it is dropped. */
    public void onReceiveFrame(byte[] data, int width, int height) {
    }
}
