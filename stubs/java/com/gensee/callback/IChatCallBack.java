// Stand-in for the Gensee live SDK (not served): chat events of a joined room.
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onChatJoinConfirm(boolean isOk);

    void onChatEnable(boolean enable);

    void onChatMode(int chatMode);

    void onChatMessage(ChatMsg chatMsg);

    void onChatCensor(long id, String text);
}
