/*
 * Startup step before the splash screen: shows temp_layout and passes this activity to
 * JurisdictionSDK.init, then opens SplashActivity and closes itself once a result comes back.
 */
package com.valtanix.dfw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartavel.jurisdiction.sdk.JurisdictionSDK;

public class TempActivity extends Activity {
    private static String OnGameDot ="OnGameDot" ;
    public static String callBackobj = "Game-SDK";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_layout);
        JurisdictionSDK.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code or result code leads on, so startup continues whether or not the step
        // succeeded.
        CreateUnityActivity();
        finish();
    }

    private void CreateUnityActivity() {
        Intent intent = new Intent(TempActivity.this, SplashActivity.class);
        startActivity(intent);
    }


}
