// Stand-in for the Gensee live SDK (not served): screen-share events of a joined room.
package com.gensee.callback;

public interface IAsCallBack {
    void onAsJoinConfirm(boolean isOk);

    void onAsBegin(long userId);

    void onAsEnd();

    void onAsData(byte[] data, int width, int height);
}
