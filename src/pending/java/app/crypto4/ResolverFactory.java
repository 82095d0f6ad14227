/*
 * Returns a new Resolver on each call, chosen by the kind: null gives StringDecoder2, FIRST gives
 * NetworkLoader and SECOND gives StringDecoder. Any other constant throws
 * IllegalArgumentException.
 */
package app.crypto4;

import app.dispatch.Kind;

/**
 * Picks the right {@link Resolver} for a {@link Kind}; a null kind gets the default one.
 */
public final class ResolverFactory {

    private static int sessionKeyState = 1;
    private static int activityType;

    public static Resolver create(Kind service) {
        // Both counters are static and shared by every caller.
        sessionKeyState = (activityType + 81) % 128;
        boolean gateLayer = sessionKeyState % 2 == 0;
        // Checked before the switch, because switching on a null enum reference throws
        // NullPointerException.
        if (service == null) {
            return new StringDecoder2();
        }

        switch (service) {
            case FIRST:
                activityType = (sessionKeyState + 69) % 128;
                boolean cryptoProxyK = activityType % 2 != 0;
                return new NetworkLoader();
            case SECOND:
                activityType = (sessionKeyState + 11) % 128;
                boolean engineCore = activityType % 2 != 0;
                return new StringDecoder();
            default:
                throw new IllegalArgumentException();
        }

    }
}
