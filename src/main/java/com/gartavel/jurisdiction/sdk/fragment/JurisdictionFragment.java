/*
 * Its layout must contain hl_agree and hl_refuse, because BaseFragment looks them up. Only
 * PrivacyFragment's agree handler adds this page, so removing it leaves PrivacyFragment on top, as
 * JurisdictionTest checks.
 */
package com.gartavel.jurisdiction.sdk.fragment;

import com.gartavel.jurisdiction.sdk.activity.BaseActivity;
import com.gartavel.jurisdiction.sdk.all.R;

/**
 * 权限页：同意结束页面并返回结果，拒绝回到上一页
 */
public class JurisdictionFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.x_sdk_fragment_juridiction;
    }

    @Override
    protected void onAgree(BaseActivity activity) {
        activity.setActivityResult();
    }

    @Override
    protected void onRefuse(BaseActivity activity) {
        activity.removeFragment();
    }
}
