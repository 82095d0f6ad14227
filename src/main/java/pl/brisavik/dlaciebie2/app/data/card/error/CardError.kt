/*
 * Each constant's name is the code itself, so renaming one changes what name() and valueOf() match
 * against.
 */
package pl.brisavik.dlaciebie2.app.data.card.error

// Error codes reported for card operations
enum class CardError {
    PHNOEXIS,
    USRNOEXIS,
    PGNOEXIS,
    VCB,
    CNF,
    CSCSI,
    RSMSCL,
    SMSCL,
    CSCWAT,
    CSCWDD,
    CSCWC,
    SMSCE,
    CSMSCNS,
    SMSCLE,
    SMSCRE,
    CAR,
    CNR,
    CLB,
    CIE,
    CAAP,
    CRE,
    PRNF,
    PCLE,
    PCWC,
    EAGLE_NA,
    PCACNA,
    CRDE,
    CHUD3P
}
