/*
 * Logs native ad events and, after a show or a failure, asks CraftUtil.postLoadAds to load Native
 * ads again, with a delay argument of 500 after a show and 6000 after a failure; ready, click and
 * close events are only logged.
 */
package huawei.income.listener;

import android.util.Log;

import com.ixrilor.mufaQS.lib.CraftUtil;
import com.ixrilor.mufaQS.lib.api.AdsType;

import huawei.income.listener.base.BaseListener;

public class NativeListener implements BaseListener.HiBaseListener {
    private static final String Tag = "huawei_ad_native";

    @Override
    public void onAdShow() {
        Log.e(Tag, "onAdShow ");
        CraftUtil.postLoadAds(AdsType.Native,500);
    }

    @Override
    public void onAdFailed(String msg) {
        Log.e(Tag, "onAdFailed "+msg);
        CraftUtil.postLoadAds(AdsType.Native,6000);
    }

    @Override
    public void onAdReady() {
        Log.e(Tag, "onAdReady ");
    }

    @Override
    public void onAdClick() {
        Log.e(Tag, "onAdClick ");
    }

    @Override
    public void onAdClosed() {
        Log.e(Tag, "onAdClosed ");
    }
}
