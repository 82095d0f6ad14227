/*
 * Callback through which the points list adapter sends a point's locate and add-to-favourite
 * clicks.
 */
package pl.brisavik.dlaciebie2.app.ui.points.list.adapter

import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint

interface AcceptancePointListCallback {
    fun onLocateButtonClicked(point: AcceptancePoint)

    fun onAddToFavButtonClicked(point: AcceptancePoint)
}
