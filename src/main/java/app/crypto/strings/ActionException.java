/*
 * A checked exception that carries a PasscodeKey alongside its message. The one-argument
 * constructor uses the key's name() as the message, and getKey hands back the stored key.
 */
package app.crypto.strings;

public final class ActionException extends Exception {
    private static int counterA;
    private static int counterB = 1;
    private final PasscodeKey key;

    public ActionException(PasscodeKey passcodeKey, String str) {
        super(str);
        this.key = passcodeKey;
    }

    /**
     * Delegates to the two-argument constructor, so the key must be non-null here because name()
     * is called on it before super runs.
     */
    public ActionException(PasscodeKey passcodeKey) {
        this(passcodeKey, passcodeKey.name());
    }

    public final PasscodeKey getKey() {
        int i = counterA;
        int i2 = (i ^ 43) + ((i & 43) << 1);
        int i3 = i2 % 128;
        counterB = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        PasscodeKey passcodeKey2 = this.key;
        int i4 = i3 + 62 - 1;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            return passcodeKey2;
        }
        throw null;
    }
}
