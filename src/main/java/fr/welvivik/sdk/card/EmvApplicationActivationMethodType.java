package fr.welvivik.sdk.card;

// wsdk-written: its callers name no constant.
public enum EmvApplicationActivationMethodType {
}
