/*
 * A fixed set of error identifiers, matched by constant name.
 */
package pl.brisavik.dlaciebie2.app.data.device.error

enum class DeviceError {
    R3D,
    U3D,
    DMUPK,
    DPNP,
    DA3AA,
    DA3IMAV,
    MSIFD,
    DA3PSI,
    USRNOEXIS,
    DNF,
    DA3NS,
    EAGLE_NA
}
