package fr.welvivik.sdk.authentication.prompt;

/**
 * An unset title or subtitle reaches the prompt as null. Setters return this so calls can be
 * chained.
 */
public final class DeviceBiometricCustomerAuthenticationPromptBuilder extends CustomerAuthenticationPromptBuilder {
    private String subtitle;
    private String title;

    public DeviceBiometricCustomerAuthenticationPromptBuilder (){
        super();
    }

    /**
     * Sets title to display in the prompt.
     *
     * @param title to display in the prompt
     *
     * @return this
     */
    public final DeviceBiometricCustomerAuthenticationPromptBuilder setTitle (final String title) {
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
    public final DeviceBiometricCustomerAuthenticationPromptBuilder setSubtitle (final String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Build the prompt containing the set parameters.
     *
     * @return the prompt containing the set parameters
     */
    @Override
    public final DeviceBiometricCustomerAuthenticationPrompt build () {
        // Builds a new instance on every call, so the builder can be reused and changing it
        // afterwards leaves earlier prompts as they were.
        return new DeviceBiometricCustomerAuthenticationPrompt(this.title, this.subtitle);
    }
}
