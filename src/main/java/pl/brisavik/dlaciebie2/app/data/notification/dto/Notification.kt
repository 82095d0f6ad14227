/*
 * Notification payload with content, display color, and expiry and update times kept as strings.
 */
package pl.brisavik.dlaciebie2.app.data.notification.dto

class Notification(
    val id: Number,
    val content: String,
    val color: NotificationColor,
    val expireAt: String,
    val updatedAt: String
)
