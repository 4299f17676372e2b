// Stand-in for the Gensee live SDK (not served): a question asked in a room, with its answers.
package com.gensee.qa;

import java.util.List;

import lombok.Data;

@Data
public class QaQuestion {
    private String strQuestionId;
    private String strQuestionContent;
    private String strQuestionOwnerName;
    private String strTaggedUserName;
    private long dwQuestionTime;
    private List<QaAnswer> qaAnswerList;
}
