// Stand-in for the Gensee live SDK (not served): the question-and-answer list: one row "owner: content" per entry.
package com.gensee.fastsdk.demo;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.gensee.qa.QaAnswer;

import java.util.List;

public class QaAdapter extends ArrayAdapter<String> {

    public QaAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void init(List<QaAnswer> answers) {
        clear();
        for (QaAnswer a : answers) {
            add(OnChatAdapter.row(a.getStrAnswerOwnerName(), a.getStrAnswerContent()));
        }
    }
}
