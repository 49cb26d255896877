/*
 * Only the positive button needs code, since AlertViewHolder hides itself before calling either
 * method.
 */
package com.ixrilor.mufaQS.lib.api.income;

import com.ixrilor.mufaQS.lib.CraftUtil;
import com.ixrilor.mufaQS.lib.api.AlertViewHolder;
import com.ixrilor.mufaQS.lib.api.MsgDialogListener;

/**
 * Listener of the reward dialog: 确定 plays the rewarded video, whose reward CraftUtil pays out by
 * the dialog's msgPoint. 取消 only closes the dialog.
 */
public class RewardClickListener implements MsgDialogListener {
    @Override
    public void onPosBtnClicked(AlertViewHolder alertViewHolder) {
        // Only posts the request; whether a video is ready and the payout are settled inside
        // CraftUtil.
        CraftUtil.postShowVedio();
    }

    @Override
    public void onNegBtnClicked(AlertViewHolder alertViewHolder) {
    }
}
