package fr.welvivik.sdk.authentication.prompt;

/**
 * Represents a system's prompt to authenticate the cardholder as means of screen lock authentication (e.g., PIN, Pattern).
 */
public final class ScreenUnlockCustomerAuthenticationPrompt extends CustomerAuthenticationPrompt {
    /**
     * Title and subtitle may be null. They are fixed once the prompt is built.
     */
    private final String title;
    private final String subtitle;

    /**
     * Package-private, so instances come from ScreenUnlockCustomerAuthenticationPromptBuilder.
     */
    ScreenUnlockCustomerAuthenticationPrompt (final String title,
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
