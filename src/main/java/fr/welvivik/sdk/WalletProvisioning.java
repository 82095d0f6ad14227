package fr.welvivik.sdk;

import android.content.Context;

import fr.welvivik.sdk.exception.WalletValidationException;

import app.passcode9.WalletProvisioner;

/**
 * Public facade over WalletProvisioner. Each method forwards its arguments unchanged to the
 * provisioner built in the constructor, which also receives the callback.
 */
public final class WalletProvisioning {
    private final WalletProvisioner walletProvisioning;

    public WalletProvisioning(Context context, WalletProvisioningCallback callback) throws WalletValidationException {
        // If the provisioner's constructor throws WalletValidationException, no WalletProvisioning
        // instance is created.
        this.walletProvisioning = new WalletProvisioner(context, callback);
    }

    /**
     * Initializes wallet provisioning.
     */
    public final void initialize() {
        this.walletProvisioning.getLastUserPresentEvent();
    }

    /**
     * Launches provisioning from encoded provisioning data.
     *
     * @param provisioningData Encoded provisioning data.
     * @param salt Optional salt.
     */
    public final void launch(byte[] provisioningData, String salt) throws WalletValidationException {
        // There are three launch overloads: encoded data with a salt, separate string parts, or
        // encoded data plus a QR code ciphertext. None checks its arguments here.
        this.walletProvisioning.values(provisioningData, salt);
    }

    /**
     * Launches provisioning from its separate parts.
     *
     * @param mmsProvisioningUrl Provisioning URL.
     * @param publicCardId Digital card identifier.
     * @param productionKey Digital card key.
     * @param accompanyingSignature Digital card accompanying signature.
     */
    public final void launch(String mmsProvisioningUrl, String publicCardId, String productionKey, String accompanyingSignature) throws WalletValidationException {
        this.walletProvisioning.values(mmsProvisioningUrl, publicCardId, productionKey, accompanyingSignature);
    }

    /**
     * Launches provisioning from encoded provisioning data and a QR code ciphertext.
     *
     * @param provisioningData Encoded provisioning data.
     * @param qrCodeCiphertext QR code ciphertext.
     * @param salt Optional salt.
     */
    public final void launch(byte[] provisioningData, byte[] qrCodeCiphertext, String salt) throws WalletValidationException {
        this.walletProvisioning.values(provisioningData, qrCodeCiphertext, salt);
    }

    /**
     * Checks whether the device is eligible for provisioning.
     */
    public final void checkEligibility(boolean registeredClientAppOnly) throws WalletValidationException {
        // The flag is forwarded as given. No eligibility logic runs in this class.
        this.walletProvisioning.onReceive(registeredClientAppOnly);
    }

    /**
     * Cleans up the provisioning state.
     */
    public final void clean() {
        this.walletProvisioning.peekService();
    }
}
