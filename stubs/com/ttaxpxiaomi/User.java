// Stand-in for the channel SDK's sign-in (the real SDK is not served): a local guest account.
package com.ttaxpxiaomi;

import android.app.Activity;
import android.util.Log;

import com.ttaxpxiaomi.entity.GameRoleInfo;
import com.ttaxpxiaomi.entity.UserInfo;
import com.ttaxpxiaomi.plugin.PluginManager;
import com.ttaxpxiaomi.plugin.PluginNode;

import java.util.UUID;

public class User {
    static final String TAG = "ttaxpxiaomi";
    private static final User instance = new User();
    private UserInfo current;

    public static User getInstance() {
        return instance;
    }

    /** Signs in a new guest; signing in while one is signed in switches to the new one. */
    public void login(Activity activity) {
        boolean switching = current != null;
        String token = UUID.randomUUID().toString().replace("-", "");
        current = new UserInfo("guest" + token.substring(0, 8), token);
        Log.d(TAG, "login " + current.getUID());
        if (switching) {
            if (Platform.getInstance().getSwitchAccountNotifier() != null) {
                Platform.getInstance().getSwitchAccountNotifier().onSuccess(current);
            }
        } else if (Platform.getInstance().getLoginNotifier() != null) {
            Platform.getInstance().getLoginNotifier().onSuccess(current);
        }
    }

    public void logout(Activity activity) {
        current = null;
        if (Platform.getInstance().getLogoutNotifier() != null) {
            Platform.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        PluginManager.getInstance().callPlugins(PluginNode.SET_GAME_ROLE, activity, role, isCreate);
    }
}
