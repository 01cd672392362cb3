// Stand-in for the WindMill ad service: a banner that is shown once on screen, refreshes itself
// every REFRESH_MS while there, and takes itself away on Close.
package com.windmill.sdk.banner;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

public class WMBannerView extends FrameLayout {
    private WMBannerAdListener listener;
    private WMBannerAdRequest request;
    private AdInfo adInfo;
    private boolean ready;
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            postDelayed(this, WindMillStandIn.REFRESH_MS);
            WindMillStandIn.load(request, () -> {
                fill();
                listener.onAdAutoRefreshed(adInfo);
            }, (error, placementId) -> listener.onAdAutoRefreshFail(error, placementId));
        }
    };

    public WMBannerView(Context context) {
        super(context);
    }

    public void setAutoAnimation(boolean autoAnimation) {
        setLayoutTransition(autoAnimation ? new LayoutTransition() : null);
    }

    public void setAdListener(WMBannerAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd(WMBannerAdRequest request) {
        this.request = request;
        WindMillStandIn.load(request, () -> {
            fill();
            ready = true;
            listener.onAdLoadSuccess(request.placementId);
        }, (error, placementId) -> listener.onAdLoadError(error, placementId));
    }

    private void fill() {
        adInfo = new AdInfo("banner", request.placementId);
        removeAllViews();
        addView(WindMillStandIn.adView(getContext(), "Banner", Color.BLUE, v -> listener.onAdClicked(adInfo), "Close", v -> {
            WindMillStandIn.removeFromParent(this);
            listener.onAdClosed(adInfo);
        }));
    }

    public void destroy() {
        removeCallbacks(refresh);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onAdShown(adInfo);
        postDelayed(refresh, WindMillStandIn.REFRESH_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
