/*
 * Starts a Gensee session from a room code, nickname, password and type. watchActivity picks
 * live-watch or playback settings into static fields. getInitParam checks them, saves them to the
 * SETTING_PREFERENCES_NAME preferences and builds an InitParam. watchActivity then opens playback
 * through GenseeLive.startVod or a live room through GenseeLive.startLive. The live path reads its
 * panel switches from the preferences object that getInitParam opens, so getInitParam must run
 * before those reads.
 */
package com.ralderix.xzb.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.fastsdk.GenseeLive;
import com.gensee.fastsdk.core.GSFastConfig;

public class LiveUtils {
    /**
     * Assigned only in getInitParam; the two preference helpers below dereference it, so they must
     * not run before getInitParam has succeeded once.
     */
    private static SharedPreferences preferences;
    /**
     * Non-empty fixed default, so the emptiness check in getInitParam in effect only tests the
     * room number.
     */
    private static String defDomain = "xiaozhibao.gensee.com";
    private static String defNumber = "";
    private static String defNickName = "";
    private static String defJoinPwd = "";
    /**
     * Account and account password stay empty in the shown code and are passed as they are to both
     * the preferences and InitParam.
     */
    private static String defAcc = "";
    private static String defAccPwd = "";
    private static String defUserId = "";
    public static final String SETTING_PREFERENCES_NAME = "SETTING_PREFERENCES_NAME";
    public static final String PARAMS_DOMAIN = "PARAMS_DOMAIN";
    public static final String PARAMS_NUMBER = "PARAMS_NUMBER";
    public static final String PARAMS_ACCOUNT = "PARAMS_ACCOUNT";
    public static final String PARAMS_PWD = "PARAMS_PWD";
    public static final String PARAMS_NICKNAME = "PARAMS_NICKNAME";
    public static final String PARAMS_JOINPWD = "PARAMS_JOINPWD";
    public static final String PARAMS_USERID = "PARAMS_USERID";
    public static final String PARAMS_SERVICE_TYPE = "PARAMS_SERVICE_TYPE";
    public static final String PARAMS_PUB_SCREEN_MODE = "PARAMS_PUB_SCREEN_MODE";
    public static final String PARAMS_WATCH_SCREEN_MODE = "PARAMS_WATCH_SCREEN_MODE";
    public static final String PARAMS_HARD_ENCODE = "PARAMS_HARD_ENCODE";
    public static final String PARAMS_QUALITY = "PARAMS_QUALITY";
    public static final String PARAMS_TYPE = "PARAMS_TYPE";

    /**
     * Session settings shared between calls: setLiveParam or setVodParam writes them, and
     * getInitParam and watchActivity read them. Both setters use the TRAINING service type, zero
     * screen modes and quality, and hard encoding on.
     */
    private static ServiceType serviceType;
    private static boolean defPubHardEncode;
    private static int defPubScreenMode;
    private static int defWatchScreenMode;
    private static int defQuality;
    private static GSFastConfig gsFastConfig;

    public static final String PARAMS_LIVE_MODE = "PARAMS_LIVE_MODE";
    /**
     * Only WATCH or VOD is ever assigned in the shown code, so the publish flag computed in
     * watchActivity comes out false.
     */
    private static LIVEMODE liveMode;


    public static final String GS_DOC = "gs_doc";
    public static final String GS_CHAT = "gs_chat";
    public static final String GS_QA = "gs_qa";
    public static final String GS_INTRO = "gs_intro";
    public static final String GS_PIP = "gs_PIP";
    public static final String GS_HAND = "gs_hand";
    public static final String GS_DANMU = "gs_danmu";
    public static final String GS_RATE = "gs_rate";
    public static final String GS_NET = "gs_net";
    public static final String GS_CLOSE_VIDEO = "gs_close_video";
    public static final String GS_SKIN = "gs_skin";

    /**
     * The integer codes are what getInitParam stores under PARAMS_LIVE_MODE: PUBLISH 0, WATCH 1,
     * VOD 2.
     */
    enum LIVEMODE {

        PUBLISH(0), WATCH(1), VOD(2);

        private int value = 0;

        LIVEMODE(int value) {
            this.value = value;
        }

        public int  getValue() {

            return value;
        }
    }

    /**
     * A key never stored yields true, so each panel is shown unless it was explicitly turned off.
     */
    private static boolean getBooleanFromPrefrences(String key) {
        return preferences.getBoolean(key, true);
    }

    /**
     * A missing key yields 0, so the skin type defaults to 0.
     */
    private static int getIntFromPrefrences(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * watchActivity calls this only for type 1 or 2, so the mode set here is WATCH.
     */
    private static void setLiveParam(String mCode, String mNickName, String mPassword, int type) {
        defNumber = mCode;
        defNickName = mNickName;
        defJoinPwd = mPassword;
        if (type == 1 || type == 2) {
            liveMode = LIVEMODE.WATCH;
        } else {
            liveMode = LIVEMODE.VOD;
        }
        serviceType = ServiceType.TRAINING;
        defPubScreenMode = 0;
        defWatchScreenMode = 0;
        defPubHardEncode = true;
        defQuality = 0;
    }

    private static void setVodParam(String mCode, String mNickName, String mPassword) {
        defNumber = mCode;
        defNickName = mNickName;
        defJoinPwd = mPassword;
        liveMode = LIVEMODE.VOD;
        serviceType = ServiceType.TRAINING;
        defPubScreenMode = 0;
        defWatchScreenMode = 0;
        defPubHardEncode = true;
        defQuality = 0;
    }

    /**
     * Returns null after a long toast saying domain and number must both be filled, e.g. when
     * mCode is empty. Otherwise it first writes every session field to the preferences with apply,
     * which updates memory at once and saves in the background. It then fills InitParam. The saved
     * user id is the empty defUserId string, while InitParam gets 0L.
     */
    private static InitParam getInitParam(Context con) {

        if (TextUtils.isEmpty(defDomain) || TextUtils.isEmpty(defNumber)) {
            Toast.makeText(con, "域名和编号都不能为空", Toast.LENGTH_LONG).show();
            return null;
        }

        // Opening the file here also sets the field that the preference helpers use later in the
        // live path.
        preferences = con.getSharedPreferences(SETTING_PREFERENCES_NAME, Context.MODE_PRIVATE);
        preferences.edit().putString(PARAMS_DOMAIN, defDomain).putString
                (PARAMS_NUMBER, defNumber).putString(PARAMS_ACCOUNT, defAcc)
                .putString(PARAMS_PWD, defAccPwd).putString
                        (PARAMS_NICKNAME, defNickName).putString(PARAMS_JOINPWD, defJoinPwd)
                .putString(PARAMS_USERID, defUserId).
                        putString(PARAMS_SERVICE_TYPE, serviceType.getValue()).
                        putInt(PARAMS_LIVE_MODE, liveMode.getValue()).
                        putInt(PARAMS_PUB_SCREEN_MODE, defPubScreenMode).
                        putInt(PARAMS_WATCH_SCREEN_MODE, defWatchScreenMode).putBoolean
                        (PARAMS_HARD_ENCODE, defPubHardEncode).
                        putInt(PARAMS_QUALITY, defQuality).apply();

        InitParam initParam = new InitParam();
        initParam.setDomain(defDomain);
        initParam.setNumber(defNumber);
        initParam.setLoginAccount(defAcc);
        initParam.setLoginPwd(defAccPwd);
        initParam.setNickName(defNickName);

        initParam.setJoinPwd(defJoinPwd);
        initParam.setK("");
        initParam.setServiceType(serviceType);
        initParam.setUserId(0L);
        return initParam;

    }


    /**
     * Types 1 and 2 open the live room as a viewer; any other value, e.g. 0 or 3, opens playback
     * via startVod. A null InitParam ends the call silently after getInitParam's toast.
     */
    public static void watchActivity(Context con, String mCode, String mNickName, String
            mPassword, int type) {
        if (type == 1 || type == 2) {
            setLiveParam(mCode, mNickName, mPassword, type);
        } else {
            setVodParam(mCode, mNickName, mPassword);
        }

        InitParam initParam = getInitParam(con);
        if (initParam == null) {
            return;
        }
        if (liveMode == LIVEMODE.VOD) {
            GenseeLive.startVod(con, initParam);
        } else {
            boolean isPublish = (liveMode == LIVEMODE.PUBLISH);

            gsFastConfig = new GSFastConfig();
            gsFastConfig = new GSFastConfig();
            // 是否需要发布
            gsFastConfig.setPublish(isPublish);

            gsFastConfig.setPublishScreenMode(defPubScreenMode);
            gsFastConfig.setWatchScreenMode(defWatchScreenMode);
            gsFastConfig.setHardEncode(defPubHardEncode);
            gsFastConfig.setPubQuality(defQuality);

            // Every panel switch defaults to true, so without stored settings the doc, chat, Q&A,
            // intro, picture-in-picture, hand, network switch, danmu and close-video controls are
            // all shown.
            gsFastConfig.setShowDoc(getBooleanFromPrefrences(GS_DOC));
            gsFastConfig.setShowChat(getBooleanFromPrefrences(GS_CHAT));
            gsFastConfig.setShowQa(getBooleanFromPrefrences(GS_QA));
            gsFastConfig.setShowIntro(getBooleanFromPrefrences(GS_INTRO));
            gsFastConfig.setShowPIP(getBooleanFromPrefrences(GS_PIP));

            gsFastConfig.setShowHand(getBooleanFromPrefrences(GS_HAND));
            gsFastConfig.setShownetSwitch(getBooleanFromPrefrences(GS_NET));

            // 弹幕按钮显示设置
            gsFastConfig.setShowDanmuBtn(getBooleanFromPrefrences(GS_DANMU));

            // 视频关闭 按钮显示设置
            gsFastConfig.setShowCloseVideo(getBooleanFromPrefrences(GS_CLOSE_VIDEO));

            // 皮肤类型
            gsFastConfig.setSkinType(getIntFromPrefrences(GS_SKIN));

            GenseeLive.startLive(con, gsFastConfig, initParam);

        }

    }




}
