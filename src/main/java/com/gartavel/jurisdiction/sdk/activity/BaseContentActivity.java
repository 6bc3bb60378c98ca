/*
 * Hosts the consent pages in one activity: onCreate sets the content layout and adds
 * PrivacyFragment as the first page. From there the fragments drive the flow through
 * BaseActivity's addFragment, removeFragment, setActivityResult and fin.
 */
package com.gartavel.jurisdiction.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gartavel.jurisdiction.sdk.all.R;
import com.gartavel.jurisdiction.sdk.fragment.PrivacyFragment;

/**
 * Holds the privacy page, then the permission page; its result goes to the activity that
 * started it.
 */
public class BaseContentActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1001;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BaseContentActivity.class), REQUEST_CODE);
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.id_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        // Add the page only on a fresh start: after recreation the fragment manager restores the
        // pages itself, so adding here too would stack a second PrivacyFragment.
        if (savedInstanceState == null) {
            addFragment(new PrivacyFragment());
        }
    }
}
