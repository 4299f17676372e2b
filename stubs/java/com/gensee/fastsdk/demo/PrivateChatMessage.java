// Stand-in for the Gensee live SDK (not served): a message of a private chat.
package com.gensee.fastsdk.demo;

import lombok.Data;

@Data
public class PrivateChatMessage {
    private String text;
    private String rich;
    private long sendUserId;
    private String sendUserName;
    private long time;
}
