/*
 * Keeps one banner view, inflated into the activity's decor view at construction, and loads it
 * only while a stored counter is below 20. baseShow reads the counter from PrefUtil, then
 * configures and starts the banner. Each load success or failure then stores one more than the
 * value read in that last baseShow. baseIsAdReady always reports true and baseLoad only enables
 * personalised ads, so the real request happens in baseShow.
 */
package huawei.income.listener;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.ixrilor.mufaQS.lib.LayoutUtil;
import com.ixrilor.mufaQS.lib.PrefUtil;

import huawei.income.listener.base.BaseListener;

public class BannerWrapper implements BaseListener.AdStatus, BannerAdListener {
    PPSBannerView banner;
    String posId;
    Activity mActivity;
    private static final String Tag = "huawei_ad_banner";
    PrefUtil pfCounter;
    int counter;

    public BannerWrapper(Activity activity, String posId) {
        this.mActivity = activity;
        this.posId = posId;
        // With a non-null parent, inflate attaches the layout to the decor view and returns the
        // decor view itself, so the banner is looked up inside it.
        View viewTemp = LayoutInflater.from(mActivity).inflate(LayoutUtil.getLayoutResourceId(mActivity,"huawei_banner_layout"),
                LayoutUtil.getDecorView(mActivity));
        banner = viewTemp.findViewById(LayoutUtil.getIdResourceId(mActivity,"huawei_pps_banner_view"));
        banner.setAdListener(this);
        pfCounter = new PrefUtil(activity, "key_daily_banner_counter", true);
    }

    @Override
    public boolean baseIsAdReady() {
        return true;
    }

    /**
     * Banner广告加载失败
     *
     * @param errorCode 错误码
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e(Tag, "onAdFailedToLoad " + errorCode);
        // Failures count toward the limit the same as successes.
        pfCounter.lSaveValue(counter + 1);
    }

    /**
     * Banner广告已加载完成
     */
    @Override
    public void onAdLoaded() {
        Log.e(Tag, "onAdLoaded ");
        pfCounter.lSaveValue(counter + 1);
    }

    /**
     * 用户点击关闭按钮，banner广告关闭
     */
    @Override
    public void onAdClosed() {
        Log.e(Tag, "onAdClosed ");
    }

    /**
     * 加载广告
     */
    @Override
    public void baseLoad() {
        //开启个人化广告开关
        HiAd.getInstance(mActivity).enableUserInfo(true);
    }

    /**
     * 显示广告
     */
    @Override
    public void baseShow() {
        //广告策略：每日次数限制
        counter = pfCounter.lGetValue(0);
        Log.e(Tag, "baseShow counter " + counter);
        // Example: a stored value of 20 or more returns here, before any new banner request is
        // started.
        if (counter >= 20) {
            return;
        }

        Log.e(Tag, "baseShow loading ");
        // 通过setAdId传入广告id参数，以加载对应广告
        banner.setAdId(posId);
        // 设置Banner广告尺寸
        banner.setBannerSize(BannerSize.BANNER);
        // 设置自动刷新，刷新间隔60秒
        banner.setBannerRefresh(60);
        // 开始加载广告
        banner.loadAd();
    }

    public void hideBanner() {
        banner.setVisibility(View.GONE);
    }

    public void showBanner() {
        banner.setVisibility(View.VISIBLE);
    }


}
