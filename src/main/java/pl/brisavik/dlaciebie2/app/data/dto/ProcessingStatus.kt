/*
 * Names the card operation under way, with NO_PROCESSING meaning none is running.
 */
package pl.brisavik.dlaciebie2.app.data.dto

enum class ProcessingStatus {
    NO_PROCESSING,
    CARD_CREATION,
    CARD_ACTIVATING,
    CARD_RESTRICTING,
    CARD_LOCKING,
    CARD_UNLOCKING,
    CARD_DELETING,
    CARD_PIN_CHANGING,
    CARD_REFRESHING,
    CARD_REQUESTING_NEW
}
