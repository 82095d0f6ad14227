package fr.welvivik.sdk.authentication;

// wsdk-written: what the customer gives to authenticate. Each kind (passcode, issuer passcode,
// device biometric, screen unlock, consent) is a subclass; CredentialConverter tells them apart.
public abstract class CustomerAuthenticationCredentials {
    /** The secret the credentials carry; kinds without one (consent, screen unlock) have none. */
    public Object getValue() {
        return null;
    }

    /** Kinds without a value to check are valid as given. */
    public boolean isValid() {
        return true;
    }
}
