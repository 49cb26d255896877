/*
 * Exercises the video and native ad wrappers and the banner path against the stubbed ad SDK,
 * checking toasts, listener calls and log lines. Each test builds wrappers on the shared activity,
 * and where a load is answered on the main looper it runs idle() before checking the outcome.
 * Destroying the activity through controller shows whether a late load or callback still leaves an
 * ad ready.
 */
package com.ixrilor.mufaQS.lib;

import static org.junit.Assert.*;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import huawei.HuaweiApi;
import huawei.income.listener.NativeListener;
import huawei.income.listener.VideoWrapper;
import huawei.income.nativead.HiNativeAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WrappersTest extends AppTest {

    @Test
    public void videoKeepsNoAdFromAnEmptyOrMissingListOrForADestroyedActivity() {
        VideoWrapper video = new VideoWrapper(activity, "slot");
        final List<String> told = new ArrayList<>();
        video.setRewardWaitListener(() -> told.add("loaded"));
        // An empty map gives the failure toast and leaves the wait listener uncalled. A map that
        // lacks this slot's id, passed next, does call the listener once, yet still leaves no ad
        // ready.
        video.onAdsLoaded(new HashMap<>());
        assertEquals("获取广告失败", ShadowToast.getTextOfLatestToast());
        assertTrue(told.isEmpty());
        video.onAdsLoaded(Collections.singletonMap("other", Collections.emptyList()));
        assertEquals(1, told.size());
        assertFalse(video.baseIsAdReady());
        controller.pause().stop().destroy();
        video.baseLoad();
        idle(10);
        assertFalse(video.baseIsAdReady());
    }

    @Test
    public void videoReportsACloseWithoutRewardAndAnError() {
        VideoWrapper video = new VideoWrapper(activity, "slot");
        // A close before onRewarded() gives the no-reward toast; after onRewarded() the close
        // shows nothing, which the count of 1 proves.
        video.onAdClosed();
        assertEquals("未看完广告，无法获得奖励！", ShadowToast.getTextOfLatestToast());
        video.onRewarded();
        video.onAdClosed();
        assertEquals(1, ShadowToast.shownToastCount());
        video.onAdError(1, 2);
        assertEquals("广告播放失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeFailsOnAnEmptyOrMissingListAnAdWithoutImageOrADestroyedActivity() {
        HiNativeAd nativeAd = new HiNativeAd(activity, "slot", new NativeListener());
        INativeAd noImage = new INativeAd() {
            public String getTitle() { return "t"; }
            public String getLabel() { return "l"; }
            public List<ImageInfo> getImageInfos() { return Collections.emptyList(); }
        };
        // Cleared so that only the failures logged from here on are counted.
        ShadowLog.clear();
        nativeAd.onAdsLoaded(new HashMap<>());
        nativeAd.onAdsLoaded(Collections.singletonMap("other", Collections.singletonList(noImage)));
        nativeAd.onAdsLoaded(Collections.singletonMap("slot", Collections.singletonList(noImage)));
        nativeAd.baseShow();
        controller.pause().stop().destroy();
        nativeAd.onAdsLoaded(Collections.singletonMap("slot", Collections.singletonList(noImage)));
        List<String> failures = new ArrayList<>();
        for (String message : logs("huawei_ad_native")) {
            if (message.startsWith("onAd")) {
                failures.add(message);
            }
        }
        // Five failures in order: empty map, wrong slot, right slot with an ad that has no image,
        // baseShow() with no ad loaded ("没有广告"), and a load after the activity is destroyed.
        assertEquals(Arrays.asList("onAdFailed 获取广告失败", "onAdFailed 获取广告失败", "onAdFailed 获取广告失败",
                "onAdFailed 没有广告", "onAdFailed 获取广告失败"), failures);
    }

    @Test
    public void aSecondLoadWithinFiveSecondsIsSkipped() {
        VideoWrapper video = new VideoWrapper(activity, "slot");
        HiNativeAd nativeAd = new HiNativeAd(activity, HuaweiApi.native_pos_id, null);
        ShadowLog.clear();
        // Two calls back to back; the stubs log once per load, so one line per loader proves the
        // second call was skipped.
        video.baseLoad();
        video.baseLoad();
        nativeAd.baseLoad();
        nativeAd.baseLoad();
        idle(10);
        assertEquals(Arrays.asList("reward ad loaded for slot", "native ad loaded for " + HuaweiApi.native_pos_id),
                logs("HiAd"));
        assertTrue(video.baseIsAdReady() && nativeAd.baseIsAdReady());
    }

    @Test
    public void bannerStopsAtTwentyADay() {
        String key = PrefUtil.keyOfToday("key_daily_banner_counter");
        // At 20 the banner is not loaded; at 19 it is, and afterwards the counter is expected to
        // read 20.
        PrefUtil.saveValue(activity, key, 20);
        CraftUtil.postShowBanner();
        idle(200);
        assertFalse(logs("HiAd").contains("banner load for " + HuaweiApi.banner_pos_id));
        PrefUtil.saveValue(activity, key, 19);
        CraftUtil.postShowBanner();
        idle(200);
        assertTrue(logs("HiAd").contains("banner load for " + HuaweiApi.banner_pos_id));
        assertEquals(20, (int) PrefUtil.getValue(activity, key, 0));
    }
}
