/*
 * Stateless route key for NavigationHost.PROVISION, resolved to a per-theme activity class.
 */
package com.brisavik.pex.payment.navigation

object GoToProvision: NavigatorRoute
