// Stand-in for the Gensee live SDK (not served): audio events of a joined room.
package com.gensee.callback;

public interface IAudioCallBack {
    void onAudioJoinConfirm(boolean isOk);

    void onAudioMicOpened();

    void onAudioMicClosed();

    void onAudioSpeakerOpened();

    void onAudioSpeakerClosed();

    void onAudioLevel(int level, long userId);

    void onAudioMicAvailable(boolean available);
}
