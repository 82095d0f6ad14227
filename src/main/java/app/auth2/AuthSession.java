/*
 * Base class for one authentication step, which subclasses supply through onAuthenticate and
 * isReady. A caller starts it with authenticate, which passes this session, the callback and the
 * cancellation signal to AuthPromptActivity and returns nothing. Sessions can form a chain through
 * link and next, so one step can point to a follow-up step of a different class.
 */
package app.auth2;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

public abstract class AuthSession {
    private final long id;
    private final String name;
    private final int level;
    private AuthSession next;
    public abstract void onAuthenticate(FragmentActivity activity, int mode, CancellationSignal cancellationSignal, AuthCallback authCallback);
    public abstract boolean isReady();

    public AuthSession(String name, int level) {
        // The one-element array is taken as the varargs array itself, so the id is 31 plus this
        // object's hashCode (a hashCode of 100 gives 131), widened to long.
        this.id = Objects.hash(new Object[]{this});
        this.name = name;
        this.level = level;
    }

    public final void authenticate(Context context, AuthCallback authCallback, CancellationSignal cancellationSignal) {
        AuthPromptActivity.start(context, this, authCallback, cancellationSignal);
    }

    public final long id() {
        return this.id;
    }

    public final String name() {
        return this.name;
    }

    public final int level() {
        return this.level;
    }

    public final AuthSession next() {
        AuthSession authSession = this.next;
        return authSession;
    }

    // null clears the link; a session of the same class is refused and the current link is kept
    public boolean link(AuthSession next) {
        if (next == null) {
            this.next = null;
            return true;
        }
        // Only the direct link's class is compared; sessions further down the chain are not
        // checked.
        if (next.getClass().equals(getClass())) {
            return false;
        }
        this.next = next;
        return true;
    }
}
