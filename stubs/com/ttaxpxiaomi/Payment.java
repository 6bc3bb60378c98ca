// Stand-in for the channel SDK's billing (the real SDK is not served): it answers unpaid unless a
// test sets it to answer paid.
package com.ttaxpxiaomi;

import android.app.Activity;
import android.util.Log;

import com.ttaxpxiaomi.entity.GameRoleInfo;
import com.ttaxpxiaomi.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();
    private boolean answerPaid;

    public static Payment getInstance() {
        return instance;
    }

    /** For tests only. */
    public void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.d(User.TAG, "pay " + order.getCpOrderID() + " count=" + order.getCount() + " amount=" + order.getAmount());
        if (Platform.getInstance().getPayNotifier() == null) {
            return;
        }
        if (answerPaid) {
            Platform.getInstance().getPayNotifier().onSuccess("sdk" + order.getCpOrderID(), order.getCpOrderID(), order.getExtrasParams());
        } else {
            Platform.getInstance().getPayNotifier().onFailed("unpaid", "stand-in: no payment made", order.getCpOrderID());
        }
    }
}
