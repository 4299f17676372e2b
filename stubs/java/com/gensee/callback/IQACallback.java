// Stand-in for the Gensee live SDK (not served): question-and-answer events of a joined room.
package com.gensee.callback;

import com.gensee.qa.QaQuestion;

public interface IQACallback {
    void onQaJoinConfirm(int result);

    void onQaSettingUpdate(boolean autoDispatch, boolean autoPublish, boolean enable);

    void onQaQuestion(QaQuestion question, int type);
}
