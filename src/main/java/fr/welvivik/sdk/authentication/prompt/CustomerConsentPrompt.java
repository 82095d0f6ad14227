package fr.welvivik.sdk.authentication.prompt;

/**
 * Represents a consent prompt to display in order to authorize a sensitive operation.
 */
public final class CustomerConsentPrompt extends CustomerAuthenticationPrompt {
    /**
     * Both fields may be null, and they stay null when the builder's setters were never called.
     */
    private final String title;
    private final String subtitle;

    /**
     * Package-private, so these prompts are created only through CustomerConsentPromptBuilder or
     * other code in this package.
     */
    CustomerConsentPrompt (final String title,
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
