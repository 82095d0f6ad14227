/*
 * Holds one EMV application's name, activation method type, label, hint and extra text in final
 * fields, and implements Activatable by wrapping itself in an EmvApplicationActivationMethod. The
 * activation type is read through the stored ActivationMethodType on request. Every accessor also
 * advances the static counters getService and getDelegate modulo 128. These counters are shared by
 * all instances, and the values returned do not depend on them.
 */
package app.profile;

import fr.welvivik.sdk.card.EmvApplicationActivationMethod;
import fr.welvivik.sdk.card.EmvApplicationActivationMethodType;

import app.log.Activatable;

public final class ApplicationInfo2 implements Activatable {

    private static int getService;

    private static int getDelegate = 1;

    private final String configValue;

    private final String token;

    private final String getLabelText;

    private final ActivationMethodType getDataType;

    private final String hashCacheKey;

    @Override
    public final Object toValue() {
        int next = getDelegate + 19;
        getService = next % 128;
        // Parity picks the branch: getDelegate at its initial 1 gives 20, which is even, so the
        // wrapper is built and returned.
        if ((next % 2 != 0 ? 29 : 18) != 29) {
            EmvApplicationActivationMethod method = getKeysetNames();
            int delegate = getDelegate;
            // Equals delegate + 0x67, because (a|b)*2 - (a^b) is a + b; for delegate 1 that is 206
            // - 102 = 104.
            int after = ((delegate | 0x67) << 1) - (delegate ^ 0x67);
            getService = after % 128;
            int parity = after % 2;
            return method;
        }
        getKeysetNames();
        throw null;
    }

    /**
     * Argument order differs from field order: hint goes into token and extra into hashCacheKey,
     * so callers must pass label, hint and extra in that sequence.
     */
    ApplicationInfo2(String name, ActivationMethodType activationMethodType, String label, String hint, String extra) {
        this.configValue = name;
        this.getDataType = activationMethodType;
        this.getLabelText = label;
        this.token = hint;
        this.hashCacheKey = extra;
    }

    /** Create a copy of this data. */
    public final ApplicationInfo2 copy() {
        // The new instance shares the same string and ActivationMethodType references as this one.
        ApplicationInfo2 copy = new ApplicationInfo2(this.configValue, this.getDataType, this.getLabelText, this.token, this.hashCacheKey);
        int service = getService;
        // (a&b) + (a|b) equals a + b, so this is getService + 0x5b.
        int next = (service & 0x5b) + (service | 0x5b);
        getDelegate = next % 128;
        int parity = next % 2;
        return copy;
    }

    public final String getName() {
        int service = getService;
        int next = (service ^ 0x4b) + ((service & 0x4b) << 1);
        getDelegate = next % 128;
        String name;
        if ((next % 2 == 0 ? 47 : 75) != 47) {
            name = this.configValue;
        } else {
            name = this.configValue;
            int failure = 63 / 0;
        }
        return name;
    }

    public final EmvApplicationActivationMethodType getActivationType() {
        int next = getDelegate + 87;
        getService = next % 128;
        int parity = next % 2;
        // The type is fetched from the stored ActivationMethodType through peekService on each
        // call rather than kept in a field.
        EmvApplicationActivationMethodType type = this.getDataType.peekService();
        int delegate = getDelegate;
        int after = (delegate ^ 0x57) + ((delegate & 0x57) << 1);
        getService = after % 128;
        if ((after % 2 != 0 ? 61 : 16) != 61) {
            return type;
        }
        throw null;
    }

    public final String getLabel() {
        int delegate = getDelegate;
        int next = ((delegate | 0x43) << 1) - (delegate ^ 0x43);
        int service = getService = next % 128;
        int parity = next % 2;
        String label = this.getLabelText;
        int after = service + 113;
        getDelegate = after % 128;
        int afterParity = after % 2;
        return label;
    }

    public final String getExtra() {
        int service = getService;
        int next = ((service | 0xb) << 1) - (service ^ 0xb);
        getDelegate = next % 128;
        int parity = next % 2;
        String extra = this.hashCacheKey;
        int after = (service ^ 0x41) + ((service & 0x41) << 1);
        getDelegate = after % 128;
        int afterParity = after % 2;
        return extra;
    }

    public final String getHint() {
        int delegate = getDelegate;
        int next = ((delegate | 0x11) << 1) - (delegate ^ 0x11);
        getService = next % 128;
        int parity = next % 2;
        String hint = this.token;
        int after = (delegate ^ 0x25) + ((delegate & 0x25) << 1);
        getService = after % 128;
        int afterParity = after % 2;
        return hint;
    }

    private EmvApplicationActivationMethod getKeysetNames() {
        // Passes this instance itself to the wrapper's constructor, and a new wrapper is made on
        // every call.
        EmvApplicationActivationMethod method = new EmvApplicationActivationMethod(this);
        int delegate = getDelegate;
        int next = (delegate & 0x65) + (delegate | 0x65);
        getService = next % 128;
        if ((next % 2 != 0 ? 26 : 9) != 26) {
            return method;
        }
        int failure = 42 / 0;
        return method;
    }
}
