// Stand-in for the channel SDK's Application base (the real SDK is not served); loads the plug-ins.
package com.ttaxpxiaomi;

import android.app.Application;

import com.ttaxpxiaomi.plugin.PluginManager;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PluginManager.getInstance().loadPlugins(this);
    }
}
