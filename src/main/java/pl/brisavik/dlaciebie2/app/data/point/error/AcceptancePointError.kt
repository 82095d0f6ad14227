/*
 * Defines three error constants for acceptance point data, used by name.
 */
package pl.brisavik.dlaciebie2.app.data.point.error

enum class AcceptancePointError {
    APDMPT, APDMP, APDMC
}
