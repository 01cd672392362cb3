/*
 * Loads and shows WindMill rewarded video ads, keeping all state in static fields and reporting to
 * the host through CallBackFunc. load builds a request from the AdConfig ids and calls loadAd,
 * which creates the ad, attaches the listener and starts loading. showAd plays a ready ad, or else
 * starts a load that shows on success. During playback, jsData collects the network, ad type and
 * order number, plus the transaction and placement ids when a reward is granted. On close, jsData
 * is sent with the label "sigmob" together with the reward result, and rewardState is reset for
 * the next ad.
 */
package com.tormenix.tuitui.ads;

import android.app.Activity;
import android.util.Log;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.tormenix.tuitui.common.CallBackFunc;
import com.tormenix.tuitui.config.AdConfig;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import org.cocos2dx.javascript.AppActivity;

public class RewardAd {
    private static String rewardAdId = "";
    private static WMRewardAdRequest request;
    private static WMRewardAd rewardAd;

    private static String tag = "Sigmob_reward";

    private static boolean shouldShowWhenLoaded = false;

    private static Activity activity;
    /**
     * jsData is shared across ads and never cleared here, so keys from an earlier ad stay until
     * they are overwritten.
     */
    private static JSONObject jsData=new JSONObject();
    /**
     * This is 1 after the rewarded callback confirmed the reward, and 0 otherwise. onVideoAdClosed
     * maps it to "1" or "2".
     */
    private static int rewardState = 0;
    /**
     * This keeps the order number from the last load that found a non-empty one in AdConfig. A
     * later load without an order number leaves the old value in place.
     */
    private static String orderNo = "";
    private static int showState = 0;

    public static void load(Activity mActivity,boolean isShow) {
        rewardAdId = AdConfig.getSigmobRewardAdId();
        activity = mActivity;
        // isShow true shows the ad as soon as it loads; false reports setSigmobRewardLoadOk "1"
        // instead.
        shouldShowWhenLoaded = isShow;
        Map<String, Object> options = new HashMap<String, Object>();
        String userId = "";
        if (AdConfig.getUserId() != null && !"".equals(AdConfig.getUserId())) {
            userId = AdConfig.getUserId();
            options.put("user_id", userId);
        }
        if (AdConfig.getOrderNo() != null && !"".equals(AdConfig.getOrderNo())) {
            orderNo = AdConfig.getOrderNo();
            options.put("order_no", orderNo
            );
        }
        // The reward ad id goes into the options as well as serving as the request's placement id.
        options.put("reward_ad_id", rewardAdId);
        request = new WMRewardAdRequest(rewardAdId, userId, options);
        loadAd();
    }


    /**
     * loadAd must run after load, because it uses the static activity and request that load sets.
     * Each call replaces rewardAd.
     */
    public static void loadAd() {
        rewardAd = new WMRewardAd(activity,request);
        rewardAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                Log.e("GroMore","架子啊");
                if (shouldShowWhenLoaded) {
                    showAd();
                }else{
                    CallBackFunc.setExesFunc("setSigmobRewardLoadOk", "1");
                }
            }
            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                jsData.put("SdkName",adInfo.getNetworkName());
                jsData.put("video_type", adInfo.getAdType());
                jsData.put("order_no", orderNo);
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                jsData.put("SdkName",adInfo.getNetworkName());
                jsData.put("video_type", adInfo.getAdType());
                jsData.put("order_no", orderNo);
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String placementId) {
                Log.e("GroMore","返回错误：" + windMillError.getErrorCode()
                        + "，信息：" + windMillError.getMessage());
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                Log.e(tag, "点击了广告");
                JSONObject json = new JSONObject();
                // slot_id carries AdConfig's Sigmob app id. order_no is read fresh from AdConfig
                // here rather than taken from the stored orderNo.
                json.put("slot_id", AdConfig.getSigmobAppId());
                json.put("ad_type", "sigmob");
                json.put("order_no", AdConfig.getOrderNo());
                CallBackFunc.setExesFunc("AdClickFunc", JSON.toJSONString(json));
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                shouldShowWhenLoaded = false;
                // Dropping the instance means the next showAd loads a new ad instead of reusing
                // the one just played.
                rewardAd = null;
                CallBackFunc.callJsEcpmFunction(jsData,"sigmob");
                // Example: a rewarded callback with isReward true sets rewardState to 1, so
                // closing sends "1". Closing without a granted reward sends "2". A load error
                // sends "0" from onVideoAdLoadError instead.
                CallBackFunc.callJsRewardFunction(rewardState == 1 ? String.valueOf(rewardState):"2");
                rewardState = 0;
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo wmRewardInfo) {
                // callJsEcpmFunction is called here as well as on close, so a rewarded view sends
                // jsData twice.
                rewardState = wmRewardInfo.isReward() ? 1 :0;
                if(wmRewardInfo.isReward()){
                    jsData.put("transId", wmRewardInfo.getTrans_id());
                    jsData.put("SdkName",adInfo.getNetworkName());
                    jsData.put("video_type", adInfo.getAdType());
                    jsData.put("reward_ad_id", rewardAdId);
                    jsData.put("network_ad_id", adInfo.getNetworkPlacementId());
                }
                CallBackFunc.callJsEcpmFunction(jsData,"sigmob");
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String placementId) {
                shouldShowWhenLoaded = false;
                Log.e("GroMore","返回错误：" + windMillError.getErrorCode()
                        + "，信息：" + windMillError.getMessage());
                Log.e("GroMore","setRewardCallBack");
                CallBackFunc.callJsRewardFunction("0");
                CallBackFunc.setExesFunc("setRewardCallBack", "");
            }
        });
        if (rewardAd != null) {
            rewardAd.loadAd();
            // "AdOnloadResult" with "1" is sent as soon as loadAd is called, before the SDK
            // reports success or failure.
            CallBackFunc.setExesFunc("AdOnloadResult", "1");
        }
    }

    public static void showAd() {
        try {
            Log.e("GroMore","是否展示广告："+(rewardAd != null && rewardAd.isReady()));
            // If nothing is ready, showAd loads with isShow true. onVideoAdLoadSuccess then calls
            // showAd again, and this time the ad is ready.
            if (rewardAd != null && rewardAd.isReady()) {
                HashMap map = new HashMap();
                shouldShowWhenLoaded = false;
                rewardAd.show(activity, map);
            }
            else{
                if (activity == null) {
                    activity = AppActivity.AppActivityThis;
                }
                RewardAd.load(activity, true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
