package fr.welvivik.sdk.settings;

// wsdk-written: constants named by the SDK internals and the payment SDK.
public enum WalletSettingsRights {
    ReadOnly
}
