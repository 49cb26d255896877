/* Stand-in for the analytics SDK behind UmengUtils, which is not served here: it logs each call with what it was given. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("Analytics", "init " + appKey + " " + channel + " " + deviceType);
    }
}
