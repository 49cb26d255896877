/* Stand-in for the Huawei ads SDK, which is not served here: only the members this project calls. */
package com.huawei.openalliance.ad.download.app;

public enum AppStatus {
    DOWNLOAD
}
