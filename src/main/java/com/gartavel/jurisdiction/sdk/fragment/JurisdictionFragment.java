package com.gartavel.jurisdiction.sdk.fragment;

import android.view.View;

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
    protected void initView(View view, final BaseActivity activity) {
        view.findViewById(R.id.hl_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setActivityResult();
            }
        });
        view.findViewById(R.id.hl_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.removeFragment();
            }
        });
    }
}
