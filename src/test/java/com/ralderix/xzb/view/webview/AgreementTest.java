/*
 * Checks that the login screen opens the user agreement and the privacy policy in WebViewActivity.
 * Two tests set the agreement_ok flag before launch. The test that leaves it unset finds the
 * consent dialog fragment and clicks its 《隐私政策》 link through the span. With no active network, the
 * agreement line only shows a toast and starts nothing.
 */
package com.ralderix.xzb.view.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.Bindings;
import com.ralderix.xzb.ui.login.LoginActivity;
import com.ralderix.xzb.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Read the user agreement / privacy policy. */
public class AgreementTest extends AppTest {
    /**
     * Takes the activity the last tap started and checks three things against the expected page:
     * the window title, the title bar text, and the URL last loaded by the WebView, which is the
     * first child of the binding's frameLayout.
     */
    private static void assertPage(String title, String url) {
        WebViewActivity w = follow(WebViewActivity.class);
        assertEquals(title, w.getTitle().toString());
        assertEquals(title, ((TextView) w.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) Bindings.of(w).frameLayout.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void loginScreensAgreementLineOpensTheAgreement() {
        SPUtils.putBoolean("agreement_ok", true);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Bindings.of(a).tvAgree.performClick();
        assertPage("用户协议", "http://www.agreement.example/Castle/mobile/active/xy.html");
    }

    @Test
    public void consentDialogsLinkOpensThePrivacyPolicy() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog");
        TextView msg = d.getDialog().findViewById(R.id.tvMessage);
        Spanned s = (Spanned) msg.getText();
        // The message can hold more than one clickable span, so only the span covering 《隐私政策》 is
        // clicked, by calling its onClick directly.
        for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
            if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().equals("《隐私政策》")) c.onClick(msg);
        }
        assertPage("隐私政策", "https://mobile.app-host.example/app/ys");
    }

    @Test
    public void offlineTheAgreementIsNotOpened() {
        SPUtils.putBoolean("agreement_ok", true);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no active network info the app sees no connection, so the tap gives the offline
        // toast.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Bindings.of(a).tvAgree.performClick();
        waitFor("the toast", () -> "当前网络不可用，请检查你的网络设置".equals(lastToast()));
        // The tap started no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
