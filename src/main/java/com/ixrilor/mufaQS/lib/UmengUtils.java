/*
 * Forwards analytics to the SDK with no logic of its own: one init at start, resume and pause per
 * activity, and single-attribute events.
 */
package com.ixrilor.mufaQS.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Collections;

/**
 * Hands the game's analytics to the analytics SDK, under this build's key and channel.
 */
public class UmengUtils {

    public static void init(Application application) {
        // CHANNEL must already be set; the channel is reported by its enum name, Huawei, not by
        // its key code.
        UMConfigure.init(application, CraftConfig.UMENG_KEY, CraftConfig.CHANNEL.name(),
                UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    public static void onResume(Activity activity) {
        MobclickAgent.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    /**
     * The label and value travel as one attribute of the event.
     */
    public static void onEvent2(Context context, String event, String label, String value) {
        MobclickAgent.onEvent(context, event, Collections.singletonMap(label, value));
    }
}
