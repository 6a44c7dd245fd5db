/*
 * Single callback with no arguments or result, used to signal completion.
 */
package cn.quamenix.yalpuz.helpers;

public interface FinishCallBack {
    void finish();
}
