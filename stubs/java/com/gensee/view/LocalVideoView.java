// Stand-in for the Gensee live SDK (not served): the preview of the local camera. No camera is opened here, so it draws nothing.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LocalVideoView extends View {

    public LocalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
