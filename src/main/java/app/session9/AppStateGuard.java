package app.session9;

import android.content.Context;

import app.auth2.AuthSession;
import app.log.Logger2;

import fr.welvivik.sdk.authentication.prompt.CustomerAuthenticationPrompt;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

/**
 * The handler of the {@link AuthMethodType#APP_STATE} method, as app.db.HandlerFactory builds it.
 * No customer prompt and no {@link AuthSession} exist for this method (the four public prompt
 * types belong to the PIN, biometric, screen-unlock and consent handlers), so, like
 * {@link PromptValidationHandler}, it refuses to open a session for any prompt.
 */
public final class AppStateGuard extends AuthenticationSession {

    public AppStateGuard() {
        super(AuthMethodType.APP_STATE);
    }

    @Override
    protected final AuthSession createAuthSession(Context context, CustomerAuthenticationPrompt prompt) throws WalletValidationException {
        Logger2.trace();
        throw new WalletValidationException(WalletValidationErrorCode.Unexpected,
                "No customer authentication prompt for method " + methodType());
    }
}
