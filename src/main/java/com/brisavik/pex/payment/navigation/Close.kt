/*
 * Stateless NavigatorAction case with no data, wrappable in NavigatorProvider.Action.
 */
package com.brisavik.pex.payment.navigation

object Close: NavigatorAction
