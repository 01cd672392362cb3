// Stand-in for the WindMill ad service: what is told of a shown ad.
package com.windmill.sdk.models;

public class AdInfo {
    private final String adType;
    private final String placementId;

    public AdInfo(String adType, String placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }

    public String getNetworkName() {
        return "StandInNetwork";
    }

    public String getAdType() {
        return adType;
    }

    public String geteCPM() {
        return "100";
    }

    public String getNetworkPlacementId() {
        return "network-" + placementId;
    }
}
