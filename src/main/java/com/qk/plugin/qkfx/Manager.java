/*
 * Plugin entry point that registers a new SetGameRolePlugin with the platform's plugin manager
 * under the SET_GAME_ROLE node, logging the call first.
 */
package com.qk.plugin.qkfx;

import android.util.Log;

import com.ttaxpxiaomi.plugin.IPluginInit;
import com.ttaxpxiaomi.plugin.PluginManager;
import com.ttaxpxiaomi.plugin.PluginNode;

public class Manager implements IPluginInit {

        public static final String TAG = "plugin.qkfx";

        @Override
        public void registerPlugins(PluginManager pluginManager) {
        Log.d(TAG, "registerPlugins");

        pluginManager.registerPlugin(PluginNode.SET_GAME_ROLE, new SetGameRolePlugin());
    }
}
