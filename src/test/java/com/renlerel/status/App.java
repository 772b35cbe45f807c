/*
 * Drives activities the way the system would: it resolves the launcher intent, builds each
 * activity through Robolectric's full setup, and follows the intent a screen started to the next
 * screen. Tests chain launch, a click and next to walk from screen to screen, and use idleUntil
 * for results that a background thread posts back.
 */
package com.renlerel.status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the app as Android does and follows the screens it opens. */
public class App {
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity that an intent names, the way the system would. */
    public static Activity open(Intent intent) throws Exception {
        // Only explicit intents work here: getComponent must name a class, or this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity returned is
        // already resumed and on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that the last action of the given one started. */
    public static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the queued intent, so each started screen can be
        // followed once; with nothing started it returns null and open fails.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Runs the main looper until the condition holds, for work that a background thread hands back. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up quietly after 500 rounds, about five seconds of sleep, so a condition that
        // never holds shows up as a failing assertion afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
