/*
 * Tag names and message helpers that prefix every log line with "SDX-PAY | ANDROID | " and send it
 * through LoggerInstance.logger.
 */
package com.brisavik.pex.payment.core.extensions

var walletIdTag = "wallet-id"
var clientIdTag = "client-id"
var applicationIdTag = "application-id"
var issuerIdTag = "issuer-id"
var eSdkVersionTag = "e-sdk-version"
var entrustESdkVersionTag = "entrust-e-sdk-version"
private const val eSdkVersion = "4.11.0-prd"
private const val entrustESdkVersion = "prod-brisavik_multi_issuer:2.5.8-23.08.00-780b54d5"
var dataDogKey = "dd_organization"
var dataDogValue = "GLB"

fun logInfoWithTag(tag: String, message: String) {
    logInfo("$tag | $message")
}

/**
 * A null or empty message becomes "Empty Exception", e.g. logErrorWithTag("X", null) logs "SDX-PAY
 * | ANDROID | X | Empty Exception".
 */
fun logErrorWithTag(tag: String, message: String?) {
    logError("$tag | ${message.orEmpty().ifEmpty { "Empty Exception" }}")
}

/**
 * Joins the tag, the message and the SDK error with " | ", using the same empty fallback for the
 * error.
 */
fun logEntrustCallbackErrors(tag: String, message: String, entrustError: String?) {
    logError("$tag | $message | ${entrustError.orEmpty().ifEmpty { "Empty Exception" }}")
}

fun logInfo(tagWithInfoMessage: String) = LoggerInstance.logger.i(
    "SDX-PAY | ANDROID | " +
            tagWithInfoMessage
)

fun logError(tagWithErrorMessage: String) = LoggerInstance.logger.e(
    "SDX-PAY | ANDROID | " +
            tagWithErrorMessage
)
