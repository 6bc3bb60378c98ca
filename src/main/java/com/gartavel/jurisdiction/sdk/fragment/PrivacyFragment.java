package com.gartavel.jurisdiction.sdk.fragment;

import android.view.View;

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
    protected void initView(View view, final BaseActivity activity) {
        view.findViewById(R.id.hl_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.addFragment(new JurisdictionFragment());
            }
        });
        view.findViewById(R.id.hl_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.fin();
            }
        });
    }
}
