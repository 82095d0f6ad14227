package fr.welvivik.sdk.transaction.hce;

// wsdk-written: its callers name no constant.
public enum TransactionType {
}
