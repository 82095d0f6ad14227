/*
 * Root sealed type for navigation routes, actions, errors and provider wrappers.
 */
package com.brisavik.pex.payment.navigation

sealed interface Navigator
