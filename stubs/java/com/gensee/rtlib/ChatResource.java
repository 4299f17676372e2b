// Stand-in for the Gensee live SDK (not served): loads the chat emoticons; here they are plain characters, so there is nothing to load.
package com.gensee.rtlib;

import android.content.Context;

public class ChatResource {

    public static void initChatResource(Context context) {
    }
}
