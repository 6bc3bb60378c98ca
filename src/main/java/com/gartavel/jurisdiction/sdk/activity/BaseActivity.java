/*
 * Base for activities that show one fragment at a time in the container given by
 * getFragmentContentId, keeping them on the platform back stack under each fragment's simple class
 * name. That name also serves as the fragment tag, which lets getCurrentFragment map the top
 * back-stack entry back to its fragment. removeFragment and the back key both finish the activity
 * rather than pop the last entry.
 */
package com.gartavel.jurisdiction.sdk.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.KeyEvent;

import com.gartavel.jurisdiction.sdk.JurisdictionSDK;
import com.gartavel.jurisdiction.sdk.fragment.BaseFragment;
import com.gartavel.jurisdiction.sdk.util.LogUtil;

public abstract class BaseActivity extends Activity {
    private static final String TAG = "x-sdk_jurisdiction";


    /**
     * 承载fragment的容器id
     */
    protected abstract int getFragmentContentId();

    public void addFragment(BaseFragment fm) {
        addFragment(fm, true);
    }

    public void addFragment(BaseFragment fragment, boolean addBackStack) {
        // Does nothing for a null fragment or an activity that is already finishing.
        if (fragment == null || isFinishing()) {
            return;
        }
        LogUtil.d(TAG, "addFragment,getBackStackEntryCount=" + getFragmentManager().getBackStackEntryCount() + ",tagName=" + fragment.getClass().getSimpleName() + ",addToBackStack=" + addBackStack);
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.replace(getFragmentContentId(), fragment, fragment.getClass().getSimpleName());
        if (addBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Commits even after state has been saved, instead of throwing, though the change may then
        // be lost on restore.
        transaction.commitAllowingStateLoss();
    }
    public void fin() {
        // Finishes the SDK's game activity, then this one, then ends the process, so
        // JurisdictionSDK must already be initialised.
        JurisdictionSDK.getGameActivity().finish();
        BaseActivity.this.finish();
        System.exit(0);
    }
    public Fragment getCurrentFragment() {
        FragmentManager manager = getFragmentManager();
        // Reads the top back-stack entry, and needs a non-empty stack.
        String fragmentTagName = manager.getBackStackEntryAt(manager.getBackStackEntryCount() - 1).getName();
        return manager.findFragmentByTag(fragmentTagName);
    }
    /**
     * 移除fragment，弹出栈顶的fragment
     */
    public void removeFragment() {
        int backStackCount = this.getFragmentManager().getBackStackEntryCount();
        // Reads the top entry's name for the log, so the back stack must be non-empty here.
        LogUtil.d(TAG, "removeFragment,getBackStackEntryCount=" + backStackCount + ",tagName=" + getFragmentManager().getBackStackEntryAt(backStackCount - 1).getName());
        // With two or more entries the top is popped; with one, the activity finishes instead.
        if (backStackCount > 1) {
            this.getFragmentManager().popBackStack();
        } else {
            this.finish();
        }
    }

    /**
     * Activity的返回
     */
    public void setActivityResult() {
        Intent intent = new Intent();
        intent.putExtra("code",1);
        // Hands the starter a cancelled result with extra code 1 before finishing.
        setResult(Activity.RESULT_CANCELED,intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with exactly one entry finishes the activity; any other key or stack depth goes to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((getFragmentManager().getBackStackEntryCount() == 1))) {
            BaseActivity.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
