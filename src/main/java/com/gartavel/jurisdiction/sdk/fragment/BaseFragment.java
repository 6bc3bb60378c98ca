/*
 * Base for the consent pages: onCreateView inflates the subclass's layout and wires its two
 * buttons. Each subclass then only supplies a layout and says what agreeing and refusing do to the
 * host activity.
 */
package com.gartavel.jurisdiction.sdk.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartavel.jurisdiction.sdk.activity.BaseActivity;
import com.gartavel.jurisdiction.sdk.all.R;

/**
 * A page of BaseActivity: it shows getLayoutId(), whose hl_agree and hl_refuse buttons call
 * onAgree and onRefuse.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getLayoutId();

    protected abstract void onAgree(BaseActivity activity);

    protected abstract void onRefuse(BaseActivity activity);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        // The host is read once, when the view is built, and cast to BaseActivity, so the page
        // must sit in a BaseActivity or this cast throws ClassCastException. Both click handlers
        // reuse this one reference.
        final BaseActivity activity = (BaseActivity) getActivity();
        view.findViewById(R.id.hl_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAgree(activity);
            }
        });
        view.findViewById(R.id.hl_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefuse(activity);
            }
        });
        return view;
    }
}
