// Stand-in for the channel SDK's plug-in entry (the real SDK is not served).
package com.ttaxpxiaomi.plugin;

public interface IPluginInit {
    void registerPlugins(PluginManager pluginManager);
}
