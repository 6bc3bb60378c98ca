// Stand-in for the channel SDK's plug-in loader (the real SDK is not served). It loads, once, the
// IPluginInit classes that the app names in its manifest meta-data PLUGINS_META_DATA (comma
// separated) and calls the plug-ins registered for a node.
package com.ttaxpxiaomi.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PluginManager {
    public static final String PLUGINS_META_DATA = "com.ttaxpxiaomi.plugins";
    private static final String TAG = "ttaxpxiaomi";
    private static final PluginManager instance = new PluginManager();
    private final Map<PluginNode, List<IPlugin>> plugins = new EnumMap<PluginNode, List<IPlugin>>(PluginNode.class);
    private boolean loaded;

    public static PluginManager getInstance() {
        return instance;
    }

    public synchronized void loadPlugins(Context context) {
        if (loaded) {
            return;
        }
        loaded = true;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String names = metaData == null ? null : metaData.getString(PLUGINS_META_DATA);
            if (names == null) {
                return;
            }
            for (String name : names.split(",")) {
                ((IPluginInit) Class.forName(name.trim()).newInstance()).registerPlugins(this);
            }
        } catch (Exception e) {
            Log.e(TAG, "loadPlugins failed", e);
        }
    }

    public synchronized void registerPlugin(PluginNode node, IPlugin plugin) {
        if (!plugins.containsKey(node)) {
            plugins.put(node, new ArrayList<IPlugin>());
        }
        plugins.get(node).add(plugin);
    }

    public void callPlugins(PluginNode node, Activity activity, Object... params) {
        List<IPlugin> list;
        synchronized (this) {
            list = plugins.containsKey(node) ? new ArrayList<IPlugin>(plugins.get(node)) : new ArrayList<IPlugin>();
        }
        for (IPlugin plugin : list) {
            plugin.callPlugin(activity, params);
        }
    }
}
