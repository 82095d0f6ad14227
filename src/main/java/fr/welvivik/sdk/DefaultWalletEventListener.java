package fr.welvivik.sdk;

import android.content.Context;
import android.util.Log;
import java.util.Date;

// wsdk-written: the WalletEventListener WalletManager2 falls back to when the application names
// none; like DefaultCardEventListener it only logs each event.
public class DefaultWalletEventListener implements WalletEventListener {
    private static final String TAG = "DefaultWalletEventListener";

    @Override
    public void onWalletLoaded(Context context) {
        Log.d(TAG, "onWalletLoaded");
    }

    @Override
    public void onWalletUnlocked(Context context) {
        Log.d(TAG, "onWalletUnlocked");
    }

    @Override
    public void onWalletLocked(Context context, WalletLockReason walletLockReason) {
        Log.d(TAG, "onWalletLocked : " + walletLockReason);
    }

    @Override
    public void onWalletLogout(Context context) {
        Log.d(TAG, "onWalletLogout");
    }

    @Override
    public void onWalletDeleted(Context context) {
        Log.d(TAG, "onWalletDeleted");
    }

    @Override
    public void onAppSunsetScheduled(Context context, Date date) {
        Log.d(TAG, "onAppSunsetScheduled : " + date);
    }

    @Override
    public void onWalletProductsUpdated(Context context) {
        Log.d(TAG, "onWalletProductsUpdated");
    }

    @Override
    public void onWalletSettingUpdated(Context context) {
        Log.d(TAG, "onWalletSettingUpdated");
    }

    @Override
    public void onWalletCountersUpdated(Context context) {
        Log.d(TAG, "onWalletCountersUpdated");
    }

    @Override
    public void onDeviceEligibilityLost(Context context) {
        Log.d(TAG, "onDeviceEligibilityLost");
    }

    @Override
    public void onCustomerCredentialsReset(Context context) {
        Log.d(TAG, "onCustomerCredentialsReset");
    }
}
