/*
 * Names the notification kinds and gives each one a fixed text. The regular kind maps to "NONE"
 * instead of its own name.
 */
package pl.brisavik.dlaciebie2.app.messaging

enum class NotificationType {
    NOTIFICATION_REGULAR, NOTIFICATION_PROMOTION, NOTIFICATION_TERMS, NOTIFICATION_EXTERNAL;

    val text: String
        get() = when (this) {
            NOTIFICATION_REGULAR -> "NONE"
            NOTIFICATION_PROMOTION -> "PROMOTION"
            NOTIFICATION_TERMS -> "TERMS"
            NOTIFICATION_EXTERNAL -> "EXTERNAL"
        }
}
