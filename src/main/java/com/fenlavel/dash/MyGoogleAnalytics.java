/*
 * Sends screen views and events to a Google Analytics tracker. The tracker is tied to the activity
 * Unity reports as current and is created on the first send. Each send method calls Init through
 * the isInit flag before it touches the tracker, so callers never need to call Init themselves.
 */
package com.fenlavel.dash;

import android.app.Activity;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.unity3d.player.UnityPlayer;

public class MyGoogleAnalytics {

    final String GA_PROPERTY_ID = "UA-00000000-0";
    private Activity context;
    private Tracker tracker;
    boolean isInit = false;

    /**
     * Binds to whatever activity Unity reports at this moment and takes the tracker from the
     * library's shared GoogleAnalytics instance for that context.
     */
    public void Init(){
        context = UnityPlayer.currentActivity;
        tracker = GoogleAnalytics.getInstance(context).getTracker(GA_PROPERTY_ID);
        isInit = true;
    }

    public void SendView(String screenName){
        if(!isInit)Init();
        tracker.send(MapBuilder
                .createAppView()
                .set("&cd", screenName)
                .build()
        );
    }

    public void SendEvent(String category,String action,String label,Long value){
        if(!isInit)Init();
        tracker.send(MapBuilder
                .createEvent(category,     // Event category (required)
                        action,  // Event action (required)
                        label,   // Event label
                        value)            // Event value
                .build()
        );
    }


}
