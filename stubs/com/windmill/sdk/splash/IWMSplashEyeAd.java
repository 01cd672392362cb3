// Stand-in for the WindMill ad service: the splash's follow-on ad, which this stand-in never has.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
