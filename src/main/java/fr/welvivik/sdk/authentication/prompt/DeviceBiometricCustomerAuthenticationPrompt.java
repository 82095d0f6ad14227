package fr.welvivik.sdk.authentication.prompt;

/**
 * Represents a system's prompt for biometric authentication to be displayed to cardholder.
 */
public final class DeviceBiometricCustomerAuthenticationPrompt extends CustomerAuthenticationPrompt {
    /**
     * Title and subtitle may be null when not set on the builder. They are fixed at construction.
     */
    private final String title;
    private final String subtitle;

    /**
     * Package-private, so instances come from DeviceBiometricCustomerAuthenticationPromptBuilder.
     */
    DeviceBiometricCustomerAuthenticationPrompt (final String title,
                                                 final String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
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
}
