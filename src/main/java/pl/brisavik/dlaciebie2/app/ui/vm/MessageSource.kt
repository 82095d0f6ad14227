package pl.brisavik.dlaciebie2.app.ui.vm

import androidx.databinding.Bindable

interface MessageSource : CallbackObservable {
    @get:Bindable
    var messsageSource: Message?

    /**
     * Remove all [MessageHandler] callbacks
     */
    fun removeReceivers() {
        // Removes every MessageHandler, whichever one connected. Other property callbacks stay.
        getCallbacks().filterIsInstance<MessageHandler<*>>().forEach {
            removeOnPropertyChangedCallback(it)
        }
    }

    /**
     * Set [MessageHandler] callback
     */
    fun setMessageReceiver(rcv: MessageHandler<*>?) {
        // Null is not ignored: it detaches all handlers.
        if (rcv != null) {
            addOnPropertyChangedCallback(rcv)
        } else
            removeReceivers()
    }

    /**
     * @param [rcv] to remove callback
     */
    fun removeMessageReceiver(rcv: MessageHandler<*>?) {
        rcv?.let { removeOnPropertyChangedCallback(it) }
    }

    /**
     * Set [messsageSource] to null immediately
     */
    fun reset() {
        // Handlers skip a null message, so this clears it without delivering anything.
        messsageSource = null
    }


}
