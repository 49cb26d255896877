/*
 * Inflates the shop layout once, detached, and sends clicks from the root and the three items to
 * one handler; show and hide only attach and detach the root on the decor view.
 */
package com.ixrilor.mufaQS.lib.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixrilor.mufaQS.lib.LayoutUtil;
import com.ixrilor.mufaQS.lib.R;

/**
 * The coin shop: three items over the activity's decor view. A click on an item tells the
 * listener its position (0 to 2); a click beside the items closes the shop.
 */
public class ShopViewHolder implements View.OnClickListener {
    public interface ShopDialogListener {
        void onItemClicked(ShopViewHolder viewHolder, int position);
    }

    /**
     * The order sets the reported position: craft_from_shop_item_1 reports 0 and
     * craft_from_shop_item_3 reports 2.
     */
    private static final int[] items = {
            R.id.craft_from_shop_item_1, R.id.craft_from_shop_item_2, R.id.craft_from_shop_item_3};
    private Activity mActivity;
    private ViewGroup root;
    private ShopDialogListener listener;

    public ShopViewHolder(Activity activity) {
        mActivity = activity;
        root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.craft_shop_dialog_layout,
                LayoutUtil.getDecorView(activity), false);
        root.setOnClickListener(this);
        for (int id : items) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    public void setListener(ShopDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Removing first keeps a repeated show from adding a view that already has a parent.
        hide();
        LayoutUtil.getDecorView(mActivity).addView(root);
    }

    public void hide() {
        LayoutUtil.getDecorView(mActivity).removeView(root);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < items.length; i++) {
            // An item click leaves the shop open for the listener to decide; only a click matching
            // no item id hides it.
            if (v.getId() == items[i]) {
                listener.onItemClicked(this, i);
                return;
            }
        }
        hide();
    }
}
