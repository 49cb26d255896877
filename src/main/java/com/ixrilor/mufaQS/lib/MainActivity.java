/*
 * On create it loads the layout, initialises the library for the Huawei channel, then registers
 * the activity with a HuaweiApi and starts OtherADS; resume, pause and key presses go on to
 * CraftUtil.
 */
package com.ixrilor.mufaQS.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixrilor.mufaQS.lib.api.Channel;

import huawei.HuaweiApi;

/**
 * The app's start: joins the library to the Huawei channel and hands the activity's events on.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CraftUtil.initLib(getApplication(), Channel.Huawei);
        CraftUtil.onActivityCreate(this, new HuaweiApi(this));
        OtherADS.initCcavjmdiejrsa(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CraftUtil.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CraftUtil.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // CraftUtil sees each key first; the activity's own handling runs only when CraftUtil
        // returns false.
        return CraftUtil.onKeyDown(this, keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
