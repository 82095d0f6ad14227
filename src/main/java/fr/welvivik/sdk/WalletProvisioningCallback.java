/*
 * Receives the outcome of each provisioning stage, namely initialization, eligibility checking and
 * provisioning. Each outcome is a success or error callback that hands back the caller's cookie
 * object.
 */
package fr.welvivik.sdk;

import java.util.List;

public interface WalletProvisioningCallback {
    void onInitializationSuccess(Object cookie);
    void onInitializationError(WelvivikError welvivikError, Object cookie);

    // Checking eligibility
    void onDeviceEligible(boolean unattendedPaymentAvailable, List<Product> products, Object cookie);
    /**
     * The cookie comes before the message here, unlike the other methods, where the cookie is
     * last.
     */
    void onDeviceNotEligible(EligibilityDenialReason reason, Object cookie, String message);
    void onCheckEligibilityError(WelvivikError error, Object cookie);

    // Provisioning wallet
    void onProvisioningSuccess(Object cookie);
    void onProvisioningPending(Object cookie);
    void onProvisioningError(WelvivikError error, Object cookie);

    /**
     * The empty default body means implementers need not override it.
     */
    @Deprecated
    default void onPermissionNotGranted(String[] requestedPermissions, Object cookie) {

    }
}
