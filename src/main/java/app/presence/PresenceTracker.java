package app.presence;

import java.util.EnumSet;
import java.util.Set;

import app.session9.AuthMethodType;

/** Reads a bit set of authentication methods (bit n = the n-th method) as a set of methods. */
public final class PresenceTracker {
    public Set<AuthMethodType> valueOf(int mask) {
        Set<AuthMethodType> methods = EnumSet.noneOf(AuthMethodType.class);
        AuthMethodType[] all = AuthMethodType.values();
        for (int i = 0; i < all.length && i < 32; i++) {
            if ((mask & (1 << i)) != 0) {
                methods.add(all[i]);
            }
        }
        return methods;
    }
}
