// Stand-in for the WindMill ad service: one feed ad, express (it renders its own view) or template
// (connected to a WMNativeAdContainer). Its video starts when it is shown and completes after
// PLAY_MS; its Dislike button asks for a reason.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.WindMillStandIn;
import com.windmill.sdk.models.AdInfo;

public class WMNativeAdData {
    private static final String[] REASONS = {"Not interested", "Seen too often", "Misleading"};

    private final Activity activity;
    private final AdInfo adInfo;
    private final boolean expressAd;
    private Activity dislikeActivity;
    private DislikeInteractionCallback dislikeCallback;
    private NativeADMediaListener mediaListener;
    private NativeAdInteractionListener interactionListener;
    private View expressAdView;

    public interface DislikeInteractionCallback {
        void onShow();
        void onSelected(int position, String value, boolean enforce);
        void onCancel();
    }

    public interface NativeADMediaListener {
        void onVideoLoad();
        void onVideoError(WindMillError error);
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);
        void onADClicked(AdInfo adInfo);
    }

    WMNativeAdData(Activity activity, AdInfo adInfo, boolean expressAd) {
        this.activity = activity;
        this.adInfo = adInfo;
        this.expressAd = expressAd;
    }

    public boolean isExpressAd() {
        return expressAd;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        dislikeActivity = activity;
        dislikeCallback = callback;
    }

    public void setMediaListener(NativeADMediaListener listener) {
        mediaListener = listener;
    }

    public void render() {
        expressAdView = adView(activity);
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void connectAdToView(Activity activity, WMNativeAdContainer container, NativeAdInteractionListener listener) {
        interactionListener = listener;
        container.removeAllViews();
        container.addView(adView(activity));
    }

    private View adView(Activity activity) {
        final Runnable completed = () -> mediaListener.onVideoCompleted();
        View view = WindMillStandIn.adView(activity, "Feed", Color.rgb(0, 110, 110), v -> {
            if (interactionListener != null) {
                interactionListener.onADClicked(adInfo);
            }
        }, "Dislike", v -> {
            dislikeCallback.onShow();
            new AlertDialog.Builder(dislikeActivity)
                    .setItems(REASONS, (dialog, which) -> dislikeCallback.onSelected(which, REASONS[which], false))
                    .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                    .setOnCancelListener(dialog -> dislikeCallback.onCancel())
                    .show();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (interactionListener != null) {
                    interactionListener.onADExposed(adInfo);
                }
                mediaListener.onVideoLoad();
                mediaListener.onVideoStart();
                v.postDelayed(completed, WindMillStandIn.PLAY_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(completed);
            }
        });
        return view;
    }
}
