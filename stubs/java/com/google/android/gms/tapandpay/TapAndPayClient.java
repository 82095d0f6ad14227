// Stand-in for Google Pay's TapAndPayClient (play-services-tapandpay is not served). It plays a
// device on which Google Pay has no wallet yet: getActiveWalletId fails with status 15002 until
// createWallet makes one, and pushTokenize adds the requested card as a token of that wallet, which
// listTokens then reports. The device wallet lives in memory for the process.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TapAndPayClient {
    /** Status code of TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET. */
    public static final int NO_ACTIVE_WALLET = 15002;

    private static String activeWalletId;
    private static final List<TokenInfo> tokens = new ArrayList<>();

    private final Context context;

    TapAndPayClient(Context context) {
        this.context = context;
    }

    public Task<String> getActiveWalletId() {
        synchronized (tokens) {
            if (activeWalletId == null) {
                return Tasks.forException(new ApiException(new Status(NO_ACTIVE_WALLET, "No active wallet")));
            }
            return Tasks.forResult(activeWalletId);
        }
    }

    public void createWallet(Activity activity, int requestCode) {
        synchronized (tokens) {
            if (activeWalletId == null) activeWalletId = UUID.randomUUID().toString();
        }
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        synchronized (tokens) {
            if (activeWalletId == null) activeWalletId = UUID.randomUUID().toString();
            String last = request.getLastDigits();
            tokens.add(new TokenInfo(UUID.randomUUID().toString(), last, last, request.getNetwork(),
                    request.getTokenServiceProvider(), request.getDisplayName()));
        }
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (tokens) {
            return Tasks.forResult(new ArrayList<>(tokens));
        }
    }
}
