/* Stand-in for the Huawei ads SDK, which is not served here: only the members this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

/**
 * A load is answered later on the main looper: loaded once an ad id is set, else failed.
 */
public class PPSBannerView extends FrameLayout {
    private BannerAdListener listener;
    private String adId;

    public PPSBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setBannerRefresh(long seconds) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("HiAd", "banner load for " + adId);
                if (adId != null) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(-1);
                }
            }
        });
    }
}
