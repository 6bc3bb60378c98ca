// Stand-in for the channel SDK's notifier (the real SDK is not served).
package com.ttaxpxiaomi.notifier;

import com.ttaxpxiaomi.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String error, String msg);
}
