/*
 * Delivers messages from one MessageSource to an activity. connect registers the handler as a
 * property callback, and onPropertyChanged then calls handleMessage whenever the messsageSource
 * property changes to a non-null message.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.app.Activity
import androidx.databinding.Observable
import java.util.concurrent.atomic.AtomicReference

abstract class MessageHandler<T : Activity>(val activity: T) : Observable.OnPropertyChangedCallback() {

    private val model: AtomicReference<MessageSource?> = AtomicReference<MessageSource?>(null)

    abstract fun handleMessage(message: Message, source: MessageSource)

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        when (propertyId) {
            // bindable property id of messsageSource
            69 -> {
                if (sender is MessageSource) {
                    sender.messsageSource?.let { handleMessage(it, sender) }
                }
            }
        }
    }

    fun connect(vm: MessageSource) {
        // compareAndSet lets only the first connect attach. A later call, even for a different
        // source, is ignored until disconnect clears the reference.
        if (model.compareAndSet(null, vm)) {
            vm.setMessageReceiver(this)
        }
    }

    fun disconnect() {
        model.getAndSet(null)?.removeMessageReceiver(this)
    }

}
