package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tormenix.tuitui.ads.BannerAd;
import com.tormenix.tuitui.ads.FeedAd;
import com.tormenix.tuitui.ads.InterstitialAd;
import com.tormenix.tuitui.ads.RewardAd;
import com.tormenix.tuitui.ads.SplashAd;
import com.tormenix.tuitui.security.HtProtectManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The app's start: sets the ad and anti-cheat parts going. Everything else is called by the
 * game's scripts through the engine's reflection bridge.
 */
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity AppActivityThis;

    RelativeLayout feedContainer;
    RelativeLayout bannerContainer;
    RelativeLayout splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityThis = this;
        // Laid over the game's content in this order, so the full-screen splash is on top.
        feedContainer = addContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        bannerContainer = addContainer(ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        splashContainer = addContainer(ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP);

        HtProtectManager.init(this);
        SplashAd.load(this, splashContainer);
        BannerAd.loadBanner(this, bannerContainer);
        FeedAd.loadFeed(this, feedContainer);
        RewardAd.load(this, false);
        new InterstitialAd().load(this, false);
    }

    private RelativeLayout addContainer(int height, int gravity) {
        RelativeLayout container = new RelativeLayout(this);
        addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        return container;
    }
}
