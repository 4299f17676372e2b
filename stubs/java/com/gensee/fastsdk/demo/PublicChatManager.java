// Stand-in for the Gensee live SDK (not served): keeps the messages of the public chat.
package com.gensee.fastsdk.demo;

import java.util.ArrayList;
import java.util.List;

public class PublicChatManager {
    private static final PublicChatManager INS = new PublicChatManager();
    private final List<PublicChatMessage> msgs = new ArrayList<>();

    public static PublicChatManager getIns() {
        return INS;
    }

    public synchronized void addMsg(PublicChatMessage msg) {
        msgs.add(msg);
    }

    public synchronized void clearAll() {
        msgs.clear();
    }

    public synchronized List<PublicChatMessage> getMsgList() {
        return new ArrayList<>(msgs);
    }
}
