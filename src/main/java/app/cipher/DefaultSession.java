/*
 * Supplies an AuthResult of type onReceive, stamped with the time of construction. Its
 * peekService() reports AuthMethodType.finalize, and each other accessor returns null when it
 * returns normally. Two static counters, stateA and stateB, are shared by all instances and are
 * advanced on every call. Each step adds a constant, written in a bitwise form, and reduces the
 * sum modulo 128. The parity of that sum picks the branch a method takes, so the path depends on
 * the order of earlier calls across all instances.
 */
package app.cipher;

import java.util.Date;

import app.session9.AuthMethodType;

public final class DefaultSession extends AuthResult {
    /**
     * Belongs to this class alone; the sibling record classes each declare their own stateA and
     * stateB. Starts at 1, while stateB starts at 0.
     */
    private static int stateA = 1;
    private static int stateB;

    public DefaultSession() {
        super(AuthResultType.onReceive, new Date());
    }

    @Override
    public AuthMethodType peekService() {
        int current = stateB;
        // ((x | 37) << 1) - (x ^ 37) equals x + 37, because x | 37 equals (x ^ 37) + (x & 37).
        // With stateB at 0 this gives 37, so stateA becomes 37 and the odd branch runs.
        int next = ((current | 37) << 1) - (current ^ 37);
        stateA = next % 128;
        AuthMethodType type;
        if (next % 2 == 0) {
            type = AuthMethodType.finalize;
            try {
                int forced = 9 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            type = AuthMethodType.finalize;
        }
        int following = stateA;
        // (x & 97) + (x | 97) is another form of x + 97; from stateA 37 it gives 134 % 128 = 6.
        stateB = ((following & 97) + (following | 97)) % 128;
        return type;
    }

    @Override
    public String values() {
        // Adding 84 - 1 steps the counter by 83; the result only moves the counters, since the
        // method returns null.
        int next = stateB + 84 - 1;
        int current = stateA = next % 128;
        stateB = (current + 13) % 128;
        return null;
    }

    @Override
    public byte[] onReceive() {
        int current = stateA;
        // (x & 27) + (x | 27) equals x + 27, so with stateA 1 this gives 28.
        int next = (current & 27) + (current | 27);
        int following = next % 128;
        stateB = following;
        stateA = (((following | 15) << 1) - (following ^ 15)) % 128;
        return null;
    }

    @Override
    public byte[] getLastUserPresentEvent() {
        int current = stateA;
        // (x ^ 27) + ((x & 27) << 1) also equals x + 27: the XOR adds without carries and the
        // shifted AND adds the carries back.
        int next = (current ^ 27) + ((current & 27) << 1);
        int following = stateB = next % 128;
        int check = following + 34 - 1;
        stateA = check % 128;
        if (check % 2 == 0) {
            try {
                int forced = 28 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return null;
    }

    @Override
    public byte[] valueOf() {
        int current = stateB;
        // The stateA written here is replaced three lines below; only current + 107 decides the
        // return.
        int next = (current ^ 113) + ((current & 113) << 1);
        stateA = next % 128;
        int check = current + 108 - 1;
        stateA = check % 128;
        if (check % 2 != 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public String equals() {
        int current = stateA;
        // Adds 51 to stateA; its parity selects which of the two nested paths runs.
        int next = ((current | 51) << 1) - (current ^ 51);
        stateB = next % 128;
        if (next % 2 == 0) {
            int check = (current ^ 121) + ((current & 121) << 1);
            stateB = check % 128;
            if (check % 2 == 0) {
                return null;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
