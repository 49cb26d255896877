/* Stand-in for the analytics SDK behind UmengUtils, which is not served here: it logs each call with what it was given. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("Analytics", "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("Analytics", "onPause " + context.getClass().getSimpleName());
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i("Analytics", "onEvent " + eventId + " " + attributes);
    }
}
