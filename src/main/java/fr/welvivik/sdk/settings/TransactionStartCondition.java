package fr.welvivik.sdk.settings;

// wsdk-written: the condition a transaction waits for; one per app.display.CheckResult kind (same names).
public enum TransactionStartCondition {
    CONSTANT,
    KEYGUARD,
    DISPLAY
}
