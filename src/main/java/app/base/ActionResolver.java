/*
 * Decides whether an authentication result may go ahead, using the session that the shared
 * AuthenticationManager finds for it. If the session allows it, a PROMPT result is recorded in the
 * ProviderRegistry at once. Any other result starts an interactive authentication, whose callbacks
 * record success or report errors. Successes and errors go to the optional ChannelCallback, and
 * subclasses fix the action name, check mode and strict flag through the constructor.
 */
package app.base;

import android.content.Context;

import app.channel.ChannelCallback;
import app.cipher.AuthResult;
import app.cipher.AuthResult2;
import app.keypad.AuthError;
import app.keypad.KeypadCallback;
import app.log.Logger2;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;
import app.session9.CheckMode;
import app.session9.RequestDispatcher;

public abstract class ActionResolver {
    private final String actionName;
    private final CheckMode checkMode;
    /**
     * Passed both to the session's status check and to startAuth, so one flag governs both steps.
     */
    private final boolean strictMode;
    public ActionResolver(final String actionName,
                          final CheckMode checkMode, final boolean strictMode) {
        this.actionName = actionName;
        this.checkMode = checkMode;
        this.strictMode = strictMode;
    }

    /**
     * Returns NOT_FOUND when no session matches, or the session's own status when it is not
     * CONTINUE, and CONTINUE otherwise. On the non-PROMPT path the registry is filled only when
     * the keypad callback fires, which may be after this returns.
     */
    public final AuthResult2 resolve(final Context context,
                                     final ProviderRegistry registry, final AuthResult result,
                                     final ChannelCallback callback) {
        Logger2.log();
        final var manager = AuthenticationManager.getInstance();
        final var session = manager.findMethod(result);
        if (!(session != null)) {
            Logger2.log();
            return AuthResult2.NOT_FOUND;
        }

        // Any status other than CONTINUE is handed back unchanged, so the session can stop the
        // action before anything is registered or started.
        final var conclusion = session.providerStatus(result, checkMode, strictMode);
        if (conclusion != AuthResult2.CONTINUE) {
            Logger2.log();
            return conclusion;
        }

        Logger2.log();
        // A PROMPT result counts as already authenticated: it is registered and reported with no
        // further interaction.
        if (result.getResultType() == AuthResult.AuthResultType.PROMPT) {
            Logger2.log();
            registry.register(result);
            if (callback != null) {
                callback.onLocalAuthSuccess(result.getMethodType());
            }
        }
        else {
            // The RequestDispatcher is bound to the shared manager and this result's method type
            // for the duration of the interactive step.
            session.startAuth(context, result, new KeypadCallback() {
                @Override
                public final void onSuccess(final AuthResult result) {
                    Logger2.log();
                    registry.register(result);
                    if (callback != null) {
                        callback.onLocalAuthSuccess(result.getMethodType());
                    }
                }

                @Override
                public final void onError(final AuthError error) {
                    // Errors are only reported, never registered; the method type comes from the
                    // result passed to resolve.
                    Logger2.log();
                    if (callback != null) {
                        callback.onLocalAuthError(result.getMethodType(), error);
                    }
                }
            }, new RequestDispatcher(manager, result.getMethodType()), strictMode);
        }
        // Always CONTINUE here, because every other status returned earlier.
        return conclusion;
    }
}
