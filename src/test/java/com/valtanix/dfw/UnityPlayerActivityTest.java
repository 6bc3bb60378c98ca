/*
 * Calls UnityPlayerActivity's entry points the way the Unity side would and checks what comes
 * back. It mostly reads the UnitySendMessage log lines through TestSupport.lastUnityMessage and
 * parses them as JSON. Every test except the splash one starts from a freshly set-up game with
 * nobody signed in. Platform answers are driven by shadows and switches: Settings for the Android
 * id, ShadowBuild and the telephony shadow for the emulator checks, and Payment's answerPaid flag
 * for payments.
 */
package com.valtanix.dfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ttaxpxiaomi.Payment;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The splash and what the Unity game calls on UnityPlayerActivity. */
@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * A valid order whose count is the string "2" and whose amount is "6.00". The pay log shows
     * count=2 amount=6.0, so the amount is parsed as a number. badOrderIsNotPaid replaces the
     * quoted "2" with "two"; "6.00" is left untouched.
     */
    private static final String ORDER = "{\"cpOrderID\":\"o1\",\"goodsName\":\"gem\",\"callback_url\":\"http://127.0.0.1/cb\","
            + "\"count\":\"2\",\"amount\":\"6.00\",\"goodsID\":\"g1\"}";
    private ActivityController<UnityPlayerActivity> game;
    private UnityPlayerActivity activity;

    @Before
    public void startGame() {
        game = TestSupport.startGame();
        activity = game.get();
    }

    /**
     * Parses the newest message sent on method and fails when none was sent, since there is then
     * no string to parse.
     */
    private static JSONObject message(String method) throws Exception {
        return new JSONObject(TestSupport.lastUnityMessage(method));
    }

    /**
     * Matches by prefix, unlike JurisdictionTest's contains, so the expected text must begin the
     * log message.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashShowsItsColourThenStartsGame() {
        // Built alone, outside the game, so that only the splash's own view and timer are checked.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        assertFalse(splash.isFinishing());
        // Advances the paused main looper by exactly the splash time so the delayed start runs;
        // before that, the splash must still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(com.ttaxpxiaomi.GameSplashActivity.SPLASH_MILLIS));
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gameScreenPassesEventsToUnity() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The Unity view is the first child of the content frame, and UnityPlayer.currentActivity
        // points back at this activity.
        assertSame(activity.mUnityPlayer, content.getChildAt(0));
        assertSame(activity, UnityPlayer.currentActivity);
        assertFalse(activity.isFinishing());
        // READ_PHONE_STATE is requested at start-up; Robolectric records the request without
        // granting it.
        assertEquals("android.permission.READ_PHONE_STATE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Going through pause and resume makes the activity forward both to UnityPlayer, which
        // shows up as log lines.
        game.pause().resume();
        assertTrue(logged(UnityPlayer.TAG, "pause"));
        assertTrue(logged(UnityPlayer.TAG, "resume"));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(logged(UnityPlayer.TAG, "injectEvent KeyEvent"));
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(logged(UnityPlayer.TAG, "injectEvent MotionEvent"));
        // A denied result for request code 1 must show a toast with exactly this text.
        activity.onRequestPermissionsResult(1, new String[]{"android.permission.READ_PHONE_STATE"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startedUnderAnotherTopActivityRestartsItself() {
        TestSupport.setTopActivity(TempActivity.class);
        // Only create is run, because the activity finishes during onCreate and never builds its
        // Unity player.
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        UnityPlayerActivity second = controller.get();
        assertTrue(second.isFinishing());
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertNull(second.mUnityPlayer);
        // Destroying this short-lived copy must not send the exit callback to the game.
        controller.destroy();
        assertNull(TestSupport.lastUnityMessage(UnityPlayerActivity.exitCallBack));
    }

    @Test
    public void loginSendsUserToGame() throws Exception {
        // The Android id written here must come back unchanged as androidId in the login reply.
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        activity.QuickLogin();
        JSONObject login = message(UnityPlayerActivity.loginCallBack);
        assertTrue(login.getString("userid").length() > 0);
        assertTrue(login.getString("access_token").length() > 0);
        assertEquals("quicksdk", login.getString("platform"));
        assertEquals("a1b2c3", login.getString("androidId"));
    }

    @Test
    public void logoutAndSwitchGoThroughLoginCallback() throws Exception {
        activity.QuickLogin();
        activity.Logout();
        assertEquals("logout", message(UnityPlayerActivity.loginCallBack).getString("Logout"));
        // A second QuickLogin while signed in counts as a switch and is reported through the login
        // callback with Logout set to "switch".
        activity.QuickLogin();
        activity.QuickLogin();
        assertEquals("switch", message(UnityPlayerActivity.loginCallBack).getString("Logout"));
    }

    @Test
    public void payAnswersFromPayNotifier() throws Exception {
        // By default Payment answers that the order is not paid, so the first order fails.
        // setAnswerPaid(true) is undone in finally so later tests keep the default.
        activity.QuicksdkPay(ORDER);
        assertTrue(logged("ttaxpxiaomi", "pay o1 count=2 amount=6.0"));
        assertEquals("支付失败", message(UnityPlayerActivity.payCallBack).getString("errmsg"));
        Payment.getInstance().setAnswerPaid(true);
        try {
            activity.QuicksdkPay(ORDER);
        } finally {
            Payment.getInstance().setAnswerPaid(false);
        }
        assertEquals("支付成功", message(UnityPlayerActivity.payCallBack).getString("success"));
    }

    @Test
    public void badOrderIsNotPaid() throws Exception {
        // A count that is not a number makes the order invalid: an error reply is sent and no pay
        // line is logged.
        activity.QuicksdkPay(ORDER.replace("\"2\"", "\"two\""));
        JSONObject pay = message(UnityPlayerActivity.payCallBack);
        assertEquals("支付失败，订单信息异常", pay.getString("errmsg"));
        assertEquals("yijie", pay.getString("platform"));
        assertFalse(logged("ttaxpxiaomi", "pay "));
    }

    @Test
    public void exitSendsEmptyExitCallback() {
        activity.Exit();
        assertEquals("", TestSupport.lastUnityMessage(UnityPlayerActivity.exitCallBack));
    }

    @Test
    public void emulatorBuildIsFound() {
        // Robolectric's default Build values count as a real device. One generic fingerprint is
        // enough to flip the answer, which comes back as the string "true" or "false".
        assertEquals("false", activity.Emulator());
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:9/PSR1/1:userdebug/test-keys");
        assertEquals("true", activity.Emulator());
    }

    @Test
    public void emulatorTelephonyIsFoundOnlyWhenReadable() {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("000000000000000");
        // Without the permission, the device id check catches SecurityException and finds nothing;
        // with it, the listed id matches.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        assertEquals("false", activity.Emulator());
        shadowOf(telephony).setReadPhoneStatePermission(true);
        assertEquals("true", activity.Emulator());
    }

    @Test
    public void clipboardAndroidIdAndChannel() {
        activity.CopyTextToClipboard("room 42");
        // The copy is posted to the main thread, so the looper must run before the clipboard is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("room 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", activity.GetAndroidId());
        // With no channel configured, the method returns the text "null", not a Java null.
        assertEquals("null", activity.GetChannelCode());
    }

    @Test
    public void installApkViewsFileProviderUri() {
        // The file need not exist. The intent carries a content URI from the app's FileProvider
        // and grants read permission to whoever opens it.
        File apk = new File(activity.getFilesDir(), "update.apk");
        activity.InstallAPK(apk.getPath());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content", intent.getData().getScheme());
        assertEquals("com.valtanix.dfw.fileprovider", intent.getData().getAuthority());
        assertTrue(intent.getData().getPath().endsWith("/update.apk"));
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void scanFileBroadcastsFileUri() {
        // The path is broadcast as a file URI; the first recorded broadcast is the scan request.
        activity.scanFile("/sdcard/shot.png");
        Intent broadcast = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, broadcast.getAction());
        assertEquals("file:///sdcard/shot.png", broadcast.getDataString());
    }

    @Test
    public void shareWithoutWeChatAsksToInstallIt() throws Exception {
        // With no suitable share client installed, the share callback carries an install prompt in
        // errmsg.
        activity.ShareWebPage(0, "http://127.0.0.1/page", "title", "text", null);
        assertEquals("请安装微信客户端", message(UnityPlayerActivity.shareCallBack).getString("errmsg"));
    }
}
