/*
 * Callback contract for wallet events: lifecycle changes, product, setting and counter updates, a
 * scheduled sunset, and device or credential events, each delivered with a Context.
 */
package fr.welvivik.sdk;

import android.content.Context;

import java.util.Date;

public interface WalletEventListener {
    void onWalletLoaded(Context context);
    void onWalletUnlocked(Context context);
    /**
     * Among the lifecycle callbacks, only this one also receives a reason.
     */
    void onWalletLocked(Context context, WalletLockReason walletLockReason);
    void onWalletLogout(Context context);
    void onWalletDeleted(Context context);

    void onAppSunsetScheduled(Context context, Date date);
    void onWalletProductsUpdated(Context context);
    void onWalletSettingUpdated(Context context);
    void onWalletCountersUpdated(Context context);

    void onDeviceEligibilityLost(Context context);
    void onCustomerCredentialsReset(Context context);
}
