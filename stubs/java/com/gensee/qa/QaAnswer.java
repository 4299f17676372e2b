// Stand-in for the Gensee live SDK (not served): an answer to a question (the screens also keep questions in it).
package com.gensee.qa;

import lombok.Data;

@Data
public class QaAnswer {
    private String strAnswerId;
    private String strAnswerContent;
    private String strAnswerOwnerName;
    private long llAnswerOwnerId;
    private long dwAnswerTime;
}
