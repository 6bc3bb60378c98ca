/*
 * White-background splash screen built on the platform splash activity that moves on to
 * UnityPlayerActivity.
 */
package com.valtanix.dfw;

import android.content.Intent;
import android.graphics.Color;

import com.ttaxpxiaomi.GameSplashActivity;

public class SplashActivity extends GameSplashActivity {
    public void onSplashStop() {
            startActivity(new Intent(SplashActivity.this, UnityPlayerActivity.class));
            // Finishing keeps Back from returning to the splash.
            finish();
    }

//启动页背景颜色 -- 返回颜色值（int）
    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
