// Stand-in for the Gensee live SDK (not served): a chat message of a room (type 0 public, 2 private).
package com.gensee.entity;

import lombok.Data;

@Data
public class ChatMsg {
    private String id;
    private int chatMsgType;
    private String content;
    private String richText;
    private String sender;
    private long senderId;
    private long receiverId;
}
