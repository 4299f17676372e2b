/*
 * Runs a minimal live-room screen. onCreate builds an RtSimpleImpl subclass whose callbacks report
 * join and leave results, and then initView creates an RtComp with this activity as its callback
 * and starts it with the DemoConfig parameters. When RtComp reports success through onInited, the
 * returned url is passed to joinWithParam. Init errors arrive through onErr instead. Join and
 * release results come back on SDK callbacks and are moved to the UI thread before a toast or
 * dialog is shown. The self field, filled in on join, decides whether the back key closes the
 * screen at once or waits for the release callback.
 */
package com.gensee.fastsdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.gensee.callback.IVoteCallBack;
import com.gensee.card.Card;
import com.gensee.fastsdk.R;
import com.gensee.fastsdk.demo.AlertUtil;
import com.gensee.fastsdk.demo.DemoConfig;
import com.gensee.net.RtComp;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSVideoView;
import com.gensee.vote.VoteGroup;

/**
 * Demo只进行最基础的功能集成
 */
public class SimpleActivity extends Activity implements RtComp.Callback {
	private static final String TAG = "SimpleActivity";
	private RtComp comp;
	private GSVideoView videoView;
	/**
	 * Stays null until onRoomJoin runs, and onBackPressed treats null as not yet joined.
	 */
	private UserInfo self;
	private RtSimpleImpl simpleImpl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fs_gs_activity_live_layout);

		// Must be created before initView, which binds the video view to it and sets its vote and
		// Q&A callbacks.
		simpleImpl = new RtSimpleImpl() {

			@Override
			public Context onGetContext() {
				return getBaseContext();
			}

			@Override
			protected void onVideoStart() {
				GenseeLog.d(TAG, "onVideoStart");
			}

			@Override
			protected void onVideoEnd() {
				GenseeLog.d(TAG, "onVideoEnd");
			}

			@Override
			public void onVideoDataRender(long userId, int width, int height, int yuvFormat, float ratio,
										  byte[] data) {
				GenseeLog.d(TAG, "onVideoDataRender userId = " + userId+" len = "+data.length);
				super.onVideoDataRender(userId, width, height, yuvFormat, ratio, data);
			}

			@Override
			public void onRoomJoin(final int result, UserInfo self, boolean isFailover) {
				super.onRoomJoin(result, self, isFailover);
				// Stored before the UI work so that a back press made after this point takes the
				// joined path.
				SimpleActivity.this.self = self;
				GenseeLog.d(TAG, "onRoomJoin");
				// Toasts and dialogs must be shown on the Android main thread, so the result
				// handling is posted with runOnUiThread.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Only result 0 leaves msg null, so success shows a toast and every other
						// code, such as 4 for a full room, shows a dialog.
						String msg = null;
						// 加入结果码
						switch (result) {
							case 0:
								AlertUtil.toast(SimpleActivity.this, "您已加入成功");
								break;
							case 1:
								msg = "加入失败，重试或联系管理员";
								break;
							case 2:
								msg = "直播间已被锁定";
								break;
							case 3:
								msg = "老师已经加入，请以其他身份加入";
								break;
							case 4:
								msg = "人数已满，联系管理员";
								break;
							case 5:
								msg = "编码不匹配";
								break;
							case 6:
								msg = "已经超过直播结束时间";
								break;
							default:
								msg = "其他结果码：" + result + "联系管理员";
								break;

						}
						if (msg != null) {
							AlertUtil.showDialog(SimpleActivity.this, msg, new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Confirming the failure dialog leaves the room.
									leave(false);
								}
							}, null);
						}

					}
				});

			}

			@Override
			public void onRoomPublish(State state) {
				super.onRoomPublish(state);

				//TODO 根据文档相关接口对视频进行基本的设置
			}

			@Override
			public void onJoin(boolean result) {

			}

			@Override
			protected void onRelease(final int reason) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// The generic text is kept for any reason code that is not 0 to 3.
						String msg = "已退出";
						// 退出原因码
						switch (reason) {
							case 0:
								msg = "您已经成功退出";
								break;
							case 1:
								msg = "您已被踢出";
								break;
							case 2:
								msg = "时间已过";
								break;
							case 3:
								msg = "直播间已经被关闭";
								break;
							default:
								break;
						}
						// Skips the dialog when the activity is already destroyed, because a
						// dialog cannot be attached to a destroyed window.
						if (isDestroyed()) {
							return;
						}
						AlertUtil.showDialog(SimpleActivity.this, msg, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// This is how the screen closes after a joined user leaves, since
								// onBackPressed does not finish the activity in that case.
								finish();
							}
						}, null);
					}
				});

			}
		};
		initView();
	}

	private void initView() {
		videoView = findViewById(R.id.videoView);
		// Passing this activity as the callback routes init results to onInited or onErr.
		comp = new RtComp(getApplicationContext(), this);

		comp.initWithGensee(DemoConfig.getIns().getInitParam());
		simpleImpl.setVideoView(videoView);

		// 投票、问答回调如果需要处理就赋值 否则传null即可
		simpleImpl.getRtSdk().setVoteCallback(new IVoteCallBack() {
			@Override
			public void onVieToAnswerFirstStart(int duration, int delay) {
				GenseeLog.d(TAG, "onVieToAnswerFirstStart dur = " + duration + " delay = " + delay);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//TODO 收到抢答开始业务内部开始处理
					}
				});

			}

			@Override
			public void onVieToAnswerFirstEnd() {
				GenseeLog.d(TAG, "onVieToAnswerFirstEnd");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//TODO 收到抢答结束业务内部开始处理
					}
				});

			}

			@Override
			public void onVieToAnswerFirstSubmit(long id, String s) {
				GenseeLog.d(TAG, "onVieToAnswerFirstEnd id = " + id + " s = " + s);
				//TODO demo端不提交 业务内部处理
			}

			@Override
			public void onVoteAdd(VoteGroup voteGroup) {

			}

			@Override
			public void onVoteDel(VoteGroup voteGroup) {

			}

			@Override
			public void onVoteDeadline(VoteGroup voteGroup) {

			}

			@Override
			public void onVoteSubmit(VoteGroup voteGroup) {

			}

			@Override
			public void onVotePublish(VoteGroup voteGroup) {
				
			}

			@Override
			public void onVotePublishResult(VoteGroup voteGroup) {
				
			}

			@Override
			public void onVotePostUrl(String s, long l) {

			}

			@Override
			public void onVoteJoinConfirm(boolean b) {
				
			}

			@Override
			public void onCardPublish(Card card) {
				
			}

			@Override
			public void onCardResultPublish(int i, int i1, int[] ints, int[] ints1) {
				
			}

			@Override
			public void onCardSubmit(long l, int[] ints) {
				
			}

			@Override
			public void onCardEnd() {

			}
		});
		// With null passed here, no Q&A events are handled.
		simpleImpl.getRtSdk().setQACallback(null);
	}

	@Override
	public void onBackPressed() {
		// When the user has not joined, the back key leaves and also closes the screen right away
		// through the default back handling.
		if (self == null) {
			leaveCast();
			super.onBackPressed();
			return;
		}

		// When the user has joined, only the leave is started, and the activity stays open until
		// onRelease shows its dialog.
		leaveCast();
	}

	@Override
	public void onInited(String url) {
		GenseeLog.d(TAG, "rtParam = " + url);
		// The empty first argument and the url that RtComp produced are passed on as they are.
		simpleImpl.joinWithParam("",
				url);
	}

	@Override
	public void onErr(final int errCode) {
		GenseeLog.d(TAG, "onErr = " + errCode);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The button listener is empty, so confirming only closes the dialog and the
				// activity stays open.
				AlertUtil.showDialog(SimpleActivity.this, getErrMsg(errCode), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}, null);
			}
		});
	}

	/**
	 * -108 gets its own message. Any other code, for example -1, gets the generic text with the
	 * code embedded.
	 */
	private String getErrMsg(int errCode) {
		String msg = "";
		switch (errCode) {
			// 第三方认证失败
			case -108:
				msg = "第三方认证失败";
				break;
			default:
				msg = "初始化错误:错误码" + errCode + "，请参考文档中的错误码说明";
				break;
		}
		return msg;
	}

	/**
	 * Detaches this activity as RtComp's callback and drops the reference, so repeated calls skip
	 * that step. The room leave runs on every call.
	 */
	private void leaveCast() {
		if (comp != null) {
			comp.setCallback(null);
			comp = null;
		}
		simpleImpl.leave(false);
	}
}
