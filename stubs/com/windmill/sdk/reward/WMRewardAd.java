// Stand-in for the WindMill ad service: a reward video, rewarded when it plays to its end.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.graphics.Color;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import java.util.UUID;

public class WMRewardAd extends WindMillStandIn.FullScreenAd {
    private WMRewardAdListener listener;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        super(request, "reward_video", Color.rgb(0, 128, 0));
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    @Override protected void loadSuccess(String placementId) { listener.onVideoAdLoadSuccess(placementId); }
    @Override protected void loadError(WindMillError error, String placementId) { listener.onVideoAdLoadError(error, placementId); }
    @Override protected void playStart(AdInfo adInfo) { listener.onVideoAdPlayStart(adInfo); }
    @Override protected void clicked(AdInfo adInfo) { listener.onVideoAdClicked(adInfo); }
    @Override protected void closed(AdInfo adInfo) { listener.onVideoAdClosed(adInfo); }

    @Override
    protected void playEnd(AdInfo adInfo) {
        listener.onVideoAdPlayEnd(adInfo);
        listener.onVideoRewarded(adInfo, new WMRewardInfo(true, UUID.randomUUID().toString()));
    }
}
