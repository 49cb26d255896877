/*
 * Checks LayoutUtil and PrefUtil without the app start, on xxhdpi, whose density of 3 makes the dp
 * arithmetic easy to trace.
 */
package com.ixrilor.mufaQS.lib;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class HelpersTest {

    @Test
    public void layoutUtilConvertsDpAndPxToTheNearest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 10.5 dp times 3 is 31.5 px, rounded to 32; 100 px is 33.33 dp, giving 33, and 101 px is
        // 33.67 dp, giving 34.
        assertEquals(32, LayoutUtil.dip2px(activity, 10.5f));
        assertEquals(33, LayoutUtil.px2dip(activity, 100));
        assertEquals(34, LayoutUtil.px2dip(activity, 101));
        // 10 dp becomes 30 px, MATCH_PARENT passes through, gravity 888 ends up as
        // UNSPECIFIED_GRAVITY, and margins stay in pixels, the fourth being the bottom margin of
        // 4.
        ImageView view = LayoutUtil.getImageView(activity, new ColorDrawable(), 10,
                ViewGroup.LayoutParams.MATCH_PARENT, 888, new int[]{1, 2, 3, 4}, null);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(30, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
        assertEquals(FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, params.gravity);
        assertEquals(4, params.bottomMargin);
        // A non-null last argument yields LinearLayout params instead; gravity 0 stays 0.
        view = LayoutUtil.getImageView(activity, new ColorDrawable(), 10, 10, 0, new int[4], new Object());
        assertEquals(0, ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity);
    }

    @Test
    public void prefUtilStoresFiveTypesUnderOnceDailyOrMonthlyKeys() {
        Context context = RuntimeEnvironment.getApplication();
        PrefUtil.saveValue(context, "b", true);
        PrefUtil.saveValue(context, "l", 4L);
        PrefUtil.saveValue(context, "f", 1.5f);
        PrefUtil.saveValue(context, "s", "text");
        PrefUtil.saveValue(context, "d", 2.5);
        assertEquals(true, PrefUtil.getValue(context, "b", false));
        assertEquals(4L, (long) PrefUtil.getValue(context, "l", 0L));
        assertEquals(1.5f, PrefUtil.getValue(context, "f", 0f), 0);
        assertEquals("text", PrefUtil.getValue(context, "s", ""));
        // Doubles are not stored, and reading s with an Integer default gives null instead of the
        // String: a read must use the saved type.
        assertNull(PrefUtil.getValue(context, "d", 0.0));
        assertNull(PrefUtil.getValue(context, "s", 0));

        // Daily keys are prefixed with the date as yyyy_MM_dd, monthly ones with its first seven
        // characters, the year and month; once keys have no prefix.
        String today = new SimpleDateFormat("yyyy_MM_dd").format(new Date());
        new PrefUtil(context, "day", true).lSaveValue(1);
        new PrefUtil(context, "month", PrefUtil.Type.Monthly).lSaveValue(2);
        new PrefUtil(context, "once", false).lSaveValue(3);
        assertEquals(1, (int) PrefUtil.getValue(context, today + "day", 0));
        assertEquals(2, (int) PrefUtil.getValue(context, today.substring(0, 7) + "month", 0));
        assertEquals(3, (int) PrefUtil.getValue(context, "once", 0));
    }
}
