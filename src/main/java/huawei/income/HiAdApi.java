/*
 * Routes ad requests by AdsType to three holders built in initAd: a banner, a reward video and one
 * native ad object that serves both Native and Inter. init only turns on SDK logging for the
 * application. initAd must run before any other method, because the holders and mActivity stay
 * null until then. Callers use loadAd to fetch, isAdReady to check and showAd to display. The
 * banner also has direct hide and show toggles, and setRewardListener hands a waiting callback to
 * the video holder.
 */
package huawei.income;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.huawei.openalliance.ad.inter.HiAd;
import com.ixrilor.mufaQS.lib.api.AdsType;
import com.ixrilor.mufaQS.lib.api.RewardWaitListener;

import huawei.HuaweiApi;
import huawei.income.listener.BannerWrapper;
import huawei.income.listener.NativeListener;
import huawei.income.listener.VideoWrapper;
import huawei.income.nativead.HiNativeAd;

public class HiAdApi {
    private Activity mActivity;
    private VideoWrapper videoWrapper;
    private BannerWrapper bannerWrapper;
    private HiNativeAd nativeAd;
    private static final String Tag = "huawei_ad";

    public void init(Application application) {
        HiAd.getInstance(application).initLog(true, Log.INFO);
    }

    /**
     * Each call builds new holders, and the banner holder inflates its layout into the activity's
     * decor view as it is constructed.
     */
    public void initAd(Activity activity) {
        this.mActivity = activity;
        videoWrapper = new VideoWrapper(activity, HuaweiApi.video_pos_id);
        bannerWrapper = new BannerWrapper(activity, HuaweiApi.banner_pos_id);
        nativeAd = new HiNativeAd(activity, HuaweiApi.native_pos_id, new NativeListener());
    }

    /**
     * Types outside the three cases leave the result false.
     */
    public boolean isAdReady(final AdsType type) {
        boolean isAdReady = false;
        switch (type) {
            case Banner:
                isAdReady = bannerWrapper.baseIsAdReady();
                break;
            case Native:
            case Inter:
                isAdReady = nativeAd.baseIsAdReady();
                break;
            case Vedio:
                isAdReady = videoWrapper.baseIsAdReady();
                break;
        }
        Log.e(Tag,"baseIsAdReady "+type+" "+isAdReady);
        return isAdReady;
    }

    public void loadAd(AdsType type) {
        Log.e(Tag,"loadAd "+type);
        //开启个人化广告开关
        HiAd.getInstance(mActivity).enableUserInfo(true);
        switch (type) {
            case Banner:
                bannerWrapper.baseLoad();
                break;
            // Native and Inter share one native holder, so loading either one refills the same ad.
            case Native:
            case Inter:
                nativeAd.baseLoad();
                break;
            case Vedio:
                videoWrapper.baseLoad();
                break;
        }
    }

    public void showAd(AdsType type) {
        Log.e(Tag,"showAd "+type);
        switch (type) {
            case Banner:
                bannerWrapper.baseShow();
                break;
            case Native:
            case Inter:
                nativeAd.baseShow();
                break;
            case Vedio:
                videoWrapper.baseShow();
                break;
        }
    }

    public void setRewardListener(RewardWaitListener rewardListener) {
        videoWrapper.setRewardWaitListener(rewardListener);
    }

    public void hideBanner(){
        bannerWrapper.hideBanner();
    }

    public void showBanner(){
        bannerWrapper.showBanner();
    }
}
