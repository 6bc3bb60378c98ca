/*
 * Sends one JSON report by HTTP POST and never lets an Exception reach the caller. Any failure,
 * from a malformed url to a timeout, becomes an error line under the log tag.
 */
package com.gartavel.jurisdiction.sdk.util;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PostUtils {
    /**
     * POSTs json to url and logs the response code. Runs on the caller's thread; a failure is
     * only logged.
     */
    public static void reportByPost(String name, String json, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // With both timeouts at 5000 ms, a call can block its thread for about 5 s while
            // connecting plus 5 s while reading.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();
            // getResponseCode is what sends the request and waits for the reply. The code is only
            // logged, so a 500 is treated the same as a 200.
            LogUtil.d(name + " report response:" + connection.getResponseCode());
        } catch (Exception e) {
            LogUtil.e(name + " report error:" + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
