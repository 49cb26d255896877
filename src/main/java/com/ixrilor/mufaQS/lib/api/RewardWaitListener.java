/*
 * Set through channelApiSetRwl, which HuaweiApi hands to HiAdApi.setRewardListener.
 */
package com.ixrilor.mufaQS.lib.api;

public interface RewardWaitListener {
    void onRewardLoaded();
}
