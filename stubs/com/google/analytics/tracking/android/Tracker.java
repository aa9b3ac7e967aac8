package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics v3 tracker. There is no collection server to send to, so
 * send writes the whole hit, with its property id in &tid, to the log under the tag "GAV3".
 */
public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<String, String>(params);
        hit.put("&tid", trackingId);
        Log.i("GAV3", hit.toString());
    }
}
