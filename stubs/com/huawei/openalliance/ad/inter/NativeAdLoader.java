/* Stand-in for the Huawei ads SDK, which is not served here: only the members this project calls. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers a load later on the main looper with one native ad for each slot id. Its image is a
 * picture among the app's own resources, so that it loads without a network.
 */
public class NativeAdLoader {
    private final String[] adIds;
    private final String imageUrl;
    private NativeAdListener listener;

    public NativeAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
        this.imageUrl = "android.resource://" + context.getPackageName() + "/drawable/hiad_native_image";
    }

    public void enableDirectReturnVideoAd(boolean enable) {
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(int deviceType, boolean test) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, List<INativeAd>> ads = new HashMap<>();
                for (String adId : adIds) {
                    Log.i("HiAd", "native ad loaded for " + adId);
                    ads.put(adId, Collections.<INativeAd>singletonList(new NativeAd(adId)));
                }
                listener.onAdsLoaded(ads);
            }
        });
    }

    private class NativeAd implements INativeAd {
        private final String adId;

        NativeAd(String adId) {
            this.adId = adId;
        }

        @Override
        public String getTitle() {
            return "Ad " + adId;
        }

        @Override
        public String getLabel() {
            return "广告";
        }

        @Override
        public List<ImageInfo> getImageInfos() {
            return Collections.singletonList(new ImageInfo(imageUrl));
        }
    }
}
