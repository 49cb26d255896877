/* Stand-in for the Huawei ads SDK, which is not served here: only the members this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

/**
 * One instance that keeps the log and personalised-ads settings the app makes.
 */
public class HiAd {
    private static HiAd instance;
    private boolean logEnabled;
    private int logLevel;
    private boolean userInfoEnabled;

    public static synchronized HiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd();
        }
        return instance;
    }

    public void initLog(boolean enable, int level) {
        logEnabled = enable;
        logLevel = level;
        Log.i("HiAd", "initLog " + enable + " " + level);
    }

    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
        Log.i("HiAd", "enableUserInfo " + enable);
    }
}
