// Stand-in for the WindMill ad service: loads the feed ads of a request.
package com.windmill.sdk.natives;

import android.app.Activity;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final Activity activity;
    private final WMNativeAdRequest request;
    private final List<WMNativeAdData> adDataList = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onFeedAdLoad(String placementId);
        void onError(WindMillError error, String placementId);
    }

    public WMNativeAd(Activity activity, WMNativeAdRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        WindMillStandIn.load(request, () -> {
            adDataList.clear();
            for (int i = 0; i < request.adCount; i++) {
                adDataList.add(new WMNativeAdData(activity, new AdInfo("native", request.placementId), !WindMillStandIn.templateAds));
            }
            listener.onFeedAdLoad(request.placementId);
        }, listener::onError);
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return adDataList;
    }
}
