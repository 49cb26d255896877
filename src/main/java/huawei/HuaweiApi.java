/*
 * Answers both channel seams with one HiAdApi made with the object: ad loads, readiness, shows,
 * banner toggles and the reward listener go straight to it, while the center ad, interval ad,
 * payment and exit call back into CraftUtil. Ad setup runs behind a flag, so either init entry
 * builds it once.
 */
package huawei;

import android.app.Activity;
import android.content.Context;

import com.ixrilor.mufaQS.lib.CraftUtil;
import com.ixrilor.mufaQS.lib.api.AdsType;
import com.ixrilor.mufaQS.lib.api.IChannelApi;
import com.ixrilor.mufaQS.lib.api.IHookApi;
import com.ixrilor.mufaQS.lib.api.RewardWaitListener;

import huawei.income.HiAdApi;

/**
 * The Huawei channel: ads through HiAdApi. It earns through ads only and has no payment service.
 */
public class HuaweiApi implements IChannelApi, IHookApi {
    /**
     * Slot ids for the banner, video and native loads; the tests find the banner id in the HiAd
     * load log and the native id as the overlay title.
     */
    public static String banner_pos_id = "testw6vs28auh3";
    public static String video_pos_id = "testx9dtjwj8hp";
    public static String native_pos_id = "testy63txaom86";
    /**
     * The ad control code this build ships; see CraftUtil.setAdsCtr.
     */
    private static final int AD_CTR_CODE = 2;

    private Activity mActivity;
    private HiAdApi hiAdApi = new HiAdApi();
    private boolean adInited;

    public HuaweiApi(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void channelApiInit() {
        hiAdApi.init(mActivity.getApplication());
    }

    @Override
    public int channelApiGetCode() {
        return AD_CTR_CODE;
    }

    @Override
    public void channelApiInitAd(int adsCtr, boolean isNeverAds) {
        // Both init entries ignore their arguments, so the ad control code and the no-ads flag do
        // not change what is built here.
        initAd();
    }

    @Override
    public void vivoApiInitAd(Context context) {
        initAd();
    }

    /**
     * HiAdApi.initAd builds the wrappers and the banner view, so it runs once.
     */
    private void initAd() {
        if (!adInited) {
            // Set before the call, so no second attempt runs even if HiAdApi.initAd throws.
            adInited = true;
            hiAdApi.initAd(mActivity);
        }
    }

    @Override
    public void channelApiLoadAds(AdsType type) {
        hiAdApi.loadAd(type);
    }

    @Override
    public boolean channelApiCanShowAds(AdsType type) {
        return hiAdApi.isAdReady(type);
    }

    @Override
    public void channelApiShowAds(AdsType type) {
        hiAdApi.showAd(type);
    }

    @Override
    public boolean channelApiCanShowReward() {
        return hiAdApi.isAdReady(AdsType.Vedio);
    }

    @Override
    public void channelApiSetRwl(RewardWaitListener rwl) {
        hiAdApi.setRewardListener(rwl);
    }

    @Override
    public boolean channelApiCanShowCenterAd() {
        // Gated by CraftUtil's rate check, not by ad readiness, so center ads follow the ad
        // control code's rules.
        return CraftUtil.rateShowAds();
    }

    @Override
    public void channelApiShowCenterAd() {
        CraftUtil.postShowInter();
    }

    @Override
    public void channelApiPostShowIntervalAd() {
        CraftUtil.postShowIntervalCenterAds(AdsType.Inter);
    }

    @Override
    public void channelApiHideBanner() {
        hiAdApi.hideBanner();
    }

    @Override
    public void channelApiShowBanner() {
        hiAdApi.showBanner();
    }

    @Override
    public void channelApiDoPay(String name, int type) {
        // Every purchase fails at once with the same message, so the game still gets a failure for
        // the type it asked for.
        CraftUtil.onPayFailed(type, "暂不支持支付");
    }

    @Override
    public void channelApiHandleOrderDrop() {
    }

    @Override
    public void channelApiOnGameExit() {
        CraftUtil.defaultGameExit();
    }

    @Override
    public boolean hookApiNeedBuy() {
        return false;
    }
}
