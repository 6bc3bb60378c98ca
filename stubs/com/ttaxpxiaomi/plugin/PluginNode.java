// Stand-in for the channel SDK's plug-in nodes (the real SDK is not served).
package com.ttaxpxiaomi.plugin;

public enum PluginNode {
    SET_GAME_ROLE
}
