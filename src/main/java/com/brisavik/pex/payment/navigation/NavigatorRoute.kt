/*
 * Sealed marker for destinations; toRoute resolves one to an activity class through
 * NavigationHost.
 */
package com.brisavik.pex.payment.navigation

sealed interface NavigatorRoute: Navigator
