/*
 * Single-method callback that MapFragment declares but leaves for its subclasses to implement.
 */
package pl.brisavik.dlaciebie2.app.ui.map

interface OnLocationEnabledListener {
    fun onLocationEnabled()
}
