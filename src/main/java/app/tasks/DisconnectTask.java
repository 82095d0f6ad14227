package app.tasks;

import android.content.Context;

import app.batch.SdkErrorDetails;
import app.emv.format.WalletManager2;
import app.storage2.AccessState;
import app.storage2.EventType;
import app.storage2.Response2;

/** Disconnects the wallet from this device: wipes its local data and reports the outcome to the listener. */
public final class DisconnectTask {
    private final Context context;
    private final Listener listener;
    private final WalletManager2 walletManager;

    public DisconnectTask(Context context, Listener listener, WalletManager2 walletManager) {
        this.context = context;
        this.listener = listener;
        this.walletManager = walletManager;
    }

    public final void execute() {
        Response2 response = new Response2(AccessState.SUCCESS);
        try {
            walletManager.wipe(context);
        } catch (RuntimeException e) {
            response.valueOf(EventType.GENERIC, e.getMessage());
            listener.onFailed(SdkErrorDetails.fromResponse(response));
            return;
        }
        listener.onCompleted(SdkErrorDetails.fromResponse(response));
    }

    /** The outcome of a disconnect, with its details. */
    public interface Listener {
        void onCompleted(SdkErrorDetails error);

        void onFailed(SdkErrorDetails error);
    }
}
