/*
 * Each test starts AppActivity as its launcher would and lets the main looper run for a set time,
 * so delayed loads can answer. It then clicks the text the ad views show and checks the script
 * calls the game receives, in order, as scripts() collects them. The static flags of
 * WindMillStandIn switch loads to no-fill or feed ads to template ads. restore puts those flags
 * and the AdConfig ids back after every test.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.args;
import static org.cocos2dx.javascript.AppActivityTest.find;
import static org.cocos2dx.javascript.AppActivityTest.idle;
import static org.cocos2dx.javascript.AppActivityTest.scripts;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.tormenix.tuitui.ads.FeedAd;
import com.tormenix.tuitui.ads.InterstitialAd;
import com.tormenix.tuitui.ads.RewardAd;
import com.tormenix.tuitui.config.AdConfig;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.natives.WMNativeAdContainer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The ad jobs: what AppActivity starts, then the game's calls, through the ad service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    @After
    public void restore() {
        WindMillStandIn.noFill = false;
        WindMillStandIn.templateAds = false;
        // The flags and AdConfig values are static and outlive a test in the same process, so
        // without this reset a later test would still see no-fill loads or the ids set here.
        AdConfig.setUserId("");
        AdConfig.setOrderNo("");
    }

    /**
     * The newest script the game was handed; with none yet, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static String last() {
        List<String> scripts = scripts();
        return scripts.get(scripts.size() - 1);
    }

    /**
     * WindMillStandIn.adView puts the word and its Close button under one parent, so this clicks
     * that ad's own Close; a word that is not on screen gives null and a NullPointerException.
     */
    private static void close(View root, String word) {
        find((View) find(root, word).getParent(), "Close").performClick();
    }

    @Test
    public void bannerShownThenClosed() {
        AppActivity activity = start();
        idle(1000);
        // One second is past LOAD_MS, so the banner has loaded and the game was told "1".
        assertTrue(scripts().contains("loadBanner(\"1\");"));
        // Close takes the banner view out of its container, leaving it with no child, and tells
        // the game "0".
        close(activity.bannerContainer, "Banner");
        assertEquals("loadBanner(\"0\");", last());
        assertEquals(0, activity.bannerContainer.getChildCount());
    }

    @Test
    public void feedDislikeVideoEndAndGameCalls() {
        AppActivity activity = start();
        idle(1000);
        ViewGroup feed = activity.feedContainer;
        find(feed, "Dislike").performClick();
        // Cancelling the dislike dialog without a choice must keep the ad; idle(0) runs anything
        // the cancel posted before the count.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        idle(0);
        assertEquals(1, feed.getChildCount());
        find(feed, "Dislike").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(0, feed.getChildCount());
        FeedAd.renderAd();
        assertEquals(1, feed.getChildCount());
        // After PLAY_MS the feed's video ends and the ad is taken away.
        idle(WindMillStandIn.PLAY_MS);
        assertEquals(0, feed.getChildCount());
        FeedAd.renderAd();
        FeedAd.clearContainer();
        assertEquals(0, feed.getChildCount());

        // Set before the next start, so that activity's feed load gives a template ad, whose view
        // in the feed container must be a WMNativeAdContainer.
        WindMillStandIn.templateAds = true;
        feed = start().feedContainer;
        idle(1000);
        assertTrue(feed.getChildAt(0) instanceof WMNativeAdContainer);
    }

    @Test
    public void interstitialShowsAndNextShowLoadsAfterClose() {
        View content = start().findViewById(android.R.id.content);
        idle(1000);
        // Shows at once, since the ad loaded at start is ready.
        InterstitialAd.show();
        close(content, "interstitial");
        assertNull(find(content, "interstitial"));
        // The ad is spent once shown, so this show only gets a view after idle lets a new load
        // answer.
        InterstitialAd.show();
        idle(1000);
        close(content, "interstitial");

        WindMillStandIn.noFill = true;
        // With no fill the load fails and no interstitial view is laid over the content.
        InterstitialAd.show();
        idle(1000);
        assertNull(find(content, "interstitial"));
    }

    @Test
    public void rewardVideoClickEarlyCloseThenReward() throws Exception {
        View content = start().findViewById(android.R.id.content);
        idle(1000);
        assertTrue(scripts().containsAll(List.of("AdOnloadResult(\"1\");", "setSigmobRewardLoadOk(\"1\");")));
        AdConfig.setUserId("user-7");
        AdConfig.setOrderNo("order-7");
        // The ad loaded at start shows now; a click sends the game one JSON argument that carries
        // the order number set just above.
        RewardAd.showAd();
        find(content, "reward_video").performClick();
        JSONObject click = new JSONObject(args(last()).getString(0));
        assertEquals("order-7", click.getString("order_no"));
        // Closed before PLAY_MS, so there is no reward and the game gets "2".
        close(content, "reward_video");
        assertEquals("AdRewardFunc(\"2\");", last());

        RewardAd.showAd();
        idle(1000);
        List<ShadowLog.LogItem> loads = ShadowLog.getLogsForTag("WindMill");
        // The fourth WindMill load was made at start, before the ids were set, and carries no
        // user_id; the newest, made for this show, carries both ids.
        assertFalse(loads.get(3).msg.contains("user_id="));
        String load = loads.get(loads.size() - 1).msg;
        assertTrue(load.contains("user_id=user-7") && load.contains("order_no=order-7"));
        // Playing to the end sends the reward JSON with the order number and a transId, and a
        // close after that gives "1".
        idle(WindMillStandIn.PLAY_MS);
        JSONObject reward = new JSONObject(args(last()).getString(0));
        assertEquals("order-7", reward.getString("order_no"));
        assertNotNull(reward.getString("transId"));
        close(content, "reward_video");
        assertEquals("AdRewardFunc(\"1\");", last());

        // The reward from the last show does not carry over: an early close of the next ad gives
        // "2" again.
        RewardAd.showAd();
        idle(1000);
        close(content, "reward_video");
        assertEquals("AdRewardFunc(\"2\");", last());
    }

    @Test
    public void noFillAndFailedRefreshReachTheGame() {
        start();
        idle(1000);
        WindMillStandIn.noFill = true;
        // A refresh is due REFRESH_MS after the banner is attached; with noFill it fails and the
        // game is told "0".
        idle(WindMillStandIn.REFRESH_MS);
        assertEquals("loadBanner(\"0\");", last());

        // Clearing the log drops the first activity's scripts, so the checks below see only the
        // second start, which runs with noFill still set.
        ShadowLog.reset();
        AppActivity activity = start();
        idle(1000);
        assertTrue(scripts().containsAll(List.of("callAdInitResult(\"0\");", "loadBanner(\"0\");",
                "AdRewardFunc(\"0\");", "setRewardCallBack(\"\");")));
        // The splash never filled, so nothing was put in its container.
        assertEquals(0, activity.splashContainer.getChildCount());
    }
}
