package fr.welvivik.sdk.authentication;

import android.hardware.biometrics.BiometricPrompt;

import java.util.EnumSet;
import java.util.Set;

import javax.crypto.Cipher;

import app.session9.ActionType;
import app.session9.AuthenticationSession;
import app.session9.CheckMode;
import app.session9.DeviceBiometricHandler;
import app.session9.PinAuthenticator;

// fr-written from its callers (app.session9.AuthenticationManager and AuthenticationSession, the HCE
// sessions, WalletSettings.Security and the payment SDK's Extensions, Biometric,
// PinAuthenticationViewModel): one of the wallet's customer authentication methods, as the
// internal AuthenticationSession holds it.
public final class CustomerAuthenticationMethod {

    private final AuthenticationSession inner;

    public CustomerAuthenticationMethod(AuthenticationSession inner) {
        this.inner = inner;
    }

    public final CustomerAuthenticationMethodType getType() {
        return inner.methodType().toSdkType();
    }

    // Activated once the method passed its activation; a biometric method whose key cannot be
    // made (no enrolled biometrics) is NotConfigured; otherwise it is Configured and can be activated.
    public final CustomerAuthenticationMethodStatus getStatus() {
        if (inner.onDigitPressed() == ActionType.peekService) {
            return CustomerAuthenticationMethodStatus.Activated;
        }
        if (inner instanceof DeviceBiometricHandler && ((DeviceBiometricHandler) inner).peekService() == null) {
            return CustomerAuthenticationMethodStatus.NotConfigured;
        }
        return CustomerAuthenticationMethodStatus.Configured;
    }

    // The crypto object a biometric prompt must unlock, null for the other methods.
    public final BiometricPrompt.CryptoObject getAuthenticationCryptoObject() {
        if (!(inner instanceof DeviceBiometricHandler)) {
            return null;
        }
        Cipher cipher = ((DeviceBiometricHandler) inner).peekService();
        return cipher == null ? null : new BiometricPrompt.CryptoObject(cipher);
    }

    // What the method may be used for (WalletSettings filters methods by usage): payments only when
    // the method validates payments or carries a payment budget; wallet management, SCA and digital
    // card services always.
    public final Set<CustomerAuthenticationMethodUsage> getUsages() {
        Set<CustomerAuthenticationMethodUsage> usages = EnumSet.of(CustomerAuthenticationMethodUsage.WalletManagement,
                CustomerAuthenticationMethodUsage.Sca, CustomerAuthenticationMethodUsage.DigitalCard);
        if (inner.hasProvider(CheckMode.VALIDATION) || inner.resetPasscode() != null) {
            usages.add(CustomerAuthenticationMethodUsage.Payment);
        }
        return usages;
    }

    // Wrong entries allowed before the method blocks (PIN only; 0 for the others).
    public final int getMaximumAttemptsCount() {
        return inner instanceof PinAuthenticator ? ((PinAuthenticator) inner).getLastValue() : 0;
    }

    public final int getCurrentAttemptsCount() {
        return inner instanceof PinAuthenticator ? ((PinAuthenticator) inner).getCurrentValue() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CustomerAuthenticationMethod && inner.equals(((CustomerAuthenticationMethod) other).inner);
    }

    @Override
    public final int hashCode() {
        return inner.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerAuthenticationMethod{" + getType() + ", " + getStatus() + "}";
    }
}
