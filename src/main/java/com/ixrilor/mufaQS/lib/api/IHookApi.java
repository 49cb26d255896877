/*
 * HuaweiApi returns false, so its coin shop stays on ads.
 */
package com.ixrilor.mufaQS.lib.api;

public interface IHookApi {
    /**
     * True when the coin shop charges through the channel's payment instead of ads.
     */
    boolean hookApiNeedBuy();
}
