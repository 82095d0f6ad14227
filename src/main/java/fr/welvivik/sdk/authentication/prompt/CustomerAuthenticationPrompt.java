package fr.welvivik.sdk.authentication.prompt;

// wsdk-written: base of the prompts a CustomerAuthenticationPromptBuilder builds; each kind
// (PIN, device biometric, screen unlock, consent) carries its own texts and options.
public abstract class CustomerAuthenticationPrompt {
}
