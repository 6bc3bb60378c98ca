/*
 * Helpers that stand in for the host around the app code. They fake the running-task list, build
 * the game activity, reset the SDK's static state by reflection, read messages sent to Unity from
 * the log, and turn System.exit into a catchable exception. Everything is static and touches
 * process-wide state, so each test sets what it relies on first.
 */
package com.valtanix.dfw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.gartavel.jurisdiction.sdk.JurisdictionSDK;
import com.ttaxpxiaomi.User;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/** What the host does around the app's code in tests and in the start. */
final class TestSupport {
    private TestSupport() {}

    /** Android lists the started activity as the running task's top one. */
    static void setTopActivity(ComponentName component) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = component;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Replaces the whole task list with one task, so the activity manager reports exactly this
        // component as the top activity.
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    static void setTopActivity(Class<? extends Activity> cls) {
        setTopActivity(new ComponentName(RuntimeEnvironment.getApplication(), cls));
    }

    /** UnityPlayerActivity started as Android starts it, with no one signed in to the SDK. */
    static ActivityController<UnityPlayerActivity> startGame() {
        setTopActivity(UnityPlayerActivity.class);
        ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Logs out after setup, so a sign-in left by an earlier test does not carry into this
        // game.
        User.getInstance().logout(game.get());
        return game;
    }

    /** A new process: JurisdictionSDK's singleton is not yet made. */
    static void newProcess() throws Exception {
        // Reflection on the private static fields inited and instance; renaming either in
        // JurisdictionSDK makes this throw NoSuchFieldException. The flag is cleared in place
        // because the field holds an AtomicBoolean rather than a plain boolean.
        Field inited = JurisdictionSDK.class.getDeclaredField("inited");
        inited.setAccessible(true);
        ((AtomicBoolean) inited.get(null)).set(false);
        Field instance = JurisdictionSDK.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The last message that the game got on method, or null. */
    static String lastUnityMessage(String method) {
        // Log lines read "UnitySendMessage <object> <method> <payload>". The prefix keeps the
        // trailing space, so what remains is just the payload, which may be empty.
        String prefix = "UnitySendMessage " + UnityPlayerActivity.callBackobj + " " + method + " ";
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            if (item.msg.startsWith(prefix)) {
                // Each match overwrites the last, so the newest line wins; the result stays null
                // when nothing matched.
                last = item.msg.substring(prefix.length());
            }
        }
        return last;
    }

    /** Runs action, which must end the process with System.exit(0). */
    static void expectExit(Runnable action) {
        SecurityManager old = System.getSecurityManager();
        // The empty checkPermission lets everything else the action does pass while this manager
        // is installed; only checkExit is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Thrown from inside System.exit, so the JVM keeps running and the exception
                // unwinds back out through action.run.
                throw new ExitException(status);
            }
        });
        try {
            action.run();
            // Reached only when action returns normally, meaning nothing called exit.
            throw new AssertionError("the process was not ended");
        } catch (ExitException e) {
            // A non-zero status also fails; exit(1) is reported as "exit status 1".
            if (e.status != 0) {
                throw new AssertionError("exit status " + e.status);
            }
        } finally {
            // Restored in finally, so a failing action cannot leave exits blocked for later tests.
            System.setSecurityManager(old);
        }
    }

    /**
     * A SecurityException subtype, the kind checkExit is declared to throw, with the exit status
     * stored on it.
     */
    private static final class ExitException extends SecurityException {
        final int status;

        ExitException(int status) {
            this.status = status;
        }
    }
}
