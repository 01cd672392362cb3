// Stand-in for the WindMill ad service: a splash ad that closes after a countdown of SPLASH_MS.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final Activity activity;
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public void loadAdOnly() {
        WindMillStandIn.load(request, () -> listener.onSplashAdSuccessLoad(request.placementId), listener::onSplashAdFailToLoad);
    }

    public void showAd(ViewGroup container) {
        final AdInfo adInfo = new AdInfo("splash", request.placementId);
        final View view = WindMillStandIn.adView(activity, "Splash", Color.rgb(230, 100, 0), v -> listener.onSplashAdClicked(adInfo), null, null);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdSuccessPresent(adInfo);
        view.postDelayed(() -> {
            if (!request.disableAutoHideAd) {
                WindMillStandIn.removeFromParent(view);
            }
            listener.onSplashClosed(adInfo, null);
        }, WindMillStandIn.SPLASH_MS);
    }
}
