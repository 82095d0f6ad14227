package fr.welvivik.sdk.authentication;

import javax.crypto.Cipher;

// wsdk-written: a device biometric check, carried as the Cipher the biometric prompt unlocked.
public final class CustomerDeviceBiometricAuthenticationCredentials extends CustomerAuthenticationCredentials {
    private final Cipher cipher;

    public CustomerDeviceBiometricAuthenticationCredentials(Cipher cipher) {
        this.cipher = cipher;
    }

    public final Cipher getCipher() {
        return cipher;
    }

    @Override
    public final Cipher getValue() {
        return cipher;
    }

    @Override
    public final boolean isValid() {
        return cipher != null;
    }
}
