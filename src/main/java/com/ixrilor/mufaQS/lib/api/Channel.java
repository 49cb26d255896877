/*
 * CraftConfig.is_switch_on compares getKeycode with switch_key, so a constant's key code must
 * match it to switch the build on.
 */
package com.ixrilor.mufaQS.lib.api;

/**
 * The ad channels this library is built for. The key code names the channel in the ad control
 * settings.
 */
public enum Channel {
    Huawei("huawei");

    private final String keycode;

    Channel(String keycode) {
        this.keycode = keycode;
    }

    public String getKeycode() {
        return keycode;
    }
}
