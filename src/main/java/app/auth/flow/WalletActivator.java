/*
 * Listens to a wallet session. onRequest hands the WalletManager2 and the stored context to the
 * supplied WalletAction. onFinish and onConnect report WalletNotActivated to the AuthCallback, and
 * onResponse builds its error from the response. The WalletLockManager created for the context is
 * released only in onFinish. The static seeds are assigned once by initSeeds from the static
 * initializer.
 */
package app.auth.flow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import fr.welvivik.sdk.WelvivikErrorCode;

import app.batch.ActionBatch;
import app.batch.SdkErrorDetails;
import app.emv.format.WalletManager2;
import app.keypad.AuthError;
import app.log.Logger2;
import app.receiver2.ConnectionConfig;
import app.storage2.Response2;
import app.wallet2.SessionListener;
import app.wallet2.WalletLockManager;

public final class WalletActivator implements SessionListener {
    private static char seedChar;
    // Control-flow counters.
    private static int flowState = 1;
    private static long seedLong;
    private static int seedInt;
    private static int flowStep;
    private final WalletAction action;
    private final AuthCallback callback;
    private final Context context;
    private final WalletLockManager lockManager;

    /**
     * The work to run once a wallet manager is available. onRequest calls it with the context
     * given at construction.
     */
    public interface WalletAction {
        void runWithWallet(Context context, WalletManager2 walletManager);
    }

    static {
        initSeeds();
        View.resolveSizeAndState(0, 0, 0);
        Color.green(0);
        int i = flowState + 117;
        flowStep = i % 128;
        if (i % 2 != 0) {
            int i1 = 22 / 0;
        }
    }

    /**
     * Creates one WalletLockManager per activator from the same context. The callback may be null,
     * and every reporting method checks it.
     */
    WalletActivator(WalletAction walletAction, Context context, AuthCallback authCallback) {
        this.action = walletAction;
        this.context = context;
        this.callback = authCallback;
        this.lockManager = new WalletLockManager(context);
    }

    /**
     * Assigns the three seed fields. The static initializer calls it once, when the class is first
     * loaded.
     */
    static void initSeeds() {
        seedChar = '\u9468';
        seedLong = -2228031016533923090L;
        seedInt = 1458662126;
    }

    @Override
    public final void onStart() {
        int i = flowState + 7;
        flowStep = i % 128;
        int i1 = i % 2;
    }

    @Override
    public final void onFinish() {
        Logger2.peekService();
        AuthCallback authCallback = this.callback;
        if (authCallback != null) {
            authCallback.onError(new SdkErrorDetails(WelvivikErrorCode.WalletNotActivated));
            int i = flowState + 29;
            flowStep = i % 128;
        }
        this.lockManager.release();
        int i2 = flowState + 51;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onRequest(WalletManager2 walletManager, Response2 response, ActionBatch actionBatch) {
        int i = flowStep + 113;
        flowState = i % 128;
        if (i % 2 == 0) {
            Logger2.peekService();
            this.action.runWithWallet(this.context, walletManager);
            int i1 = 8 / 0;
        } else {
            Logger2.peekService();
            this.action.runWithWallet(this.context, walletManager);
        }
    }

    @Override
    public final void onResponse(Response2 response) {
        Logger2.peekService();
        AuthCallback authCallback = this.callback;
        if (authCallback != null) {
            int i = flowState + 125;
            flowStep = i % 128;
            int i2 = i % 2 == 0 ? 0 : 1;
            authCallback.onError(SdkErrorDetails.fromResponse(response));
            if (i2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        int i3 = flowState + 125;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onConnect(ConnectionConfig connectionConfig, AuthError authError, Response2 response) {
        int i = flowStep + 47;
        flowState = i % 128;
        AuthCallback authCallback = this.callback;
        if (authCallback != null) {
            authCallback.onError(new SdkErrorDetails(WelvivikErrorCode.WalletNotActivated));
        }
        int i2 = flowStep + 45;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
