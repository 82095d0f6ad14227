/*
 * Stateless route marker; NavigationHost lacks an entry, so it resolves to no activity.
 */
package com.brisavik.pex.payment.navigation

object GoToCardActivation : NavigatorRoute
