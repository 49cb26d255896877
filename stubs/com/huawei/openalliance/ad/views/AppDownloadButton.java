/* Stand-in for the Huawei ads SDK, which is not served here: only the members this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.huawei.openalliance.ad.download.app.AppStatus;

/**
 * Reports the advertised app's download status to its listener on a refresh.
 */
public class AppDownloadButton extends Button {
    public interface OnDownloadStatusChangedListener {
        void onStatusChanged(AppStatus status);
    }

    private OnDownloadStatusChangedListener listener;

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDownloadStatusChangedListener(OnDownloadStatusChangedListener listener) {
        this.listener = listener;
    }

    public void refreshStatus() {
        if (listener != null) {
            listener.onStatusChanged(AppStatus.DOWNLOAD);
        }
    }
}
