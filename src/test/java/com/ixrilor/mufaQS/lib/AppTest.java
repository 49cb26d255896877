/*
 * Subclasses inherit a started MainActivity, plus helpers that move the looper clock, read log
 * messages by tag and find views on the decor view by resource name.
 */
package com.ixrilor.mufaQS.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import huawei.income.nativead.HiNativeAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user does: the main activity, then the ad loads it schedules 500 ms later.
 * The library keeps its state in statics, which outlive one test, so the start clears what a
 * test leaves behind.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // These fields are reached by reflection, the others directly; a dialog holder, back-press
        // time or showing flag left by one test would change the next test's start.
        setStatic(CraftUtil.class, "alertViewHolder", null);
        setStatic(CraftUtil.class, "lastBackPressTime", 0L);
        setStatic(HiNativeAd.class, "isShowing", false);
        CraftUtil.shopViewHolder = null;
        SelfCtrUtil.forceNoads = false;
        // setup takes the activity through create and resume, so the library is initialised before
        // the clock moves.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // 600 ms covers the loads scheduled 500 ms after start.
        idle(600);
    }

    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    static void idle(long millis) {
        // Runs every main-looper task that falls due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    View view(String name) {
        // Searches the decor view, so a view removed from it is found as null.
        return activity.getWindow().getDecorView().findViewById(LayoutUtil.getIdResourceId(activity, name));
    }

    String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }
}
