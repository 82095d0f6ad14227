package pl.brisavik.dlaciebie2.app.ui.pin

import androidx.lifecycle.ViewModel

class ChangePinSharedViewModel : ViewModel() {
    // Data to share across steps
    var cardId: Long? = null
    /**
     * Starts empty, so an unset pin reads the same as empty.
     */
    var pin: String = ""
}
