// Stand-in for the Gensee live SDK (not served): vote, answer card and quick-answer events of a joined room.
package com.gensee.callback;

import com.gensee.card.Card;
import com.gensee.vote.VoteGroup;

public interface IVoteCallBack {
    void onVieToAnswerFirstStart(int duration, int delay);

    void onVieToAnswerFirstEnd();

    void onVieToAnswerFirstSubmit(long id, String name);

    void onVoteAdd(VoteGroup voteGroup);

    void onVoteDel(VoteGroup voteGroup);

    void onVoteDeadline(VoteGroup voteGroup);

    void onVoteSubmit(VoteGroup voteGroup);

    void onVotePublish(VoteGroup voteGroup);

    void onVotePublishResult(VoteGroup voteGroup);

    void onVotePostUrl(String url, long userId);

    void onVoteJoinConfirm(boolean isOk);

    void onCardPublish(Card card);

    void onCardResultPublish(int total, int answered, int[] options, int[] counts);

    void onCardSubmit(long userId, int[] options);

    void onCardEnd();
}
