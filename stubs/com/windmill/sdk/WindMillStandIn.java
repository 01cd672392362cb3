// Stand-in for the WindMill ad service. Loads answer later on the main looper; a shown ad is a
// solid block with a word on it, and clicking it is a click.
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WindMillStandIn {
    /** While true, every load answers with a no-fill error. Off by default; only tests and tries set it. */
    public static boolean noFill = false;
    /** While true, feed ads are template ads rather than express ads. Off by default; only tests and tries set it. */
    public static boolean templateAds = false;

    public static final long LOAD_MS = 500;
    public static final long SPLASH_MS = 5000;
    public static final long PLAY_MS = 15000;
    public static final long REFRESH_MS = 30000;

    public interface ErrorListener {
        void onError(WindMillError error, String placementId);
    }

    public static void load(final WMAdRequest request, final Runnable onFill, final ErrorListener onError) {
        Log.i("WindMill", "load " + request.placementId + " options=" + request.options);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (noFill) {
                onError.onError(new WindMillError(204, "no fill"), request.placementId);
            } else {
                onFill.run();
            }
        }, LOAD_MS);
    }

    /** The ad's view: its word on a solid colour; a button, when named, sits at its top right. */
    public static FrameLayout adView(Context context, String word, int color, View.OnClickListener onClick,
                                     String button, View.OnClickListener onButton) {
        FrameLayout view = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        text.setGravity(Gravity.CENTER);
        text.setMinHeight(150);
        text.setOnClickListener(onClick);
        view.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (button != null) {
            Button close = new Button(context);
            close.setText(button);
            close.setOnClickListener(onButton);
            view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return view;
    }

    public static void removeFromParent(View view) {
        ((ViewGroup) view.getParent()).removeView(view);
    }

    /** Interstitial and reward video: laid over the activity, it plays for PLAY_MS; Close takes it away. */
    public abstract static class FullScreenAd {
        private final WMAdRequest request;
        private final String adType;
        private final int color;
        private boolean ready;

        protected FullScreenAd(WMAdRequest request, String adType, int color) {
            this.request = request;
            this.adType = adType;
            this.color = color;
        }

        protected abstract void loadSuccess(String placementId);
        protected abstract void loadError(WindMillError error, String placementId);
        protected abstract void playStart(AdInfo adInfo);
        protected abstract void playEnd(AdInfo adInfo);
        protected abstract void clicked(AdInfo adInfo);
        protected abstract void closed(AdInfo adInfo);

        public void loadAd() {
            load(request, () -> {
                ready = true;
                loadSuccess(request.placementId);
            }, this::loadError);
        }

        public boolean isReady() {
            return ready;
        }

        public void show(Activity activity, HashMap<String, Object> options) {
            ready = false;
            final AdInfo adInfo = new AdInfo(adType, request.placementId);
            final Runnable end = () -> playEnd(adInfo);
            FrameLayout view = adView(activity, adType, color, v -> clicked(adInfo), "Close", v -> {
                View ad = (View) v.getParent();
                ad.removeCallbacks(end);
                removeFromParent(ad);
                closed(adInfo);
            });
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            playStart(adInfo);
            view.postDelayed(end, PLAY_MS);
        }
    }
}
