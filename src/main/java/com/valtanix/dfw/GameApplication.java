/*
 * Application class that only runs the platform GameApplication's onCreate.
 */
package com.valtanix.dfw;

public class GameApplication extends com.ttaxpxiaomi.GameApplication {
    public void onCreate() {
        super.onCreate();


    }


}
