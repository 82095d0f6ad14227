/*
 * Enumerates the sixteen keys an Operation can carry in its key field.
 */
package pl.brisavik.dlaciebie2.app.data.card.dto

enum class OperationName {
    RESERVATION,
    BLOCK,
    UNBLOCK,
    PIN_CHANGE,
    ANDROID_PAY,
    ACTIVATION,
    REQUEST_NEW,
    NAME_CHANGE,
    SHOW_PIN,
    SHOW_NIK,
    TRANSACTION_HISTORY,
    LIMITS,
    FAQ,
    SUPPORT,
    REGULATIONS,
    DELETE
}
