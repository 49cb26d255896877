/*
 * Loads and shows one reward video through the HiAd RewardAdLoader, acting as both the load
 * listener and the play status listener. baseLoad starts a request unless one began under five
 * seconds ago or an ad is already ready. onAdsLoaded keeps the first ad for the position id and
 * marks it ready, and baseShow plays it and clears the ready flag. The reward outcome goes to
 * CraftUtil: onRewarded reports success, while a close with no reward or a play error reports
 * failure. A RewardWaitListener set beforehand is told once when the next load succeeds.
 */
package huawei.income.listener;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.ixrilor.mufaQS.lib.CraftConfig;
import com.ixrilor.mufaQS.lib.CraftUtil;
import com.ixrilor.mufaQS.lib.api.RewardWaitListener;

import huawei.income.listener.base.BaseListener;

import java.util.List;
import java.util.Map;

public class VideoWrapper implements BaseListener.AdStatus, RewardAdListener, IRewardAdStatusListener {
    private Activity mActivity;
    private String posId;
    private RewardAdLoader rewardAdLoader; //激励广告加载器
    private RewardWaitListener rewardWaitListener;
    private static final String Tag = "huawei_ad_video";
    private IRewardAd video;//广告对象

    static {
        // Set once when the class is loaded, before any instance exists.
        CraftConfig.reward_waiting = true;
    }
    public VideoWrapper(Activity activity, String posId) {
        this.mActivity = activity;
        this.posId = posId;
    }


    /**
     * Zero means no request is in flight; both load callbacks reset it to zero so a new load can
     * start at once.
     */
    private long loading_time_stamp = 0;

    private boolean isLoading() {
        // Example: a load stamped at 10000 ms blocks calls at 14999 ms but not at 15000 ms, and
        // with the stamp at 0 the check is false.
        return (System.currentTimeMillis() - loading_time_stamp < 5 * 1000);
    }

    @Override
    public void baseLoad() {
        if (isLoading()) {
            return;
        }
        if (baseIsAdReady()) {
            return;
        }
        loading_time_stamp = System.currentTimeMillis();
        rewardAdLoader = new RewardAdLoader(mActivity, new String[]{posId});
        //设置激励广告监听器
        rewardAdLoader.setListener(this);
        //加载广告
        rewardAdLoader.loadAds(4, false);

    }
    boolean isAdReady = false;
    /**
     * Besides the flag set in addRewardAdView, the SDK ad must still be valid and not expired.
     */
    @Override
    public boolean baseIsAdReady() {
        return isAdReady&&(video != null )&&( video.isValid())&&(!video.isExpired());
    }

    @Override
    public void baseShow() {
        if (baseIsAdReady()) {
            if (video != null) {
                video.show(mActivity, this);
            }
        }
        // Cleared even when nothing was shown, so the next baseLoad requests a fresh ad.
        isAdReady = false;
    }

    /**
     * 激励广告加载成功的回调
     *
     * @param rewardAdList 激励视频广告对象列表
     */
    @Override
    public void onAdsLoaded(Map<String, List<IRewardAd>> rewardAdList) {
        loading_time_stamp = 0;
        if (!checkAdMap(rewardAdList)) {
            Log.e(Tag, "RewardAdListener.onAdsLoaded, ad.size:" + (rewardAdList == null ? null : rewardAdList.size()));
            Toast.makeText(mActivity, "获取广告失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e(Tag, "onAdsLoaded ");
        if(rewardWaitListener!= null){
            rewardWaitListener.onRewardLoaded();
        }
        // The waiting listener is dropped after one success, while a failed check above keeps it
        // for the next load.
        rewardWaitListener = null;
        // A map without an entry for posId yields null, which addRewardAdView logs and ignores.
        addRewardAdView(rewardAdList.get(posId));
    }

    public void setRewardWaitListener(RewardWaitListener rewardListener) {
        this.rewardWaitListener = rewardListener;

    }

    /**
     * 广告加载失败
     *
     * @param errorCode 错误码
     */
    @Override
    public void onAdFailed(int errorCode) {
        Log.e(Tag, "onAdFailed " + errorCode);
        loading_time_stamp = 0;
    }

    /**
     * 检查广告合法性
     */
    private boolean checkAdMap(final Map rewardAdList) {
        // 检查Activity是否销毁或者结束
        if (mActivity.isDestroyed() || mActivity.isFinishing()) {
            Log.e(Tag, "checkAdMap failed, activity.isDestoryed:" + mActivity.isDestroyed() + ", activity.isFinishing:" + mActivity.isFinishing());
            return false;
        }
        // 检查广告列表是否为空
        if (rewardAdList == null || rewardAdList.isEmpty()) {
            Log.e(Tag, "checkAdMap failed, ad.size:" + (rewardAdList == null ? null : 0));
            return false;
        }
        return true;
    }

    /**
     * 添加激励视频view
     *
     * @param rewardAdList 激励视频广告列表
     */
    private void addRewardAdView(final List<IRewardAd> rewardAdList) {
        if (rewardAdList == null || rewardAdList.isEmpty()) {
            Log.d(Tag, "addRewardAdView, rewardAdList is empty");
            return;
        }
        Log.d(Tag, "addRewardAdView, ad.id:" + posId + ", ad.size:" + (rewardAdList == null ? 0 : rewardAdList.size()));
        // Only the first ad of the list is kept, and the rest are dropped.
        video = rewardAdList.get(0);
        //设置默认静音状态的接口，自动播放时部分机型由于系统限制需要主动设置静音
        video.setMute(true);
        isAdReady = true;
    }

    /**
     * 监听激励广告状态：发放奖励时触发
     */
    @Override
    public void onRewarded() {
        Log.e(Tag, "onRewarded ");
        // Recorded so onAdClosed can tell a completed view from an early close.
        isreward = true;
        CraftUtil.onRewardAdsSuccess();
    }
    boolean isreward = false;
    /**
     * 监听激励广告状态：曝光展示时触发。
     */
    @Override
    public void onAdShown() {
        Log.e(Tag, "onAdShown ");
    }

    /**
     * 激励广告状态监听中的回调：广告点击时触发
     */
    @Override
    public void onAdClicked() {
        Log.e(Tag, "onAdClicked ");
    }

    /**
     * 激励广告状态监听中的回调：视频播放完成时触发
     */
    @Override
    public void onAdCompleted() {
        Log.e(Tag, "onAdCompleted ");
    }

    /**
     * 激励广告状态监听中的回调：广告关闭时触发
     */
    @Override
    public void onAdClosed() {
        Log.e(Tag, "onAdClosed ");
        // A close without a reward reports a failure. The flag is then reset for the next show.
        if(!isreward){
            CraftUtil.onRewardAdsFailed("未看完广告，无法获得奖励！");
        }
        isreward = false;

    }

    /**
     * 激励广告状态监听中的回调：广告出错时触发
     *
     * @param message 错误信息
     * @param code    错误码
     */
    @Override
    public void onAdError(int message, int code) {
        Log.e(Tag, "onAdError " + message + " " + code);
        // Reports failure without touching isreward, so a later close still runs its own check.
        CraftUtil.onRewardAdsFailed("广告播放失败！");
    }
}
