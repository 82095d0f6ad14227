/*
 * Declares a closed set of outcome values, each case carrying the SDK objects for that outcome
 * (errors, wallet, request type, authentication details), mostly as nullable fields.
 */
package com.brisavik.pex.payment.walletmanager.data

import fr.welvivik.sdk.WelvivikError
import fr.welvivik.sdk.AsyncRequestType
import fr.welvivik.sdk.Wallet
import fr.welvivik.sdk.authentication.CustomerAuthenticationMethodType
import fr.welvivik.sdk.authentication.CustomerCredentialsRequiredReason
import fr.welvivik.sdk.authentication.LocalAuthenticationErrorReason

/**
 * Because the class is sealed, a when over it can be exhaustive without an else branch, and adding
 * a case breaks such whens until they handle it.
 */
sealed class WalletManagerResult {
    /**
     * Only case without a payload, a singleton compared by identity.
     */
    object Initialized : WalletManagerResult()
    data class ConnectionError(val p0: WelvivikError?, val p1: Any?) : WalletManagerResult()
    data class ConnectionSuccess(val p0: Wallet?, val p1: Any?) : WalletManagerResult()
    data class CredentialsRequired(
        val p0: CustomerCredentialsRequiredReason?,
        val p1: WelvivikError?,
        val p2: Any?
    ) : WalletManagerResult()

    data class ProvisioningRequired(val p0: Any?) : WalletManagerResult()
    data class AsyncRequestSuccess(
        val p0: AsyncRequestType,
        val p1: Any?
    ) : WalletManagerResult()

    /**
     * Here and in AsyncRequestSuccess, p0 is non-null, so every async result names its request
     * type.
     */
    data class AsyncRequestError(
        val p0: AsyncRequestType,
        val p1: WelvivikError?,
        val p2: Any?
    ) : WalletManagerResult()

    data class LocalAuthenticationSuccess(
        val p0: CustomerAuthenticationMethodType?,
        val p1: Any?
    ) : WalletManagerResult()

    /**
     * Data-class equality compares all four fields, so two errors differing only in p2 are
     * unequal.
     */
    data class LocalAuthenticationError(
        val p0: CustomerAuthenticationMethodType?,
        val p1: LocalAuthenticationErrorReason?,
        val p2: String?,
        val p3: Any?
    ) : WalletManagerResult()
}
