/*
 * AlertViewHolder calls one of these only after it has hidden itself.
 */
package com.ixrilor.mufaQS.lib.api;

public interface MsgDialogListener {
    void onPosBtnClicked(AlertViewHolder alertViewHolder);

    void onNegBtnClicked(AlertViewHolder alertViewHolder);
}
