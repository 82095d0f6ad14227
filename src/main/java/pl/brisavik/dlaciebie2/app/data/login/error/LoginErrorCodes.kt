/*
 * Three login error code constants, held as bare enum names.
 */
package pl.brisavik.dlaciebie2.app.data.login.error

enum class LoginErrorCodes {
    USRNOEXIS,
    EAGLE_NA,
    AVNS
}
