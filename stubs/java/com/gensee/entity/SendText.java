// Stand-in for the Gensee live SDK (not served): the text typed into a ChatEditText, plain and rich.
package com.gensee.entity;

import lombok.Value;

@Value
public class SendText {
    String chatText;
    String richText;
}
