// Stand-in for the channel SDK's notifier (the real SDK is not served).
package com.ttaxpxiaomi.notifier;

import com.ttaxpxiaomi.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String error, String msg);

    void onCancel();
}
