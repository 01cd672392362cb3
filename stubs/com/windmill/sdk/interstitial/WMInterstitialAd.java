// Stand-in for the WindMill ad service: an interstitial ad.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

public class WMInterstitialAd extends WindMillStandIn.FullScreenAd {
    private WMInterstitialAdListener listener;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        super(request, "interstitial", Color.MAGENTA);
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override protected void loadSuccess(String placementId) { listener.onInterstitialAdLoadSuccess(placementId); }
    @Override protected void loadError(WindMillError error, String placementId) { listener.onInterstitialAdLoadError(error, placementId); }
    @Override protected void playStart(AdInfo adInfo) { listener.onInterstitialAdPlayStart(adInfo); }
    @Override protected void playEnd(AdInfo adInfo) { listener.onInterstitialAdPlayEnd(adInfo); }
    @Override protected void clicked(AdInfo adInfo) { listener.onInterstitialAdClicked(adInfo); }
    @Override protected void closed(AdInfo adInfo) { listener.onInterstitialAdClosed(adInfo); }
}
