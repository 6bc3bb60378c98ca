/*
 * Builds the AlertDialog's content view in code rather than from a layout resource. It is a white,
 * vertically stacked panel, and callers find its button again through CLOSE_BUTTON_ID.
 */
package com.qk.plugin.qkfx;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The AlertDialog's layout, built in code: a notice and the close button (id 10004).
 */
public class AlertDialogLayout extends LinearLayout {
    /**
     * Set by hand because no layout resource declares this id; QkfxPluginTest looks the button up
     * through this constant.
     */
    public static final int CLOSE_BUTTON_ID = 10004;

    public AlertDialogLayout(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        // 16 dp converted to pixels: a density of 2.0 gives 32 px on each side, while 1.33 gives
        // 21.28, which the cast cuts to 21.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        TextView notice = new TextView(activity);
        notice.setText("温馨提示：游戏角色已登录");
        notice.setTextColor(Color.BLACK);
        addView(notice);

        Button closeButton = new Button(activity);
        closeButton.setId(CLOSE_BUTTON_ID);
        closeButton.setText("关闭");
        addView(closeButton);
    }

    /**
     * Both dimensions are WRAP_CONTENT, so the dialog takes the size of the notice and the button.
     */
    public ViewGroup.LayoutParams getMyLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
