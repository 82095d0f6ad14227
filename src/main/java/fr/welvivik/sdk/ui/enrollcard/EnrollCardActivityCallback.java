package fr.welvivik.sdk.ui.enrollcard;

import fr.welvivik.sdk.WelvivikError;

/**
 * Told how the card enrolment that EnrollCardActivityLauncher launched ended: the card entered was created in the
 * wallet, the card form could not be shown, or the user left it.
 */
public interface EnrollCardActivityCallback {
    /** The card entered was created in the wallet and the form closed. */
    void onSuccess();

    /** The card form could not be shown. */
    void onError(WelvivikError error);

    /** The user left the card form before a card was created. */
    void onCancel();
}
