package fr.welvivik.sdk;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum WelvivikErrorCode {
    AndroidPermissionNotGranted,
    CardDeleted,
    CustomerAuthenticationImpossible,
    CustomerCredentialsInvalid,
    GooglePayWalletNotAvailable,
    InternalError,
    InvalidCustomerCredentialsFormat,
    OperationRefused,
    SamsungPayWalletNotAvailable,
    ScaInvalidPromptOverride,
    UserCancelled,
    WalletNotActivated;

    /**
     * Whether an error with this code leaves the wallet lock to be released: the codes of the event types
     * Dispatcher.requiresRelease names (session ended, not provisioned, wallet not available, passcode locked,
     * device not allowed).
     */
    public boolean isLockReleaseRequired() {
        switch (this) {
            case InternalError:
            case WalletNotActivated:
            case CustomerAuthenticationImpossible:
            case OperationRefused:
                return true;
            default:
                return false;
        }
    }
}
