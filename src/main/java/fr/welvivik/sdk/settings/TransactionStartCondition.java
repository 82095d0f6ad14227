package fr.welvivik.sdk.settings;

// wsdk-written: its callers name no constant.
public enum TransactionStartCondition {
}
