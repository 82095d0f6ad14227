package pl.brisavik.dlaciebie2.app.ui.points.cluster

import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint

/**
 * Listener for single acceptance point selection on cluster view.
 */
interface AcceptancePointCallback {

    /**
     * Selected old point to new point.
     */
    fun onPointSelected(oldPoint: AcceptancePoint?, newPoint: AcceptancePoint)
}
