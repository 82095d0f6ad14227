/*
 * Holds the details of one activation: wallet identifier, card token and number, email, phone,
 * address, creation and expiry times, and the list of authentication methods. Only the method list
 * can be read, through onReceive. The other fields are set once by the constructor and have no
 * accessor here.
 */
package app.auth.flow;

import java.util.List;

import app.session9.AuthMethodType;

public final class ActivationDetails {
    // Control-flow counters.
    private static int flowStep = 0;
    private static int flowState = 1;
    private final String cardNumber;
    private final String cardToken;
    private final Long createdAt;
    private final String email;
    private final Long expiresAt;
    private final String phone;
    private final List<AuthMethodType> methods;

    /**
     * Returns the method list exactly as it was passed to the constructor. It may be null or
     * empty, because nothing checks it. Before returning, it advances the shared static counters,
     * each kept in 0..127 by the modulo.
     */
    public final List<AuthMethodType> onReceive() {
        int i = flowState + 120 - 1;
        int i1 = i % 128;
        flowStep = i1;
        if (i % 2 == 0) {
            List<AuthMethodType> list = this.methods;
            int i2 = i1 + 110 - 1;
            flowState = i2 % 128;
            return list;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Stores each argument unchanged, with no null checks. createdAt and expiresAt are boxed Long
     * values, so either one may be null.
     */
    public ActivationDetails(String walletId, List<AuthMethodType> methods, String cardToken, String cardNumber, String email, String phone, String address, Long createdAt, Long expiresAt) {
        this.walletId = walletId;
        this.methods = methods;
        this.cardToken = cardToken;
        this.cardNumber = cardNumber;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    private final String walletId;
    private final String address;
}
