/* Stand-in for the Huawei ads SDK, which is not served here: only the members this project calls. */
package com.huawei.openalliance.ad.inter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers a load later on the main looper with one rewarded ad for each slot id. An ad is valid and
 * unexpired until shown; a show plays it through and grants the reward.
 */
public class RewardAdLoader {
    private final String[] adIds;
    private RewardAdListener listener;

    public RewardAdLoader(Context context, String[] adIds) {
        this.adIds = adIds;
    }

    public void setListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAds(int deviceType, boolean test) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, List<IRewardAd>> ads = new HashMap<>();
                for (String adId : adIds) {
                    Log.i("HiAd", "reward ad loaded for " + adId);
                    ads.put(adId, Collections.<IRewardAd>singletonList(new RewardAd()));
                }
                listener.onAdsLoaded(ads);
            }
        });
    }

    private static class RewardAd implements IRewardAd {
        private boolean shown;

        @Override
        public boolean isValid() {
            return !shown;
        }

        @Override
        public boolean isExpired() {
            return shown;
        }

        @Override
        public void setMute(boolean mute) {
        }

        @Override
        public void show(Activity activity, IRewardAdStatusListener listener) {
            shown = true;
            Log.i("HiAd", "reward ad shown");
            listener.onAdShown();
            listener.onAdCompleted();
            listener.onRewarded();
            listener.onAdClosed();
        }
    }
}
