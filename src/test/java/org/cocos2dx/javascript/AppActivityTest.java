package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.windmill.sdk.WindMillStandIn;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The start, and the helpers the job tests share: the app as its launcher starts it, the scripts the game gets. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launcherStartsAppActivityAndSplashShowsUntilCountdownEnds() {
        AppActivity activity = start();
        assertSame(activity, AppActivity.AppActivityThis);
        idle(1000);
        assertTrue(scripts().contains("callAdInitResult(\"1\");"));
        assertEquals(1, activity.splashContainer.getChildCount());
        idle(WindMillStandIn.SPLASH_MS);
        assertEquals(0, activity.splashContainer.getChildCount());
    }

    static AppActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tormenix.tuitui");
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(AppActivity.class, launch).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** What the game's scripts have been handed through the engine's bridge, in order. */
    static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JsBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /** The arguments of a script handed to the game, as the game reads them. */
    static JSONArray args(String script) throws JSONException {
        return new JSONArray("[" + script.substring(script.indexOf('(') + 1, script.length() - 2) + "]");
    }

    /** The first script to the function, waiting for it up to five seconds; null if none came. */
    static String await(String function) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle(0);
            for (String script : scripts()) {
                if (script.startsWith(function + "(")) {
                    return script;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The view under root that shows the text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
