/*
 * Connects a Unity game with a channel-specific ad and payment implementation (IChannelApi) on
 * Android. initLib runs first, at application level. onActivityCreate then stores the activity and
 * the channel API in static fields and builds a main-looper Handler. Most post* methods queue a
 * message code on that Handler, and handleMessage dispatches it to load or show ads, open dialogs
 * or open the coin shop. Results go back to the game through UnityPlayer.UnitySendMessage to the
 * "AMenu" object. The static adsCtr level drives the random ad-type, ad-frequency and interval
 * decisions, and msgPoint and video_type carry state from a request to its reward callback.
 */
package com.ixrilor.mufaQS.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.ixrilor.mufaQS.lib.annotation.apiAnno;
import com.ixrilor.mufaQS.lib.api.AdsType;
import com.ixrilor.mufaQS.lib.api.AlertViewHolder;
import com.ixrilor.mufaQS.lib.api.Channel;
import com.ixrilor.mufaQS.lib.api.IChannelApi;
import com.ixrilor.mufaQS.lib.api.IHookApi;
import com.ixrilor.mufaQS.lib.api.MsgDialogListener;
import com.ixrilor.mufaQS.lib.api.RewardWaitListener;
import com.ixrilor.mufaQS.lib.api.ShopViewHolder;
import com.ixrilor.mufaQS.lib.api.income.RewardClickListener;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

/**
 * Every field is static. Instances are created only to act as dialog, shop and reward-wait
 * listeners, so any instance behaves the same as any other.
 */
public class CraftUtil  implements ShopViewHolder.ShopDialogListener, MsgDialogListener, RewardWaitListener {
    public static final String key_rate_ads = "key_rate_ads";

    /**
     * Created lazily by setRwl from mActivity and reused. onRewardLoaded dismisses it.
     */
    static ProgressDialog pd;

    @apiAnno.lDefault
    public static boolean forceNoAds() {
        return SelfCtrUtil.forceNoads;
    }

    @apiAnno.lDefault
    public static void initLib(Application application, Channel channel) {
        // CHANNEL must be set before getChannel is called, because getChannel calls name() on it.
        CraftConfig.CHANNEL = channel;
        UmengUtils.init(application);
        SelfCtrUtil.loadRemoteValues(application);
        OtherADS.init_other_ads(application);
    }

    /**
     * canExit is only read here, so backPressed always proceeds past its first check.
     */
    private static boolean canExit = true;
    private static long lastBackPressTime;
    /**
     * Double-press window in milliseconds used by backPressed.
     */
    private static long interval = 2000;
    private static Activity mActivity;
    private static Handler mHandler;
    public static IChannelApi iApi;
    private static IHookApi iHookApi;
    /**
     * This is the level used until setAdsCtr is called. It matches no case, so rateAdsType gives
     * Inter, rateShowAds and mistakeAction give false, and centerAdsInterval gives
     * Interval_Ads_Never.
     */
    private static int adsCtr = 1048044;
    public static int mX = 0, mY = 0;
    /**
     * rateShowAds fills this from preferences. addAdsCount stores counter + 1 using the value last
     * read here and does not reread it.
     */
    public static int counter = 0;

    /**
     * The Handler is bound to the activity's main looper, so every dispatched case runs on the UI
     * thread. mHandler is null until onActivityCreate, so post* calls must come after it.
     */
    private static void initHandler(Activity context) {
        mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case Code_Show_Banner:
                        showAdsByType(AdsType.Banner);
                        break;
                    case Code_Show_Inter:
                        showAdsByType(AdsType.Inter);
                        break;
                    case Code_Show_Native:
                        showAdsByType(AdsType.Native);
                        break;
                    case Code_Show_Video:
                        showAdsByType(AdsType.Vedio);
                        break;
                    case Code_Post_Load_Ads_Banner:
                    case Code_Post_Load_Ads_Inter:
                    case Code_Post_Load_Ads_Native:
                    case Code_Post_Load_Ads_Vedio:
                    case Code_Post_Load_Ads_ALL:
                        // All five load codes carry their AdsType in msg.obj. Separate codes let
                        // postLoadAds cancel only a pending load of the same type.
                        loadAds((AdsType) msg.obj);
                        break;
                    case Code_Post_Show_Reward:
                        showRewardAds();
                        break;
                    case Code_Post_Show_Coin_Shop:
                        showCoinShop();
                        break;
                    case CraftUtil.Code_Post_Show_Skip_Waiting:
                        showSkipWaitingDialog();
                        break;
                    case CraftUtil.Code_Post_Show_Center_Ads:
                        // centerAdsType is read when the message fires, so the type from the
                        // latest postShowIntervalCenterAds call wins.
                        showIntervalCenterAds(centerAdsType);
                        break;
                }
            }
        };
    }

    @apiAnno.lDefault
    public static void onActivityCreate(Activity act, IChannelApi mIApi) {
        mActivity = act;
        iApi = mIApi;
        // iHookApi is assigned only when the channel also implements IHookApi and is never
        // cleared. Without it, onItemClicked and rateAdsType take their simpler paths.
        if (mIApi instanceof IHookApi) {
            iHookApi = (IHookApi) mIApi;
        }
        initHandler(mActivity);
        OtherADS.init_activity(mActivity);
        // Preloads all four ad types half a second after the activity is set up.
        postLoadAds(AdsType.All, 500L);
    }


    @apiAnno.lDefault
    static void loadAds(AdsType msg) {
        if (iApi != null) {
            if (msg == AdsType.All) {
                iApi.channelApiLoadAds(AdsType.Banner);
                iApi.channelApiLoadAds(AdsType.Inter);
                iApi.channelApiLoadAds(AdsType.Vedio);
                iApi.channelApiLoadAds(AdsType.Native);
            } else iApi.channelApiLoadAds(msg);
        }
    }

    @apiAnno.lDefault
    private static int getCodeByType(AdsType adsType) {
        switch (adsType) {
            case Banner:
                return Code_Post_Load_Ads_Banner;
            case Inter:
                return Code_Post_Load_Ads_Inter;
            case Vedio:
                return Code_Post_Load_Ads_Vedio;
            case Native:
                return Code_Post_Load_Ads_Native;
            default:
                return Code_Post_Load_Ads_ALL;
        }
    }

    @apiAnno.lDefault
    public static void postLoadAds(AdsType type, long delta) {
        if (forceNoAds()) return;
        Message msg = new Message();
        msg.what = getCodeByType(type);
        msg.obj = type;
        mHandler.removeMessages(msg.what);
        mHandler.sendMessageDelayed(msg, delta);
    }

    @apiAnno.lDefault
    public static void onResume(Activity activity) {
        UmengUtils.onResume(activity);
    }

    @apiAnno.lDefault
    public static void onPause(Activity activity) {
        UmengUtils.onPause(activity);
    }

    @apiAnno.lGame
    public static void postShowCoinShop() {
        // Goes through the Handler with a 50 ms delay, so showCoinShop runs on the UI thread.
        mHandler.sendEmptyMessageDelayed(Code_Post_Show_Coin_Shop, 50L);
    }

    @apiAnno.lGame
    public static void addMoney() {
        UnityPlayer.UnitySendMessage("AMenu", "addMoney", "");
    }

    /**
     * Built once with a fresh listener instance, then shown again on later calls.
     */
    static ShopViewHolder shopViewHolder;

    @apiAnno.lGame
    private static void showCoinShop() {
        if (shopViewHolder == null) {
            shopViewHolder = new ShopViewHolder(mActivity);
            shopViewHolder.setListener(new CraftUtil());
        }
        shopViewHolder.show();
    }

    @Override
    public void onItemClicked(ShopViewHolder viewHolder, int position) {
        if (iHookApi != null) {
            if (iHookApi.hookApiNeedBuy()) {
                iApi.channelApiDoPay("购买金币", 100);
            } else {
                if (rateAdsType() == AdsType.Inter) {
                    addMoney();
                    postShowCenterAds();
                } else {
                    postShowRewardDialog(2);
                }
            }
        } else {
            addMoney();
            postShowCenterAds();
        }
    }

    /**
     * Without a hook API the result is always Inter. adsCtr 0 or 1 gives Vedio. Levels 2, 3 and 5
     * give Vedio for half of the draws, so adsCtr 3 with a draw of 0.7 gives Inter. Level 4 and
     * any other value give Inter.
     */
    public static AdsType rateAdsType() {
        AdsType type = AdsType.Inter;
        if (iHookApi != null) {
            double rate = Math.random();
            switch (getAdsCtr()) {
                case 0:
                case 1:
                    type = AdsType.Vedio;
                    break;

                case 2:
                case 3:
                case 5:
                    if (rate < 0.5f) {
                        type = AdsType.Vedio;
                    }
                    break;

                default:
                    break;
            }
        }
        return type;
    }

    /**
     * msgPoint picks the dialog text from msgs and also the reward branch in onRewardAdsSuccess: 1
     * sends onRewardSuccess, and any other value calls addMoney.
     */
    static int msgPoint = 1;
    static HashMap<Integer, String> msgs = new HashMap<>();

    static {
        msgs.put(1, "观看广告继续游戏？");
        msgs.put(2, "观看广告领取金币？");
    }

    /**
     * msgPoint is set on the calling thread before the dialog is posted. runOnUiThread adds no
     * delay and no debounce, unlike the Handler posts.
     */
    public static void postShowRewardDialog(int type) {
        msgPoint = type;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRewardDialog();
            }
        });
    }
    /**
     * alertViewHolder is shared with the skip-waiting dialog. Each call resets the message,
     * options and listener, which replaces whatever the other dialog installed.
     */
    private static void showRewardDialog() {
        if (alertViewHolder == null) {
            alertViewHolder = new AlertViewHolder(mActivity);
        }
        alertViewHolder.setMsg(msgs.get(msgPoint));
        alertViewHolder.setOptions(new String[]{"确定", "取消"});
        alertViewHolder.setMastChoose(true);
        alertViewHolder.setOnclickListener(new RewardClickListener());
        alertViewHolder.show(true);
    }

    private static AlertViewHolder alertViewHolder;

    private static final int Code_Post_Show_Skip_Waiting = 152;

    public static void postShowSkipWaiting() {
        mHandler.sendEmptyMessageDelayed(Code_Post_Show_Skip_Waiting, 50L);
    }

    /**
     * The message text depends on whether CHANNEL is the one channel tested here. The buttons and
     * listener are the same in both cases.
     */
    private static void showSkipWaitingDialog() {
        if (alertViewHolder == null) {
            alertViewHolder = new AlertViewHolder(mActivity);
        }
        if (CraftConfig.CHANNEL == Channel.Huawei) {
            alertViewHolder.setMsg("观看广告跳过等待时间？");
        } else {
            alertViewHolder.setMsg("是否跳过等待时间？");
        }

        alertViewHolder.setOptions(new String[]{"跳过", "等待"});
        alertViewHolder.setMastChoose(true);
        alertViewHolder.setOnclickListener(new CraftUtil());
        alertViewHolder.show(true);
    }

    @Override
    public void onPosBtnClicked(AlertViewHolder alertViewHolder) {
        if (CraftConfig.CHANNEL != Channel.Huawei) {
            UnityPlayer.UnitySendMessage("AMenu", "skipWaiting", "");
        }
        if (!canShowAds(AdsType.Vedio) && CraftConfig.reward_waiting) {
            final RewardWaitListener rwl = new CraftUtil();
            setRwl(rwl);
            postLoadAds(AdsType.Vedio, 100L);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rwl.onRewardLoaded();
                }
            }, 1500L);

        } else {
            postShowVedio();
        }
        // postShowVedio resets video_type to 0, so this assignment has to come after it. That way
        // a completed video takes the skipWaiting branch of onRewardAdsSuccess.
        video_type = 1;
    }

    /**
     * Set by setRwl and cleared by onRewardLoaded. If the channel reports the load and the 1500 ms
     * timer also fires, only the first call posts the video.
     */
    static boolean waiting_flag;

    /**
     * Needs mActivity and iApi to be set. The progress dialog stays up until onRewardLoaded
     * dismisses it.
     */
    static void setRwl(RewardWaitListener rwl) {
        if (pd == null) {
            pd = new ProgressDialog(mActivity);
        }
        pd.show();
        waiting_flag = true;
        iApi.channelApiSetRwl(rwl);
    }

    @Override
    public void onRewardLoaded() {
        if (pd != null) pd.dismiss();
        // A second call finds the flag already false and only dismisses the dialog.
        if (waiting_flag) {
            postShowVedio();
            video_type = 1;
        }
        waiting_flag = false;
    }

    /**
     * 1 marks a skip-waiting video and 0 an ordinary reward video. onRewardAdsSuccess branches on
     * it.
     */
    static int video_type = 1;

    static LayoutUtil.LoadingViewHolder loadingViewHolder;

    @Override
    public void onNegBtnClicked(AlertViewHolder alertViewHolder) {
        showToast("继续等待");
    }


    /**
     * These codes share one Handler, so they must stay distinct from each other.
     */
    private static final int Code_Show_Banner = 114;
    private static final int Code_Show_Inter = 115;
    private static final int Code_Show_Native = 1161;
    private static final int Code_Show_Video = 116;
    private static final int Code_Pay = 110;
    private static final int Code_Send = 111;
    private static final int Code_Post_Load_Ads_Banner = 117;
    private static final int Code_Post_Load_Ads_Inter = 118;
    private static final int Code_Post_Load_Ads_Native = 119;
    private static final int Code_Post_Load_Ads_Vedio = 120;
    private static final int Code_Post_Load_Ads_ALL = 121;
    private static final int Code_Post_Show_Reward = 150;
    private static final int Code_Post_Show_Coin_Shop = 151;

    private static final int Code_Post_Show_Center_Ads = 250;
    /**
     * 86,400,000 ms. centerAdsInterval returns it for levels that get no timed center ad.
     */
    public static final long Interval_Ads_Never = 24 * 60 * 60 * 1000L;
    /**
     * 360,000 ms, used for adsCtr 2 to 5.
     */
    public static final long Interval_Ads_Six_M = 6 * 60 * 1000L;


    /**
     * 展示Banner
     */
    @apiAnno.lDefault
    public static void postShowBanner() {
        if (forceNoAds()) return;
        // Cancelling first means repeated calls within 100 ms produce one show request.
        mHandler.removeMessages(Code_Show_Banner);
        mHandler.sendEmptyMessageDelayed(Code_Show_Banner, 100);
    }


    /**
     * 延时展示Banner
     */
    @apiAnno.lDefault
    public static void postShowBannerWithTimeMillis(long delta) {
        if (forceNoAds()) return;
        mHandler.removeMessages(Code_Show_Banner);
        mHandler.sendEmptyMessageDelayed(Code_Show_Banner, delta);
    }

    @apiAnno.lDefault
    public static void removeShowBannerMsg() {
        mHandler.removeMessages(Code_Show_Banner);
    }

    /**
     * 展示插屏
     */
    @apiAnno.lDefault
    public static void postShowInter() {
        if (forceNoAds()) return;
        mHandler.removeMessages(Code_Show_Inter);
        mHandler.sendEmptyMessageDelayed(Code_Show_Inter, 500L);
    }

    /**
     * For adsCtr 0 or 1, rateShowAds returns this flag as its answer.
     */
    private static boolean isPack;

    @apiAnno.lGame
    public static void postShowCenterAds() {
        isPack = false;
        if (iApi.channelApiCanShowCenterAd()) {
            iApi.channelApiShowCenterAd();
            addAdsCount();
        }
    }

    @apiAnno.lGame
    public static void postShowCenterAdsPack() {
        isPack = true;
        if (iApi.channelApiCanShowCenterAd()) {
            iApi.channelApiShowCenterAd();
            addAdsCount();
        }
    }

    @apiAnno.lGame
    public static void postShowInterWithTimeMillis(long delta) {
        if (forceNoAds()) return;
        mHandler.removeMessages(Code_Show_Inter);
        mHandler.sendEmptyMessageDelayed(Code_Show_Inter, delta);
    }

    /**
     * 展示原生
     */
    @apiAnno.lDefault
    public static void postShowNative() {
        if (forceNoAds()) return;
        mHandler.removeMessages(Code_Show_Native);
        mHandler.sendEmptyMessageDelayed(Code_Show_Native, 500L);
    }


    /**
     * 展示视频
     */
    @apiAnno.lDefault
    public static void postShowVedio() {
        if (forceNoAds()) return;
        // Resetting video_type here makes a later success count as an ordinary reward unless the
        // caller sets it back to 1 afterwards.
        video_type = 0;
        mHandler.removeMessages(Code_Show_Video);
        mHandler.sendEmptyMessageDelayed(Code_Show_Video, 500L);
    }


    @apiAnno.lDefault
    private static void showAdsByType(AdsType type) {
        if (forceNoAds()) return;
        if (iApi != null) {
            if (canShowAds(type)) {
                iApi.channelApiShowAds(type);
            } else {
                iApi.channelApiLoadAds(type);
                if (type == AdsType.Vedio) {
                    onRewardAdsFailed("暂无广告，请稍后再试！");
                }
            }
        } else {
            Toast.makeText(mActivity, "Attemt show Ads " + type.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @apiAnno.lGame
    public static void postShowRewardAds(int type) {

        if (forceNoAds()) return;
        msgPoint = type;
        mHandler.removeMessages(Code_Post_Show_Reward);
        mHandler.sendEmptyMessageDelayed(Code_Post_Show_Reward, 500L);
    }


    @apiAnno.lGame
    public static boolean canShowRewoard() {

        if (forceNoAds()) return false;

        if (iApi != null) {
            return iApi.channelApiCanShowReward();
        }
        return true;
    }

    @apiAnno.lGame
    public static void showRewardAds() {
        if (forceNoAds()) return;
        postShowVedio();
    }


    @apiAnno.lGame
    public static void onRewardAdsSuccess() {
        if (video_type == 1) {
            UnityPlayer.UnitySendMessage("AMenu", "skipWaiting", "");
            return;
        }
        if (msgPoint == 1) {
            UnityPlayer.UnitySendMessage("AMenu", "onRewardSuccess", "");
        } else {
            addMoney();
        }
    }

    @apiAnno.lGame
    public static void onRewardAdsFailed(String msg) {
        showToast(msg);
    }

    @apiAnno.lGame
    public static void onPaySuccess(int type) {
        addMoney();
    }

    @apiAnno.lGame
    public static void onPayFailed(int type, String error) {
        showToast(error);
    }

    @apiAnno.lDefault
    public static void startMainActivity(Activity curActivity, String mainActivity) {
        Intent intent = new Intent();
        intent.setClassName(curActivity.getPackageName(), mainActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        curActivity.startActivity(intent);
    }

    @apiAnno.lDefault
    public static void startMainActivity(Activity curActivity) {
        Intent intent = new Intent(curActivity, CraftConfig.mainActivity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        curActivity.startActivity(intent);
    }

    public static void pauseGame() {

    }

    public static void resumeGame() {

    }

    /**
     * 退出游戏
     */
    @apiAnno.lDefault
    public static void onGameExit() {
        if (iApi != null) {
            iApi.channelApiOnGameExit();
        } else {
            backPressed();
        }
    }


    @apiAnno.lDefault
    public static void defaultGameExit() {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(mActivity)
                        .setTitle("退出游戏")
                        .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mActivity.finish();
                            }
                        })
                        .show();
            }
        });
    }

    @apiAnno.lDefault
    public static void onEvent2(Context context, String event, String label, Object value) {
        UmengUtils.onEvent2(context, event, label, String.valueOf(value));
    }

    @apiAnno.lTemp
    public static void backPressed() {
        if (!canExit) return;
        long curTime = System.currentTimeMillis();
        if (curTime - lastBackPressTime < interval) {
            // Without a channel onGameExit comes back here, so the activity finishes itself.
            if (iApi != null) {
                onGameExit();
            } else {
                mActivity.finish();
            }
        } else {
            Toast.makeText(mActivity, "再按一次退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = curTime;
        }
    }

    @apiAnno.lDefault
    public static void setAdsCtr(int ads_ctr, boolean isNeverAds) {
        adsCtr = ads_ctr;
        Log.e("Holo_Debug", "ads_ctr " + adsCtr + " iApi == null ?" + (iApi == null));
        if (iApi != null) {
            iApi.channelApiInitAd(ads_ctr, isNeverAds);
        }
    }

    @apiAnno.lDefault
    public static int getAdsCtr() {
        return adsCtr;
    }


    @apiAnno.lDefault
    public static String getChannel() {
        return CraftConfig.CHANNEL.name();
    }

    @apiAnno.lDefault
    public static boolean canShowAds(AdsType type) {
        if (forceNoAds()) return false;
        boolean can = false;
        if (iApi != null) {
            can = iApi.channelApiCanShowAds(type);
        }
        Log.e("Holo_Debug", adsCtr + " " + type + " " + can);
        return can;
    }

    public static void addAdsCount() {
        // The count is stored under the key PrefUtil.keyOfToday derives from key_rate_ads.
        PrefUtil.saveValue(mActivity, PrefUtil.keyOfToday(key_rate_ads), counter + 1);
    }

    public static boolean rateShowAds() {
        // The count is reloaded from preferences on every call, which also updates the counter
        // field. For example, adsCtr 4 with a draw of 0.15 and counter 10 gives true, while
        // counter 15 gives false. Levels outside 0 to 5 always give false.
        counter = PrefUtil.getValue(mActivity, PrefUtil.keyOfToday(key_rate_ads), 0);
        Log.e("vivo_ads_rate", "" + counter);
        double rate = Math.random();
        switch (adsCtr) {
            case 0:
            case 1:
                return isPack;

            case 2:
                if (rate < 0.1 && counter < 15) {
                    return true;
                }
                break;
            case 3:
                if (rate < 0.1 && counter < 20) {
                    return true;
                }
                break;
            case 4:
                if (rate < 0.2 && counter < 15) {
                    return true;
                }
                break;
            case 5:
                if (rate < 0.2 && counter < 20) {
                    return true;
                }
                break;
        }


        return false;
    }

    @apiAnno.lDefault
    public static double nativeMistakeRate() {
        if (adsCtr == 2) {
            return 0.15;
        } else if (adsCtr == 3) {
            return 0.15;
        } else if (adsCtr == 4) {
            return 0.15;
        } else if (adsCtr == 5) {
            return 0.15;
        }
        return 0.0;
    }


    @apiAnno.lDefault
    public static boolean mistakeAction() {
        double r = Math.random();
        return r < CraftUtil.nativeMistakeRate();
    }

    @apiAnno.lChannel
    @apiAnno.lDefault
    public static void handleDropOrder() {
        if (iApi != null) {
            iApi.channelApiHandleOrderDrop();
        }
    }

    @apiAnno.lDefault
    public static void showToast(final String msg) {
        if (mActivity != null && !TextUtils.isEmpty(msg)) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @apiAnno.lDefault
    public static void sleep(long slp) {
        try {
            Thread.sleep(slp);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @apiAnno.lDefault
    public static void onDestroy(Activity activity) {

    }

    @apiAnno.lDefault
    public static String getMetaData(Activity activity, String key) {
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVersionName() {
        // On lookup failure only the fixed prefix is returned. Otherwise versionName is appended
        // straight after it.
        String ret = "版本号";
        try {
            PackageInfo pi = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
            ret += pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Back is always consumed and routed to onGameExit. Any other key returns false so the caller
     * can handle it.
     */
    public static boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CraftUtil.onGameExit();
            return true;
        }
        return false;
    }

    /**
     * Levels 0 and 1, and any unlisted value, fall through to Interval_Ads_Never.
     */
    public static long centerAdsInterval() {
        switch (adsCtr) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                return Interval_Ads_Six_M;
            case 3:
                return Interval_Ads_Six_M;

            case 4:
                return Interval_Ads_Six_M;
            case 5:
                return Interval_Ads_Six_M;
        }
        return Interval_Ads_Never;
    }

    private static AdsType centerAdsType = AdsType.Inter;
    /**
     * Unlike showAdsByType, a miss here neither requests a load nor reports a failure.
     */
    private static void showIntervalCenterAds(AdsType type) {
        if (iApi == null) return;
        if (iApi.channelApiCanShowAds(type)) {
            iApi.channelApiShowAds(type);
        }
    }

    /**
     * Each call restarts the timer. At adsCtr 3 the ad is tried 360,000 ms after the latest call,
     * while at adsCtr 1 it waits 24 hours.
     */
    public static void postShowIntervalCenterAds(AdsType type) {
        Log.e("child_util_ads_", "postShowIntervalCenterAds  type = " + type);
        centerAdsType = type;
        long millis = centerAdsInterval();
        mHandler.removeMessages(Code_Post_Show_Center_Ads);
        mHandler.sendEmptyMessageDelayed(Code_Post_Show_Center_Ads, millis);
    }

    public static void postShowInterAdsInterval() {
        if (iApi != null) iApi.channelApiPostShowIntervalAd();
    }


    public static String getAppName(Context context) {
        // Only the application label from the package manager is used, and it is logged before
        // being returned.
        String appName = (String) context.getPackageManager().getApplicationLabel(
                context.getApplicationInfo());


        Log.e("ftnn_app_init_appname", appName);
        return appName;
    }


    public static void hideBanner() {
        // These two call the channel directly, bypassing both the Handler and forceNoAds.
        iApi.channelApiHideBanner();
    }

    public static void showBanner() {
        iApi.channelApiShowBanner();
    }


    public static void initAd(Context myActivity) {
        // Does nothing if called before onActivityCreate has set iApi.
        if (iApi != null) {
            iApi.vivoApiInitAd(myActivity);
        }
    }
}
