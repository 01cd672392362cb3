package com.tormenix.tuitui.common;

import android.util.Log;

import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

/**
 * Told by a template feed ad that FeedAd connects to its view when the ad is shown or clicked.
 */
public class AdViewListener implements WMNativeAdData.NativeAdInteractionListener {
    @Override
    public void onADExposed(AdInfo adInfo) {
        Log.e("Sigmob", "信息流展示了：" + adInfo.getNetworkPlacementId());
    }

    @Override
    public void onADClicked(AdInfo adInfo) {
        Log.e("Sigmob", "信息流被点击了：" + adInfo.getNetworkPlacementId());
    }
}
