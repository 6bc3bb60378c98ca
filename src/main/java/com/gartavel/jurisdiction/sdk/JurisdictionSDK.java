/*
 * Reads a server address and channel code from the config.txt asset and keeps one shared instance
 * that holds the game activity. On the first init it opens BaseContentActivity over that activity.
 * report packs an event type, device details and an MD5-based device id into JSON, then posts it
 * off the calling thread to the configured URL. init must run before getGameActivity or report,
 * because both read the shared instance. start and stop only log whether init has happened.
 */
package com.gartavel.jurisdiction.sdk;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.gartavel.jurisdiction.sdk.activity.BaseContentActivity;
import com.gartavel.jurisdiction.sdk.util.LogUtil;
import com.gartavel.jurisdiction.sdk.util.PostUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicBoolean;

public class JurisdictionSDK {
    private static JurisdictionSDK instance;
    private Activity mActivity;
    /**
     * Guards init so its body runs once per process, and later calls only log.
     */
    private static AtomicBoolean inited = new AtomicBoolean(false);
    private String url;
    private String channel;

    private JurisdictionSDK(Activity activity) {
        mActivity = activity;
        try {
            JSONObject configJson = JSONObject.parseObject(getFromAssets("config.txt", activity));
            url = "http://" + configJson.getString("WebIp") + ":" + configJson.getString("WebPort") + "/game_manager/TslogServlet";
            channel = configJson.getString("ChannelCode");
        } catch (Exception e) {
            LogUtil.i("JurisdictionSDK.init error url:" + System.currentTimeMillis());
        }

    }
    public static Activity getGameActivity() {
        // Reads the shared instance, so init must have run first.
        return instance.mActivity;
    }
    //用来返回一个字符串
    public static String getUniqueId(Activity gameActivity) {
        // Builds "35" followed by 13 digits, each the length of one Build field mod 10. A BRAND of
        // "google" (6 chars) adds the digit 6, giving a 15-character string in all.
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
        // SSAID
        String m_szAndroidID = Settings.Secure.getString(gameActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // WiFi MAC
        WifiManager wm = (WifiManager) gameActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String m_szWLANMAC = wm.getConnectionInfo().getMacAddress();
        BluetoothAdapter.getDefaultAdapter();
        // The short build id, Android ID and WiFi MAC are joined before hashing, so the result
        // changes if any of them changes.
        String m_szLongID = m_szDevIDShort + m_szAndroidID + m_szWLANMAC;
        // compute md5
        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        m.update(m_szLongID.getBytes(), 0, m_szLongID.length());
        // get md5 bytes
        byte p_md5Data[] = m.digest();
        // create a hex string
        String m_szUniqueID = new String();
        // Each of the 16 digest bytes becomes two hex digits, 32 chars in all. Byte 0x0A masks to
        // 10, which is at most 0xF, so it gets a leading "0" and becomes "0a".
        for (int i = 0; i < p_md5Data.length; i++) {
            int b = (0xFF & p_md5Data[i]);
            // if it is a single digit, make sure it have 0 in front (proper padding)
            if (b <= 0xF)
                m_szUniqueID += "0";
            // add number to string
            m_szUniqueID += Integer.toHexString(b);
        }   // hex string to lowercase
        m_szUniqueID = m_szUniqueID.toLowerCase();
        return m_szUniqueID;
    }
    public static synchronized void init(Activity activity) {
        // compareAndSet lets only the first caller through, and synchronized holds any other
        // thread until this body finishes.
        if (inited.compareAndSet(false, true)) {
            LogUtil.d("XSdk init");
            //做初始化的操作
            if(instance == null){
                instance = new JurisdictionSDK(activity);
            }
            // The instance must exist before this call, because the launch reads the stored
            // activity through getGameActivity.
            instance.startMainLoginPage(activity);
            LogUtil.i("AccountManager.init elapsed time:" + System.currentTimeMillis());
        } else {
            LogUtil.d("XSdk is inited");
        }
    }
    public static void report(Integer type,Activity activity){
        // The payload, including the device id computed from activity, is built on the calling
        // thread, and only the post runs on the new thread. channel and url come from the
        // instance, so init must have run first.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("event_time",System.currentTimeMillis());
        jsonObject.put("type",type);
        jsonObject.put("channel_id",instance.channel);
        jsonObject.put("platform_name","Android");
        jsonObject.put("system_info", Build.VERSION.RELEASE);
        jsonObject.put("device_name", Build.DEVICE);
        jsonObject.put("unique_id",JurisdictionSDK.getUniqueId(activity));
        jsonObject.put("use_astc","True");
        new Thread(new Runnable() {
            @Override
            public void run() {
                PostUtils.reportByPost("login_before",jsonObject.toJSONString(),instance.url);
            }
        }).start();


    }
    public static void start(){
        if(instance == null){
            LogUtil.e("JurisdictionSDK必须先进行初始化");
        }else{
            LogUtil.e("Jurisdiction fragment 开始");
        }
    }
    private void startMainLoginPage(Activity activity) {
        // Launches over the activity stored at construction, not the one passed in; on the first
        // init they are the same object.
        BaseContentActivity.start(JurisdictionSDK.getGameActivity());
    }

    public static void stop(){
        if(instance == null){
            LogUtil.e("JurisdictionSDK必须先进行初始化");
        }else{
            LogUtil.e("Jurisdiction fragment 结束");
        }
    }
    public String getFromAssets(String fileName, Activity activity) {

        // Lines are joined without separators, so a JSON file split over several lines still
        // parses as one string. Any failure is printed and yields null.
        try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(activity.getResources().getAssets().open(fileName)))) {
            String line = "";
            String result = "";
            while ((line = bufReader.readLine()) != null) result += line;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
