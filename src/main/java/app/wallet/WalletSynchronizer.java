package app.wallet;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Future;

import app.dispatch.JobDispatcher;
import app.emv.format.WalletManager2;

/** Brings the stored wallet products up to date after a session, off the caller's thread. */
public final class WalletSynchronizer {

    /** One synchronisation of the wallet held by the application context. */
    public static final class Task {
        private final WalletManager2 wallet;

        Task(WalletManager2 wallet) {
            this.wallet = wallet;
        }

        /** Schedules the refresh of every stored product, then saves the wallet. */
        public Future<?> valueOf(Context context) {
            final Context appContext = context.getApplicationContext();
            return JobDispatcher.getInstance().schedule(() -> {
                if (wallet == null || !wallet.isInitialized()) return;
                for (String productId : new ArrayList<>(wallet.getProducts().keySet())) {
                    wallet.refreshProduct(appContext, productId);
                }
                wallet.save(appContext);
            }, 0L);
        }
    }

    public WalletSynchronizer() {
    }

    public static Task valueOf(Context context) {
        return new Task(WalletManager2.getInstance());
    }
}
