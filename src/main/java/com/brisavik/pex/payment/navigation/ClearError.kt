/*
 * Stateless NavigatorError case that NavigatorProvider.Error can wrap as its payload.
 */
package com.brisavik.pex.payment.navigation

object ClearError : NavigatorError
