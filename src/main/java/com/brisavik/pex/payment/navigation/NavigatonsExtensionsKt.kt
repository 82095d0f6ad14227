/*
 * Launches the activity for a route from an Activity, filling extras via a lambda, then runs a
 * follow-up only after launching.
 */
package com.brisavik.pex.payment.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brisavik.pex.payment.core.common.startAct

fun Activity.navigateToRoute(
    route: NavigatorRoute,
    args: (Bundle.() -> Unit) = {},
    action: () -> Unit = {}
) {
    try {
        // An unmapped route starts nothing and skips action.
        route.toRoute()?.let {
            startAct(
                Intent(this, it). apply {
                    putExtras(Bundle().apply(args))
                }
            )
            action()
        }
    } catch (ex: ClassNotFoundException) {
        // Routes whose activity cannot be resolved are ignored
    }
}

fun Activity.navigateToRouteAndFinish(
    route: NavigatorRoute,
    args: (Bundle.() -> Unit) = {},
) = navigateToRoute(route, args) {
    // Runs only after the new activity was started; result code 100 is set before finish.
    setResult(100)
    finish()
}
