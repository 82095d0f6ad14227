/*
 * Holds a Notification and an Alerter together in two read-only properties.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import com.tapadoo.alerter.Alerter
import pl.brisavik.dlaciebie2.app.data.notification.dto.Notification

class AlerterWrapper(
    val notification: Notification,
    val alerter: Alerter
)
