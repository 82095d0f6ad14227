/*
 * NavigatorAction carrying a loading flag; as a data class, equal flags compare equal.
 */
package com.brisavik.pex.payment.navigation

data class Loading(val isLoading:Boolean): NavigatorAction
