/*
 * Requests a native (feed) ad from WindMill and renders the first returned item into a
 * RelativeLayout. loadFeed stores the activity and container in static fields. The load callback
 * then saves the data list and calls renderAd, which binds the dislike and video listeners.
 * renderAd then adds either the SDK's express view or a WMNativeAdContainer connected with an
 * AdViewListener. Choosing a dislike reason or finishing the video clears the container. Because
 * all state is static, a second loadFeed replaces the container and activity that later renders
 * and clears use.
 */
package com.tormenix.tuitui.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.natives.WMNativeAd;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRequest;
import com.tormenix.tuitui.common.AdViewListener;
import com.tormenix.tuitui.config.AdConfig;
import com.tormenix.tuitui.config.DeviceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedAd extends Activity {
    /**
     * loadFeed sets this field. clearContainer uses it without a null check, so it must only run
     * after loadFeed.
     */
    private static RelativeLayout container;
    private static Activity activity;
    private static WMNativeAd nativeAd;
    private static List<WMNativeAdData> adDataList;

    public static void clearContainer(){
        container.removeAllViews();
    }

    /**
     * The dislike callback is registered with the activity that loadFeed saved, so this method
     * relies on loadFeed having run first.
     */
    private static void bindListeners(WMNativeAdData data) {
        data.setDislikeInteractionCallback(activity,new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.e("Sigmob","选择框出现了");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.e("Sigmob","选择了"+position + ",信息：" + value+ "，其实是：" + enforce);
                clearContainer();
            }

            @Override
            public void onCancel() {
                Log.e("Sigmob","用户点击了取消");
            }
        });
        data.setMediaListener(new WMNativeAdData.NativeADMediaListener() {
            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoPause() {
                Log.e("Sigmob","播放暂停");
            }

            @Override
            public void onVideoLoad() {
                Log.e("Sigmob","加载成功");
            }

            @Override
            public void onVideoError(WindMillError error) {
                Log.e("Sigmob","错误：" + error.getErrorCode()
                        + "，错误信息：" + error.getMessage());
            }

            @Override
            public void onVideoStart() {
                Log.e("Sigmob","播放开始");
            }

            @Override
            public void onVideoCompleted() {
                Log.e("Sigmob","播放完成");
                clearContainer();
            }
        });

    }

    public static void loadFeed(Activity activity, RelativeLayout container) {
        Log.i("Sigmob","initFeed");
        Map<String, Object> options = new HashMap<String, Object>();
        FeedAd.container = container;
        FeedAd.activity = activity;
        // The width is 300 dp converted to pixels for the current device. The height entry is
        // passed as 0.
        options.put("ad_key_width", DeviceUtils.dpToPx(activity,300.0F));
        options.put("ad_key_height", 0);
        WMNativeAdRequest request = new WMNativeAdRequest(AdConfig.getSigmobFeedAdId(), AdConfig.getUserId(), 1, options);
        nativeAd = new WMNativeAd(activity,request);
        nativeAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onFeedAdLoad(String placementId) {
                List<WMNativeAdData> dataList = nativeAd.getNativeADDataList();
                // A null or empty list leaves adDataList and the screen unchanged, so data from an
                // earlier load stays in place. renderAd only ever uses element 0 of the list.
                if (dataList != null && dataList.size() > 0) {
                    adDataList = dataList;
                    renderAd();
                }
            }

            @Override
            public void onError(WindMillError windMillError, String placementId) {
                Log.e("Sigmob","信息流错误：" + windMillError.getErrorCode()
                        + "，错误信息：" + windMillError.getMessage() + "，广告id：" + placementId);
            }
        });
    }

    public static void renderAd() {
        // With no loaded data, renderAd does nothing, so calling it before a successful load
        // changes nothing.
        if (adDataList != null && adDataList.size() > 0) {
            WMNativeAdData data = adDataList.get(0);
            bindListeners(data);
            // Express ads are rendered by the SDK and returned as a ready view. Other ads are
            // bound into a new WMNativeAdContainer, with an AdViewListener passed as the listener.
            // Both paths clear the container before adding the view.
            if (data.isExpressAd()) {
                data.render();
                View expressView = data.getExpressAdView();
                if(container != null){
                    container.removeAllViews();
                    container.addView(expressView);
                }
            } else {
                Log.e("Sigmob","不进行自渲染,只模板渲染");
                WMNativeAdContainer wmNativeAdContainer = new WMNativeAdContainer(activity);
                AdViewListener adViewListener = new AdViewListener();
                data.connectAdToView(activity, wmNativeAdContainer, adViewListener);
                if(container != null){
                    container.removeAllViews();
                    container.addView(wmNativeAdContainer);
                }
            }
        }
    }

}
