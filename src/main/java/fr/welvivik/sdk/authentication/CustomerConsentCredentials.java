package fr.welvivik.sdk.authentication;

// wsdk-written: the customer's consent, given without a secret.
public final class CustomerConsentCredentials extends CustomerAuthenticationCredentials {
}
