/*
 * Loads and shows WindMill interstitial ads, coordinating load and show through static fields.
 * show plays the ad if one is ready; otherwise it starts a new load with shouldShowWhenLoaded set,
 * and the load-success callback calls show again. The error and close callbacks clear that flag,
 * and closing also drops the ad instance, so the next show triggers a new load. The activity used
 * to load and show is static; when none is stored, show falls back to AppActivity.AppActivityThis.
 */
package com.tormenix.tuitui.ads;

import android.app.Activity;
import android.util.Log;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;
import com.tormenix.tuitui.config.AdConfig;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson2.JSONObject;
import org.cocos2dx.javascript.AppActivity;

public class InterstitialAd {
    /**
     * The static show method and the instance load method share this field, and each load call
     * overwrites it.
     */
    private static Activity activity;

    /**
     * tag, adSlotId and request belong to the instance that ran load. Its listener logs with that
     * instance's tag and slot id.
     */
    private String tag = "Sigmob_reward";

    private String adSlotId = "";
    private WMInterstitialAdRequest request;
    private static WMInterstitialAd interstitialAd;

    /**
     * This is true while a load was requested with the intent to show. onInterstitialAdLoadSuccess
     * reads it to decide whether to play.
     */
    static private boolean shouldShowWhenLoaded = false;
    static private int showState = 0;

    private static JSONObject jsData=new JSONObject();

    public static void show(){
        try {
            // Example: on the first call no ad is loaded, so show creates a new instance and loads
            // with isShow true. When the load succeeds, the listener sees the flag and calls show
            // again, which now finds the ad ready and plays it.
            if (interstitialAd != null && interstitialAd.isReady()) {
                HashMap map = new HashMap();
                Log.e("GroMore","开始播放广告");
                showState = 1;
                // The flag is cleared before showing, so a later load success cannot trigger a
                // second show.
                shouldShowWhenLoaded = false;
                interstitialAd.show(activity, map);
            }else{
                Log.e("GroMore","没有加载成功！");
                showState = 0;
                if (activity == null) {
                    activity = AppActivity.AppActivityThis;
                }
                // Each load uses a new instance, so each load carries its own request and slot id.
                new InterstitialAd().load(activity, true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void load(Activity mActivity, boolean isShow) {

        adSlotId = AdConfig.getSigmobInterstitialAdId();
        activity = mActivity;
        shouldShowWhenLoaded = isShow;

        Map<String, Object> options = new HashMap<String, Object>();
        String userId = "";
        if (AdConfig.getUserId() != null && !"".equals(AdConfig.getUserId())) {
            userId = AdConfig.getUserId();
            options.put("user_id", userId);
        }
        if (AdConfig.getOrderNo() != null && !"".equals(AdConfig.getOrderNo())) {
            options.put("order_no", AdConfig.getOrderNo()
            );
        }
        request = new WMInterstitialAdRequest(adSlotId,userId, options);
        loadAd();
    }

    public void loadAd() {
        // Each call replaces the static interstitialAd, so show checks only the most recently
        // created ad.
        interstitialAd = new WMInterstitialAd(activity, request);
        interstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String placementId) {
                Log.e(tag, "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + adSlotId);
                shouldShowWhenLoaded = false;
            }

            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                Log.e(tag, "获取ecpm：===========" + adInfo.geteCPM());
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                Log.e(tag, "获取ecpm：===========" + adInfo.geteCPM());
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String placementId) {
                shouldShowWhenLoaded = false;
                Log.e(tag, "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id==：" + adSlotId);
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {
                Log.e(tag, "广告关闭了");
                // Nulling the ad after close means the next show cannot reuse the spent instance
                // and falls through to a new load.
                interstitialAd = null;
                shouldShowWhenLoaded = false;
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                // Only loads started with isShow true play automatically. Preloads stay ready for
                // the next show call.
                if (shouldShowWhenLoaded) {
                    Log.e(tag, "快点播放啊");
                    show();
                }
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {
                Log.e(tag, "点击了广告");
            }

        });

        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }
}
