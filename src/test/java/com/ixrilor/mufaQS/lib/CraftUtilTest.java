/*
 * Samples CraftUtil's random choices under each ad control code, checks the daily limits, and runs
 * three flows: the coin shop under code 0, skip-waiting without a ready video, and back with no
 * channel.
 */
package com.ixrilor.mufaQS.lib;

import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.ixrilor.mufaQS.lib.api.AdsType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class CraftUtilTest extends AppTest {

    @Test
    public void adControlRulesForEachCode() {
        for (int code = 0; code <= 6; code++) {
            CraftUtil.setAdsCtr(code, true);
            assertEquals(code, CraftUtil.getAdsCtr());
            // Codes 2 to 5 are rated, with native mistake rate 0.15 and Interval_Ads_Six_M; the
            // others get 0 and Interval_Ads_Never.
            boolean rated = code >= 2 && code <= 5;
            assertEquals(rated ? 0.15 : 0.0, CraftUtil.nativeMistakeRate(), 0);
            assertEquals(rated ? CraftUtil.Interval_Ads_Six_M : CraftUtil.Interval_Ads_Never, CraftUtil.centerAdsInterval());
            Set<AdsType> types = new HashSet<>();
            boolean mistake = false;
            // 200 draws give every possible type and a true mistakeAction the chance to appear;
            // one draw would say little about the set.
            for (int i = 0; i < 200; i++) {
                types.add(CraftUtil.rateAdsType());
                mistake |= CraftUtil.mistakeAction();
            }
            assertEquals(rated, mistake);
            // Code 0 or 1 gives only Vedio, 4 or 6 only Inter, and 2, 3 and 5 both.
            assertEquals(code < 2 ? EnumSet.of(AdsType.Vedio)
                    : code == 4 || code == 6 ? EnumSet.of(AdsType.Inter)
                    : EnumSet.of(AdsType.Vedio, AdsType.Inter), types);
        }
        assertTrue(CraftUtil.canShowAds(AdsType.Native));
        // forceNoads overrides readiness: Native, ready just above, and the reward both report
        // false.
        SelfCtrUtil.forceNoads = true;
        assertFalse(CraftUtil.canShowAds(AdsType.Native) || CraftUtil.canShowRewoard());
    }

    @Test
    public void rateShowAdsStopsAtEachCodesDailyCount() {
        // Each pair is a code and its daily count: for code 2, 14 shows so far still allow a rated
        // show and 15 allow none.
        for (int[] limit : new int[][]{{2, 15}, {3, 20}, {4, 15}, {5, 20}}) {
            CraftUtil.setAdsCtr(limit[0], true);
            assertTrue(anyRated(limit[1] - 1));
            assertFalse(anyRated(limit[1]));
        }
    }

    private boolean anyRated(int countToday) {
        PrefUtil.saveValue(activity, PrefUtil.keyOfToday(CraftUtil.key_rate_ads), countToday);
        boolean any = false;
        for (int i = 0; i < 300; i++) {
            any |= CraftUtil.rateShowAds();
        }
        return any;
    }

    @Test
    public void coinShopAsksForTheCoinVideoWhenTheCodePicksVedio() {
        // Code 0 picks only Vedio, so an item asks for the coin video and makes no Unity call yet.
        CraftUtil.setAdsCtr(0, true);
        CraftUtil.postShowCoinShop();
        idle(100);
        view("craft_from_shop_item_1").performClick();
        assertEquals("观看广告领取金币？", text("craft_from_msg"));
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void skipWaitingWaitsForTheVideoThenSkipsOnce() {
        // Uses up the loaded video so none is ready when skip-waiting is confirmed.
        CraftUtil.postShowVedio();
        idle(600);
        CraftUtil.postShowSkipWaiting();
        idle(100);
        view("craft_from_yes").performClick();
        assertTrue(CraftUtil.waiting_flag && CraftUtil.pd.isShowing());
        // By 200 ms a video is ready, the wait flag clears and the progress dialog closes; after
        // that, only one skip reaches Unity.
        idle(200);
        assertFalse(CraftUtil.waiting_flag || CraftUtil.pd.isShowing());
        idle(2000);
        assertEquals(1, Collections.frequency(logs("Unity"), "AMenu.skipWaiting()"));
        assertEquals(1, CraftUtil.video_type);
    }

    @Test
    public void withoutAChannelTheSecondBackPressExits() {
        // With no channel, back falls to the default double-press exit; the reset
        // lastBackPressTime keeps the first press from counting as a second.
        CraftUtil.iApi = null;
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
