/*
 * Drives the consent SDK end to end without a device. Each test starts from a fresh SDK singleton
 * and lets TempActivity launch BaseContentActivity. It then clicks buttons, feeds activity results
 * back by hand, or points reports at a local HTTP server. Page checks look for a string resource's
 * text anywhere in the view tree rather than in a fixed view.
 */
package com.valtanix.dfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gartavel.jurisdiction.sdk.JurisdictionSDK;
import com.gartavel.jurisdiction.sdk.activity.BaseContentActivity;
import com.gartavel.jurisdiction.sdk.all.R;
import com.gartavel.jurisdiction.sdk.fragment.JurisdictionFragment;
import com.gartavel.jurisdiction.sdk.fragment.PrivacyFragment;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Launch, the privacy and permission pages, report, getUniqueId. */
@RunWith(RobolectricTestRunner.class)
public class JurisdictionTest {
    /**
     * The launcher that requests BaseContentActivity; the tests expect it to receive the pages'
     * result and to finish once consent is given or refused.
     */
    private TempActivity temp;
    private BaseContentActivity pages;

    @Before
    public void launch() throws Exception {
        // Reset first so every test starts with JurisdictionSDK uninitialized. Static fields live
        // as long as the test classloader, so without this they would carry over from earlier
        // tests.
        TestSupport.newProcess();
        temp = Robolectric.buildActivity(TempActivity.class).setup().get();
        Intent started = shadowOf(temp).getNextStartedActivity();
        assertEquals(BaseContentActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start request but does not run it, so the intent TempActivity
        // sent is built into a real activity here.
        pages = Robolectric.buildActivity(BaseContentActivity.class, started).setup().get();
        // Runs the work queued during onCreate, so the privacy page is on screen before any test
        // looks.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every click is followed by idle, so the fragment change it triggers is applied before the
     * next assertion.
     */
    private void click(int id) {
        pages.findViewById(id).performClick();
        idle();
    }

    private boolean shows(int stringId) {
        return find(pages.getWindow().getDecorView(), pages.getString(stringId));
    }

    private static boolean find(View view, String wanted) {
        // contentEquals compares characters with the CharSequence, so styled or spanned text still
        // matches.
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void launchShowsPrivacyPage() {
        assertTrue(shows(R.string.activity_privacy_content));
    }

    @Test
    public void agreeTwiceStartsSplash() {
        click(R.id.hl_agree);
        assertTrue(shows(R.string.activity_phone_storage));
        click(R.id.hl_agree);
        assertTrue(pages.isFinishing());
        // The result is not delivered automatically. This takes the request TempActivity made and
        // hands it the pages' result code and data.
        Intent request = shadowOf(temp).getNextStartedActivityForResult().intent;
        shadowOf(temp).receiveResult(request, shadowOf(pages).getResultCode(), shadowOf(pages).getResultIntent());
        // Once TempActivity has the result, it must start SplashActivity and finish itself.
        assertEquals(SplashActivity.class.getName(), shadowOf(temp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(temp.isFinishing());
    }

    @Test
    public void refusePrivacyEndsGame() {
        // fin ends the process; expectExit turns System.exit(0) into an exception, so the test
        // keeps running and can check both activities afterwards.
        TestSupport.expectExit(new Runnable() {
            public void run() {
                pages.findViewById(R.id.hl_refuse).performClick();
            }
        });
        assertTrue(temp.isFinishing());
        assertTrue(pages.isFinishing());
    }

    @Test
    public void refusePermissionGoesBackThenBackFinishes() {
        click(R.id.hl_agree);
        assertTrue(pages.getCurrentFragment() instanceof JurisdictionFragment);
        click(R.id.hl_refuse);
        assertTrue(pages.getCurrentFragment() instanceof PrivacyFragment);
        assertTrue(shows(R.string.activity_privacy_content));
        assertFalse(shows(R.string.activity_phone_storage));
        assertFalse(pages.isFinishing());
        // BACK is sent straight to onKeyDown; with only the privacy page left, it must finish the
        // activity.
        pages.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(pages.isFinishing());
    }

    @Test
    public void reportPostsEventToConfiguredServer() throws Exception {
        final CountDownLatch received = new CountDownLatch(1);
        // Slot 0 holds the HTTP method and slot 1 the body; an array is used so the anonymous
        // handler can write to it.
        final String[] body = new String[2];
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/game_manager/TslogServlet", new HttpHandler() {
            public void handle(HttpExchange exchange) throws java.io.IOException {
                body[0] = exchange.getRequestMethod();
                body[1] = read(exchange.getRequestBody());
                // A length of -1 means no response body; close ends the exchange, so the client
                // sees status 200.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
                // Counted down last, after both slots are filled, so the main thread reads them
                // only after await has succeeded.
                received.countDown();
            }
        });
        server.start();
        try {
            JurisdictionSDK.report(3, temp);
            // Waits up to 10 s in case the post is made off the test thread; stop(0) in finally
            // frees the port even when the wait fails.
            assertTrue(received.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
        assertEquals("POST", body[0]);
        JSONObject event = JSONObject.parseObject(body[1]);
        // Type 3 is the argument passed to report. unique_id must equal getUniqueId for the same
        // context.
        assertEquals(3, event.getIntValue("type"));
        assertEquals("1001", event.getString("channel_id"));
        assertEquals(JurisdictionSDK.getUniqueId(temp), event.getString("unique_id"));
    }

    @Test
    public void reportWithNoServerLogsAndGoesOn() throws Exception {
        JurisdictionSDK.report(1, temp);
        // Polls every 100 ms for up to 100 rounds, about 10 s, because nothing listens on the
        // report address and the error is logged only after the connection fails.
        for (int i = 0; i < 100 && !logged("report error"); i++) {
            Thread.sleep(100);
        }
        assertTrue(logged("report error"));
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JurisdictionSDK")) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void uniqueIdIs32LowercaseHexAndStartStopLog() {
        String id = JurisdictionSDK.getUniqueId(temp);
        // The id must be exactly 32 lowercase hex digits and must be the same on a second call
        // with the same context.
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, JurisdictionSDK.getUniqueId(temp));
        JurisdictionSDK.start();
        JurisdictionSDK.stop();
        assertTrue(logged("Jurisdiction fragment 开始"));
        assertTrue(logged("Jurisdiction fragment 结束"));
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until read returns 0 or -1, then decodes the bytes as UTF-8.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
