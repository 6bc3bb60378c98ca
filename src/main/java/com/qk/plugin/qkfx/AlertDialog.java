/*
 * Shows a non-cancelable dialog filled with an AlertDialogLayout and styled by the resource named
 * qk_game_style_loading. Its close button dismisses the dialog, then either hands exit to the
 * platform's exit notifier or, when none is set, finishes the activity and ends the process.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.ttaxpxiaomi.Platform;

public class AlertDialog extends Dialog {


    private Activity mActivity;
    private Button closeButton;

    public AlertDialog(Activity activity) {
        // The style is found by name at runtime. If it is missing, getIdentifier returns 0 and the
        // dialog falls back to the default theme.
        super(activity, activity.getResources().getIdentifier("qk_game_style_loading","style",activity.getPackageName()));

        mActivity = activity;
        this.setCancelable(false);
        this.setOnCancelListener(new OnCancelListener() {
            public void onCancel(DialogInterface dialog) {

            }
        });
        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning false leaves keys to default handling, and because the dialog is not
                // cancelable, Back does not close it.
                return false;

            }
        });

        AlertDialogLayout myLayout = new AlertDialogLayout(activity);
        this.setContentView(myLayout, myLayout.getMyLayoutParams());
        // If no view has the close button's id, no click handler is set and the dialog cannot be
        // closed.
        closeButton = this.findViewById(AlertDialogLayout.CLOSE_BUTTON_ID);
        //关闭按钮增加方法
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.this.dismiss();
                    // With a notifier present, the activity is left alone and exit is up to the
                    // notifier.
                    if (Platform.getInstance().getExitNotifier() != null) {
                        Platform.getInstance().getExitNotifier().onSuccess();
                    } else {
                        mActivity.finish();
                        // Exits the process right after finish without waiting for the rest of the
                        // lifecycle.
                        System.exit(0);
                    }
                }
            });
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
