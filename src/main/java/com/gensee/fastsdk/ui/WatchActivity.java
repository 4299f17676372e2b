/*
 * Runs a screen for watching a live class through the Gensee RtSdk. onCreate saves the join
 * parameters and passes them to RtComp, and the rtParam it returns in onInited goes to
 * rtSdk.initWithParam. onInit then registers this activity for doc, video, audio, chat, on-demand,
 * screen-share and QA events and joins the room. Most SDK callbacks post an integer code to the
 * shared handler, which changes the views on the UI thread. Clicks switch the doc, chat and QA
 * tabs, send chat or questions, raise the hand and toggle full screen. The type field tells
 * onConfigurationChanged which layout went full screen. Leaving goes through rtSdk.leave, then
 * onRoomLeave, then release, which finishes the activity once rtSdk.release reports back.
 */
package com.gensee.fastsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.robotpen.utils.LogUtil;

import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IDocCallBack;
import com.gensee.callback.ILodCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.common.ServiceType;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.SendText;
import com.gensee.fastsdk.R;
import com.gensee.fastsdk.demo.AlertUtil;
import com.gensee.fastsdk.demo.DemoConfig;
import com.gensee.fastsdk.demo.GridViewAvatarAdapter;
import com.gensee.fastsdk.demo.OnChatAdapter;
import com.gensee.fastsdk.demo.PrivateChatManager;
import com.gensee.fastsdk.demo.PrivateChatMessage;
import com.gensee.fastsdk.demo.PublicChatManager;
import com.gensee.fastsdk.demo.PublicChatMessage;
import com.gensee.fastsdk.demo.QaAdapter;
import com.gensee.fastsdk.downtime.DownTimer;
import com.gensee.fastsdk.downtime.DownTimerListener;
import com.gensee.fastsdk.ui.view.CustomDialog;
import com.gensee.fastsdk.ui.view.ResizeLayout;
import com.gensee.net.RtComp;
import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.IGSDocView;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;
import com.gensee.qa.QaAnswer;
import com.gensee.qa.QaQuestion;
import com.gensee.room.RtSdk;
import com.gensee.routine.LiveodItem;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.rtlib.ChatResource;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.DisplayMetricsUtil;
import com.gensee.utils.StringUtil;
import com.gensee.view.ChatEditText;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalVideoView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class WatchActivity extends Activity implements RtComp.Callback, IRoomCallBack, IAudioCallBack, IChatCallBack,
        IAsCallBack, IVideoCallBack, IQACallback, IDocCallBack, ILodCallBack, View.OnClickListener, OnTaskRet, GridViewAvatarAdapter.SelectAvatarInterface, DownTimerListener {
    /**
     * Log tag used by the video callbacks below.
     */
    private static final String TAG = "WatchActivity";
    /**
     * 实例化RtSdk
     */
    private RtSdk rtSdk;
    /**
     * 能初始化直播 还是回看
     */
    RtComp action;
    /**
     * 视频本地View
     */
    private RelativeLayout rlLocalView;
    /**
     * 自己
     */
    private UserInfo self;
    /**
     * 签到
     */
    private View vRollCall;
    /**
     * 直播视频
     */
    private GSVideoView videoView;
    /**
     * Handed to rtSdk.setLocalVideoView in onCreate once initView has found it. Handler codes 400
     * and 401 show and hide it.
     */
    private LocalVideoView localVideoView;
    /**
     * doc
     */
    private GSDocViewGx docView;
    /**
     * Holds docView. Its height after the first layout is saved in docViewHeight and reused when
     * the doc leaves full screen.
     */
    private RelativeLayout rlDocLayout;


    /**
     * Tapping it sends rtSdk.roomRollcallAck and closes the roll-call panel.
     */
    private Button btnRollCallSign;
    /**
     * Handler code 500 shows the "going" panel and the roll-call countdown's onFinish shows the
     * "finish" panel, so exactly one of the two is visible at a time.
     */
    private RelativeLayout rlRollCallGoing, rlRollCallFinish;
    //图标
    private Button btn1, btn2, btn3;
    //聊天，问答图标
    private ImageView iv1, iv2, iv3;
    //取所有聊天对象id
    private long mUserID = -1000L;
    /**
     * Avatar picker under the chat input. ivIcon toggles it, and switching to the QA tab hides it.
     */
    private GridView mGridView;
    /**
     * Reports the picked avatar back through selectAvatar, which inserts it into mChatEditText.
     */
    private GridViewAvatarAdapter mGridViewAvatarAdapter;
    /**
     * Reloaded for the current chat target (mUserID) each time handler code 0 runs.
     */
    private OnChatAdapter mOnChatAdapter;
    private ListView mContextListView;
    private ListView mQsListView;
    /**
     * The time view shows the roll-call countdown as mm:ss through formattime.
     */
    private TextView tvRollCallTitle, tvRollCallTime;
    private ImageView ivRollCallClose;
    private ImageView ivIcon;
    private ChatEditText mChatEditText;
    /**
     * Reloaded with the whole qaAnswerList each time handler code 1 runs.
     */
    private QaAdapter mQaAdapter;
    /**
     * Tapping it toggles the raised-hand state held in isHand.
     */
    private LinearLayout llLinHand;
    /**
     * Tells which content went full screen. Value 1 is set by the video full-screen buttons and
     * value 2 by double-tapping the doc, and onConfigurationChanged reads it to decide which views
     * to hide or restore.
     */
    private int type = 1;
    /**
     * Activity-private preferences. onCreate writes the join parameters here under keys that end
     * in "live", for example "domainlive".
     */
    private SharedPreferences preferences;
    private static final int CHAT_UPDATE = 100;
    /**
     * Set by onChatMode. The send button posts chat only while it equals 1; any other value shows
     * the "chat forbidden" toast instead.
     */
    private int chatMode = 1;
    /**
     * Shows the seconds left on the 60 second raised-hand timer.
     */
    private TextView tvHandTime;
    /**
     * Its visibility is the only mic state kept here. Handler code 40 opens the mic when it is
     * gone and closes it when it is visible.
     */
    private LinearLayout llMicBar;
    /**
     * True between a hand-up and the next hand-down, whether that hand-down comes from a tap or
     * from the timer running out.
     */
    private boolean isHand = false;
    /**
     * While true, onAsData draws screen-share frames and onVideoDataRender drops camera frames, so
     * the two sources never share videoView.
     */
    private boolean isAsPlaying = false;
    /**
     * Set and cleared only by the join and leave of the fixed video id that onVideoJoin checks.
     */
    private boolean isLodPlaying = false;
    private ResizeLayout inputLayout;
    /**
     * Set by onChatEnable. When false, the send button refuses both chat messages and questions.
     */
    private boolean isChatEnable = true;
    /**
     * Set from the third flag of onQaSettingUpdate. When false, questions are refused on the QA
     * tab.
     */
    private boolean isQAEnable = true;
    /**
     * Rows for the QA list. Questions and answers are both added as QaAnswer entries in arrival
     * order, and this file only appends to the list.
     */
    private List<QaAnswer> qaAnswerList = new ArrayList<QaAnswer>();
    private ImageView ivHand;
    /**
     * Kept from onInited so that onJoin can run initWithParam again after a failed join.
     * onRoomLeave sets it to null, which stops that retry once the user has left.
     */
    private String rtParam;
    private View videoLayout;
    private LinearLayout llRollCall;
    /**
     * Roll-call countdown. It is replaced, and the old one stopped, on each new roll call, and it
     * is stopped in onDestroy.
     */
    private DownTimer downTimer = null;
    private ImageView ivFull;
    private View topView;
    private View icFloatRightBar;
    /**
     * Created on each hand-up. It is cancelled on a manual hand-down and in onDestroy.
     */
    private CountDownTimer handCountDownTimer = null;
    /**
     * Created as a field while the activity is built on the main thread, so every message runs on
     * the UI thread. SDK callbacks post codes here instead of touching views directly: 0 chat, 1
     * QA, 10 error dialog, 20/21 relDef, 30/31 doc, 40 mic, 400/401 local video, 500 roll call,
     * 600 right bar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Rebuilds the chat list for the current target and scrolls it toward the end.
                case 0: // 聊天数据更新
                    mOnChatAdapter.init(mUserID);
                    mContextListView.setSelection(mContextListView
                            .getBottom());
                    break;
                case 1: // 问答数据更新
                    mQaAdapter.init(qaAnswerList);
                    mQsListView.setSelection(mQsListView.getBottom());
                    break;
                //说话
                case 40:
                    // The bar's visibility decides the direction. If it is hidden, the bar is
                    // shown and the mic opened; if it is visible, the bar is hidden and the mic
                    // closed. Each result is reported by a toast.
                    if (llMicBar.getVisibility() == View.GONE) {
                        llMicBar.setVisibility(View.VISIBLE);
                        rtSdk.audioOpenMic(new OnTaskRet() {
                            @Override
                            public void onTaskRet(boolean arg0, int arg1, String arg2) {
                                if (arg0) {
                                    toast("打开麦克风成功");
                                } else {
                                    toast("打开麦克风失败");
                                }
                            }
                        });
                    } else {
                        llMicBar.setVisibility(View.GONE);
                        rtSdk.audioCloseMic(new OnTaskRet() {
                            @Override
                            public void onTaskRet(boolean arg0, int arg1, String arg2) {
                                if (arg0) {
                                    toast("关闭麦克风成功");
                                } else {
                                    toast("关闭麦克风失败");
                                }
                            }
                        });
                    }
                    break;
                // Shows msg.obj as text. Confirming dismisses the dialog and calls onBackPressed,
                // which releases the SDK or leaves the room.
                case 10: {
                    CustomDialog.Builder customDialog = new CustomDialog.Builder(WatchActivity.this);
                    customDialog.setMessage(msg.obj.toString());
                    customDialog.setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    WatchActivity.this.onBackPressed();
                                }
                            }).create().show();
                    break;
                }
                // Shows the relDef view inside the video area; code 20, posted after a successful
                // join, hides it again.
                case 21:
                    videoLayout.findViewById(R.id.relDef).setVisibility(View.VISIBLE);
                    break;
                case 20:
                    videoLayout.findViewById(R.id.relDef).setVisibility(View.GONE);
                    break;
                // The doc is shown only if the doc tab is the selected one, which is marked by iv1
                // being visible. Otherwise an opened doc stays hidden behind the chat or QA tab.
                case 30:
                    if (iv1.getVisibility() == View.VISIBLE) {
                        rlDocLayout.setVisibility(View.VISIBLE);
                        docView.setVisibility(View.VISIBLE);
                    }
                    break;
                case 31:
                    rlDocLayout.setVisibility(View.GONE);
                    docView.setVisibility(View.GONE);
                    break;
                case 300:
                    AlertUtil.showDialog(WatchActivity.this, "确认开启摄像头？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }
                    );
                    break;
                // Does nothing if the local view is already visible. Otherwise it shows the view
                // and opens the camera 100 ms later; if videoOpenCamera returns false it is called
                // once more straight away.
                case 400:
                    if (rlLocalView.getVisibility() == View.GONE) {
                        rlLocalView.setVisibility(View.VISIBLE);
                        localVideoView.setVisibility(View.VISIBLE);
                        // Created inside handleMessage, which runs on the main thread, so the
                        // delayed runnable also runs there.
                        android.os.Handler handler = new android.os.Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (!rtSdk.videoOpenCamera(new OnTaskRet() {
                                    @Override
                                    public void onTaskRet(boolean arg0, int arg1, String arg2) {
                                        if (arg0) {
                                            toast("开启本地视频成功");
                                        } else {
                                            toast("开启本地视频失败");
                                        }
                                    }
                                })) {
                                    rtSdk.videoOpenCamera(new OnTaskRet() {
                                        @Override
                                        public void onTaskRet(boolean arg0, int arg1, String arg2) {
                                            if (arg0) {
                                                toast("开启本地视频成功");
                                            } else {
                                                toast("开启本地视频失败");
                                            }
                                        }
                                    });
                                }
                            }
                        };
                        handler.postDelayed(runnable, 100);
                    }
                    break;
                // Only hides the local preview views; the camera calls are not touched here.
                case 401:
                    if (rlLocalView.getVisibility() == View.VISIBLE) {
                        rlLocalView.setVisibility(View.GONE);
                        localVideoView.setVisibility(View.GONE);
                    }
                    break;
                // msg.obj carries the roll-call time in seconds as a boxed int and is parsed back
                // through a string. For example 30 starts a 30000 ms countdown whose first tick
                // shows about 00:30.
                case 500:
                    //开始签到
                    llRollCall.setVisibility(View.VISIBLE);
                    rlRollCallGoing.setVisibility(View.VISIBLE);
                    rlRollCallFinish.setVisibility(View.GONE);
                    tvRollCallTitle.setText(R.string.fs_rollcall_going);
                    long time = Long.valueOf(String.valueOf(msg.obj));
                    if (downTimer != null) downTimer.stopDown();
                    downTimer = new DownTimer();
                    downTimer.setListener(WatchActivity.this);
                    downTimer.startDown(time * 1000);
                    break;
                // Posted after a successful join to show the floating right bar on the video.
                case 600:
                    videoLayout.findViewById(R.id.ll_float_right_bar).setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The layout is chosen from getRequestedOrientation, which the full-screen clicks set, not
     * from newConfig. In landscape the top bar and tabs are hidden. With type 1 the small
     * full-screen controls are shown and the doc is hidden. Portrait restores the bar and tabs,
     * and for type 1 the doc comes back only if the doc tab is selected.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //获取横竖屏的状态
        int i = getRequestedOrientation();
        switch (i) {
            //横屏
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                if (type == 1) {

                    findViewById(R.id.topFloatView).setVisibility(View.GONE);
                    findViewById(R.id.midTabs).setVisibility(View.GONE);
                    findViewById(R.id.midTabsTmp).setVisibility(View.GONE);

                    videoLayout.findViewById(R.id.full_screen_small_rl).setVisibility(View.VISIBLE);

                    ivFull.setVisibility(View.GONE);

                    rlDocLayout.setVisibility(View.GONE);
                    docView.setVisibility(View.GONE);


                } else if (type == 2) {

                    findViewById(R.id.topFloatView).setVisibility(View.GONE);
                    findViewById(R.id.midTabs).setVisibility(View.GONE);
                    findViewById(R.id.midTabsTmp).setVisibility(View.GONE);
                    ivFull.setVisibility(View.GONE);

                }

                break;
            //竖屏
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                if (type == 1) {


                    findViewById(R.id.topFloatView).setVisibility(View.VISIBLE);
                    findViewById(R.id.midTabs).setVisibility(View.VISIBLE);
                    findViewById(R.id.midTabsTmp).setVisibility(View.VISIBLE);

                    videoLayout.findViewById(R.id.full_screen_small_rl).setVisibility(View.GONE);

                    ivFull.setVisibility(View.VISIBLE);

                    if (iv1.getVisibility() == View.VISIBLE) {
                        rlDocLayout.setVisibility(View.VISIBLE);
                        docView.setVisibility(View.VISIBLE);
                    }

                } else if (type == 2) {

                    findViewById(R.id.topFloatView).setVisibility(View.VISIBLE);
                    findViewById(R.id.midTabs).setVisibility(View.VISIBLE);
                    findViewById(R.id.midTabsTmp).setVisibility(View.VISIBLE);
                    ivFull.setVisibility(View.VISIBLE);


                }
                break;
        }

        super.onConfigurationChanged(newConfig);
    }

    //当前正在发言的人
    private long activeId = 0;
    //存放问题
    String questId = "";
    private QaAnswer qaAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fs_gs_activity_live_layout_new);
        // Keeps the screen on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Join parameters come from the DemoConfig singleton and must already be set before this
        // activity starts.
        InitParam initParam = DemoConfig.getIns().getInitParam();


        // The account and password entries are stored as empty strings, and commit writes them
        // synchronously.
        preferences = getPreferences(MODE_PRIVATE);
        String mediaType = "live";
        preferences.edit().putString("domain" + mediaType, initParam.getDomain())
                .putString("number" + mediaType, initParam.getNumber())
                .putString("nickname" + mediaType, initParam.getNickName())
                .putString("joinPwd" + mediaType, initParam.getJoinPwd())
                .putString("account" + mediaType, "")
                .putString("accPwd" + mediaType, "").commit();

        ChatResource.initChatResource(this);

        // rtSdk must exist before initView, because the click handlers set up there call into it.
        rtSdk = new RtSdk();

        initView();

        // Must run after initView, because localVideoView is only found there.
        rtSdk.setLocalVideoView(localVideoView);

        //      初始化
        action = new RtComp(getApplicationContext(), this);
        action.initWithGensee(initParam);
    }

    private void initView() {
        localVideoView = findViewById(R.id.receiverlocalvideoviewNew);
        videoView = findViewById(R.id.videoView);
        videoLayout = findViewById(R.id.videoLayout);
        topView = findViewById(R.id.topView);
        rlLocalView = findViewById(R.id.receiver_mode_localvideo_rl);
        icFloatRightBar = findViewById(R.id.icFloatRightBar);
        // botView sits inside videoLayout, so the full-screen button is looked up there.
        View botView = videoLayout.findViewById(R.id.botView);
        View chatInput = findViewById(R.id.chatInput);
        ivFull = botView.findViewById(R.id.imgSwitchFull);
        docView = findViewById(R.id.docView);
        llRollCall = findViewById(R.id.rollcall_ly);
        vRollCall = findViewById(R.id.icRollCall);
        rlDocLayout = findViewById(R.id.docLayout);
        tvRollCallTitle = vRollCall.findViewById(R.id.rollcall_title_tv);
        ivRollCallClose = vRollCall.findViewById(R.id.rollcall_close_iv);

        rlRollCallGoing = vRollCall.findViewById(R.id.rollcall_going_rl);
        tvRollCallTime = vRollCall.findViewById(R.id.rollcall_goint_time_tv);
        btnRollCallSign = vRollCall.findViewById(R.id.rollcall_poging_roll_btn);
        rlRollCallFinish = vRollCall.findViewById(R.id.rollcall_finish_ly);


        btn1 = findViewById(R.id.btnTab1);
        btn2 = findViewById(R.id.btnTab2);
        btn3 = findViewById(R.id.btnTab3);
        //聊天问答图标
        iv1 = findViewById(R.id.ivUnderLineTab1);
        iv2 = findViewById(R.id.ivUnderLineTab2);
        iv3 = findViewById(R.id.ivUnderLineTab3);
        llMicBar = topView.findViewById(R.id.gs_linMicBar);
        //问答
        inputLayout = findViewById(R.id.input_bottom_ly);
        mContextListView = findViewById(R.id.chat_context_listview);
        mQsListView = findViewById(R.id.qs_context_listview);

        //聊天
        mChatEditText = chatInput.findViewById(R.id.gs_chat_content_edt);
        ivIcon = chatInput.findViewById(R.id.gs_chat_avatar_iv);
        mGridView = chatInput.findViewById(R.id.chat_grid_view);
        //举手操作布局
        llLinHand = findViewById(R.id.linHand);
        //举手图标
        ivHand = findViewById(R.id.imgHand);
        //举手倒计时
        tvHandTime = findViewById(R.id.txtHandTime);

        mGridViewAvatarAdapter = new GridViewAvatarAdapter(
                mGridView.getContext(), this);
        mGridView.setAdapter(mGridViewAvatarAdapter);

        mOnChatAdapter = new OnChatAdapter(this);
        mContextListView.setAdapter(mOnChatAdapter);

        mQaAdapter = new QaAdapter(this);
        mQsListView.setAdapter(mQaAdapter);


        // Tab, local-video close, roll-call, hand and mic clicks all go to onClick(View) below.
        findViewById(R.id.lyTab1).setOnClickListener(this);
        findViewById(R.id.lyTab2).setOnClickListener(this);
        findViewById(R.id.lyTab3).setOnClickListener(this);
        findViewById(R.id.receiverLocalVideoCloseIv).setOnClickListener(this);
        ivRollCallClose.setOnClickListener(this);
        btnRollCallSign.setOnClickListener(this);
        llLinHand.setOnClickListener(this);
        llMicBar.setOnClickListener(this);
        
        // Starts on the doc tab. The visibility of iv1, iv2 and iv3 marks the selected tab, and
        // other methods read it.
        btn1.setSelected(true);
        iv1.setVisibility(View.VISIBLE);

        // Removes itself on the first layout so docViewHeight keeps the first measured height,
        // which is the portrait size used when leaving doc full screen. The field stays 0 until
        // this runs.
        rlDocLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                rlDocLayout.removeOnLayoutChangeListener(this);
                docViewHeight = rlDocLayout.getHeight();
            }
        });

        topView.findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // A single tap is consumed and does nothing. A double tap toggles the doc between portrait
        // and landscape full screen and sets type to 2.
        docView.setOnDocViewClickedListener(new OnDocViewEventListener() {
            @Override
            public boolean onSingleClicked(IGSDocView idv) {
                return true;
            }

            @Override
            public boolean onEndHDirection(IGSDocView arg0, int direction,
                                           int pageCount) {
                return false;
            }

            @Override
            public boolean onDoubleClicked(IGSDocView doc) {
                doc.getShowMode();
                type = 2;
                // Coming back from landscape, the doc layout takes the full screen width and the
                // height saved in docViewHeight.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    int screenHeight = display.getHeight();
                    int screenWidth = display.getWidth();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlDocLayout.getLayoutParams();
                    params.height = docViewHeight;
                    params.width = screenWidth;
                    rlDocLayout.setLayoutParams(params);
                } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    // Going to landscape, the width and height read from the display are swapped.
                    // For example a reading of 1080 wide by 1920 high gives a layout 1920 wide by
                    // 1080 high.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    int screenHeight = display.getHeight();
                    int screenWidth = display.getWidth();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlDocLayout.getLayoutParams();
                    params.height = screenWidth;
                    params.width = screenHeight;
                    rlDocLayout.setLayoutParams(params);

                }

                return true;
            }
        });


        // Toggles the avatar grid. The adapter is rebuilt only if it is null; otherwise its data
        // is refreshed.
        ivIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mGridView.getVisibility() == View.GONE) {
                    mGridView.setVisibility(View.VISIBLE);
                } else if (mGridView.getVisibility() == View.VISIBLE) {
                    mGridView.setVisibility(View.GONE);
                }
                if (mGridViewAvatarAdapter == null) {
                    mGridViewAvatarAdapter = new GridViewAvatarAdapter(
                            mGridView.getContext(), WatchActivity.this);
                    mGridView.setAdapter(mGridViewAvatarAdapter);
                } else {
                    mGridViewAvatarAdapter.notifyDataSetChanged();
                }
            }
        });

        // Checks run in order: empty text, then chat or questions disabled, then the selected tab.
        // The chat tab (iv2 visible) sends a chat message, and any other tab sends a question. The
        // input is cleared after any path that passes the first two checks.
        findViewById(R.id.gs_chat_send_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SendText text = mChatEditText.getSendText();

                if (StringUtil.isEmpty(text.getRichText())
                        && StringUtil.isEmpty(text.getChatText())) {
                    AlertUtil.toast(WatchActivity.this, "请输入内容");
                    return;
                }
                if (!isChatEnable) {
                    AlertUtil.toast(WatchActivity.this, "已被禁止提问和聊天");
                    return;
                }

                if (iv2.getVisibility() == View.VISIBLE) {
                    if (chatMode == 1) {
                        // Each message gets a random UUID as its id, and the sender fields come
                        // from rtSdk.getSelfUserInfo.
                        String msgId = UUID.randomUUID().toString();
                        UserInfo self = rtSdk.getSelfUserInfo();
                        ChatMsg msg = new ChatMsg();

                        msg.setId(msgId);
                        msg.setRichText(text.getRichText());
                        msg.setContent(text.getChatText());

                        msg.setSenderId(self.getId());
                        msg.setSender(self.getName());
                        // mUserID equal to -1000 means the public chat target. The message is sent
                        // to everyone and also added to the local public list, because the
                        // sender's own message is shown here through onChatWithPublic.
                        if (mUserID == -1000) {
                            rtSdk.chatWithPublic(msg, WatchActivity.this);
                            onChatWithPublic(msg);
                        } else {
                            // For a private chat the message is addressed to mUserID. The local
                            // copy is stored by onChatWithPersion under the sender's own id.
                            msg.setReceiverId(mUserID);
                            rtSdk.chatWithPersion(msg, WatchActivity.this);
                            onChatWithPersion(msg);
                        }
                    } else {
                        AlertUtil.toast(WatchActivity.this, "已被禁止聊天");
                    }
                } else {
                    // Only the plain chat text is sent as the question; the rich text is not sent.
                    if (isQAEnable)
                        rtSdk.qaAddQuestion(text.getChatText(), null);
                    else
                        AlertUtil.toast(WatchActivity.this, "已被禁止提问");
                }
                mChatEditText.setText("");
            }
        });

        // The small close button in full-screen video goes through onBackPressed, so it leaves the
        // room rather than just leaving full screen.
        videoLayout.findViewById(R.id.fullscreen_small_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Acts only in portrait. It switches to landscape full screen for video (type 1) and gives
        // videoLayout the swapped display size, as the doc double tap does.
        ivFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                int i = getRequestedOrientation();
                if (i == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();
                    int screenHeight = display.getHeight();
                    int screenWidth = display.getWidth();

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
                    params.height = screenWidth;
                    params.width = screenHeight;
                    videoLayout.setLayoutParams(params);

                }
            }
        });
        // Returns video to portrait with a fixed height of 200 dp. For example, at a density of 3
        // that is 600 px, with the screen width as the width.
        videoLayout.findViewById(R.id.fullscreen_small_switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                // 清除全屏模式标示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                int screenHeight = display.getHeight();
                int screenWidth = display.getWidth();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoLayout.getLayoutParams();
                params.height = DisplayMetricsUtil.dip2px(WatchActivity.this, 200);
                params.width = screenWidth;
                videoLayout.setLayoutParams(params);


            }
        });

    }

    /**
     * Portrait height of the doc container, set once by the layout listener in initView. It is 0
     * before the first layout.
     */
    private int docViewHeight;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.videoView:
                break;
            // Doc tab: shows the doc and hides the input bar.
            case R.id.lyTab1:
                btn1.setSelected(true);
                iv1.setVisibility(View.VISIBLE);
                btn2.setSelected(false);
                iv2.setVisibility(View.GONE);
                btn3.setSelected(false);
                iv3.setVisibility(View.GONE);
                rlDocLayout.setVisibility(View.VISIBLE);
                docView.setVisibility(View.VISIBLE);
                inputLayout.setVisibility(View.GONE);
                break;
            // Chat tab: hides the doc, shows the input bar with the chat list and the avatar
            // button.
            case R.id.lyTab2:
                btn1.setSelected(false);
                iv1.setVisibility(View.GONE);
                btn2.setSelected(true);
                iv2.setVisibility(View.VISIBLE);
                btn3.setSelected(false);
                iv3.setVisibility(View.GONE);
                rlDocLayout.setVisibility(View.GONE);
                docView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                //显示聊天列表
                mContextListView.setVisibility(View.VISIBLE);
                mQsListView.setVisibility(View.GONE);
                ivIcon.setVisibility(View.VISIBLE);
                break;
            // QA tab: hides the doc and the avatar button and shows the question list. An open
            // avatar grid is closed, because avatars apply only to chat.
            case R.id.lyTab3:
                btn1.setSelected(false);
                iv1.setVisibility(View.GONE);
                btn2.setSelected(false);
                iv2.setVisibility(View.GONE);
                btn3.setSelected(true);
                iv3.setVisibility(View.VISIBLE);
                rlDocLayout.setVisibility(View.GONE);
                docView.setVisibility(View.GONE);
                inputLayout.setVisibility(View.VISIBLE);
                //显示问答列表
                mContextListView.setVisibility(View.GONE);
                mQsListView.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                if (mGridView.getVisibility() == View.VISIBLE) {
                    mGridView.setVisibility(View.GONE);
                }
                break;
            case R.id.receiverLocalVideoCloseIv:
                handler.sendEmptyMessage(401);
                break;
            case R.id.rollcall_close_iv:
                llRollCall.setVisibility(View.GONE);
                break;
            // The acknowledgement is sent with a null callback, and the success dialog is shown
            // without waiting for any result.
            case R.id.rollcall_poging_roll_btn:
                rtSdk.roomRollcallAck(null);
                llRollCall.setVisibility(View.GONE);
                CustomDialog.Builder customDialog = new CustomDialog.Builder(this);
                customDialog.setMessage("签到成功");
                customDialog.setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            // Each tap flips isHand. Hand-up sends an empty text and starts the 60 second timer,
            // and hand-down cancels it. Hand-down relies on the timer created by the hand-up
            // before it.
            case R.id.linHand:
                isHand = !isHand;
                ivHand.setSelected(isHand);
                if (isHand) {
                    rtSdk.roomHandup("",null);
                    tvHandTime.setVisibility(View.VISIBLE);
                    handCountDownTimer();
                } else {
                    rtSdk.roomHanddown(false,null);
                    tvHandTime.setText("");
                    tvHandTime.setVisibility(View.GONE);
                    handCountDownTimer.cancel();
                }

                break;
            case R.id.gs_linMicBar:
                // 麦克风
                handler.sendEmptyMessage(40);
                break;
        }
    }

    /**
     * Stores the message in PrivateChatManager under the sender's id, stamped with the local
     * clock. The list is refreshed only if the user is currently viewing that sender. It is used
     * both for received private messages and for the user's own sends.
     */
    public void onChatWithPersion(ChatMsg chatMsg) {
        long senderId = chatMsg.getSenderId();

        PrivateChatMessage message = new PrivateChatMessage();
        message.setText(chatMsg.getContent());
        message.setTime(Calendar.getInstance().getTimeInMillis());
        message.setSendUserId(senderId);
        message.setRich(chatMsg.getRichText());
        message.setSendUserName(chatMsg.getSender());

        PrivateChatManager.getIns().addMsg(senderId, message);
        if (mUserID == senderId) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Public messages carry no sender id here and are stamped with the local clock. The list
     * refreshes only while the public target (-1000) is selected.
     */
    public void onChatWithPublic(ChatMsg chatMsg) {

        PublicChatMessage mPublicChatMessage = new PublicChatMessage();

        mPublicChatMessage.setText(chatMsg.getContent());
        mPublicChatMessage.setRich(chatMsg.getRichText());
        mPublicChatMessage.setSendUserName(chatMsg.getSender());
        mPublicChatMessage.setTime(Calendar.getInstance().getTimeInMillis());

        PublicChatManager.getIns().addMsg(mPublicChatMessage);
        if (mUserID == -1000) {
            handler.sendEmptyMessage(0);
        }
    }

    // ---------------------------直播回调---------------------------------------
    @Override
    public void onInited(String rtParam) {
        this.rtParam = rtParam;
        rtSdk.initWithParam("", rtParam, this);
    }

    /**
     * Every code, known or not, ends in showDialog. Its confirm button takes the user out through
     * onBackPressed, so an init error always leads to leaving this screen.
     */
    @Override
    public void onErr(int errCode) {
        switch (errCode) {
            case 0: // 房间不存在
                showDialog("直播间不存在");
                break;
            case 4: // passparam验证失败，可能是口令错误
                showDialog("口令错误");
                break;
            case 5: // 登录验证错误（用户名，密码等）-见userLogin接口
                showDialog("用户名或密码错误");
                break;
            case 6: // 房间（直播、回看）不存在（未开始、过期等）
                showDialog("直播未开始");
                break;
            case 7: // 房间（直播、回看）不支持此终端类型（手机、PC）
                showDialog("只支持web");
                break;
            case 8:
                showDialog("直播间不可用");
                break;
            case 10:

                showDialog("无效地址");
                break;
            case 11:
                showDialog("已过期");
                break;
            case 12:
                showDialog("授权不够");
                break;
            case 13:
                showDialog("太早");
                break;
            case -100:
                showDialog("domain不正确");
                break;
            case -101:
                showDialog("连接超时，请重试");
                break;
            case -102:
                showDialog("未知错误");
                break;
            case -103:
                showDialog("站点不可用");
                break;
            case -104:
                showDialog("请检查网络");
                break;
            case -105:
                showDialog("数据过期");
                break;
            case -106:
                showDialog("请选择正确服务类型（webcast meeting training）");
                break;
            case -107:
                showDialog("initParam 不正确");
                break;
            case -108:
                showDialog("第三方认证失败");
                break;
            default:
                showDialog("初始化错误，错误码：" + errCode + ",请查对");
                break;
        }
    }

    /**
     * All callbacks are registered before join, so room events are delivered to this activity from
     * the start. When ret is false nothing happens here.
     */
    @Override
    public void onInit(boolean ret) {
        if (ret) {
            rtSdk.setGSDocViewGx(docView);
            rtSdk.setDocCallback(this);
            rtSdk.setVideoCallBack(this);
            rtSdk.setAudioCallback(this);
            rtSdk.setChatCallback(this);
            rtSdk.setLodCallBack(this);
            rtSdk.setAsCallBack(this);
            rtSdk.setQACallback(this);
            rtSdk.join(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean arg0, int arg1, String arg2) {
                    if (!arg0) {
                        toast("加入失败");
                    }
                }
            });
        }
    }

    /**
     * On 0 the returned user is stored as self; onBackPressed and onRoomData read it. Any other
     * code, including ones not listed, releases the SDK and so finishes the activity.
     */
    @Override
    public void onRoomJoin(int ret, UserInfo userInfo, boolean svrFailover) {
        switch (ret) {
            case 0:
                self = userInfo;
                toast("加入成功");
                handler.sendEmptyMessage(600);
                handler.sendEmptyMessage(20);
                break;
            case 2:
                toast("直播间（课堂）被锁定");
                break;
            case 3:
                toast("组织者已经加入（老师已经加入）");
                break;
            case 4:
                toast("人数已满");
                break;
            case -1:
                toast("加入参数错误");
                break;
            case 5:
                toast("音频编码不匹配");
                break;
            default:
                break;
        }
        // Runs for every non-zero result, after the toast for that result.
        if (0 != ret) {
            release();
        }
    }

    /**
     * Clearing rtParam first stops onJoin from initializing again, and release then finishes the
     * activity whatever the leave type.
     */
    @Override
    public void onRoomLeave(int leaveType) {
        rtParam = null;
        switch (leaveType) {
            case 0:
                toast("已经退出直播（课堂）");
                break;
            case 1:
                toast("被踢出直播（课堂）");
                break;
            case 2:
                toast("超时，直播(课堂已过期)");
                break;
            case 3:
                toast("直播（课堂）已经关闭");
                break;
            default:
                break;
        }
        release();
    }

    /**
     * Clears self so later back presses take the "not logged in" path. finish is posted with
     * runOnUiThread because the release callback is not guaranteed to arrive on the UI thread.
     */
    private void release() {
        self = null;

        release(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean arg0, int arg1, String arg2) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onRoomReconnecting() {
        toast("正在重连中");
    }

    @Override
    public void onRoomLock(boolean isLock) {

    }

    @Override
    public void onRoomUserJoin(UserInfo userInfo) {
        if (null != userInfo) {
            toast(userInfo.getName() + ":已加入");
        }

    }

    @Override
    public void onRoomUserUpdate(UserInfo userInfo) {

    }

    @Override
    public void onRoomUserLeave(UserInfo userInfo) {
        if (null != userInfo) {
            toast(userInfo.getName() + ":已离开");
        }

    }
    // ----------------------------音频回调---------------------------------

    @Override
    public Context onGetContext() {
        return this;
    }

    @Override
    public void onAudioJoinConfirm(boolean isOk) {

    }

    /**
     * Posts code 40, which opens the mic and shows the bar if the bar was hidden.
     */
    @Override
    public void onAudioMicOpened() {
        handler.sendEmptyMessage(40);
    }

    /**
     * Posts code 40 only while the bar is visible, so the toggle always goes in the closing
     * direction.
     */
    @Override
    public void onAudioMicClosed() {
        if (llMicBar.getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessage(40);
        }
    }

    /**
     * Answers the SDK's speaker-opened event by calling audioOpenSpeaker and reports the result
     * with a toast.
     */
    @Override
    public void onAudioSpeakerOpened() {
        rtSdk.audioOpenSpeaker(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean arg0, int arg1, String arg2) {
                if (arg0) {
                    toast("打开扬声器成功");
                } else {
                    toast("打开扬声器失败");
                }
            }
        });
    }

    @Override
    public void onAudioSpeakerClosed() {
        rtSdk.audioCloseSpeaker(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean arg0, int arg1, String arg2) {
                if (arg0) {
                    toast("关闭扬声器成功");
                } else {
                    toast("关闭扬声器失败");
                }
            }

        });
    }

    @Override
    public void onAudioLevel(int level, long userId) {

    }

    // ----------------------------聊天回调---------------------------------
    @Override
    public void onChatJoinConfirm(boolean isOk) {

    }

    /**
     * Read by the send button before anything is sent.
     */
    @Override
    public void onChatEnable(boolean enable) {
        isChatEnable = enable;
    }

    // ----------------------------共享回调---------------------------------
    @Override
    public void onAsJoinConfirm(boolean isOk) {

    }

    @Override
    public void onAsBegin(long userId) {
        isAsPlaying = true;
    }

    @Override
    public void onAsEnd() {
        isAsPlaying = false;
    }

    /**
     * Frames are drawn only between onAsBegin and onAsEnd.
     */
    @Override
    public void onAsData(byte[] data, int width, int height) {
        if (isAsPlaying)
            videoView.onReceiveFrame(data, width, height);
    }

    // ----------------------------视频回调---------------------------------
    @Override
    public void onVideoJoinConfirm(boolean isOk) {

    }

    @Override
    public void onVideoCameraAvailiable(boolean isOk) {

    }

    /**
     * Camera open and close events reuse handler codes 400 and 401, the same ones that onRoomData
     * uses.
     */
    @Override
    public void onVideoCameraOpened() {
        handler.sendEmptyMessage(400);
    }

    @Override
    public void onVideoCameraClosed() {
        handler.sendEmptyMessage(401);
    }

    /**
     * Only the fixed id that the inline comment marks is displayed automatically and sets
     * isLodPlaying. Other ids longer than 8 digits are only logged, for example 123456789 (9
     * digits), and shorter ids are ignored.
     */
    @Override
    public void onVideoJoin(UserInfo userInfo) {
        LogUtil.show(TAG, "onVideoJoin");
        if (userInfo == null) {
            return;
        }
        LogUtil.show(TAG, "onVideoJoin::"+userInfo.getId());
        long id = userInfo.getId();
        // 点播视频用户id
        if (9151314442816847872L == id) {
            LogUtil.show(TAG, "onVideoJoin::LOD_USER_ID");
            isLodPlaying = true;
            rtSdk.displayVideo(id, null);
        } else if (String.valueOf(id).length()>8) {
            LogUtil.show(TAG, "onVideoJoin::LOD_USER_ID> 8");
        }

    }

    /**
     * Undoes the display only for the same fixed id as onVideoJoin.
     */
    @Override
    public void onVideoLeave(long userId) {
        LogUtil.show(TAG, "onVideoLeave");
        // 点播视频用户id
        if (9151314442816847872L == userId) {
            isLodPlaying = false;
            rtSdk.unDisplayVideo(userId, null);
        }
    }

    /**
     * Keeps at most one active video. Activation first undisplays the previous activeId, then
     * displays the new one. Deactivation resets activeId to 0, meaning none, and undisplays the
     * given id.
     */
    @Override
    public void onVideoActived(UserInfo userInfo, boolean isActived) {
        LogUtil.show(TAG, "onVideoActived");
        if (null == userInfo) {
            return;
        }
        long userId = userInfo.getId();
        if (isActived) {
            if (activeId != 0) {
                rtSdk.unDisplayVideo(activeId, null);
            }
            activeId = userId;
            rtSdk.displayVideo(userId, null);
        } else {
            activeId = 0;
            rtSdk.unDisplayVideo(userId, null);
        }
    }

    @Override
    public void onVideoDisplay(UserInfo userInfo) {

    }

    @Override
    public void onVideoUndisplay(long userId) {

    }

    /**
     * Frames are dropped while screen share is playing. Otherwise every frame is drawn to
     * videoView, whichever user sent it.
     */
    @Override
    public void onVideoDataRender(long userId, int width, int height, int videoMode, float videoScale, byte[] data) {
        LogUtil.show("WatchActivity","onVideoDataRender");
        if (!isAsPlaying) {
            if (9151314442816847872L == userId || isLodPlaying) {
                videoView.onReceiveFrame(data, width, height);
            } else {
                videoView.onReceiveFrame(data, width, height);
            }
        }
    }
    
    // ----------------------------问答回调---------------------------------

    @Override
    public void onQaJoinConfirm(int arg0) {
    }

    @Override
    public void onQaSettingUpdate(boolean arg0, boolean arg1, boolean isEnable) {
        isQAEnable = isEnable;
    }

    /**
     * arg1 1 appends each non-null answer as a row with "答" after the owner's name, and the list
     * refreshes only if the answer list is non-null. arg1 0 appends the new question with "问"
     * after the owner's name and records its id in questId. Other values are ignored.
     */
    @Override
    public void onQaQuestion(QaQuestion qaQuestion, int arg1) {
        if (1 == arg1) {
            StringBuilder sb = new StringBuilder("问答：\n");
            sb.append("问：");
            List<QaAnswer> answers = qaQuestion.getQaAnswerList();
            if (answers != null) {
                for (QaAnswer answer : answers) {
                    if (answer != null) {
                        String answerId = answer.getStrAnswerId();
                        String answerQContent = answer
                                .getStrAnswerContent();
                        String answerOwnerName = answer.getStrAnswerOwnerName();
                        long answerOwnerId = answer.getLlAnswerOwnerId();
                        long anwerTime = answer.getDwAnswerTime();

                        sb.append("答：").append(answerOwnerName).append('-')
                                .append(answerQContent).append('\n');

                        // qaAnswer is replaced for each row added, so the field holds the last row
                        // appended.
                        qaAnswer = new QaAnswer();
                        qaAnswer.setStrAnswerId(answerId);
                        qaAnswer.setDwAnswerTime(anwerTime);
                        qaAnswer.setStrAnswerOwnerName(answerOwnerName + "答");
                        qaAnswer.setStrAnswerContent(answerQContent);

                        qaAnswerList.add(qaAnswer);
                    }
                }
                handler.sendEmptyMessage(1);
            }

        } else if (0 == arg1) { // 新加入问题
            questId = qaQuestion.getStrQuestionId();
            StringBuilder sb = new StringBuilder("问答：\n");
            sb.append("问：");
            String questionId = qaQuestion.getStrQuestionId();
            String questionContent = qaQuestion.getStrQuestionContent();
            String questionOwnerName = qaQuestion.getStrQuestionOwnerName();
            qaQuestion.getStrTaggedUserName();
            long questionTime = qaQuestion
                    .getDwQuestionTime();

            sb.append(questionContent).append('\n');

            qaAnswer = new QaAnswer();
            qaAnswer.setStrAnswerId(questionId);
            qaAnswer.setDwAnswerTime(questionTime);
            qaAnswer.setStrAnswerOwnerName(questionOwnerName + "问");
            qaAnswer.setStrAnswerContent(questionContent);

            qaAnswerList.add(qaAnswer);
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onLottery(byte arg0, String arg1) {

    }

    /**
     * Read by the send button, where only mode 1 sends chat.
     */
    @Override
    public void onChatMode(int chatMode) {
        this.chatMode = chatMode;
    }

    // ----------------------------配置发生改变回调---------------------------------
    @Override
    public String onSettingQuery(String key) {
        return null;
    }

    @Override
    public int onSettingQuery(String key, int defValue) {
        return 0;
    }

    @Override
    public void onSettingSet(String key, int value) {
    }

    @Override
    public void onSettingSet(String key, String value) {

    }

    // ----------------------------网络状况回调---------------------------------
    @Override
    public void onNetworkBandwidth(int upBytes, int downBytes) {

    }

    @Override
    public void onNetworkReport(byte level) {

    }


    @Override
    public void onRoomPhoneCallingStatus(String s, int i, int i1) {

    }

    @Override
    public void onRoomPhoneServiceStatus(boolean b) {

    }

    /**
     * Maps layouts 0 to 3 to labels. Any other value gives an empty label after the prefix.
     */
    @Override
    public void onRoomWebLayoutChange(int webLayout) {
        String txt = "";
        switch (webLayout) {
            case 0:
                txt = "文档为主";
                break;
            case 1:
                txt = "视频最大化";
                break;
            case 2:
                txt = "文档最大化";
                break;
            case 3:
                txt = "视频为主";
                break;
            default:
                break;
        }
        toast("当前布局：" + txt);
    }

    /**
     * Type 0 goes to the public list and type 2 to the private list. Any other type is dropped.
     */
    @Override
    public void onChatMessage(ChatMsg chatMsg) {
        int chatType = chatMsg.getChatMsgType();
        switch (chatType) {
            case 0:
                onChatWithPublic(chatMsg);
                break;
            case 2:
                onChatWithPersion(chatMsg);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChatCensor(long l, String s) {

    }

    @Override
    public void onLiveInfo(LiveInfo liveInfo) {

    }

    @Override
    public void onLessonTimerStart(long l) {

    }

    @Override
    public void onLessonTimerPaused(boolean b) {

    }

    @Override
    public void onAudioMicAvailable(boolean b) {

    }

    @Override
    public void onRoomPublish(State state) {

    }

    @Override
    public void onRoomRecord(State state) {

    }

    /**
     * A key containing "user.asker" or "user.rostrum" whose value equals the user's own id shows
     * the local video (400); any other value hides it (401). The rostrum case also activates the
     * user's own video through self, which must already be set by onRoomJoin.
     */
    @Override
    public void onRoomData(String extData, long value) {
        long userId = rtSdk.getSelfUserInfo().getUserId();
        if (extData.contains("user.asker")) {
            if (value == userId) {
                handler.sendEmptyMessage(400);
            } else {
                LogUtil.show(TAG, "onRoomData  asker401");
                handler.sendEmptyMessage(401);
            }
        } else if (extData.contains("user.rostrum")) {
            if (value == userId) {
                LogUtil.show(TAG, "onRoomData  rostrum400");
                handler.sendEmptyMessage(400);
                rtSdk.videoActive(self.getId(), true, null);
            } else {
                LogUtil.show(TAG, "onRoomData  rostrum401");
                handler.sendEmptyMessage(401);
            }
        }
    }

    @Override
    public void onRoomBroadcastMsg(String s) {

    }

    /**
     * The roll-call time in seconds travels in obj; handler code 500 parses it and starts the
     * countdown.
     */
    @Override
    public void onRoomRollcall(int i) {
        Message message = new Message();
        message.what = 500;
        message.obj = i;
        handler.sendMessage(message);
    }

    @Override
    public void onRoomRollcallAck(long l) {

    }

    @Override
    public void onRoomHandup(long l, String s) {

    }

    @Override
    public void onRoomHanddown(long l) {

    }

    /**
     * Only the name is inserted, at index 0; the drawable is not used.
     */
    @Override
    public void selectAvatar(String name, Drawable resId) {
        mChatEditText.insertAvatar(name, 0);
    }

    /**
     * The activity is passed as the callback for chat sends, so each result refreshes the chat
     * list through handler code 0, success or not.
     */
    @Override
    public void onTaskRet(boolean arg0, int arg1, String arg2) {
        handler.sendEmptyMessage(0);
    }

    private void toast(final String tip) {

    }

    /**
     * Routed through handler code 10 so that the dialog is built on the UI thread, whichever
     * thread reports the error.
     */
    private void showDialog(String tip) {
        Message message = Message.obtain();
        message.what = 10;
        message.obj = tip;
        handler.sendMessage(message);
    }

    //-------------------------文档回调-------------------------------------//
    @Override
    public void onDocPageSize(int docId, int len) {

    }

    @Override
    public void onDocUploadStatus(int arg0, int arg1) {
    }

    @Override
    public void onDocJoinConfirm(boolean isOk) {

    }

    /**
     * Doc open and close events become handler codes 30 and 31; code 30 still respects the
     * selected tab.
     */
    @Override
    public void onDocOpened(PduDoc pduDoc) {
        handler.sendEmptyMessage(30);
    }

    @Override
    public void onDocClosed(int i) {
        handler.sendEmptyMessage(31);
    }

    @Override
    public void onDocGotoPage(int docId, int pageId, int pos) {

    }

    @Override
    public void onDocGotoAnimation(int docId, int pageId, int step) {

    }

    @Override
    public void onDocSavedOnServer(int docId, boolean localSaved, boolean serverSaved) {

    }

    @Override
    public void onDocPageReady(int docId, PduPage page, byte[] raw) {

    }

    @Override
    public void onDocReceiveAnno(int docId, int pageId, AbsAnno det) {

    }

    @Override
    public void onDocRemoveAnno(int docId, int pageId, long detId) {

    }

    @Override
    public void onDocRename(int docId, String name) {

    }

    @Override
    public void onPageChanged(int docId, int oldPageId, int newPageId, int sourceType) {

    }

    /**
     * DownTimer tick for the roll call, shown as mm:ss.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        tvRollCallTime.setText(formattime(millisUntilFinished));
    }

    /**
     * Switches to the "finished" panel. The roll-call area stays visible until the user closes it.
     */
    @Override
    public void onFinish() {
        tvRollCallTitle.setText(R.string.fs_rollcall_finish);
        rlRollCallGoing.setVisibility(View.GONE);
        rlRollCallFinish.setVisibility(View.VISIBLE);
    }

    /**
     * Integer division truncates, and each part is padded to two digits. For example 125000 ms
     * gives "02:05" and 59999 ms gives "00:59". Minutes are not capped, so 6000000 ms gives
     * "100:00".
     */
    public static String formattime(long time) {
        String min = time / 1000 / 60 + "";
        String second = time / 1000 % 60 + "";
        if (min.length() < 2) {
            min = 0 + min;
        }
        if (second.length() < 2) {
            second = 0 + second;
        }
        return min + ":" + second;
    }

    /**
     * 60 s in total with a tick each second, and the tick shows whole seconds left (59999 shows
     * 59). On finish it lowers the hand and resets the UI, just like a manual hand-down.
     */
    private void handCountDownTimer() {
        handCountDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvHandTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                rtSdk.roomHanddown(false,null);
                isHand = false;
                ivHand.setSelected(isHand);
                tvHandTime.setText("");
                tvHandTime.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Asks the SDK to leave, then stops both timers so they don't fire after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        leaveCast();

        if (downTimer != null) downTimer.stopDown();
        if(handCountDownTimer != null) handCountDownTimer.cancel();
    }

    // ----------------------------点播回调---------------------------------//
    @Override
    public void onLodFailed(String s) {

    }

    /**
     * Undisplays the current active video when on-demand playback starts. activeId may be 0 here.
     */
    @Override
    public void onLodStart(LiveodItem liveodItem) {
        rtSdk.unDisplayVideo(activeId, null);
    }

    @Override
    public void onLodSkip(LiveodItem liveodItem) {

    }

    @Override
    public void onLodPause(LiveodItem liveodItem) {

    }

    @Override
    public void onLodStop(LiveodItem liveodItem) {

    }

    @Override
    public void onLodPlaying(LiveodItem liveodItem) {

    }

    @Override
    public void onLodAdd(LiveodItem liveodItem) {

    }

    @Override
    public void onLodRemove(String s) {

    }

    @Override
    public void OnUpgradeNotify(String downloadUrl) {

    }

    @Override
    public void onFreeMode(boolean b) {

    }

    /**
     * Detaches the RtComp callback first. If the user never joined (self is null), the SDK is
     * released and the normal back runs. With more than two fragment back-stack entries only the
     * normal back runs. Otherwise public chat is cleared and the room is left, and finishing
     * happens later through onRoomLeave and release.
     */
    @Override
    public void onBackPressed() {
        //销毁实例
        if (action != null) {
            action.setCallback(null);
            action = null;
        }
        if (null == self) { // 没登录，直接release
            release();
            super.onBackPressed();
            return;
        }
        if (getFragmentManager().getBackStackEntryCount() > 2) {
            super.onBackPressed();
            return;
        }

        PublicChatManager.getIns().clearAll();
        
        leaveCast();
    }

    /**
     * Requests a leave with a null callback. The outcome arrives through onRoomLeave.
     */
    private void leaveCast() {
        rtSdk.leave(false, null);
    }

    /**
     * On a failed join the SDK is released and, if rtParam is still set, initialized again with
     * it. After onRoomLeave has cleared rtParam there is no retry.
     */
    @Override
    public void onJoin(boolean isOk) {
        if (!isOk) {
            release(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean arg0, int arg1, String arg2) {
                    if (null != rtParam) {
                        rtSdk.initWithParam("", rtParam, WatchActivity.this);
                    }
                }
            });
        }
    }

    /**
     * All SDK teardown goes through here; the callback runs when rtSdk.release finishes.
     */
    private void release(OnTaskRet nTaskRet) {
        rtSdk.release(nTaskRet);
    }

    /**
     * Returns null.
     */
    @Override
    public ServiceType getServiceType() {
        return null;
    }


}
