package fr.welvivik.sdk.card.emvapplication;

// wsdk-written: its callers name no constant.
public enum EmvApplicationStatus {
}
