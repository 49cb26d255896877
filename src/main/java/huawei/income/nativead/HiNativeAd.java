/*
 * Loads one native ad through the HiAd NativeAdLoader and shows it as a full overlay added to the
 * activity's decor view, reporting events through a null-tolerant HiBaseWrapper. baseLoad requests
 * ads unless a request began under five seconds ago or an ad is ready. onAdsLoaded keeps the first
 * ad that has images and marks it ready, and baseShow inflates the overlay, builds the big-image
 * view and clears the ready flag. The overlay closes at once through the unlike button, or one
 * second after a click through a main-thread Handler message. The static isShowing flag allows one
 * overlay at a time across all instances.
 */
package huawei.income.nativead;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.huawei.openalliance.ad.download.app.AppStatus;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.ixrilor.mufaQS.lib.LayoutUtil;

import huawei.HuaweiApi;
import huawei.income.listener.base.BaseListener;

import java.util.List;
import java.util.Map;

public class HiNativeAd implements BaseListener.AdStatus, NativeAdListener, PPSNativeView.OnNativeAdClickListener, AppDownloadButton.OnDownloadStatusChangedListener {
    View root;
    NativeAdLoader adLoader;
    INativeAd nativeAd;
    Activity mActivity;
    String mPosId;
    private static final String Tag = "huawei_ad_native";
    PPSNativeView nativeView;
    private long loading_time_stamp = 0;
    private HiBaseWrapper mListener;
    Handler mHandler;
    /**
     * Message code for the delayed close posted in onClick; removing it cancels a pending close.
     */
    private static final int Code_Close_Ad = 0x0110;

    public HiNativeAd(Activity activity, String posId, BaseListener.HiBaseListener baseListener) {
        mActivity = activity;
        mPosId = posId;
        mListener = new HiBaseWrapper(baseListener);
        // Built on the main looper, so the close runs on the UI thread even when the message is
        // posted from elsewhere.
        mHandler = new Handler(mActivity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == Code_Close_Ad) {
                    root.setVisibility(View.GONE);
                    mListener.onAdClosed();
                    isShowing = false;
                }
            }
        };
    }

    /**
     * view广告渲染方式，选择大图adView组件进行渲染
     *
     * @param nativeAd 原生广告对象
     * @return 模板view
     */
    public View createBigImgAdView(INativeAd nativeAd, ViewGroup container) {
        // 获取大图广告view
        View view = LayoutInflater.from(container.getContext()).inflate(LayoutUtil.getLayoutResourceId(mActivity, "huawei_native_big_img"), null);
        // 注册adView组件对象，用于跳转与下载
        nativeView = view.findViewById(LayoutUtil.getIdResourceId(mActivity, "ad_root_layout"));
        nativeView.register(nativeAd);
        // 注册广告点击回调监听器
        nativeView.setOnNativeAdClickListener(this);

        // 广告title(必须)
        TextView adTitle = view.findViewById(LayoutUtil.getIdResourceId(mActivity, "ad_title_tv"));
        ImageView adImg = view.findViewById(LayoutUtil.getIdResourceId(mActivity, "ad_img_iv"));
        // 广告标签tag(必须)
        TextView adLabel = view.findViewById(LayoutUtil.getIdResourceId(mActivity, "ad_label_tv"));
        // 广告下载按钮(必须)
        AppDownloadButton downloadButton = view.findViewById(LayoutUtil.getIdResourceId(mActivity, "ad_download_btn"));
        ImageView unlikebtn = view.findViewById(LayoutUtil.getIdResourceId(mActivity, "unlike_iv"));
        adTitle.setText(nativeAd.getTitle());
        adLabel.setText(nativeAd.getLabel());

        // The download button is shown only if the native view accepts it, and hidden otherwise.
        if (nativeView.register(downloadButton)) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.refreshStatus();
        } else {
            downloadButton.setVisibility(View.GONE);
        }

        unlikebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels a close already queued by a click, so it cannot fire onAdClosed a second
                // time.
                mHandler.removeMessages(Code_Close_Ad);
                root.setVisibility(View.GONE);
                mListener.onAdClosed();
                isShowing = false;
            }
        });
        downloadButton.setOnDownloadStatusChangedListener(this);

        // Uses the first image only; the readiness check in baseShow guarantees the list is not
        // empty.
        loadImg(nativeAd.getImageInfos().get(0), adImg);
        return view;
    }

    public static void loadImg(ImageInfo imageInfo, ImageView imageView) {
        // Any exception while starting the Glide request is logged and swallowed.
        try {
            String url = imageInfo.getUrl();
            Context context = imageView.getContext();
            // 图片加载使用glide，app可自行指定图片加载SDK，以免广告内嵌图片加载逻辑问题
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            Log.e(Tag, "loadImg Exception", e);
        }
    }

    private boolean isLoading() {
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
        // The loader requests HuaweiApi.native_pos_id while onAdsLoaded reads the result under
        // mPosId, and HiAdApi passes that same id.
        adLoader = new NativeAdLoader(mActivity, new String[]{HuaweiApi.native_pos_id});
        adLoader.enableDirectReturnVideoAd(true);
        adLoader.setListener(this);
        adLoader.loadAds(4, false);

    }

    /**
     * Readiness also needs the kept ad to have at least one image, which createBigImgAdView reads
     * at index 0.
     */
    @Override
    public boolean baseIsAdReady() {
        return isAdReady && (nativeAd != null && nativeAd.getImageInfos() != null && !nativeAd.getImageInfos().isEmpty());
    }

    boolean isAdReady = false;
    /**
     * Static, so every instance shares it; baseShow sets it true and either close path clears it.
     */
    static boolean isShowing = false;
    @Override
    public void baseShow() {
        // Example: with an ad ready but an overlay still open, the else branch reports failure,
        // which NativeListener answers with a reload request.
        if (baseIsAdReady() && !isShowing) {
            if(nativeView != null ){
                nativeView = null;
            }
            // The previous overlay is removed first, so overlays never stack in the decor view, and
            // a close still pending from a click on it cannot hide the new one.
            mHandler.removeMessages(Code_Close_Ad);
            if (root != null) {
                LayoutUtil.getDecorView(mActivity).removeView(root);
            }
            // inflate with the decor view as parent attaches the overlay and returns the decor
            // view, so findViewById then finds the overlay root just added.
            root = LayoutInflater.from(mActivity).inflate(LayoutUtil.getLayoutResourceId(mActivity, "huawei_native_ad"), LayoutUtil.getDecorView(mActivity)).findViewById(LayoutUtil.getIdResourceId(mActivity, "huawei_native_root"));
            LinearLayout container = root.findViewById(LayoutUtil.getIdResourceId(mActivity,"native_ad_container"));
            View adView = createBigImgAdView(nativeAd, container);
            if (adView != null) {
                container.removeAllViews();
                container.addView(adView);
            }
            mListener.onAdShow();
            isShowing = true;
        } else {
            mListener.onAdFailed("没有广告");
        }
        // Runs on both branches, so each show consumes the ad and a new baseLoad is needed.
        isAdReady = false;
    }

    @Override
    public void onAdsLoaded(Map<String, List<INativeAd>> nativeAdList) {
        // Reset first, so even a rejected result lets the next baseLoad start at once.
        loading_time_stamp = 0;
        if (!checkAdMap(nativeAdList)) {
            mListener.onAdFailed("获取广告失败");
            return;
        }
        addNativeAdView(nativeAdList.get(mPosId));
    }

    /**
     * 广告加载失败的回调
     *
     * @param errorCode 错误码
     */
    @Override
    public void onAdFailed(int errorCode) {
        // No listener is called here, so this failure does not trigger NativeListener's reload.
        loading_time_stamp = 0;
        Log.e(Tag, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
    }

    /**
     * 检查广告合法性
     */
    private boolean checkAdMap(final Map nativeAdList) {
        // 检查Activity是否销毁或者结束
        if (mActivity.isDestroyed() || mActivity.isFinishing()) {
            Log.e(Tag, "checkAdMap failed, activity.isDestoryed:" + mActivity.isDestroyed() + ", activity.isFinishing:" + mActivity.isFinishing());
            return false;
        }
        // 检查广告列表是否为空
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            Log.e(Tag, "checkAdMap failed, ad.size:" + (nativeAdList == null ? null : 0));
            return false;
        }
        return true;
    }

    /**
     * 添加原生广告view
     *
     * @param nativeAdList 原生广告列表
     */
    private void addNativeAdView(final List<INativeAd> nativeAdList) {
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            mListener.onAdFailed("获取广告失败");
            return;
        }
        // 取列表中第一个原生广告对象
        nativeAd = nativeAdList.get(0);
        // Ads without images are rejected, because the view needs the first image.
        if (nativeAd == null || nativeAd.getImageInfos() == null || nativeAd.getImageInfos().isEmpty()) {
            mListener.onAdFailed("获取广告失败");
            return;
        }
        mListener.onAdReady();
        isAdReady = true;
    }

    /**
     * 广告点击回调
     *
     * @param view 渲染广告view
     */
    @Override
    public void onClick(View view) {
        mListener.onAdClick();
        // The overlay closes one second after a click, unless the unlike button removes the
        // message first.
        mHandler.sendEmptyMessageDelayed(Code_Close_Ad, 1000);
    }

    /**
     * 广告下载状态监听
     *
     * @param status 下载状态
     */
    @Override
    public void onStatusChanged(AppStatus status) {
        Log.e(Tag, status.name());
    }

}
