/*
 * Stateless NavigatorError case with no payload, wrappable in NavigatorProvider.Error.
 */
package com.brisavik.pex.payment.navigation

object ErrorToNotify: NavigatorError
