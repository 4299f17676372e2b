/*
 * Walks the home feed of customer 13800000004 on a very tall screen, so the whole feed is laid out
 * at once. Copies of the first training course and the first resource are inserted under new names
 * before sign-in. The course must appear in the feed straight away, while the resource only shows
 * after the recommended-resources switch loads the next batch. The test also closes the advert and
 * clicks every banner page, expecting exactly one WebView launch to the training link and nothing
 * else.
 */
package com.ralderix.xzb.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ralderix.xzb.AppTest;
import com.ralderix.xzb.R;
import com.ralderix.xzb.ui.main.MainNewActivity;
import com.ralderix.xzb.view.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** Browse the home feed. */
@Config(qualifiers = "w360dp-h4000dp")
public class HomeTest extends AppTest {
    @Test
    public void feedShowsEverySectionSwitchesTheResourcesAndOpensTheBanner() {
        JsonObject c = backend.store.byId("trainCourses", 1).deepCopy();
        c.addProperty("courseName", "戏剧表演入门");
        backend.store.insert("trainCourses", c);
        JsonObject r = backend.store.byId("resources", 1).deepCopy();
        r.addProperty("dataName", "戏剧课堂教案");
        backend.store.insert("resources", r);
        MainNewActivity main = signIn("13800000004");
        View root = main.getWindow().getDecorView();
        waitFor("the feed", () -> texts(root).contains("戏剧表演入门"));
        List<String> t = texts(root);
        assertTrue(t.toString(), t.containsAll(Arrays.asList("第一周", "1-7号", "召开月初教师例会", "少儿美术教学法", "少儿美术教案合集")));
        // The copied resource is not in the first batch, which is why the switch below has
        // something new to show.
        assertFalse(t.contains("戏剧课堂教案"));
        // The login prompt must be hidden for a signed-in user.
        assertEquals(View.GONE, main.findViewById(R.id.ivLoginPrompt).getVisibility());
        waitFor("the advert", () -> main.findViewById(R.id.llAdvert).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.ivClose).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.llAdvert).getVisibility());

        main.findViewById(R.id.llRecommendDataSwitch).performClick();
        waitFor("the next batch", () -> texts(root).contains("戏剧课堂教案"));
        // The switch replaces the batch rather than adding to it, so an item from the first batch
        // must be gone.
        assertFalse(texts(root).contains("少儿美术教案合集"));

        // The banner view's first child is its ViewPager; clicking every page that is laid out
        // covers whichever page carries the link.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        for (int i = 0; i < banner.getChildCount(); i++) banner.getChildAt(i).performClick();
        WebViewActivity web = follow(WebViewActivity.class);
        assertEquals("https://www.example.com/train", web.getIntent().getStringExtra("mUrl"));
        // After the one WebView launch nothing else is queued, so the other banner pages start no
        // activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
