/*
 * Enumerates three transaction error codes; the constants are identified only by their short
 * names.
 */
package pl.brisavik.dlaciebie2.app.data.transaction.error

////////////////////////////////////////////////////////////////////////////////////
///                                   ENUMS                                      ///
////////////////////////////////////////////////////////////////////////////////////

enum class TransactionError {
    ITS,
    DNF,
    ITSI
}
