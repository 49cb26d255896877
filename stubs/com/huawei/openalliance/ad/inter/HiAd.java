/* Stand-in for the Huawei ads SDK, which is not served here: only the members this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.util.Log;

/**
 * One instance; the log and personalised-ads settings the app makes are logged.
 */
public class HiAd {
    private static HiAd instance;

    public static synchronized HiAd getInstance(Context context) {
        if (instance == null) {
            instance = new HiAd();
        }
        return instance;
    }

    public void initLog(boolean enable, int level) {
        Log.i("HiAd", "initLog " + enable + " " + level);
    }

    public void enableUserInfo(boolean enable) {
        Log.i("HiAd", "enableUserInfo " + enable);
    }
}
