package app.crypto5;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;

/**
 * Setting holding an authentication session per authentication method.
 */
public final class SettingsMap extends CardCallback<SettingsMap> {

    private final HashMap<AuthMethodType, AuthenticationSession> values;

    // Counters used only by the control-flow checks
    private static int stateA = 1;
    private static int stateB = 0;

    public SettingsMap(final Context context,
                       final HashMap<AuthMethodType, AuthenticationSession> values) {
        super(true);
        this.values = values;
        AuthenticationManager.getInstance().replaceMethods(context, values);
    }

    SettingsMap() {
        super(false);
        this.values = new HashMap<>(0);
    }

    final HashMap<AuthMethodType, AuthenticationSession> getValues() {
        final int i = stateB + 89;
        stateA = i % 128;
        HashMap<AuthMethodType, AuthenticationSession> result;
        if (i % 2 == 0) {
            result = values;
            int now = 12 / 0;
        } else {
            result = values;
        }
        stateB = (stateA + 89) % 128;
        return result;
    }

    /**
     * Compares the entries of this SettingsMap with those of another one.
     *
     * @param other The SettingsMap to compare with
     * @return False when the keys or the values differ
     */
    public final boolean sameValues(final SettingsMap other) {
        stateA = (stateB + 51) % 128;
        if (values.size() != other.values.size()) {
            final int i = stateA + 35;
            stateB = i % 128;
            return i % 2 != 0;
        }

        // Keys of this map that the other map lacks
        final Set<AuthMethodType> authMethods = new HashSet<>(values.keySet());
        for (final AuthMethodType authMethod : other.values.keySet()) {
            final int i = stateA + 81;
            stateB = i % 128;
            authMethods.remove(authMethod);
            if (i % 2 != 0) {
                int now = 86 / 0;
            }
            stateA = (stateB + 67) % 128;
        }

        if (authMethods.size() != 0) {
            stateA = (stateB + 75) % 128;
            return false;
        }
        stateB = (stateA + 1) % 128;
        for (final Map.Entry<AuthMethodType, AuthenticationSession> entry : values.entrySet()) {
            final AuthMethodType key = entry.getKey();
            final AuthenticationSession session = other.values.get(key);
            if (session == null) {
                final int i = stateB + 75;
                stateA = i % 128;
                return i % 2 == 0;
            }

            // Each value must be equal, otherwise, not same map
            if (!entry.getValue().equals(session)) {
                stateA = (stateB + 9) % 128;
                return false;
            }
            stateA = (stateB + 71) % 128;
        }
        return true;
    }
}
