/*
 * NavigatorAction wrapping the NavigatorRoute to move to, compared by that route.
 */
package com.brisavik.pex.payment.navigation

data class Navigate(val route: NavigatorRoute): NavigatorAction
