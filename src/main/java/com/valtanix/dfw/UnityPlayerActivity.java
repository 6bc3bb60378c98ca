/*
 * Hosts the Unity player as the app's activity and forwards its lifecycle, input and memory events
 * to the player and to a login and payment SDK singleton. It also exposes public methods that game
 * script calls for login, logout, payment, exit, WeChat web-page sharing, clipboard copy, APK
 * install and media scanning. Results go back to the game through UnityPlayer.UnitySendMessage,
 * sent to the object named by callBackobj with a method name from the static callback fields and a
 * JSON string payload. onCreate must run first: it builds the player and registers the SDK
 * notifiers before the SDK's init call.
 */
package com.valtanix.dfw;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ttaxpxiaomi.Payment;
import com.ttaxpxiaomi.Platform;
import com.ttaxpxiaomi.Sdk;
import com.ttaxpxiaomi.User;
import com.ttaxpxiaomi.entity.GameRoleInfo;
import com.ttaxpxiaomi.entity.OrderInfo;
import com.ttaxpxiaomi.entity.UserInfo;
import com.ttaxpxiaomi.notifier.ExitNotifier;
import com.ttaxpxiaomi.notifier.InitNotifier;
import com.ttaxpxiaomi.notifier.LoginNotifier;
import com.ttaxpxiaomi.notifier.LogoutNotifier;
import com.ttaxpxiaomi.notifier.PayNotifier;
import com.ttaxpxiaomi.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose content view is the UnityPlayer; its static fields are shared by every instance
 * and by the anonymous notifier classes.
 */
public class UnityPlayerActivity extends Activity {
    /**
     * Stays null in an instance that finishes itself in onCreate; onDestroy uses that null to skip
     * teardown.
     */
    protected UnityPlayer mUnityPlayer;
    public static final String TAG = "QUICK-SDK";
    /**
     * Created when the class initializes, so it binds to the Looper of the thread that first loads
     * this class.
     */
    public static Handler hd = new Handler();
    /**
     * Name of the Unity scene object that receives every UnitySendMessage call here; it must match
     * the object name in the game.
     */
    public static String callBackobj = "Game-SDK";
    /**
     * Login results, logout and account switch all arrive on this one method; the game tells them
     * apart by the "Logout" key being absent, "logout" or "switch".
     */
    public static String loginCallBack = "OnLoginCallback";
    public static String payCallBack = "OnPayCallBack";
    public static String exitCallBack = "OnExitCallBack";
    public static String shareCallBack = "OnShareCallBack";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // When another activity sits on top of the running task, the launch intent is copied,
        // re-aimed at this class and started, and this instance is finished. The finishing
        // instance makes no player and starts no SDK.
        if (!isActivityTop(UnityPlayerActivity.class, this)) {
            // Cloning keeps the action, data, extras and flags of the launch intent; only the
            // target class is replaced.
            Intent intent = (Intent) getIntent().clone();
            intent.setClass(this, UnityPlayerActivity.class);
            startActivity(intent);
            this.finish();
            return;
        }

        // The SDK's onCreate runs before the player view is made and before init is called further
        // down.
        Sdk.getInstance().onCreate(this);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        try {
            // If either permission is missing, both are requested together with request code 1;
            // the catch sends the same request when the check itself throws.
            if (ContextCompat.checkSelfPermission(this,
                    "android.permission.READ_PHONE_STATE")
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this,
                    "android.permission.WRITE_EXTERNAL_STORAGE")
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat
                        .requestPermissions(
                                this,
                                new String[]{
                                        "android.permission.READ_PHONE_STATE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE",
                                }, 1);
            }
        } catch (Exception e) {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[]{
                                    "android.permission.READ_PHONE_STATE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                            }, 1);
        }
        // The notifiers are set before init, so init's result is delivered to the InitNotifier
        // registered here.
        initQkNotifiers();
        // 初始化SDK
        Sdk.getInstance().init(this,
                "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
    }

    /**
     * Each setter returns the same object, which lets the six notifiers be registered in one
     * chain. The init, exit and several failure or cancel handlers are left empty, so those
     * outcomes send nothing to the game.
     */
    private void initQkNotifiers() {
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error, String msg) {
            }
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null userInfo is reported as a login failure, the same as an explicit failure
                // or a cancel.
                if (userInfo != null) {
                    String uid = userInfo.getUID();

                    String Token = userInfo.getToken();
                    String androidId = GetAndroidId();
                    // Example payload:
                    // {"userid":"u1","access_token":"t1","platform":"quicksdk","androidId":"<id>"}.
                    // After it is sent, setUserInfo reports role data to the SDK; that step is
                    // skipped if building the JSON throws.
                    try {
                        JSONObject json = new JSONObject();
                        json.put("userid", uid);
                        json.put("access_token", Token);
                        json.put("platform", "quicksdk");
                        json.put("androidId", androidId);
                        UnityPlayer.UnitySendMessage(callBackobj, loginCallBack,
                                json.toString());
                        setUserInfo();
                    } catch (JSONException e) {
                        SendMessage(loginCallBack, "errmsg", "登入失败");
                    }
                } else {
                    SendMessage(loginCallBack, "errmsg", "登入失败");
                }
            }

            // Failure and cancel send the same errmsg, so the game cannot tell a cancelled login
            // from a failed one.
            @Override
            public void onFailed(String error, String msg) {
                SendMessage(loginCallBack, "errmsg", "登入失败");
            }

            @Override
            public void onCancel() {
                SendMessage(loginCallBack, "errmsg", "登入失败");
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // Logout is sent to the login callback as
                // {"Logout":"logout","platform":"quicksdk"}.
                JSONObject json = null;
                try {
                    json = new JSONObject();
                    json.put("Logout", "logout");
                    json.put("platform", "quicksdk");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                UnityPlayer.UnitySendMessage(callBackobj, loginCallBack,
                        json.toString());
            }

            @Override
            public void onFailed(String error, String msg) {
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // Only a non-null userInfo produces a message, and the message carries no uid or
                // token for the new account, only "Logout":"switch".
                if (userInfo != null) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject();
                        json.put("Logout", "switch");
                        json.put("platform", "quicksdk");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UnityPlayer.UnitySendMessage(callBackobj, loginCallBack,
                            json.toString());
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String error, String msg) {
            }
        }).setPayNotifier(new PayNotifier() {
            // Only the fixed success text reaches the game; the SDK and CP order IDs are written
            // to the log.
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID,
                                  String extrasParams) {
                SendMessage(payCallBack, "success", "支付成功");
                Log.i(TAG, "支付成功!sdkOrderID: " + sdkOrderID + " | cpOrderID: "
                        + cpOrderID);
            }

            @Override
            public void onFailed(String error, String msg, String cpOrderID) {
                SendMessage(payCallBack, "errmsg", "支付失败");
                Log.i(TAG, "支付失败!");
            }

            @Override
            public void onCancel(String cpOrderID) {
                SendMessage(payCallBack, "errmsg", "支付取消");
                Log.i(TAG, "支付取消!");
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(String error, String msg) {
            }
        });
    }

    /**
     * Sends a fixed role record to the SDK; none of the values come from the logged-in account,
     * and setGameUserLevel is set twice with the same value.
     */
    public void setUserInfo() {
        GameRoleInfo gameRole = new GameRoleInfo();
        gameRole.setServerID("1");
        gameRole.setServerName("服务器1");
        gameRole.setGameRoleName("天天爱消泡无敌版"); // 游戏昵称
        gameRole.setGameRoleID("145463"); // 游戏玩家id
        gameRole.setGameUserLevel("1");
        gameRole.setVipLevel("0");
        gameRole.setGameBalance("1");
        gameRole.setGameUserLevel("1");
        gameRole.setPartyName("无敌联盟");
        gameRole.setRoleCreateTime("1473141432");
        gameRole.setPartyId("5555");
        gameRole.setGameRoleGender("男");
        gameRole.setGameRolePower("100");
        gameRole.setPartyRoleId("11");
        gameRole.setPartyRoleName("帮主");
        gameRole.setProfessionId("38");
        gameRole.setProfession("无");
        gameRole.setFriendlist("无");
        User.getInstance().setGameRoleInfo(this, gameRole, true);
    }

    /**
     * Builds {key: value, "platform":"quicksdk"} and sends it to the given method. For example,
     * SendMessage(payCallBack, "success", "支付成功") delivers
     * {"success":"支付成功","platform":"quicksdk"} to OnPayCallBack. The send sits in finally, so it
     * runs even if a put throws.
     */
    public void SendMessage(String method, String key, String value) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put(key, value);
            json.put("platform", "quicksdk");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            UnityPlayer.UnitySendMessage(callBackobj, method, json.toString());
        }
    }

    /**
     * Compares the class name of the top activity in the first task returned by getRunningTasks(1)
     * with cls. The result is true only when the top activity is exactly that class, and get(0)
     * expects the returned list to be non-empty.
     */
    private boolean isActivityTop(Class cls, Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runTask = manager
                .getRunningTasks(1).get(0);
        String topClassName = runTask.topActivity.getClassName();
        if (topClassName.equals(cls.getName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the strings "true" or "false" so the result can be read as text on the Unity side.
     * The AntiEmulator checks run in the order written, and the first one that returns true ends
     * the chain.
     */
    public String Emulator() {
        if (AntiEmulator.checkQEmuDriverFile()) {
            return "true";
        } else if (AntiEmulator.CheckEmulatorFiles()) {
            return "true";
        } else if (AntiEmulator.CheckEmulatorBuild(this)) {
            return "true";
        } else if (AntiEmulator.CheckDeviceIDS(this)) {
            return "true";
        } else if (AntiEmulator.CheckImsiIDS(this)) {
            return "true";
        } else if (AntiEmulator.CheckPhoneNumber(this)) {
            return "true";
        } else if (AntiEmulator.checkPipes()) {
            return "true";
        } else if (AntiEmulator.CheckCpu()) {
            return "true";
        } else if (AntiEmulator.CheckSimulator(this)) {
            return "true";
        } else
            return "false";
    }

    /**
     * The clipboard write is posted to the UI thread; the clip is plain text with the label
     * "roomId".
     */
    public void CopyTextToClipboard(final String text) {
        runOnUiThread(new Runnable() {
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) UnityPlayerActivity.this
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("roomId", text);
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    /**
     * Only the first entry of grantResults is examined, and the request code is not checked. In
     * the request from onCreate that entry is READ_PHONE_STATE, so a denied storage permission
     * alone shows no toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "获取权限失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returned as read; the value is added to the login payload as androidId.
     */
    public String GetAndroidId() {
        return Settings.System.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * From API 24 (Build.VERSION_CODES.N) on, a file URI cannot be passed to another app, so a
     * content URI from FileProvider is used with the authority packageName + ".fileprovider". That
     * authority must match the provider declared in the manifest, and the read grant lets the
     * installer open the file.
     */
    public void InstallAPK(String path) {
        File apkfile = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),
                    getPackageName() + ".fileprovider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri,
                    "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile),
                    "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Calls from Unity script arrive off the main thread, so the SDK login is posted to the UI
     * thread; the result comes back through the LoginNotifier.
     */
    public void QuickLogin() {
        runOnUiThread(new Runnable() {
            public void run() {
                User.getInstance().login(UnityPlayerActivity.this);
            }
        });
    }

    /**
     * Posted to the UI thread like QuickLogin; a successful logout is reported through the
     * LogoutNotifier.
     */
    public void Logout() {
        runOnUiThread(new Runnable() {
            public void run() {
                User.getInstance().logout(UnityPlayerActivity.this);
            }
        });
    }

    /**
     * Expects a JSON object whose keys cpOrderID, goodsName, callback_url, count, amount and
     * goodsID are all read with getString. For example, "count":"2" and "amount":"6.5" become 2
     * and 6.5, and goodsName is used for both the goods name and the description. A missing key or
     * a non-numeric count or amount lands in the catch and is reported as an order error. The role
     * sent with the order is fixed and differs from the one in setUserInfo.
     */
    public void QuicksdkPay(final String Jsonparams) {
        GameRoleInfo gameRole = new GameRoleInfo();
        gameRole.setServerID("1");
        gameRole.setServerName("服务器1");
        gameRole.setGameRoleName("天天爱消泡无敌版"); // 游戏昵称
        gameRole.setGameRoleID("1121121"); // 游戏玩家id
        gameRole.setGameUserLevel("12");
        gameRole.setVipLevel("Vip1");
        gameRole.setGameBalance("1");
        gameRole.setPartyName("");
        gameRole.setRoleCreateTime("1473141432");
        OrderInfo order = new OrderInfo();
        try {
            JSONObject data = new JSONObject(Jsonparams);
            order.setCpOrderID(data.getString("cpOrderID"));
            order.setGoodsName(data.getString("goodsName"));
            order.setGoodsDesc(data.getString("goodsName"));
            order.setCallbackUrl(data.getString("callback_url"));
            order.setCount(Integer.parseInt(data.getString("count"))); // 购买数量
            order.setAmount(Double.parseDouble(data.getString("amount"))); // 价格
            order.setGoodsID(data.getString("goodsID")); // 商品ID
            order.setExtrasParams("透传参数");
            Payment.getInstance().pay(this, order, gameRole);
        } catch (Exception e) {
            e.printStackTrace();
            SendUnityMessage(payCallBack, "errmsg", "支付失败，订单信息异常");
        }
    }

    /**
     * Both branches call the SDK's exit; only when the channel shows no exit dialog is
     * OnExitCallBack also sent, with an empty string as its payload.
     */
    public void Exit() {
        // 当前渠道是否有退出界面
        if (Platform.getInstance().isShowExitDialog()) {
            Log.i(TAG, "渠道sdk有退出框!");
            Sdk.getInstance().exit(this);
        } else {
            Log.i(TAG, "调用quick的exit接口!");
            Sdk.getInstance().exit(this);
            UnityPlayer.UnitySendMessage(callBackobj, exitCallBack, "");
        }
    }

    /**
     * Broadcasts a media-scanner request for the file through UnityPlayer.currentActivity rather
     * than through this instance.
     */
    public void scanFile(String fileName) {
        Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(fileName);
        Uri uri = Uri.fromFile(file);
        media.setData(uri);
        UnityPlayer.currentActivity.sendBroadcast(media);
    }

    /**
     * @param method 回调函数
     */
    private void SendUnityMessage(String method, String key, String value) {
        // Created outside the try, so json is never null when finally sends it. This variant tags
        // the payload with "platform":"yijie" and is used for the payment order error.
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
            json.put("platform", "yijie");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            UnityPlayer.UnitySendMessage(callBackobj, method, json.toString());
        }
    }

    /**
     * Shared across instances and created on the first share; it keeps whatever context was passed
     * at that first call.
     */
    public static IWXAPI mWeixin;
    public static final String APP_ID_WEIXIN = "YOUR_WEIXIN_APP_ID";

    /**
     * @param scene         :分享场景;
     * @param webpageUrl    :分享页面的URL;
     * @param title         :分享页面的标题;
     * @param description   :分享页面的描述;
     * @param thumbDataFile :缩略图字节;
     */
    public void ShareWebPage(int scene, String webpageUrl, String title,
                             String description, byte[] thumbDataFile) {
        // The API object is created and registered with the app ID only once; later shares reuse
        // it.
        if (mWeixin == null) {
            mWeixin = WXAPIFactory.createWXAPI(this, APP_ID_WEIXIN, true);
            mWeixin.registerApp(APP_ID_WEIXIN);
        }
        // When WeChat is not installed, the game receives {"errmsg":"请安装微信客户端"} with no platform
        // key, and nothing is sent to WeChat.
        if (!mWeixin.isWXAppInstalled()) {
            JSONObject json = new JSONObject();
            try {
                json.put("errmsg", "请安装微信客户端");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                UnityPlayer.UnitySendMessage(callBackobj, shareCallBack,
                        json.toString());
            }
        } else {
            try {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = webpageUrl;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = description;
                msg.thumbData = thumbDataFile;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is "webpage" followed by the current time in milliseconds, for
                // example "webpage12345". scene is passed through unchanged, so the caller must
                // supply a valid WeChat scene constant.
                req.transaction = BuildTransaction("webpage");
                req.message = msg;
                req.scene = scene;
                mWeixin.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                JSONObject json = new JSONObject();
                try {
                    json.put("errmsg", "分享失败(7)");
                    json.put("platform", "weixin");
                } catch (Exception e2) {
                    e2.printStackTrace();
                } finally {
                    UnityPlayer.UnitySendMessage(callBackobj, shareCallBack,
                            json.toString());
                }
            }
        }
    }

    /**
     * A null type yields only the millisecond timestamp; otherwise the type is used as a prefix.
     * Two calls within the same millisecond return the same string.
     */
    static String BuildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the SDK after the Activity's own handling, so SDK screens
        // started for a result can finish their flow.
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the launch
        // intent.
        setIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // An instance finished in onCreate made no player and started no SDK: nothing to end.
        if (mUnityPlayer == null) {
            super.onDestroy();
            return;
        }
        // Exit runs before the Unity player quits, so any OnExitCallBack it sends reaches a
        // running player. The SDK's onDestroy is called last, after super.onDestroy.
        Exit();
        mUnityPlayer.quit();
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused before the SDK is told, the same order used in onResume, onStart
        // and onStop.
        mUnityPlayer.pause();
        Sdk.getInstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        Sdk.getInstance().onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
        Sdk.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the SDK receives onRestart; the player has no matching call here.
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
        Sdk.getInstance().onStop(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The player is told to free memory on a system low-memory signal.
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Of the trim levels, only TRIM_MEMORY_RUNNING_CRITICAL reaches the player; every other
        // level is ignored.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration is passed to the player so it can react to changes such as
        // orientation.
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to the player; other key events take normal dispatch
        // and reach the player through onKeyDown and onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key-up is given to the player, and its return value decides whether the event
        // counts as handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch and generic motion events are passed to the player directly, with no handling by
        // the Activity.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Returns the four-character string "null", not a null reference.
     */
    public String GetChannelCode() {
        return "null";
    }
}
