// Stand-in for the channel SDK's notifier (the real SDK is not served).
package com.ttaxpxiaomi.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

    void onFailed(String error, String msg, String cpOrderID);

    void onCancel(String cpOrderID);
}
