/*
 * Helpers shared by the example and SocialConnecterTest. They change the shadow PackageManager of
 * the given activity, so that the plug-in's later queries see those apps. They also act on
 * whichever AlertDialog was shown last.
 */
package com.fenlavel.dash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.shadows.ShadowAlertDialog;

/** The other apps on the Robolectric device, and a user who answers the plug-in's dialogs. */
final class Device {

    static void install(Activity activity, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only a package name is registered, with no activities, which is all that the
        // appInstalled checks in the tests rely on.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /** A browser (host null) opens every http and https link; another app only that host's https links. */
    static void installLinkOpener(Activity activity, String className, String host) {
        // The package is everything before the last dot, e.g. org.example.browser.Browser gives
        // org.example.browser, the key that tests use to find chooser targets. A class name
        // without a dot throws here.
        ComponentName component = new ComponentName(className.substring(0, className.lastIndexOf('.')), className);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        if (host == null) filter.addDataScheme("http");
        else filter.addDataAuthority(host, null);
        // The component is registered before its filter is attached; a component already present
        // is left as it is.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Presses a button of the dialog on screen and gives that dialog back. */
    static AlertDialog press(int button) {
        // Gets the most recently shown dialog, so press must come before another dialog appears;
        // with no dialog shown, the next line throws NullPointerException.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Clicking a dialog button posts its listener and dismissal to the main thread's handler,
        // so they run only once the looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
