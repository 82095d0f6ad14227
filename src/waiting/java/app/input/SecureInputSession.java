package app.input;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.flow.AuthCallback;
import app.batch.SdkErrorDetails;
import app.emv2.EmvTerminalConfig;
import app.emv2.EntityBase;
import app.log.CardResult;
import app.selmemex.SelmeMexActivity;
import app.ui.PromptCallback;
import fr.welvivik.exposed.WelvivikHostApduService;
import fr.welvivik.sdk.R;

/**
 * The secure card input of {@code wallet.auth.SecureInputController}, in the shape of
 * {@code app.enrollcard.EnrollCardServiceLauncher}: it opens the card form (SelmeMexActivity) with the
 * controller's terminal configuration, hands each submitted card with the form's state (Empty while it
 * runs) to the controller's listener, and reports a form that cannot be shown to the flow's callback.
 */
public final class SecureInputSession extends PromptCallback {

    /** Receives the card entered and the form's state, which it moves on once the card is sent. */
    public interface InputListener {
        void onInput(CardResult input, MutableLiveData<EntityBase> outcome);
    }

    private final EmvTerminalConfig config;
    private final AuthCallback callback;
    private final InputListener listener;

    /** dataClass is the controller's data model; the card form does not read it. */
    public SecureInputSession(EmvTerminalConfig config, AuthCallback callback, InputListener listener, Class<?> dataClass) {
        this.config = config;
        this.callback = callback;
        this.listener = listener;
    }

    /** Opens the card form. */
    public final void peekService(Context context) {
        SelmeMexActivity.start(context, this, config);
    }

    @Override
    public final SdkErrorDetails getDisplayError() {
        return null;
    }

    @Override
    public final int getThemeResId() {
        return R.style.welvivikSelmeMexActivityThemeInternal;
    }

    @Override
    public final String getHceServiceClassName() {
        return WelvivikHostApduService.class.getName();
    }

    @Override
    public final LiveData<EntityBase> submit(Activity activity, CardResult result) {
        final MutableLiveData<EntityBase> state = new MutableLiveData<EntityBase>(new EntityBase.Empty());
        listener.onInput(result, state);
        return state;
    }

    @Override
    public final void onDisplayImpossible(SdkErrorDetails details) {
        if (callback != null) {
            callback.onError(details);
        }
    }

    /** The outcome reaches the flow through the wallet request's own callbacks, not through the form. */
    @Override
    public final void onDisplaySuccess() {
    }

    @Override
    public final void onDisplayCancelled() {
    }
}
