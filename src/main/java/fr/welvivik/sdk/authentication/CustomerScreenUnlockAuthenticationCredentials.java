package fr.welvivik.sdk.authentication;

// wsdk-written: proof that the customer unlocked the device screen.
public final class CustomerScreenUnlockAuthenticationCredentials extends CustomerAuthenticationCredentials {
}
