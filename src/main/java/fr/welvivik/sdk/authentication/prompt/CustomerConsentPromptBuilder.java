package fr.welvivik.sdk.authentication.prompt;

/**
 * Fields start null and keep the last value set. Setters return this so calls can be chained.
 */
public final class CustomerConsentPromptBuilder extends CustomerAuthenticationPromptBuilder {
    private String subtitle;
    private String title;

    public CustomerConsentPromptBuilder (){
        super();
    }

    /**
     * Sets title to display in the prompt.
     *
     * @param title to display in the prompt
     *
     * @return this
     */
    public final CustomerConsentPromptBuilder setTitle (final String title) {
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
    public final CustomerConsentPromptBuilder setSubtitle (final String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Build the prompt containing the set parameters.
     *
     * @return the prompt containing the set parameters
     */
    @Override
    public final CustomerConsentPrompt build () {
        // Each call makes a new prompt from the current values, so later setter calls do not
        // change prompts already built.
        return new CustomerConsentPrompt(this.title, this.subtitle);
    }
}
