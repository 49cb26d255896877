/*
 * HuaweiApi answers every method, and some answers call back into CraftUtil: the center-ad check
 * and show, interval posting, pay failure and game exit. Both init-ad methods lead to the same
 * guarded ad setup there.
 */
package com.ixrilor.mufaQS.lib.api;

import android.content.Context;

/**
 * What CraftUtil asks of an ad channel.
 */
public interface IChannelApi {
    void channelApiInit();

    int channelApiGetCode();

    void channelApiInitAd(int adsCtr, boolean isNeverAds);

    void vivoApiInitAd(Context context);

    void channelApiLoadAds(AdsType type);

    boolean channelApiCanShowAds(AdsType type);

    void channelApiShowAds(AdsType type);

    boolean channelApiCanShowReward();

    void channelApiSetRwl(RewardWaitListener rwl);

    boolean channelApiCanShowCenterAd();

    void channelApiShowCenterAd();

    void channelApiPostShowIntervalAd();

    void channelApiHideBanner();

    void channelApiShowBanner();

    void channelApiDoPay(String name, int type);

    void channelApiHandleOrderDrop();

    void channelApiOnGameExit();
}
