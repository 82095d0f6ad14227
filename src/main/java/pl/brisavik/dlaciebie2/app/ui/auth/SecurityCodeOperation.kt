package pl.brisavik.dlaciebie2.app.ui.auth

/**
 * What SecurityCodeActivity is started for: set a new code, change it, or check it (to unlock the
 * app, to accept or decline a transaction, or to open a notification). The activity reads it back
 * with valueOf from the intent extra.
 */
enum class SecurityCodeOperation {
    CREATE,
    UPDATE,
    VALIDATE,
    TRANSACTION_ACCEPT,
    TRANSACTION_DECLINE,
    NOTIFICATION_OPEN
}
