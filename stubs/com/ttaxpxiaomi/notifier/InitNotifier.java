// Stand-in for the channel SDK's notifier (the real SDK is not served).
package com.ttaxpxiaomi.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String error, String msg);
}
