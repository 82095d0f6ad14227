/*
 * Seven PIN-related error code constants, held as bare enum names.
 */
package pl.brisavik.dlaciebie2.app.data.pin.error

enum class PinError {
    DPNV,
    DPNP,
    DI,
    DPI,
    RPD3A,
    DPDDNE,
    DPNS
}
