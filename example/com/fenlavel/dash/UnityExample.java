/*
 * A single run goes through three stages in order. First it makes the analytics calls and reads
 * their hits back from the log. Next it makes the sharing calls with nothing installed, so the
 * plug-in asks through dialogs. Last it repeats them after Device has installed LINE, Facebook and
 * two link openers. The activity's shadow queues every intent the plug-in starts, so press and
 * printStarted pop and print them after each step; print recurses so that chooser targets nested
 * in extras show indented under their chooser.
 */
package com.fenlavel.dash;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Unity's part on Robolectric: hands an activity to the plug-in as
 * UnityPlayer.currentActivity, calls each public method as a Unity script does, presses the
 * dialogs' buttons and prints what Android received. Run: mvn test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    private Activity activity;

    @Test
    public void run() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the first plug-in call, as both test classes also do in their setup.
        UnityPlayer.currentActivity = activity;
        new MyGoogleAnalytics().Init();
        new MyGoogleAnalytics().SendView("Title");
        new MyGoogleAnalytics().SendEvent("Button", "Press", "Start", 1L);
        // The Tracker stub writes each hit to the log under GAV3, and ShadowLog keeps those lines,
        // so the hits are read back here rather than from any network.
        for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("GAV3")) System.out.println("analytics hit " + hit.msg);

        SocialConnecter social = new SocialConnecter();
        social.Init();
        // Nothing is installed yet, so this is expected to print false; the same query is repeated
        // after Device.install.
        System.out.println("LINE installed: " + social.appInstalled("jp.naver.line.android"));
        social.sendToLine("Hello");
        // With LINE missing a dialog offers the store, and pressing yes should start the store
        // page, which press prints.
        press(BUTTON_POSITIVE);
        social.sendToFacebook("Hello", "/sdcard/page.html", "/sdcard/shot.png");
        // Declining the Facebook dialog should start nothing, so press prints no started intent
        // here.
        press(BUTTON_NEGATIVE);

        Device.install(activity, "jp.naver.line.android");
        Device.install(activity, "com.facebook.katana");
        Device.installLinkOpener(activity, "org.example.browser.Browser", null);
        // A null host makes a general browser, and a host limits the second app to twitter.com
        // links; isBrowser is expected to tell these two apart.
        Device.installLinkOpener(activity, "org.example.tweets.Links", "twitter.com");
        System.out.println("LINE installed: " + social.appInstalled("jp.naver.line.android"));
        System.out.println("Browser is a browser: " + social.isBrowser("org.example.browser.Browser"));
        System.out.println("Links is a browser: " + social.isBrowser("org.example.tweets.Links"));
        social.sendToLine("Hello");
        // Popping after each share prints just that call's intent, because every earlier one has
        // already been drained.
        printStarted();
        social.sendToTwitter("Hello");
        printStarted();
        social.sendToTwitter("Hello", "/sdcard/shot.png");
        printStarted();
        social.sendToFacebook("Hello", "/sdcard/page.html", "/sdcard/shot.png");
        printStarted();
        // An empty image path, to compare with the same call above that has a real one.
        social.sendToFacebook("Hello", "/sdcard/page.html", "");
        printStarted();

        social.createReviewDialog();
        press(BUTTON_POSITIVE);
        social.applicationQuit();
        // Declining the quit dialog should leave the activity running; only the second quit,
        // answered yes, should print finished as true.
        press(BUTTON_NEGATIVE);
        social.applicationQuit();
        press(BUTTON_POSITIVE);
    }

    /**
     * Device.press clicks the button and idles the main looper, so the click's listener and any
     * startActivity have already run when the title, message and button text are printed.
     */
    private void press(int button) {
        AlertDialog dialog = Device.press(button);
        System.out.println("dialog " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage()
                + " [" + dialog.getButton(button).getText() + "]");
        printStarted();
        System.out.println("activity finished: " + activity.isFinishing());
    }

    private void printStarted() {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent prints once; it gives null when nothing new was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent != null) print("started", intent);
    }

    private static void print(String indent, Intent intent) {
        System.out.println(indent + " " + intent.getAction() + " data=" + intent.getData() + " type=" + intent.getType()
                + " package=" + intent.getPackage());
        Bundle extras = intent.getExtras();
        // An intent without extras gives null here, so an empty Bundle's key set is used and
        // extras.get is never reached on null.
        for (String key : extras == null ? new Bundle().keySet() : extras.keySet()) {
            Object value = extras.get(key);
            // A single Intent extra, such as a chooser's EXTRA_INTENT, is wrapped so that it
            // prints like the EXTRA_INITIAL_INTENTS array.
            if (value instanceof Intent) value = new Parcelable[] {(Intent) value};
            // Every element of a Parcelable array extra is assumed to be an Intent; any other kind
            // fails the cast.
            if (!(value instanceof Parcelable[])) System.out.println(indent + "  " + key + "=" + value);
            else for (Parcelable target : (Parcelable[]) value) print(indent + "  " + key + " ", (Intent) target);
        }
    }
}
