// Stand-in for the Gensee live SDK (not served): the chat input; emoticons are inserted as their characters.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.gensee.entity.SendText;

public class ChatEditText extends EditText {

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendText getSendText() {
        String text = getText().toString();
        return new SendText(text, text);
    }

    public void insertAvatar(String name, int resId) {
        getText().insert(Math.max(getSelectionStart(), 0), name);
    }
}
