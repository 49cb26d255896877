/*
 * Ad kinds passed to the channel; HuaweiApi asks for reward readiness with Vedio.
 */
package com.ixrilor.mufaQS.lib.api;

public enum AdsType {
    Banner, Inter, Native, Vedio, All
}
