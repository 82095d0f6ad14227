/*
 * Maps route marker classes to the activity class to open under each theme. NavigatorRoute.toRoute
 * finds the entry by the route object's class and reads the column for the current theme; routes
 * without an entry resolve to null.
 */
package com.brisavik.pex.payment.navigation

import com.brisavik.pex.payment.cardenrollment.intro.CardEnrollmentPluxeeActivity
import com.brisavik.pex.payment.payinstructions.countries.EnrollIntroBrazilActivity
import com.brisavik.pex.payment.payinstructions.countries.EnrollIntroGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries.PinUpdateFirstStepBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries.PinUpdateFirstStepGlobalActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries.PinUpdateSecondStepBrazilActivity
import com.brisavik.pex.payment.pin.pinupdate.secondstep.view.countries.PinUpdateSecondStepGlobalActivity

/**
 * navigatorRoute is the lookup key, matched by Class equality; the other three are the targets for
 * the BR, GLOBAL and CODENAME themes.
 */
enum class NavigationHost(
    val navigatorRoute: Class<*>,
    val toActivityGlobal: Class<*>,
    val toActivityBrazil: Class<*>,
    val toActivityCodename: Class<*>
) {
    PIN_UPDATE_FIRST_STEP(
        GoToPinUpdateFirstStep::class.java,
        PinUpdateFirstStepGlobalActivity::class.java,
        PinUpdateFirstStepBrazilActivity::class.java,
        PinUpdateFirstStepGlobalActivity::class.java,
    ),
    PIN_UPDATE_SECOND_STEP(
        GoToPinUpdateSecondStep::class.java,
        PinUpdateSecondStepGlobalActivity::class.java,
        PinUpdateSecondStepBrazilActivity::class.java,
        PinUpdateSecondStepGlobalActivity::class.java,
    ),
    /**
     * Only entry whose CODENAME target differs from its Global one.
     */
    PROVISION(
        GoToProvision::class.java,
        EnrollIntroGlobalActivity::class.java,
        EnrollIntroBrazilActivity::class.java,
        CardEnrollmentPluxeeActivity::class.java,
    );

    companion object {
        /**
         * Linear scan of values(); returns the first entry with an equal key, or null if none
         * matches.
         */
        fun fromNavigatorRoute(navigatorRoute: Class<out NavigatorRoute>) =
            values().find { it.navigatorRoute == navigatorRoute }
    }
}
