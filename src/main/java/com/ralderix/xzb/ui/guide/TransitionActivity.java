/*
 * Routes the user after launch. On first install it opens the guide after a delay; otherwise it
 * uses the stored id and password to run a version check and, only when no update is reported, an
 * automatic login. Every route ends in setMainActivity or goLoginActivity. Both store the
 * credentials, set the push alias and, after 500 ms, open the next screen with a zoom animation
 * and finish this one. The back key is swallowed so the user cannot leave while a route is
 * pending.
 */
package com.ralderix.xzb.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.http.HttpClient;
import com.ralderix.xzb.push.JPushAliasUtil;
import com.ralderix.xzb.utils.BaseTools;
import com.ralderix.xzb.utils.SPUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.utils.XzbUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TransitionActivity extends AppCompatActivity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();



      // When the launch only brought an existing task forward, this instance closes at once
      // instead of running the guide or login route again.
      if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
         finish();
         return;
      }

      // The flag defaults to true, so a missing key counts as a first install; it is cleared only
      // inside the delayed task, just before the guide opens.
      boolean first_install_guide = SPUtils.getBoolean("first_install_guide", true);
      if (first_install_guide) {
         new Handler().postDelayed(() -> {
            SPUtils.putBoolean("first_install_guide", false);
            GuideActivity.startActivity(this);
            overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
            finish();
         }, 500);
      } else {
         newLogin();
      }
   }

   private void newLogin() {
      String loginId = UserSpUtils.getLoginId();
      String loginPwd = UserSpUtils.getLoginPwd();
      // An empty or null id or password skips the network entirely and goes to the plain login
      // screen.
      if (TextUtils.isEmpty(loginId) || TextUtils.isEmpty(loginPwd)) {
         goLoginActivity("", "", null, 0);
      } else {
         // The login request is chained only when the version check returns status 200 with null
         // data. Any other reply becomes an "update" error, which the error handler below turns
         // into a trip to the login screen.
         HttpClient.Builder.getToolService().checkNewVersion(1, BaseTools.getVersionName())
               .flatMap(updateBean -> {
                  if (updateBean != null && updateBean.getStatus() == 200 && updateBean.getData() == null) {
                     return HttpClient.Builder.getMechanismService().loginNew(loginId, loginPwd);
                  } else {
                     return Observable.error(new Throwable("update"));
                  }
               })
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(loginBean -> {
                  if (loginBean != null) {
                     if (loginBean.getStatus() == 200) {
                        setMainActivity(loginId, loginPwd, loginBean, 0);
                     } else if (loginBean.getStatus() == 401) {
                        goLoginActivity("", "", null, 1);
                     } else {
                        goLoginActivity("", "", null, 0);
                     }
                  }
               }, throwable -> {
                  // Network failures and the "update" error raised above both land here.
                  goLoginActivity("", "", null, 0);
               });


      }
   }

   /**
    * Stores the id, password, bean and token that just succeeded, so the next launch can log in
    * automatically again.
    */
   private void setMainActivity(String username, String password, LoginBean loginBean, int ssoInvalide) {
      // 保存登录参数
      UserSpUtils.putLoginId(username);
      UserSpUtils.putLoginPwd(password);
      UserSpUtils.putLoginBean(loginBean);
      UserSpUtils.putUserToken(loginBean != null ? loginBean.getToken() : "");
      // 设置别名
      JPushAliasUtil.setJPushAlias(username);
      new Handler().postDelayed(() -> {
         // 进入主界面
         XzbUtils.goMainActivity(this);
         overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
         finish();
      }, 500);
   }

   /**
    * Callers pass empty strings and null, so the stored id, password, bean and token are
    * overwritten with empty values; the next launch then takes the empty-credentials branch of
    * newLogin.
    */
   private void goLoginActivity(String username, String password, LoginBean loginBean, int ssoInvalide) {
      // 保存登录参数
      UserSpUtils.putLoginId(username);
      UserSpUtils.putLoginPwd(password);
      UserSpUtils.putLoginBean(loginBean);
      UserSpUtils.putUserToken(loginBean != null ? loginBean.getToken() : "");
      // 设置别名
      JPushAliasUtil.setJPushAlias(username);
      new Handler().postDelayed(() -> {
         // 进入登录界面
         if (ssoInvalide > 0) {
            XzbUtils.goLogin(this, ssoInvalide);
         } else {
            XzbUtils.goLogin(this);
         }
         overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
         finish();
      }, 500);
   }


   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {

      // Returning true consumes Back, so the pending delayed navigation cannot be interrupted.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }
}
