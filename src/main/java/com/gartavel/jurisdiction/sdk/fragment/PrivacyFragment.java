/*
 * First page that BaseContentActivity adds. Refusing calls fin, which JurisdictionTest expects to
 * end the process with exit status 0 and to finish both activities.
 */
package com.gartavel.jurisdiction.sdk.fragment;

import com.gartavel.jurisdiction.sdk.activity.BaseActivity;
import com.gartavel.jurisdiction.sdk.all.R;

/**
 * 隐私页：同意进入权限页，拒绝结束游戏
 */
public class PrivacyFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.x_sdk_fragment_privacy;
    }

    @Override
    protected void onAgree(BaseActivity activity) {
        activity.addFragment(new JurisdictionFragment());
    }

    @Override
    protected void onRefuse(BaseActivity activity) {
        activity.fin();
    }
}
