/*
 * Checks the exact hit that the Tracker stub logs for each analytics call by comparing its
 * toString form. The order of the fields and the &tid appended last are therefore part of what is
 * tested.
 */
package com.fenlavel.dash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyGoogleAnalyticsTest {

    @Before
    public void startActivity() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static String lastHit() {
        // ShadowLog keeps every line under this tag, and the last entry is the hit from the call
        // just made; with no entries, get(-1) throws IndexOutOfBoundsException.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("GAV3");
        return hits.get(hits.size() - 1).msg;
    }

    @Test
    public void sendViewSendsAppViewHitWithScreenName() {
        new MyGoogleAnalytics().SendView("Title");
        assertEquals("{&t=appview, &cd=Title, &tid=UA-00000000-0}", lastHit());
    }

    @Test
    public void sendEventSendsEventHitWithItsFields() {
        new MyGoogleAnalytics().SendEvent("ui", "press", "start", 3L);
        // The Long 3 shows up as &ev=3 because MapBuilder stores the value's toString.
        assertEquals("{&t=event, &ec=ui, &ea=press, &el=start, &ev=3, &tid=UA-00000000-0}", lastHit());
    }
}
