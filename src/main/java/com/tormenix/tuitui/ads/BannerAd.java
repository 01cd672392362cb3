/*
 * Loads one WindMill banner ad into a layout the caller supplies, and reports the outcome through
 * CallBackFunc under the name "loadBanner". A single static WMBannerView is shared across calls,
 * so each load destroys the previous banner before it creates a new one. The view is attached to
 * the container only after a successful load reports it ready. When the ad is shown it sends "1";
 * a close, a load error or an auto-refresh failure sends "0".
 */
package com.tormenix.tuitui.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.banner.WMBannerAdListener;
import com.windmill.sdk.banner.WMBannerAdRequest;
import com.windmill.sdk.banner.WMBannerView;
import com.windmill.sdk.models.AdInfo;
import com.tormenix.tuitui.common.CallBackFunc;
import com.tormenix.tuitui.config.AdConfig;

import java.util.HashMap;
import java.util.Map;

public class BannerAd extends Activity {
    /**
     * This is the only live banner, and every loadBanner call replaces it. The listener callbacks
     * read this field, so they act on whichever instance is current when they fire.
     */
    private static WMBannerView banner;
    public static void loadBanner(Activity activity, final RelativeLayout container) {
        if (banner != null) {
            // Destroying the old banner first keeps it from staying loaded alongside the new one.
            banner.destroy();
        }
        banner = new WMBannerView(activity);
        banner.setAutoAnimation(true);
        WMBannerAdListener listener = new WMBannerAdListener() {
            @Override
            public void onAdClosed(AdInfo adInfo) {
                CallBackFunc.setExesFunc("loadBanner", "0");
            }

            @Override
            public void onAdLoadSuccess(String placementId) {
                // The view is added only once it reports ready, so an empty banner is never
                // placed. removeAllViews clears any earlier banner or other child, leaving the
                // container with just this one.
                if (banner != null && banner.isReady()) {
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(banner);
                    }
                }
            }

            @Override
            public void onAdLoadError(WindMillError windMillError, String placementId) {
                Log.e("Sigmob", "Callback --> BannerAd onError: " +
                    "就是报错了,Code:" + windMillError.getErrorCode() + ", 报错信息：" + windMillError.getMessage());
                CallBackFunc.setExesFunc("loadBanner", "0");
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onAdShown(AdInfo adInfo) {
                CallBackFunc.setExesFunc("loadBanner", "1");
            }

            @Override
            public void onAdAutoRefreshed(AdInfo adInfo) {

            }

            @Override
            public void onAdAutoRefreshFail(WindMillError windMillError, String placementId) {
                CallBackFunc.setExesFunc("loadBanner", "0");
            }
        };
        banner.setAdListener(listener);
        Map<String, Object> options = new HashMap<String, Object>();
        // userId stays empty unless AdConfig has a non-empty id. The empty string is still passed
        // to the request, but the options map gets "user_id" only when an id is set. order_no
        // follows the same rule.
        String userId = "";
        if (AdConfig.getUserId() != null && !"".equals(AdConfig.getUserId())) {
            userId = AdConfig.getUserId();
            options.put("user_id", userId);
        }
        if (AdConfig.getOrderNo() != null && !"".equals(AdConfig.getOrderNo())) {
            options.put("order_no", AdConfig.getOrderNo()
            );
        }
        WMBannerAdRequest request = new WMBannerAdRequest(AdConfig.getSigmobBannerAdId(), userId, options);
        if (banner != null) {
            banner.loadAd(request);
        }
    }
}
