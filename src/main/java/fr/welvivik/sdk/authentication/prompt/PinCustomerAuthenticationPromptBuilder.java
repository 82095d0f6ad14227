package fr.welvivik.sdk.authentication.prompt;

/**
 * Title, subtitle and provider default to null and pinCheckDisabled to false, so the PIN check
 * stays enabled unless setPinCheckDisabled(true) is called.
 */
public final class PinCustomerAuthenticationPromptBuilder extends CustomerAuthenticationPromptBuilder {
    private PinCustomerAuthenticationPrompt.InvalidPinMessageProvider invalidPinMessageProvider;
    private boolean pinCheckDisabled;
    private String subtitle;
    private String title;

    public PinCustomerAuthenticationPromptBuilder (){
        super();
    }

    /**
     * Sets title to display in the prompt.
     *
     * @param title to display in the prompt
     *
     * @return this
     */
    public final PinCustomerAuthenticationPromptBuilder setTitle (final String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets subtitle to display in the prompt.
     *
     * @param subtitle to display in the prompt
     *
     * @return this
     */
    public final PinCustomerAuthenticationPromptBuilder setSubtitle (final String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Sets callback used to formalize error message to display in the prompt.
     *
     * @param invalidPinMessageProvider to formalize the error message
     *
     * @return this
     */
    public final PinCustomerAuthenticationPromptBuilder setInvalidPinMessageProvider (final PinCustomerAuthenticationPrompt.InvalidPinMessageProvider invalidPinMessageProvider) {
        this.invalidPinMessageProvider = invalidPinMessageProvider;
        return this;
    }

    /**
     * Sets whether the PIN check is disabled.
     *
     * @param pinCheckDisabled true to disable the PIN check
     *
     * @return this
     */
    public final PinCustomerAuthenticationPromptBuilder setPinCheckDisabled (final boolean pinCheckDisabled){
        this.pinCheckDisabled = pinCheckDisabled;
        return this;
    }

    /**
     * Build the prompt containing the set parameters.
     *
     * @return the prompt containing the set parameters
     */
    @Override
    public final PinCustomerAuthenticationPrompt build () {
        // Copies the current values into a new prompt. Its pinCheckDisabled can later be changed
        // on the prompt without affecting the builder, and the other way round.
        return new PinCustomerAuthenticationPrompt(this.title,
                this.subtitle,
                this.invalidPinMessageProvider,
                this.pinCheckDisabled);
    }
}
