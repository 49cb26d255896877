/*
 * Fetches remote switches at most once a day and applies them. A background thread tries each
 * remote properties address in turn and stops at the first one that loads. A force_close value
 * other than false saves today's flags and ends the process; otherwise force_no_ads sets
 * forceNoads. Both results are stored under day-scoped PrefUtil keys, and later launches on the
 * same day read them back instead of fetching again.
 */
package com.ixrilor.mufaQS.lib;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Properties;

public class SelfCtrUtil implements Runnable {

    /**
     * Each address has one %s, filled with pkgName; addresses are tried in order.
     */
    private static String[] remoate_urls = {
        "https://raw.githubusercontent.com/example-owner-one/example-repo-one/master/%s.properties",
        "https://raw.githubusercontent.com/example-owner-two/example-repo-two/master/%s.properties"
    };

    /**
     * Set by loadRemoteValues before the thread starts; the worker thread uses it to save results.
     */
    public static Context mContext;

    public static String pkgName;

    public static boolean forceNoads = false;

    public static void loadRemoteValues(Context mContext) {
        SelfCtrUtil.mContext = mContext;
        // The MD5 helper's output is Base64-encoded, and trim removes the trailing newline that
        // Base64.DEFAULT adds.
        pkgName = Base64.encodeToString(SelfCtrUtil.MD5(mContext.getPackageName()).getBytes(), Base64.DEFAULT).trim();
        boolean needLoad = PrefUtil.getValue(SelfCtrUtil.mContext, PrefUtil.keyOfToday("need_today_load_remoate_"), true);
        if (needLoad) {
            new Thread(new SelfCtrUtil()).start();
            // The flag is cleared as soon as the thread starts, before the fetch finishes, so a
            // failed fetch is not retried until the next day.
            PrefUtil.saveValue(SelfCtrUtil.mContext, PrefUtil.keyOfToday("need_today_load_remoate_"), false);
            return;
        }else {
            if (PrefUtil.getValue(SelfCtrUtil.mContext, PrefUtil.keyOfToday("force_exit_daily"), false)) {
                System.exit(0);
            }
            SelfCtrUtil.forceNoads = PrefUtil.getValue(SelfCtrUtil.mContext, PrefUtil.keyOfToday("force_no_ads_daily"), false);
            return;
        }
    }

    private static void saveRemoteValues(boolean exit, boolean ads) {
        PrefUtil.saveValue(SelfCtrUtil.mContext, PrefUtil.keyOfToday("force_exit_daily"), exit);
        PrefUtil.saveValue(SelfCtrUtil.mContext, PrefUtil.keyOfToday("force_no_ads_daily"), ads);
    }

    public void run() {
        // pkgName is set only by loadRemoteValues, so a thread started any other way ends the
        // process here.
        if (SelfCtrUtil.pkgName == null) {
            System.exit(0);
        }
        for (String url : SelfCtrUtil.remoate_urls) {
            url = String.format(url, SelfCtrUtil.pkgName);
            // loadWebRemote returns true to ask for the next address: when no stream was opened or
            // the read failed.
            boolean need_again = SelfCtrUtil.loadWebRemote(url);
            if (!need_again) {
                break;
            }
        }
    }

    private static boolean loadWebRemote(String url) {
        Log.e("Holo_Debug", url);
        Properties mProperties = new Properties();
        InputStream inputStream = getInputStream(url);// 获得输入流
        if (inputStream != null) {
            try {
                mProperties.load(inputStream);
                // Any value except the exact string false, including true or yes, counts as on; a
                // missing key counts as off.
                boolean forceClose = !"false".equals(mProperties.getProperty("force_close", "false"));

                if (forceClose) {// 强制关闭
                    // Saves the current forceNoads rather than the remote force_no_ads, because
                    // the process ends before that key is read.
                    SelfCtrUtil.saveRemoteValues(forceClose, forceNoads);// 保存后立刻退出
                    System.exit(0);
                }

                SelfCtrUtil.forceNoads = !"false".equals(mProperties.getProperty("force_no_ads", "false"));
                Log.e("Holo_Debug", "forceNoAds " + forceNoads);
                SelfCtrUtil.saveRemoteValues(forceClose, forceNoads);// 保存
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    private static InputStream getInputStream(String url) {
        try {
            URL mUrl = new URL(url);
            HttpURLConnection mConnection = (HttpURLConnection)mUrl.openConnection();

            mConnection.setRequestMethod("GET");

            // Read timeout 5 s and connect timeout 10 s. Any status other than 200, or any
            // exception, gives null.
            mConnection.setReadTimeout(5000);
            mConnection.setConnectTimeout(10000);
            if (mConnection.getResponseCode() == 200) {
                return mConnection.getInputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns key.hashCode() in decimal followed by the lowercase hex MD5 of the key's
     * default-charset bytes. The empty string gives only its hash code, 0.
     */
    public static String MD5(String key) {
        StringBuilder rtn = new StringBuilder();
        rtn.append(key.hashCode());
        // 空字符串只返回hashCode
        if (key != null && key.length() != 0) {
            try {
                byte[] strTemp = key.getBytes();
                MessageDigest mdTemp = MessageDigest.getInstance("MD5");
                mdTemp.update(strTemp);
                byte[] md = mdTemp.digest();
                BigInteger bi = new BigInteger(1, md);
                String md5Val = bi.toString(16);
                // BigInteger drops leading zeros, so the hex is padded back to 32 digits; a digest
                // whose first byte is 0x0f yields 31 digits and gets one zero.
                while (md5Val.length() < 32) {
                    md5Val = "0" + md5Val;
                }
                rtn.append(md5Val);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return rtn.toString();

    }
}
