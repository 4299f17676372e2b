// Stand-in for the Gensee live SDK (not served): on-demand video events of a joined room.
package com.gensee.callback;

import com.gensee.routine.LiveodItem;

public interface ILodCallBack {
    void onLodAdd(LiveodItem item);

    void onLodRemove(String id);

    void onLodStart(LiveodItem item);

    void onLodPlaying(LiveodItem item);

    void onLodPause(LiveodItem item);

    void onLodSkip(LiveodItem item);

    void onLodStop(LiveodItem item);

    void onLodFailed(String id);
}
