/*
 * The params are ignored. The dialog is built inside runOnUiThread because views must be created
 * on the UI thread and callPlugin does not switch threads itself.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.util.Log;

import com.ttaxpxiaomi.plugin.IPlugin;

/**
 * Called when the game sets its role: shows the AlertDialog on the UI thread.
 */
public class SetGameRolePlugin implements IPlugin {

    @Override
    public void callPlugin(final Activity activity, Object... params) {
        Log.d(Manager.TAG, "setGameRole");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog(activity).show();
            }
        });
    }
}
