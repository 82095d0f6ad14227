/*
 * Adapts two lambdas to GoogleMap.CancelableCallback, forwarding onFinish and onCancel unchanged
 * to the matching one.
 */
package pl.brisavik.dlaciebie2.app.ui.map.utils

import com.google.android.gms.maps.GoogleMap

class MapAnimateCallback(
    private val onFinishCallback: () -> Unit,
    private val onCancelCallback: () -> Unit
) : GoogleMap.CancelableCallback {

    override fun onFinish() {
        onFinishCallback()
    }

    override fun onCancel() {
        onCancelCallback()
    }

}
