/*
 * Shows an error message as a long toast, then resets the message source.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.app.Activity
import android.widget.Toast

class BasicErrorHandler(activity: Activity) : MessageHandler<Activity>(activity) {
    override fun handleMessage(message: Message, source: MessageSource) {
        // Any message that is not an ErrorMessage makes this cast throw.
        Toast.makeText(activity, (message as ErrorMessage).message, Toast.LENGTH_LONG).show()
        source.reset()
    }
}
