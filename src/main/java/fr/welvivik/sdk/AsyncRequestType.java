package fr.welvivik.sdk;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum AsyncRequestType {
    ActivateAuthenticationMethod,
    ChangeCredentials,
    CheckCredentials,
    DeactivateAuthenticationMethod,
    Delete,
    Lock,
    Logout,
    SynchronizeAuthenticationMethod
}
