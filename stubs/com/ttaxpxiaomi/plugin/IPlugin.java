// Stand-in for the channel SDK's plug-in type (the real SDK is not served): called at its node.
package com.ttaxpxiaomi.plugin;

import android.app.Activity;

public interface IPlugin {
    void callPlugin(Activity activity, Object... params);
}
