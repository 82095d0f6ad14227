/*
 * Keeps the pending authentication state per session id, so that code holding only the id can look
 * up the session, its callback and its cancellation signal. register stores all three under
 * session.id(), and removeSession takes them out again. Every registry method is synchronized on
 * the registry, so map access from different threads is serialized. Lookups for an unknown or
 * removed id give null instead of throwing.
 */
package app.auth2;

import android.os.CancellationSignal;

import java.util.HashMap;
import java.util.Map;

final class SessionRegistry {
    private final Map<Long, Registration> sessions;

    static final class Registration {
        private final AuthSession session;
        private final AuthCallback callback;
        /**
         * No getter exposes the signal, so outside this file it is reachable only through
         * getSignal while the entry is still registered.
         */
        private final CancellationSignal signal;

        public Registration(AuthSession session, AuthCallback callback, CancellationSignal signal) {
            this.session = session;
            this.callback = callback;
            this.signal = signal;
        }

        public final AuthSession getSession() {
            AuthSession session = this.session;
            return session;
        }

        public final AuthCallback getCallback() {
            AuthCallback authCallback = this.callback;
            return authCallback;
        }
    }

    SessionRegistry() {
        this.sessions = new HashMap<>();
    }

    final synchronized void register(AuthSession session, AuthCallback callback, CancellationSignal signal) {
        // A second registration with the same id replaces the earlier entry, and the old callback
        // and signal are dropped.
        this.sessions.put(Long.valueOf(session.id()), new Registration(session, callback, signal));
    }

    final synchronized AuthSession getSession(long id) {
        Registration registration = this.sessions.get(Long.valueOf(id));
        if (registration == null) {
            return null;
        }
        return registration.session;
    }

    final synchronized AuthCallback getCallback(long id) {
        Registration registration = this.sessions.get(Long.valueOf(id));
        if (registration == null) {
            return null;
        }
        return registration.callback;
    }

    final synchronized CancellationSignal getSignal(long id) {
        Registration registration = this.sessions.get(Long.valueOf(id));
        if (registration == null) {
            return null;
        }
        return registration.signal;
    }

    /**
     * Returns the whole entry so the caller keeps the session and callback after removal; null if
     * the id was absent.
     */
    final synchronized Registration removeSession(long id) {
        Registration registration = this.sessions.remove(Long.valueOf(id));
        return registration;
    }
}
