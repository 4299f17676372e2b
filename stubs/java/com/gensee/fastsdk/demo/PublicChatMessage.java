// Stand-in for the Gensee live SDK (not served): a message of the public chat.
package com.gensee.fastsdk.demo;

import lombok.Data;

@Data
public class PublicChatMessage {
    private String text;
    private String rich;
    private String sendUserName;
    private long time;
}
