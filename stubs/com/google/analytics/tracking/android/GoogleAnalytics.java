/*
 * getInstance builds a new object on each call, unlike the SDK, which hands back one shared
 * instance.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for the entry point of the Google Analytics v3 SDK, which no registry serves.
 */
public class GoogleAnalytics {

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker getTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
