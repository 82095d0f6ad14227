/*
 * Sealed marker for non-route navigation commands such as Close, Loading and Navigate.
 */
package com.brisavik.pex.payment.navigation

sealed interface NavigatorAction: Navigator
