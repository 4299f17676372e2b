// Stand-in for the Gensee live SDK (not served): keeps the messages of each private chat, by user id.
package com.gensee.fastsdk.demo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivateChatManager {
    private static final PrivateChatManager INS = new PrivateChatManager();
    private final Map<Long, List<PrivateChatMessage>> msgs = new HashMap<>();

    public static PrivateChatManager getIns() {
        return INS;
    }

    public synchronized void addMsg(long userId, PrivateChatMessage msg) {
        List<PrivateChatMessage> list = msgs.get(userId);
        if (list == null) {
            list = new ArrayList<>();
            msgs.put(userId, list);
        }
        list.add(msg);
    }

    public synchronized List<PrivateChatMessage> getMsgList(long userId) {
        List<PrivateChatMessage> list = msgs.get(userId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
