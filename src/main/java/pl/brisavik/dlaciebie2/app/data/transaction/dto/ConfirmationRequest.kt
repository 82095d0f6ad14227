package pl.brisavik.dlaciebie2.app.data.transaction.dto

////////////////////////////////////////////////////////////////////////////////////
///                            REQUEST PARAMS                                    ///
////////////////////////////////////////////////////////////////////////////////////

data class ConfirmationRequest(
    val authorizationId: Long,
    val deviceId: String,
    val authStatus: AuthStatus
)
