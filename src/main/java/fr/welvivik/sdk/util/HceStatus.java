package fr.welvivik.sdk.util;

// fr-written from HceHelper.getStatus: whether this phone can pay contactless with the app.
public enum HceStatus {
    // The phone has no host card emulation.
    HceNotPresent,
    // The phone has no NFC adapter.
    NfcNotPresent,
    // NFC is off (or its card emulation cannot be reached).
    NfcNotActivated,
    // Another app is the default payment service.
    AppNotDefault,
    // The app is the default payment service.
    AppDefault
}
