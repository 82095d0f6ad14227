/*
 * Holds the notification error codes, currently only CRUNF.
 */
package pl.brisavik.dlaciebie2.app.domain.notification

enum class NotificationError {
    CRUNF
}
