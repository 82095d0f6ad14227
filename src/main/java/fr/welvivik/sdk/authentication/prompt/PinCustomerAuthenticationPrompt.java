package fr.welvivik.sdk.authentication.prompt;

/**
 * Represents a prompt to be displayed to retrieve a PIN.
 */
public final class PinCustomerAuthenticationPrompt extends CustomerAuthenticationPrompt {
    private final String title;
    private final String subtitle;
    /**
     * Null when the builder never received a provider, so callers of getInvalidPinMessageProvider
     * must handle that.
     */
    private final InvalidPinMessageProvider invalidPinMessageProvider;
    /**
     * Not final, unlike the other fields, because setPinCheckDisabled can change it after the
     * prompt is built.
     */
    private boolean pinCheckDisabled;

    PinCustomerAuthenticationPrompt (final String title,
                                     final String subtitle,
                                     final InvalidPinMessageProvider invalidPinMessageProvider,
                                     final boolean pinCheckDisabled) {
        this.title = title;
        this.subtitle = subtitle;
        this.invalidPinMessageProvider = invalidPinMessageProvider;
        this.pinCheckDisabled = pinCheckDisabled;
    }

    /**
     * Gets title of the prompt to display. Can be null.
     *
     * @return the prompt's title
     */
    public final String getTitle () {
        return this.title;
    }

    /**
     * Gets subtitle of the prompt to display. Can be null.
     *
     * @return the prompt's subtitle
     */
    public final String getSubtitle () {
        return this.subtitle;
    }

    /**
     * Gets callback used to formalize error message
     *
     * @return the invalid PIN message provider
     */
    public final InvalidPinMessageProvider getInvalidPinMessageProvider () {
        return this.invalidPinMessageProvider;
    }

    /**
     * Provides information about PIN check requirement
     *
     * @return true if the PIN check is disabled
     */
    public final boolean isPinCheckDisabled () {
        return this.pinCheckDisabled;
    }

    /**
     * Sets whether the PIN check is disabled
     *
     * @param pinCheckDisabled true to disable the PIN check
     */
    public final void setPinCheckDisabled (final boolean pinCheckDisabled) {
        // Changes this instance only. The builder that produced it is unaffected.
        this.pinCheckDisabled = pinCheckDisabled;
    }

    /**
     * Supplies the message text for a given PIN error code. The interface itself places no range
     * on errorCode.
     */
    public interface InvalidPinMessageProvider {
        /**
         * Gets the error message associated with the given error code.
         *
         * @param errorCode for which the message is requested
         *
         * @return the error message
         */
        String getMessage (int errorCode);
    }
}
