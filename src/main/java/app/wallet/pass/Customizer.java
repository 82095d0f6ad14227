package app.wallet.pass;

import java.util.Collections;
import java.util.List;

import app.cipher.AuthResult;
import app.collect.SessionState;
import app.session9.AuthenticationSession;

/** What a card holder concluded about the customer's credentials for one request (a SessionState with marks). */
public final class Customizer extends SessionState {
    private final AuthResult authResult;
    private boolean notReady;
    private boolean unavailable;
    private boolean refreshRequired;

    private Customizer(boolean satisfied, List<AuthenticationSession> methods, AuthResult authResult) {
        super(satisfied, methods);
        this.authResult = authResult;
    }

    /** Satisfied by the given valid authentication result. */
    public static Customizer fromResult(AuthResult authResult) {
        return new Customizer(true, Collections.<AuthenticationSession>emptyList(), authResult);
    }

    /** Not satisfied: the customer must authenticate with one of the given methods. */
    public static Customizer fromAuthMethods(List<AuthenticationSession> methods) {
        return new Customizer(false, methods, null);
    }

    /** Satisfied without credentials: the request needs none. */
    public static Customizer empty() {
        return new Customizer(true, Collections.<AuthenticationSession>emptyList(), null);
    }

    /** The authentication result that satisfied the request, or null. */
    public final AuthResult getAuthResult() {
        return authResult;
    }

    /** Marks that the service is not ready to take the credentials. */
    public final void markNotReady() {
        notReady = true;
    }

    public final boolean isNotReady() {
        return notReady;
    }

    /** Marks that the credentials given cannot be used (expired, unknown method or service inactive). */
    public final void markUnavailable() {
        unavailable = true;
    }

    public final boolean isUnavailable() {
        return unavailable;
    }

    /** Marks that a further authentication the request requires was not given. */
    public final void refresh() {
        refreshRequired = true;
    }

    public final boolean isRefreshRequired() {
        return refreshRequired;
    }
}
