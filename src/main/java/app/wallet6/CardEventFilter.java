/*
 * Tells whether an activated application is an EmvApplication4, stepping a static counter along
 * the way.
 */
package app.wallet6;

import app.activation.ApplicationActivation;
import app.emv.EmvApplication4;

final class CardEventFilter {
    // Counters stepped on every call
    private static int cursor = 1;
    private static int previous;

    public static boolean isEmvApplication(ApplicationActivation applicationActivation) {
        int i = cursor;
        // previous is set to cursor + 45 and then cursor + 19, while cursor stays unchanged; a
        // null argument yields false.
        previous = (((i | 45) << 1) - (i ^ 45)) % 128;
        boolean z = applicationActivation instanceof EmvApplication4;
        previous = (((i & 19) + (i | 19)) % 128);
        return z;
    }
}
