/*
 * Only currentActivity is imitated; Unity's real class also has methods such as UnitySendMessage.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player, the host that loads this plug-in and can't be had here. Unity sets
 * currentActivity to the running activity; here the example or a test does.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
