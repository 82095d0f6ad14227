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
    WalletNotActivated
}
