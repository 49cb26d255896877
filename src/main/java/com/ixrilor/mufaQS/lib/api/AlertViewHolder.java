/*
 * Inflates its layout once, detached, and sends clicks from the root and both buttons to one
 * handler; the root joins the decor view only inside show. Callers set text, options, the
 * must-choose flag and the listener, then call show(true).
 */
package com.ixrilor.mufaQS.lib.api;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ixrilor.mufaQS.lib.LayoutUtil;
import com.ixrilor.mufaQS.lib.R;

/**
 * A message with two option buttons, shown over the activity's decor view. The holder is built
 * once and reused: message, options and listener may change before each show. A press on either
 * button closes it before the listener is told; a press beside the dialog closes it too unless
 * setMastChoose(true).
 */
public class AlertViewHolder implements View.OnClickListener {
    private Activity mActivity;
    private ViewGroup root;
    private TextView msg;
    private Button yes;
    private Button no;
    private boolean mastChoose;
    private MsgDialogListener listener;

    public AlertViewHolder(Activity activity) {
        mActivity = activity;
        // Giving the decor view as parent with attachToRoot false applies the layout's params
        // while keeping the view detached until show.
        root = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.craft_msg_dialog_layout,
                LayoutUtil.getDecorView(activity), false);
        msg = root.findViewById(R.id.craft_from_msg);
        yes = root.findViewById(R.id.craft_from_yes);
        no = root.findViewById(R.id.craft_from_no);
        root.setOnClickListener(this);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
    }

    public void setMsg(String text) {
        msg.setText(text);
    }

    /**
     * The first option labels the positive button, the second the negative one.
     */
    public void setOptions(String[] options) {
        // Needs at least two entries; any beyond the second are ignored.
        yes.setText(options[0]);
        no.setText(options[1]);
    }

    public void setMastChoose(boolean mastChoose) {
        this.mastChoose = mastChoose;
    }

    public void setOnclickListener(MsgDialogListener listener) {
        this.listener = listener;
    }

    /**
     * true puts the dialog over the activity, replacing one already up; false takes it away.
     */
    public void show(boolean show) {
        ViewGroup decorView = LayoutUtil.getDecorView(mActivity);
        // Removing first means a repeated show(true) never adds a view that already has a parent,
        // which addView would reject.
        decorView.removeView(root);
        if (show) {
            decorView.addView(root);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == root && mastChoose) {
            return;
        }
        // Hiding before the listener runs lets the listener show this holder again without it
        // being removed straight after.
        show(false);
        // A press beside the dialog matches neither button, so it closes without a listener call.
        if (v == yes) {
            listener.onPosBtnClicked(this);
        } else if (v == no) {
            listener.onNegBtnClicked(this);
        }
    }
}
