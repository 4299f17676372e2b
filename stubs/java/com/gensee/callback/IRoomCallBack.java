// Stand-in for the Gensee live SDK (not served): events of a live room, from init and join to leave.
package com.gensee.callback;

import android.content.Context;

import com.gensee.common.ServiceType;
import com.gensee.entity.LiveInfo;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;

public interface IRoomCallBack {
    Context onGetContext();

    ServiceType getServiceType();

    void onInit(boolean ret);

    void onJoin(boolean isOk);

    void onRoomJoin(int ret, UserInfo self, boolean svrFailover);

    void onRoomLeave(int leaveType);

    void onRoomReconnecting();

    void onRoomLock(boolean isLock);

    void onRoomUserJoin(UserInfo userInfo);

    void onRoomUserUpdate(UserInfo userInfo);

    void onRoomUserLeave(UserInfo userInfo);

    void onRoomPublish(State state);

    void onRoomRecord(State state);

    void onRoomData(String extData, long value);

    void onRoomBroadcastMsg(String msg);

    void onRoomRollcall(int seconds);

    void onRoomRollcallAck(long userId);

    void onRoomHandup(long userId, String data);

    void onRoomHanddown(long userId);

    void onRoomPhoneServiceStatus(boolean available);

    void onRoomPhoneCallingStatus(String number, int callType, int status);

    void onRoomWebLayoutChange(int webLayout);

    void onLottery(byte cmd, String info);

    void onSettingSet(String key, int value);

    void onSettingSet(String key, String value);

    int onSettingQuery(String key, int defValue);

    String onSettingQuery(String key);

    void onNetworkReport(byte level);

    void onNetworkBandwidth(int upBytes, int downBytes);

    void onLiveInfo(LiveInfo liveInfo);

    void onLessonTimerStart(long time);

    void onLessonTimerPaused(boolean paused);

    void OnUpgradeNotify(String downloadUrl);

    void onFreeMode(boolean free);
}
