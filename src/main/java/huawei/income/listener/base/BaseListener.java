/*
 * Nested interfaces of an interface are implicitly public and static, so a wrapper implements them
 * as BaseListener.AdStatus and BaseListener.HiBaseListener.
 */
package huawei.income.listener.base;

/**
 * The two sides of a Huawei ad wrapper: what HiAdApi asks of it, and what it reports.
 */
public interface BaseListener {
    interface AdStatus {
        boolean baseIsAdReady();

        void baseLoad();

        void baseShow();
    }

    interface HiBaseListener {
        void onAdShow();

        void onAdFailed(String msg);

        void onAdReady();

        void onAdClick();

        void onAdClosed();
    }
}
