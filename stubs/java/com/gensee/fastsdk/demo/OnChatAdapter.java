// Stand-in for the Gensee live SDK (not served): the chat list: one row "sender: text" per message of the chat shown
// (user id -1000 is the public chat, any other id a private chat).
package com.gensee.fastsdk.demo;

import android.content.Context;
import android.widget.ArrayAdapter;

public class OnChatAdapter extends ArrayAdapter<String> {

    public OnChatAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void init(long userId) {
        clear();
        if (userId == -1000) {
            for (PublicChatMessage m : PublicChatManager.getIns().getMsgList()) {
                add(row(m.getSendUserName(), m.getText()));
            }
        } else {
            for (PrivateChatMessage m : PrivateChatManager.getIns().getMsgList(userId)) {
                add(row(m.getSendUserName(), m.getText()));
            }
        }
    }

    static String row(String name, String text) {
        return (name == null ? "" : name + ": ") + text;
    }
}
