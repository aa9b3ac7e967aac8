/*
 * Drives SocialConnecter against a fresh Robolectric activity in each test. Apps and link openers
 * are installed through Device, and what the plug-in started is read back from the activity's
 * shadow. Dialog cases press a button, compare the dialog's message, then expect the store page
 * for the missing package. Installed cases check the started intent's action, data, type, package
 * and stream extra. nextStarted pops one intent per call, so each test reads intents in the order
 * the plug-in started them.
 */
package com.fenlavel.dash;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.Intent.ACTION_SEND;
import static android.content.Intent.EXTRA_STREAM;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SocialConnecterTest {

    /**
     * The store page prefix; each test appends the package whose page it expects.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private Activity activity;
    /**
     * JUnit makes a new test object for each test method, so each test gets its own instance; the
     * last test instead builds a new one for every call.
     */
    private final SocialConnecter social = new SocialConnecter();

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    /**
     * Returns the pressed dialog's message as a String so that it compares equal to the expected
     * text.
     */
    private static String press(int button) {
        return shadowOf(Device.press(button)).getMessage().toString();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Gathers the chooser's targets, the EXTRA_INITIAL_INTENTS array plus the main EXTRA_INTENT,
     * keyed by package. A missing array throws NullPointerException in the loop, and a target
     * whose package repeats replaces the earlier one.
     */
    private Map<String, Intent> chooserTargetsByPackage() {
        Intent chooser = nextStarted();
        Map<String, Intent> targets = new HashMap<String, Intent>();
        Parcelable[] rest = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        for (Parcelable p : rest) targets.put(((Intent) p).getPackage(), (Intent) p);
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // EXTRA_INTENT is put in last, so it replaces an initial intent that has the same package.
        targets.put(first.getPackage(), first);
        return targets;
    }

    @Test
    public void sendToLineOffersTheStoreWhenMissingAndOpensLineWhenInstalled() {
        social.sendToLine("hello");
        assertEquals("没有安装LINE应用。要安装吗？", press(BUTTON_POSITIVE));
        assertEquals(Uri.parse(STORE + "jp.naver.line.android"), nextStarted().getData());
        Device.install(activity, "jp.naver.line.android");
        social.sendToLine("hello #1");
        // The text is percent-encoded into the line link, with a space as %20 and # as %23, so
        // "hello #1" becomes hello%20%231.
        assertEquals(Uri.parse("line://msg/text/hello%20%231"), nextStarted().getData());
    }

    @Test
    public void sendToTwitterGivesBrowsersTheWebLinkAndOtherAppsASend() {
        Device.installLinkOpener(activity, "org.example.browser.Browser", null);
        Device.installLinkOpener(activity, "org.example.tweets.Links", "twitter.com");
        social.sendToTwitter("hi #1");
        Map<String, Intent> targets = chooserTargetsByPackage();
        // Two entries also show that the browser and the twitter.com app are separate targets with
        // distinct packages.
        assertEquals(2, targets.size());
        // The keys come from Device's class-name split, so org.example.browser.Browser is found
        // under org.example.browser.
        assertEquals(Uri.parse("https://twitter.com/intent/tweet?text=hi%20%231"), targets.get("org.example.browser").getData());
        Intent app = targets.get("org.example.tweets");
        assertEquals(ACTION_SEND, app.getAction());
        assertEquals("hi #1", app.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("text/plain", app.getType());

        // With an image path, the app target is expected to be an image send whose stream is a
        // file URI built from that path.
        social.sendToTwitter("hi", "/sdcard/shot.png");
        app = chooserTargetsByPackage().get("org.example.tweets");
        assertEquals("image/png", app.getType());
        assertEquals(Uri.parse("file:///sdcard/shot.png"), app.getParcelableExtra(EXTRA_STREAM));
        // An empty path is expected to act like no image, giving a text type and no stream.
        social.sendToTwitter("hi", "");
        app = chooserTargetsByPackage().get("org.example.tweets");
        assertEquals("text/plain", app.getType());
        assertNull(app.getParcelableExtra(EXTRA_STREAM));
    }

    @Test
    public void sendToFacebookOffersTheStoreWhenMissingAndSendsToFacebookWhenInstalled() {
        social.sendToFacebook("hi", "/sdcard/page.html", "/sdcard/shot.png");
        assertEquals("没有安装Facebook应用。要安装吗？", press(BUTTON_POSITIVE));
        assertEquals(Uri.parse(STORE + "com.facebook.katana"), nextStarted().getData());
        Device.install(activity, "com.facebook.katana");
        social.sendToFacebook("hi", "/sdcard/page.html", "/sdcard/shot.png");
        Intent intent = nextStarted();
        assertEquals(ACTION_SEND, intent.getAction());
        assertEquals("com.facebook.katana", intent.getPackage());
        assertEquals("image/png", intent.getType());
        assertEquals(Uri.parse("file:///sdcard/shot.png"), intent.getParcelableExtra(EXTRA_STREAM));
        // With a null image, the page file is expected as the stream instead, with type
        // text/plain.
        social.sendToFacebook("hi", "/sdcard/page.html", null);
        intent = nextStarted();
        assertEquals("text/plain", intent.getType());
        assertEquals(Uri.parse("file:///sdcard/page.html"), intent.getParcelableExtra(EXTRA_STREAM));
    }

    @Test
    public void applicationQuitFinishesOnlyOnYes() {
        social.applicationQuit();
        // Declining must leave the activity running; a later yes is what finishes it.
        press(BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        social.applicationQuit();
        press(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createReviewDialogOpensThisAppsStorePage() {
        social.createReviewDialog();
        press(BUTTON_POSITIVE);
        // Expects the store page of com.fenlavel.dorako, a package other than com.fenlavel.dash.
        assertEquals(Uri.parse(STORE + "com.fenlavel.dorako"), nextStarted().getData());
    }

    @Test
    public void appInstalledAndIsBrowserWorkAsFirstCall() {
        Device.install(activity, "jp.naver.line.android");
        Device.installLinkOpener(activity, "org.example.browser.Browser", null);
        Device.installLinkOpener(activity, "org.example.tweets.Links", "twitter.com");
        assertTrue(new SocialConnecter().appInstalled("jp.naver.line.android"));
        assertFalse(new SocialConnecter().appInstalled("com.facebook.katana"));
        assertTrue(new SocialConnecter().isBrowser("org.example.browser.Browser"));
        // Links only handles https links for twitter.com, so it is not expected to count as a
        // browser.
        assertFalse(new SocialConnecter().isBrowser("org.example.tweets.Links"));
    }
}
