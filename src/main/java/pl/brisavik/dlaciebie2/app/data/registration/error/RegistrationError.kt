/*
 * Lists the fixed set of registration error codes as enum constants.
 */
package pl.brisavik.dlaciebie2.app.data.registration.error

enum class RegistrationError {
    PHNOEXIS, USREXIS, RSDNM, SMSCLE, RPNNC, SMSCRE, SMSCE, CCNP, IPHNO, SMSCL, RSMSCL, ATE, IUP01, REE, USRACT, USRNOEXIS, PHNCTNF, EAGLE_NA
}
