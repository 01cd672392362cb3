/*
 * Holds the ad ids and per-user values in static fields, so one copy is shared by the whole
 * process and lasts until a setter replaces it. Each getter returns whatever the last setter
 * stored, with no check, so null or empty text is passed on as given to whoever reads it.
 */
package com.tormenix.tuitui.config;

/**
 * The ad values, handed in by the game through the setters. App and slot ids start as the app's
 * configured values (placeholders here); user id and order number start empty.
 */
public class AdConfig {
    /**
     * Empty until the game sets it; the reward test expects a value set here to show up in reward
     * loads made afterwards, not in the one made at start.
     */
    private static String userId = "";
    private static String orderNo = "";
    /**
     * The placeholders stay in use for any id the game never sets, since nothing else writes these
     * fields.
     */
    private static String sigmobAppId = "sigmob-app-id";
    private static String sigmobBannerAdId = "sigmob-banner-ad-id";
    private static String sigmobFeedAdId = "sigmob-feed-ad-id";
    private static String sigmobInterstitialAdId = "sigmob-interstitial-ad-id";
    private static String sigmobRewardAdId = "sigmob-reward-ad-id";
    private static String sigmobSplashAdId = "sigmob-splash-ad-id";

    public static String getUserId() { return userId; }
    public static void setUserId(String value) { userId = value; }
    public static String getOrderNo() { return orderNo; }
    public static void setOrderNo(String value) { orderNo = value; }
    public static String getSigmobAppId() { return sigmobAppId; }
    public static void setSigmobAppId(String value) { sigmobAppId = value; }
    public static String getSigmobBannerAdId() { return sigmobBannerAdId; }
    public static void setSigmobBannerAdId(String value) { sigmobBannerAdId = value; }
    public static String getSigmobFeedAdId() { return sigmobFeedAdId; }
    public static void setSigmobFeedAdId(String value) { sigmobFeedAdId = value; }
    public static String getSigmobInterstitialAdId() { return sigmobInterstitialAdId; }
    public static void setSigmobInterstitialAdId(String value) { sigmobInterstitialAdId = value; }
    public static String getSigmobRewardAdId() { return sigmobRewardAdId; }
    public static void setSigmobRewardAdId(String value) { sigmobRewardAdId = value; }
    public static String getSigmobSplashAdId() { return sigmobSplashAdId; }
    public static void setSigmobSplashAdId(String value) { sigmobSplashAdId = value; }
}
