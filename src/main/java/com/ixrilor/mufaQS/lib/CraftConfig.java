/*
 * Build-wide settings kept as mutable statics that the library reads. is_switch_on compares the
 * current channel's key code with switch_key, so it can run only after CHANNEL is set; for Huawei,
 * huawei equals the default switch_key and it returns true.
 */
package com.ixrilor.mufaQS.lib;

import com.ixrilor.mufaQS.lib.api.Channel;

/**
 * This build's settings. CHANNEL is set by CraftUtil.initLib.
 */
public class CraftConfig {
    public static Channel CHANNEL;
    /**
     * When on, a skip-waiting press with no video ready waits for one to load. The Huawei video
     * wrapper turns it on.
     */
    public static boolean reward_waiting = false;
    public static Class<?> mainActivity = MainActivity.class;
    public static String sourceId = "mufaQS";
    /**
     * The key code of the channel whose init and ad control code this build switches on.
     */
    public static String switch_key = "huawei";
    public static String KEZI_KEY = "mufaQS_ads";
    public static String UMENG_KEY = "mufaQS_umeng";

    public static boolean is_switch_on() {
        return CHANNEL.getKeycode().equals(switch_key);
    }
}
