package com.ixrilor.mufaQS.lib.api;

/**
 * Handed to OtherADS.initCcavjmdiejrsa by the game; the channel's init makes no call on it.
 */
public interface InitCallback {
}
