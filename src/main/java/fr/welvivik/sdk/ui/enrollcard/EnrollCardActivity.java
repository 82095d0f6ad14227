package fr.welvivik.sdk.ui.enrollcard;

/**
 * Holds only deprecated key constants, with no other members or behaviour.
 */
@SuppressWarnings("unused")
public final class EnrollCardActivity {

    /**
     * @deprecated Use EnrollCardActivityLauncher instead.
     */
    @Deprecated
    public static final String WELVIVIK_ERROR_CODE = "fr.welvivik.welvivikErrorCode";

    /**
     * @deprecated Use EnrollCardActivityLauncher instead.
     */
    @Deprecated
    public static final String WELVIVIK_ERROR_REASON = "fr.welvivik.welvivikErrorReason";

    /**
     * @deprecated Use EnrollCardActivityLauncher instead.
     */
    @Deprecated
    public static final String WELVIVIK_ERROR_MESSAGE = "fr.welvivik.welvivikErrorMessage";
}
