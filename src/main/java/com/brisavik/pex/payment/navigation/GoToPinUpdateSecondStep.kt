/*
 * Stateless route key for NavigationHost.PIN_UPDATE_SECOND_STEP, resolved to a per-theme activity.
 */
package com.brisavik.pex.payment.navigation

object GoToPinUpdateSecondStep: NavigatorRoute
