/*
 * Builds Android views and sizes for overlay and loading screens: dp and pixel conversion,
 * ImageViews whose layout params suit their parent, a bottom-centered text overlay added through
 * WindowManager, and a loading screen inflated from a layout found by name. Layout, id, string and
 * style ids are looked up at runtime by name in the app's own package. Bitmaps are read from the
 * assets folder; a failed load gives null, which createCoinShop and getBitMapDrawableFromAssets
 * check. LoadingViewHolder keeps the inflated views and adds or removes its root on the activity's
 * decor view.
 */
package com.ixrilor.mufaQS.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class LayoutUtil {

    /**
     * Flags for overlay windows: the window takes no focus, touches outside it reach windows
     * behind, it is laid out against the whole screen, and the status bar is translucent. Only the
     * first getImageView uses them, when its parent is neither a FrameLayout nor a LinearLayout.
     */
    public static int windowManagerFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

    public static int dip2px(Context context, float f) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example, 10
        // dp at density 2.75 gives 27.5, plus 0.5 is 28.0, so the result is 28. Negative input
        // truncates toward zero instead, which is why the Drawable overload converts only positive
        // sizes.
        return (int) (f * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int px2dip(Context context, int px) {
        float f = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding; 1080 px at density 3 gives 360.0 + 0.5, so the
        // result is 360.
        return (int) (px / f + 0.5F);
    }

    public static int getDisplayDips(Activity activity) {
        // Uses the resources' display metrics. A screen 1080 px wide at density 2.625 gives 411.43
        // + 0.5, so the result is 411.
        return px2dip(activity, activity.getResources().getDisplayMetrics().widthPixels);
    }

    /**
     * 获取到ImageView
     *
     * @param uri            assets中的图片路径
     * @param width          宽
     * @param height         高
     * @param gravity        重力位置
     * @param margins        左、上、右、下边距
     * @param parent         父布局
     */
    public static ImageView getImageView(Context context, String uri, int width, int height, int gravity,
            int[] margins,
            Object parent) {
        /**
         * 得到ImageView 并设置图片
         */
        ImageView imageView = new ImageView(context);
        // Try-with-resources closes the stream. A missing asset only prints the error, and the
        // view is returned with no image. Width and height are used as given, with no dp
        // conversion, unlike the Drawable overload.
        try (InputStream inputStream = context.getAssets().open(uri)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (IOException e) {
            e.printStackTrace();
        }

        /**
         * 确定属于哪种布局
         */
        if (parent instanceof FrameLayout) {
            /**
             * 父布局为FrameLayout,设置layoutParams
             */
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            // A gravity of 888 keeps the params' default gravity; any other value is stored
            // unchanged.
            if (gravity != 888) {
                layoutParams.gravity = gravity;
            }
            // margins needs at least four entries in left, top, right, bottom order; a shorter
            // array throws here.
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
            /**
             * 透明背景
             */
            imageView.setBackgroundColor(Color.TRANSPARENT);

            imageView.setLayoutParams(layoutParams);
        } else if (parent instanceof LinearLayout) {
            /**
             * 父布局为LinearLayout,设置layoutParams
             */
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            if (gravity != 888) {
                layoutParams.gravity = gravity;
            }
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
            /**
             * 透明背景
             */
            imageView.setBackgroundColor(Color.TRANSPARENT);

            imageView.setLayoutParams(layoutParams);
        } else {
            /**
             * 其他情况使用WindowManager的布局参数
             */
            WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(WindowManager.LayoutParams
                    .TYPE_APPLICATION, windowManagerFlags);
            if (gravity != 888) {
                windowParams.gravity = gravity;
            }

            // Margins are not applied in this branch. The window params carry only size, gravity,
            // type TYPE_APPLICATION and windowManagerFlags.
            windowParams.width = width;
            windowParams.height = height;
            /**
             * 透明背景
             */
            imageView.setBackgroundColor(Color.TRANSPARENT);

            imageView.setLayoutParams(windowParams);

        }
        return imageView;
    }

    /**
     * Positive width and height are taken as dp and converted. Zero and negative values such as
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass through unchanged.
     */
    public static ImageView getImageView(Context ctx, Drawable drawable, int width, int height, int gravity,
            int[] margins,
            Object parent) {
        /**
         * 得到ImageView 并设置图片
         */
        ImageView imageView = new ImageView(ctx);
        imageView.setImageDrawable(drawable);

        // Sizes are converted before the params are chosen, so both branches get pixels; width 50
        // at density 3 becomes 150, while MATCH_PARENT stays -1.
        if (width > 0) {
            width = dip2px(ctx, width);
        }
        if (height > 0) {
            height = dip2px(ctx, height);
        }

        /**
         * 确定属于哪种布局
         */
        if (parent == null) {
            /**
             * 无父布局时使用FrameLayout,设置layoutParams
             */
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            // Only whether parent is null picks the params type. Null gives FrameLayout params,
            // and any other object, even a FrameLayout, gives LinearLayout params.
            if (gravity != 888) {
                layoutParams.gravity = gravity;
            }
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
            /**
             * 透明背景
             */
            imageView.setBackgroundColor(Color.TRANSPARENT);

            imageView.setLayoutParams(layoutParams);
        } else {
            /**
             * 否则使用LinearLayout,设置layoutParams
             */
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            if (gravity != 888) {
                layoutParams.gravity = gravity;
            }
            layoutParams.setMargins(margins[0], margins[1], margins[2], margins[3]);
            /**
             * 透明背景
             */
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setLayoutParams(layoutParams);
        }
        return imageView;
    }

    /**
     * Builds a full-width overlay window anchored at the bottom center, holding one text view with
     * fixed text. The window is added right away and the text is then hidden, so the caller shows
     * it by changing the returned view's visibility.
     */
    public static TextView getRightVersionTextView(Context ctx) {
        FrameLayout mRootView = new FrameLayout(ctx);

        mRootView.removeAllViews();

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);

        // No window type is set, so these params keep the default application window type.
        WindowManager.LayoutParams xParams = new WindowManager.LayoutParams();
        xParams.width = WindowManager.LayoutParams.FILL_PARENT;
        xParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        xParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // RGBA_8888 gives the window surface an alpha channel.
        xParams.format = PixelFormat.RGBA_8888;
        xParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Two lines of fixed text joined by a newline.
        String top_text =
                "软件著作权人：甲方示例工作室 软著登记号：2016SR339393 出版单位：乙方样例出版社 \n"
                        + "审批文号：新广出审[2017]2163号 ISBN：ISBN 978-7-7979-5474-7 备案文号：文网游备字[2017]M-CSG 0960号";
        TextView textview = new TextView(ctx);
        textview.setText(top_text);
        textview.setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels and sets the size with COMPLEX_UNIT_PX, so it does not follow
        // the user's font scale.
        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, LayoutUtil.dip2px(ctx, 12));
        mRootView.addView(textview, params);
        // Each call adds a new overlay window, and nothing in this class removes it.
        windowManager.addView(mRootView, xParams);
        textview.setVisibility(View.GONE);
        return textview;

    }

    /**
     * The decor view is the parent that LoadingViewHolder adds its root to and removes it from.
     */
    public static ViewGroup getDecorView(Activity mActivity) {
        return (ViewGroup)mActivity.getWindow().getDecorView();
    }

    public static int getLayoutResourceId(Context ctx, String identify) {
        // getIdentifier returns 0 when the package has no layout of that name, and inflating 0
        // then throws.
        return ctx.getResources().getIdentifier(identify, "layout", ctx.getPackageName());
    }

    public static int getIdResourceId(Context ctx, String identify) {
        return ctx.getResources().getIdentifier(identify, "id", ctx.getPackageName());
    }

    /**
     * The layout is inflated against the decor view so its params fit that parent, but it is not
     * attached, so show() must be called to display it. The progress bar is made visible only when
     * hasChannel is false; otherwise it keeps the visibility set in the layout.
     */
    public static LoadingViewHolder createCoinShop(Activity mContext, String assetName, boolean hasChannel) {
        LoadingViewHolder mLoadingView = new LoadingViewHolder(mContext);

        mLoadingView.root =
                (ViewGroup)LayoutInflater.from(mContext).inflate(getLayoutResourceId(mContext, "christmas_loading_screen"),
                        getDecorView(mContext), false);
        mLoadingView.bg =
                mLoadingView.root.findViewById(getIdResourceId(mContext, "christmas_loading_screen_bg"));
        mLoadingView.progressBar =
                mLoadingView.root.findViewById(getIdResourceId(mContext, "christmas_loading_screen_progress"));
        if (!hasChannel) {
            mLoadingView.progressBar.setVisibility(View.VISIBLE);
        }
        Bitmap bitmap = getBitMapFromAssets(mContext, assetName);
        if (bitmap != null) {
            mLoadingView.bg.setImageBitmap(bitmap);
        }
        return mLoadingView;
    }

    /**
     * root, bg and progressBar are filled in by createCoinShop. root must be set before show, hide
     * or progress is called. Calling show twice throws, because root already has a parent.
     */
    public static class LoadingViewHolder {

        private Activity mActivity;
        public ImageView bg;
        public ViewGroup root;
        public ProgressBar progressBar;

        public LoadingViewHolder(Activity mActivity) {
            this.mActivity = mActivity;
        }

        public void show() {
            getDecorView(mActivity).addView(root);
        }

        public void hide() {
            getDecorView(mActivity).removeView(root);
        }

        public void progress(int progress) {
            // ProgressBar clamps the value to its own min and max.
            progressBar.setProgress(progress);
        }
    }

    /**
     * Returns null when the asset can't be opened; decodeStream also returns null for data it
     * can't decode.
     */
    public static Bitmap getBitMapFromAssets(Activity ctx, String assetName) {
        try (InputStream inputStream = ctx.getAssets().open(assetName)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static BitmapDrawable getBitMapDrawableFromAssets(Activity ctx, String assetName) {
        Bitmap bitmap = getBitMapFromAssets(ctx, assetName);
        if (bitmap != null) {
            // A null bitmap passes through as null rather than as an empty drawable.
            return new BitmapDrawable(bitmap);
        }
        return null;
    }

    public static DisplayMetrics getDisplayMetrics(Context ctx) {
        // With a null ctx or no WindowManager the metrics stay all zero, so getScreenWidth then
        // returns 0.
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        if (ctx != null) {
            WindowManager localWindowManager = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
            if (localWindowManager != null) {
                localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
            }
        }
        return localDisplayMetrics;
    }

    public static int getScreenWidth(Context paramContext) {
        return getDisplayMetrics(paramContext).widthPixels;
    }

    public static int getStringResourceId(Context ctx, String identify) {
        return ctx.getResources().getIdentifier(identify, "string", ctx.getPackageName());
    }

    public static int getStyleResourceId(Context ctx, String identify) {
        return ctx.getResources().getIdentifier(identify, "style", ctx.getPackageName());
    }

    /**
     * The shorter screen side in dp, so the result is the same in portrait and landscape; 1080 by
     * 2340 px at density 3 gives 360.
     */
    public static int getDisplayBannerWidth(Activity mContext) {
        DisplayMetrics base = mContext.getResources().getDisplayMetrics();
        int shortSide = base.widthPixels;
        if (base.widthPixels > base.heightPixels) {
            shortSide = base.heightPixels;
        }
        return LayoutUtil.px2dip(mContext, shortSide);
    }
}
