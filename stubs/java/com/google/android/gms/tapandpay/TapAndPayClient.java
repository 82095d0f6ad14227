// Stand-in for Google Pay's TapAndPayClient (play-services-tapandpay is not served). It plays a
// device on which Google Pay has no wallet yet: getActiveWalletId fails with status 15002 until
// createWallet makes one, and pushTokenize adds the requested card as a token of that wallet, which
// listTokens then reports; tokenize activates a token that needs verification, requestDeleteToken
// removes one, and registered listeners hear of each change. The device wallet and its stable
// hardware id live in memory for the process.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TapAndPayClient {
    /** Status code of TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET. */
    public static final int NO_ACTIVE_WALLET = 15002;

    /** Status code of TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_NOT_FOUND. */
    public static final int TOKEN_NOT_FOUND = 15003;

    private static String activeWalletId;
    private static final String stableHardwareId = newId();
    private static final List<TokenInfo> tokens = new ArrayList<>();
    private static final List<TapAndPay.DataChangedListener> listeners = new ArrayList<>();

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
            if (activeWalletId == null) activeWalletId = newId();
        }
    }

    public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
        synchronized (tokens) {
            if (activeWalletId == null) activeWalletId = newId();
            String last = request.getLastDigits();
            tokens.add(new TokenInfo(UUID.randomUUID().toString(), last, last, request.getNetwork(),
                    request.getTokenServiceProvider(), request.getDisplayName(), TapAndPay.TOKEN_STATE_ACTIVE));
        }
        notifyChanged();
    }

    /** Activates the token that needs identity verification. */
    public void tokenize(Activity activity, String issuerTokenId, int tokenServiceProvider, String displayName,
            int network, int requestCode) {
        synchronized (tokens) {
            TokenInfo token = find(issuerTokenId);
            if (token == null) return;
            tokens.set(tokens.indexOf(token), new TokenInfo(token.getIssuerTokenId(), token.getDpanLastFour(),
                    token.getFpanLastFour(), network, tokenServiceProvider, displayName, TapAndPay.TOKEN_STATE_ACTIVE));
        }
        notifyChanged();
    }

    /** Google Pay would ask the user to make the token the default one; the wallet keeps its tokens. */
    public void requestSelectToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
    }

    public void requestDeleteToken(Activity activity, String issuerTokenId, int tokenServiceProvider, int requestCode) {
        synchronized (tokens) {
            tokens.remove(find(issuerTokenId));
        }
        notifyChanged();
    }

    /** An intent that opens Google Pay on the token, or TOKEN_NOT_FOUND. */
    public Task<PendingIntent> viewToken(ViewTokenRequest request) {
        synchronized (tokens) {
            if (find(request.getIssuerTokenId()) == null) {
                return Tasks.forException(new ApiException(new Status(TOKEN_NOT_FOUND, "Token not found")));
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("issuerTokenId", request.getIssuerTokenId());
        return Tasks.forResult(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    public Task<String> getStableHardwareId() {
        return Tasks.forResult(stableHardwareId);
    }

    public Task<String> getEnvironment() {
        return Tasks.forResult("PROD");
    }

    public void registerDataChangedListener(TapAndPay.DataChangedListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    private static TokenInfo find(String issuerTokenId) {
        for (TokenInfo token : tokens) {
            if (token.getIssuerTokenId().equals(issuerTokenId)) return token;
        }
        return null;
    }

    private static void notifyChanged() {
        List<TapAndPay.DataChangedListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (TapAndPay.DataChangedListener listener : copy) listener.onDataChanged();
    }

    /** Google Pay's wallet and hardware ids are 24 characters long. */
    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    public Task<List<TokenInfo>> listTokens() {
        synchronized (tokens) {
            return Tasks.forResult(new ArrayList<>(tokens));
        }
    }
}
