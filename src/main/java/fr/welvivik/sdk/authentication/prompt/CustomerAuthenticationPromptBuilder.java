package fr.welvivik.sdk.authentication.prompt;

/**
 * Base for the prompt builders. Each subclass narrows build() to return its own prompt type.
 */
public abstract class CustomerAuthenticationPromptBuilder {

    /**
     * Build the prompt containing the set parameters.
     *
     * @return the prompt containing the set parameters
     */
    public abstract CustomerAuthenticationPrompt build ();
}
