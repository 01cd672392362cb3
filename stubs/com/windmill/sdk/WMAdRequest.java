// Stand-in for the WindMill ad service: what every ad request holds (the user id is in its options).
package com.windmill.sdk;

import java.util.Map;

public class WMAdRequest {
    public final String placementId;
    public final Map<String, Object> options;

    public WMAdRequest(String placementId, Map<String, Object> options) {
        this.placementId = placementId;
        this.options = options;
    }
}
