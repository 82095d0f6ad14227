/*
 * Holds either a typed NavigatorAction or a typed NavigatorError as one sealed result.
 */
package com.brisavik.pex.payment.navigation

sealed class NavigatorProvider: Navigator {
    data class Action<T:NavigatorAction>(val action: T): NavigatorProvider()
    data class Error<T:NavigatorError>(val error: T): NavigatorProvider()
}
