package fr.welvivik.sdk.authentication.prompt;

/**
 * Unset fields stay null in the built prompt. Setters return this so calls can be chained.
 */
public final class ScreenUnlockCustomerAuthenticationPromptBuilder extends CustomerAuthenticationPromptBuilder {
    private String subtitle;
    private String title;

    public ScreenUnlockCustomerAuthenticationPromptBuilder (){
        super();
    }

    /**
     * Sets title to display in the prompt.
     *
     * @param title to display in the prompt
     *
     * @return this
     */
    public final ScreenUnlockCustomerAuthenticationPromptBuilder setTitle (final String title) {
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
    public final ScreenUnlockCustomerAuthenticationPromptBuilder setSubtitle (final String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Build the prompt containing the set parameters.
     *
     * @return the prompt containing the set parameters
     */
    @Override
    public final ScreenUnlockCustomerAuthenticationPrompt build () {
        // Every call returns a new prompt from the current values, so the builder can be reused
        // without changing earlier results.
        return new ScreenUnlockCustomerAuthenticationPrompt(this.title, this.subtitle);
    }
}
