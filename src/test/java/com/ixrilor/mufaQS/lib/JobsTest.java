/*
 * Starts each of the game's entry points on a running app and watches only their outward effects:
 * log messages by tag, toasts, dialogs, stored preferences and views on the decor view. The idle
 * times give posted work room to run: 600 ms for most posts, 1100 ms around rewarded videos.
 */
package com.ixrilor.mufaQS.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.views.PPSBannerView;
import com.ixrilor.mufaQS.lib.api.AdsType;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * The game's calls, each started as the game starts it.
 */
public class JobsTest extends AppTest {

    @Test
    public void startJoinsTheHuaweiChannelAndLoadsEveryAdKind() {
        // Start leaves Huawei as the channel, analytics initialised with the build's key and
        // channel name, today's remote-load flag set to false, and ad control code 2 from
        // HuaweiApi.
        assertEquals("Huawei", CraftUtil.getChannel());
        assertTrue(logs("Analytics").contains("init mufaQS_umeng Huawei 1"));
        assertEquals(false, PrefUtil.getValue(activity, PrefUtil.keyOfToday("need_today_load_remoate_"), true));
        assertEquals(2, CraftUtil.getAdsCtr());
        // Every ad kind is requested at start, and Native and the reward are ready by the end of
        // the 600 ms.
        assertTrue(logs("huawei_ad").containsAll(
                Arrays.asList("loadAd Banner", "loadAd Inter", "loadAd Vedio", "loadAd Native")));
        assertTrue(CraftUtil.canShowAds(AdsType.Native) && CraftUtil.canShowRewoard());
        assertNotNull(view("huawei_pps_banner_view"));
    }

    @Test
    public void bannerLoadsWithItsSlotIdAndToggles() {
        // A pending banner post can be cancelled: after removeShowBannerMsg nothing loads, even
        // once its 1000 ms are over.
        CraftUtil.postShowBannerWithTimeMillis(1000);
        CraftUtil.removeShowBannerMsg();
        idle(1100);
        assertFalse(logs("HiAd").contains("banner load for testw6vs28auh3"));
        CraftUtil.postShowBanner();
        idle(200);
        // The load log carries HuaweiApi's banner slot id, and this first banner counts 1 under
        // today's banner counter.
        assertTrue(logs("HiAd").contains("banner load for testw6vs28auh3"));
        assertEquals(1, (int) PrefUtil.getValue(activity, PrefUtil.keyOfToday("key_daily_banner_counter"), 0));
        CraftUtil.hideBanner();
        // Hiding and showing only flip visibility; the banner view stays on the decor view.
        assertEquals(View.GONE, view("huawei_pps_banner_view").getVisibility());
        CraftUtil.showBanner();
        assertEquals(View.VISIBLE, view("huawei_pps_banner_view").getVisibility());
    }

    @Test
    public void interstitialAndNativeShowTheOverlay() throws Exception {
        CraftUtil.postShowInter();
        idle(600);
        // The interstitial is drawn in the native overlay, titled with the native slot id.
        assertEquals("Ad testy63txaom86", text("ad_title_tv"));
        assertEquals(view("native_ad_container").getWidth(), view("ad_root_layout").getWidth());
        assertEquals(1, ((TextView) view("ad_title_tv")).getLineCount());
        assertEquals("广告", text("ad_label_tv"));
        assertEquals(View.VISIBLE, view("ad_download_btn").getVisibility());
        ImageView image = (ImageView) view("ad_img_iv");
        // The image arrives in real time, not on the looper clock, so the loop sleeps and then
        // idles, for up to 100 rounds of 20 ms.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertNotNull(image.getDrawable());
        // The unlike button hides the overlay, and within 600 ms one more Native load follows.
        view("unlike_iv").performClick();
        assertEquals(View.GONE, view("huawei_native_root").getVisibility());
        int loads = Collections.frequency(logs("huawei_ad"), "loadAd Native");
        idle(600);
        assertEquals(loads + 1, Collections.frequency(logs("huawei_ad"), "loadAd Native"));

        CraftUtil.postShowNative();
        idle(600);
        // A click on the ad leaves the overlay up; it hides by itself within another 1000 ms.
        view("ad_root_layout").performClick();
        assertEquals(View.VISIBLE, view("huawei_native_root").getVisibility());
        idle(1000);
        assertEquals(View.GONE, view("huawei_native_root").getVisibility());
    }

    @Test
    public void rewardedVideoPaysByMsgPointOrAsksToWait() {
        CraftUtil.postShowRewardAds(1);
        idle(1100);
        assertEquals(Arrays.asList("AMenu.onRewardSuccess()"), logs("Unity"));
        // Straight after, no video is ready, so postShowVedio only toasts; 1100 ms later one is,
        // and msgPoint 2 pays through addMoney.
        CraftUtil.postShowVedio();
        idle(600);
        assertEquals("暂无广告，请稍后再试！", ShadowToast.getTextOfLatestToast());
        CraftUtil.postShowRewardAds(2);
        idle(1100);
        assertEquals(Arrays.asList("AMenu.onRewardSuccess()", "AMenu.addMoney()"), logs("Unity"));
    }

    @Test
    public void rewardDialogLeadsToTheReward() {
        CraftUtil.postShowRewardDialog(1);
        assertEquals("观看广告继续游戏？", text("craft_from_msg"));
        // 取消 takes the dialog off the decor view, so its message view is no longer found.
        view("craft_from_no").performClick();
        assertNull(view("craft_from_msg"));
        CraftUtil.postShowRewardDialog(2);
        assertEquals("观看广告领取金币？", text("craft_from_msg"));
        assertEquals("确定", text("craft_from_yes"));
        // 确定 plays the video, and msgPoint 2 then pays through addMoney.
        view("craft_from_yes").performClick();
        idle(600);
        assertEquals(Arrays.asList("AMenu.addMoney()"), logs("Unity"));
    }

    @Test
    public void skipWaitingDialogSkipsThroughTheVideoOrWaits() {
        CraftUtil.postShowSkipWaiting();
        idle(100);
        assertEquals("观看广告跳过等待时间？", text("craft_from_msg"));
        assertEquals("跳过", text("craft_from_yes"));
        // 跳过 with a video ready skips through it at once.
        view("craft_from_yes").performClick();
        idle(600);
        assertEquals(Arrays.asList("AMenu.skipWaiting()"), logs("Unity"));
        CraftUtil.postShowSkipWaiting();
        idle(100);
        assertEquals("等待", text("craft_from_no"));
        // 等待 closes the dialog with a toast.
        view("craft_from_no").performClick();
        assertEquals("继续等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coinShopItemGivesCoins() {
        // Code 4 picks only Inter, so the second item pays coins at once instead of asking for a
        // video.
        CraftUtil.setAdsCtr(4, true);
        CraftUtil.postShowCoinShop();
        idle(100);
        assertEquals("100 金币", text("craft_form_show_item_tv_1"));
        view("craft_from_shop_item_2").performClick();
        assertEquals(Arrays.asList("AMenu.addMoney()"), logs("Unity"));
    }

    @Test
    public void centerAdFollowsRateShowAdsAndIsCounted() {
        // Code 1 is not rated, so the plain center-ad post shows nothing; the pack call shows the
        // overlay all the same and counts one rated show for today.
        CraftUtil.setAdsCtr(1, true);
        CraftUtil.postShowCenterAds();
        idle(600);
        assertNull(view("huawei_native_root"));
        CraftUtil.postShowCenterAdsPack();
        idle(600);
        assertEquals(View.VISIBLE, view("huawei_native_root").getVisibility());
        assertEquals(1, (int) PrefUtil.getValue(activity, PrefUtil.keyOfToday(CraftUtil.key_rate_ads), 0));
    }

    @Test
    public void intervalAdComesAfterTheCodesInterval() {
        // Under code 2 from start, the interval ad is absent 1000 ms before Interval_Ads_Six_M and
        // up 1000 ms after it.
        CraftUtil.postShowInterAdsInterval();
        idle(CraftUtil.Interval_Ads_Six_M - 1000);
        assertNull(view("huawei_native_root"));
        idle(2000);
        assertEquals(View.VISIBLE, view("huawei_native_root").getVisibility());
    }

    @Test
    public void backKeyBringsTheExitDialogWhose退出Finishes() {
        // With the Huawei channel, the back key is consumed and opens the exit dialog; its
        // negative button finishes the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startMainActivityOpensTheLauncherEntryInANewTask() {
        // The intent names MainActivity and carries only FLAG_ACTIVITY_NEW_TASK and the launcher
        // category; the class-name overload builds one that filterEquals it.
        CraftUtil.startMainActivity(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
        CraftUtil.startMainActivity(activity, MainActivity.class.getName());
        assertTrue(intent.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void loadingScreenShowsOverTheDecorView() {
        // A missing image name still leaves a drawable on the background.
        LayoutUtil.LoadingViewHolder loading = LayoutUtil.createCoinShop(activity, "missing.png", false);
        loading.show();
        assertSame(LayoutUtil.getDecorView(activity), loading.root.getParent());
        assertNotNull(loading.bg.getDrawable());
        assertEquals(View.VISIBLE, loading.progressBar.getVisibility());
        loading.progress(40);
        assertEquals(40, loading.progressBar.getProgress());
        loading.hide();
        assertNull(loading.root.getParent());
        // true as the last argument starts the progress bar invisible, false visible.
        assertEquals(View.INVISIBLE, LayoutUtil.createCoinShop(activity, "missing.png", true).progressBar.getVisibility());
    }

    @Test
    public void appFactsComeFromTheManifest() {
        assertEquals("版本号1.0", CraftUtil.getVersionName());
        assertEquals("mufaQS", CraftUtil.getAppName(activity));
        assertEquals("mufaQS", CraftUtil.getMetaData(activity, "game_code"));
        TextView copyright = LayoutUtil.getRightVersionTextView(activity);
        assertTrue(copyright.getText().toString().startsWith("软件著作权人"));
        assertEquals(View.GONE, copyright.getVisibility());
    }

    @Test
    public void analyticsReachTheSdk() {
        CraftUtil.onEvent2(activity, "level_end", "level", 3);
        controller.pause();
        // Analytics arrive in lifecycle order: init at start, resume, the event with its one
        // attribute, then pause.
        assertEquals(Arrays.asList("init mufaQS_umeng Huawei 1", "onResume MainActivity",
                "onEvent level_end {level=3}", "onPause MainActivity"), logs("Analytics"));
    }

    @Test
    public void channelInitOnceAndPayments() {
        assertTrue(logs("HiAd").contains("initLog true 4"));
        // A second ad init still leaves exactly one banner view on the decor view.
        CraftUtil.initAd(activity);
        ViewGroup decorView = LayoutUtil.getDecorView(activity);
        int banners = 0;
        for (int i = 0; i < decorView.getChildCount(); i++) {
            banners += decorView.getChildAt(i) instanceof PPSBannerView ? 1 : 0;
        }
        assertEquals(1, banners);
        // onPaySuccess for type 1 pays coins; a Huawei pay request fails at once, toasting
        // HuaweiApi's message.
        CraftUtil.onPaySuccess(1);
        assertEquals(Arrays.asList("AMenu.addMoney()"), logs("Unity"));
        CraftUtil.iApi.channelApiDoPay("购买金币", 100);
        assertEquals("暂不支持支付", ShadowToast.getTextOfLatestToast());
    }
}
