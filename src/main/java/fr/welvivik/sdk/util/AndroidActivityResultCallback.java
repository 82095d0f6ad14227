/*
 * Adapts an activity result to a WalletRequest: onActivityResult passes the request code, result
 * code and Intent to its onReceive and returns the boolean that call gives back.
 */
package fr.welvivik.sdk.util;

import android.content.Intent;

import app.log.WalletRequest;

public final class AndroidActivityResultCallback {

    private final WalletRequest innerAndroidActivityResultCallback;

    public AndroidActivityResultCallback(WalletRequest walletRequest) {
        this.innerAndroidActivityResultCallback = walletRequest;
    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return innerAndroidActivityResultCallback.onReceive(requestCode, resultCode, data);
    }
}
