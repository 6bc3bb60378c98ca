/*
 * Each test starts the game with nobody signed in, logs in through QuickLogin, and takes the
 * newest dialog Robolectric has recorded. The close button then either only dismisses the dialog
 * or, once the platform's exit notifier is cleared, ends the process.
 */
package com.valtanix.dfw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.qk.plugin.qkfx.AlertDialog;
import com.qk.plugin.qkfx.AlertDialogLayout;
import com.ttaxpxiaomi.Platform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The qkfx plug-in's dialog when the game sets its role after a login. */
@RunWith(RobolectricTestRunner.class)
public class QkfxPluginTest {
    private UnityPlayerActivity activity;
    private Dialog dialog;

    @Before
    public void loginSetsRole() {
        activity = TestSupport.startGame().get();
        activity.QuickLogin();
        // Taken right after login, so it is the dialog the login produced.
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginShowsDialogWithCloseButton() {
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(AlertDialogLayout.CLOSE_BUTTON_ID).isShown());
    }

    @Test
    public void closeWithExitNotifierKeepsActivity() {
        dialog.findViewById(AlertDialogLayout.CLOSE_BUTTON_ID).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeWithoutExitNotifierEndsGame() {
        // Clearing the notifier changes what close does: the test then expects System.exit(0) and
        // the activity finishing.
        Platform.getInstance().setExitNotifier(null);
        TestSupport.expectExit(new Runnable() {
            public void run() {
                dialog.findViewById(AlertDialogLayout.CLOSE_BUTTON_ID).performClick();
            }
        });
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
