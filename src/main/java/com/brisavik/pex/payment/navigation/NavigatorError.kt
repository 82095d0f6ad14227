/*
 * Sealed marker for error signals such as ClearError, ErrorToNotify and ResourceError.
 */
package com.brisavik.pex.payment.navigation

sealed interface NavigatorError: Navigator
