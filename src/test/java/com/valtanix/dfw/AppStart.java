/*
 * A manual run helper. Each pass turns an intent into a live activity, lets due main-looper work
 * run, prints the visible text, and takes the activity's next started intent for the following
 * pass.
 */
package com.valtanix.dfw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (see README): runs the app as Android would, under Robolectric. It takes the
 * MAIN/LAUNCHER activity from the manifest, starts it, then each activity that the last one asks
 * for, and prints each activity's name and the texts on its screen. It asserts nothing and is not
 * in the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stops when an activity starts nothing (a null intent) or after 10 activities, so a chain
        // that keeps restarting itself cannot loop forever.
        for (int step = 0; intent != null && step < 10; step++) {
            // Set before building, because UnityPlayerActivity finishes and restarts itself when
            // it is not the task's top activity, as startedUnderAnotherTopActivityRestartsItself
            // shows.
            TestSupport.setTopActivity(intent.getComponent());
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // idle runs only the work that is already due and does not move the clock forward.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + cls.getName());
            printTexts(activity.getWindow().getDecorView());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden pages
        // print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, which drops blank buttons and labels from the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
