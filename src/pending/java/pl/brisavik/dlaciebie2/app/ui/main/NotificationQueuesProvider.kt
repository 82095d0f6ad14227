/*
 * Looks up NotificationQueues in the Koin scope of the given component on every call, passing the
 * stored qualifier and parameter supplier.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues

class NotificationQueuesProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    /**
     * Returned as Any?, so the caller has to cast it to NotificationQueues.
     */
    override fun invoke(): Any? = callbacks.getKoinScope().get<NotificationQueues>(qualifier, parameters)
}
