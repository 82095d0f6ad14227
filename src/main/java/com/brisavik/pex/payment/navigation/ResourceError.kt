/*
 * NavigatorError carrying an Int payload, compared by value as a data class.
 */
package com.brisavik.pex.payment.navigation

data class ResourceError(val data:Int): NavigatorError
