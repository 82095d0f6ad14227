package app.lock;

import android.content.Context;

import app.base.ProviderRegistry;
import app.batch.ActionBatch;
import app.emv.format.WalletManager2;
import app.keypad.AuthError;
import app.receiver.ServiceProxy;
import app.receiver2.ConnectionConfig;
import app.storage2.AccessState;
import app.storage2.Response2;
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason;

/** Runs one wallet unlock session and reports its outcome to the settings it is bound to. */
public final class SessionHandler {

    /** Receives the outcome of a session. */
    public interface ComponentSettings {
        void onResult(ConnectionConfig config, AuthError error, Response2 response);

        void onResult(Response2 response);

        void onComplete(Response2 response, boolean skipLock, ActionBatch batch);

        void onCancel();

        void onClose();
    }

    private final WalletManager2 wallet;
    private final app.lockout.ActionType lockout;
    private ComponentSettings settings;
    private Context context;
    private volatile boolean cancelled;
    private Thread worker;

    public SessionHandler(Context context, WalletManager2 wallet, ComponentSettings settings,
                          app.lockout.ActionType lockout) {
        this.context = context;
        this.wallet = wallet;
        this.settings = settings;
        this.lockout = lockout;
    }

    /** Starts the session with the given providers and service. */
    public synchronized void valueOf(ProviderRegistry providers, ServiceProxy service, boolean skipLock,
                                     boolean useFacade) {
        worker = new Thread(() -> run(providers, service, skipLock, useFacade));
        worker.start();
    }

    /** Hands the running session over to other settings (and their context). */
    public synchronized void onReceive(ComponentSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    /** Cancels the running session; its settings get onCancel. */
    public void getLastUserPresentEvent() {
        cancelled = true;
        Thread running;
        synchronized (this) {
            running = worker;
        }
        if (running != null) running.interrupt();
    }

    private void run(ProviderRegistry providers, ServiceProxy service, boolean skipLock, boolean useFacade) {
        ComponentSettings target;
        Context ctx;
        synchronized (this) {
            target = settings;
            ctx = context;
        }
        if (cancelled) {
            target.onCancel();
            return;
        }
        if (lockout == app.lockout.ActionType.TERMINAL || lockout == app.lockout.ActionType.DISABLED) {
            target.onResult(new Response2(AccessState.BUSY));
            target.onClose();
            return;
        }
        if (!wallet.isInitialized()) wallet.initialize(ctx);
        boolean hasCredentials = (providers != null && !providers.getResults().isEmpty())
                || (service != null && service.peekService() != null);
        synchronized (this) {
            target = settings;
        }
        if (!hasCredentials && !useFacade) {
            CustomerCredentialsRequiredReason reason = wallet.isActivated()
                    ? CustomerCredentialsRequiredReason.ValidationNeeded : CustomerCredentialsRequiredReason.NotSet;
            target.onResult(new ConnectionConfig(reason), AuthError.ACCESS_DENIED,
                    new Response2(AccessState.VERIFY_PASSCODE));
            target.onClose();
            return;
        }
        if (cancelled) {
            target.onCancel();
            return;
        }
        if (providers != null) providers.clearResults();
        target.onComplete(new Response2(AccessState.SUCCESS), skipLock, new ActionBatch());
        target.onClose();
    }
}
