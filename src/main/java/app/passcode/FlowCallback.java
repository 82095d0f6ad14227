package app.passcode;

import android.content.Context;

import java.util.List;

import app.emv.format.WalletManager2;
import app.lockout.LockoutAction;
import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;
import app.state.Dispatcher;
import app.sync.ViewState;
import app.wallet2.WalletLockManager;

/** Where a passcode flow hands what its server exchange concluded: session, lockout, methods, view state. */
public final class FlowCallback {
    /** How long {@link SessionHandler#await()} sleeps between two looks at the dispatcher. */
    private static final long POLL_MILLIS = 50L;

    private final Context context;
    private final SessionHandler handler = new SessionHandler();

    public FlowCallback(Context context) {
        this.context = context;
    }

    public SessionHandler getHandler() {
        return handler;
    }

    /** Tells the authentication methods the wallet state that the new view state was built from. */
    public void notifyState(Context context, WalletManager2 walletManager, ViewState viewState) {
        if (viewState == null) {
            return;
        }
        AuthenticationManager.getInstance().updateWallet(context, walletManager);
    }

    /** Serialises the flow with the wallet's sessions and forwards its outcomes. */
    public final class SessionHandler {
        /** Waits until no payment session holds the dispatcher. */
        public void await() throws InterruptedException {
            while (Dispatcher.getInstance().isActive()) {
                Thread.sleep(POLL_MILLIS);
            }
        }

        /** Applies a lockout outcome: a validated passcode releases the wallet lock. */
        public void post(Context context, WalletManager2 walletManager, LockoutAction action) {
            switch (action) {
                case VALIDATED:
                    WalletLockManager.release(context);
                    WalletLockManager.releaseWallet(walletManager, context);
                    break;
                default:
                    break;
            }
        }

        /**
         * The server counted a wrong passcode against a card (its error code 5001): the card's
         * product is marked for a refresh from the server, as the flows do with that code.
         */
        public void onPasscodeIncorrect(Context context, String applicationId) {
            WalletManager2.getInstance().refreshProduct(context, applicationId);
        }

        /**
         * The server locked a card's passcode (its error code 5002): the card's product is marked
         * for a refresh from the server; callers release the wallet on the PASSCODE_LOCKED event
         * (Dispatcher.requiresRelease).
         */
        public void onPasscodeLocked(Context context, String applicationId) {
            WalletManager2.getInstance().refreshProduct(context, applicationId);
        }

        /** Hands the authentication methods the server named to the authentication manager. */
        public void submit(List<AuthMethodType> methods) {
            AuthenticationManager.getInstance().prepareMethods(context, methods);
        }
    }
}
