package app.session9;

import app.log.Activatable;

import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType;

/**
 * The customer authentication methods the SDK knows, with the public method type each stands for
 * (by name; null when the public API has none).
 */
public enum AuthMethodType implements Activatable<CustomerAuthenticationMethodType> {
    PIN("Pin", false),
    ALTERNATE_PIN("Pin", false),
    DEVICE_BIOMETRIC("DeviceBiometric", true),
    FINGERPRINT("DeviceBiometric", true),
    FACE("DeviceBiometric", true),
    SCREEN_UNLOCK("ScreenUnlock", true),
    PATTERN("ScreenUnlock", true),
    CONSENT("Consent", false),
    EXEMPT(null, false),
    AUTHENTICATED(null, false),
    PREFERRED(null, false),
    DEFAULT(null, false),
    STANDARD(null, false),
    PRIMARY(null, false),
    OPTIONAL(null, false),
    LINKED_FIRST(null, false),
    LINKED_SECOND(null, false),
    UNSUPPORTED(null, false),
    values(null, false),
    finalize(null, false),
    valueOf(null, false),
    passive(null, false),
    onReceive(null, false),
    none(null, false),
    peekService(null, false),
    /** The method HandlerFactory builds an AppStateGuard for; no public method type stands for it. */
    APP_STATE(null, false);

    private final String sdkName;
    private final boolean deviceMethod;

    AuthMethodType(String sdkName, boolean deviceMethod) {
        this.sdkName = sdkName;
        this.deviceMethod = deviceMethod;
    }

    /** True for the methods the device itself checks (biometrics, screen lock). */
    public final boolean onReceive() {
        return deviceMethod;
    }

    /** The key the method's state is stored under (its name, as methodTypeName gives it). */
    public final String getKey() {
        return name();
    }

    /** The public method type (toSdkType), as the public wrappers list the selected methods. */
    @Override
    public final CustomerAuthenticationMethodType toValue() {
        return toSdkType();
    }

    public final CustomerAuthenticationMethodType toSdkType() {
        if (sdkName == null) {
            return null;
        }
        for (CustomerAuthenticationMethodType type : CustomerAuthenticationMethodType.values()) {
            if (type.name().equals(sdkName)) {
                return type;
            }
        }
        return null;
    }

    /** The first method standing for the public type (PIN for Pin, DEVICE_BIOMETRIC for DeviceBiometric). */
    public static AuthMethodType fromSdkType(CustomerAuthenticationMethodType type) {
        if (type == null) {
            return null;
        }
        for (AuthMethodType method : values()) {
            if (type.name().equals(method.sdkName)) {
                return method;
            }
        }
        return UNSUPPORTED;
    }

    /** Reads a method name from server JSON; unknown names are UNSUPPORTED. */
    public static AuthMethodType fromJson(Object value) {
        if (value != null) {
            String name = value.toString().trim();
            for (AuthMethodType method : values()) {
                if (method.name().equalsIgnoreCase(name)) {
                    return method;
                }
            }
        }
        return UNSUPPORTED;
    }
}
