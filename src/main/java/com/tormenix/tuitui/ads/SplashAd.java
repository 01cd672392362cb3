/*
 * Loads a WindMill splash ad and shows it in a container the caller supplies as soon as it loads.
 * The load result is reported through CallBackFunc as "callAdInitResult" with "1" or "0".
 * Auto-hide is turned off on the request, so closing is handled here: the close callback sets the
 * static closed flag, and release drops the ad and empties the container. load only calls
 * loadAdOnly, and display waits for the success callback.
 */
package com.tormenix.tuitui.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;
import com.tormenix.tuitui.common.CallBackFunc;
import com.tormenix.tuitui.config.AdConfig;

import java.util.HashMap;
import java.util.Map;

public class SplashAd extends Activity {
    public static WMSplashAd splashAd;
    /**
     * The first close sets this to true, and nothing here resets it. It therefore records that a
     * splash has closed at least once in the process.
     */
    public static boolean closed = false;
    private static RelativeLayout container;

    public static void load(Activity activity, final RelativeLayout container) {
        // The container is stored statically because the success callback and release use it after
        // load returns. A later load replaces it.
        SplashAd.container = container;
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
        WMSplashAdRequest splashRequest = new WMSplashAdRequest(AdConfig.getSigmobSplashAdId(), userId, options);
        // Because auto-hide is off, removing the splash from the screen is left to release, which
        // clears the container on close.
        splashRequest.setDisableAutoHideAd(true);
        splashAd = new WMSplashAd(activity, splashRequest, new WMSplashAdListener() {

            @Override
            public void onSplashAdSuccessLoad(String placementId) {
                Log.e("Sigmob", "开屏广告加载成功");
                CallBackFunc.setExesFunc("callAdInitResult", "1");
                splashAd.showAd(SplashAd.container);
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String placementId) {
                Log.e("Sigmob", "开屏报错了，错误码："+windMillError.getErrorCode()+"，错误信息："+windMillError.getMessage()+"，广告位id："+AdConfig.getSigmobSplashAdId());
                CallBackFunc.setExesFunc("callAdInitResult", "0");
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {
                Log.e("Sigmob", "Ecpm:" + adInfo.geteCPM());
            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {
                Log.e("Sigmob", "点击了广告");
            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                Log.e("Sigmob", "开屏广告倒计时结束");
                handleClosed();
            }
        });
        splashAd.loadAdOnly();
    }

    private static void release() {
        Log.e("Sigmob", "到这了");
        splashAd = null;
        container.removeAllViews();
    }

    private static void handleClosed() {
        // A repeat close only logs, but release still runs every time.
        if (closed) {
            Log.e("Sigmob", ":来过这了");
        }else {
            closed = true;
        }
        release();
    }
}
