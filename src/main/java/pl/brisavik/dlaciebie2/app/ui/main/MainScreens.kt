package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

// The screens MainScreenActivity's navigator opens, each built fresh by its fragment factory when
// the navigator shows it.

internal fun pointsScreen(activity: MainScreenActivity): Fragment = PointsMapFragmentFactory(activity)()

internal fun cardPromotionDetailsScreen(activity: MainScreenActivity): Fragment =
    CardPromotionFragmentFactory(activity)()

internal fun transactionConfirmationScreen(): Fragment = ConfirmationFragmentFactory()

internal fun transactionAcceptedScreen(): Fragment = AcceptedFragmentFactory()

internal fun transactionDeclinedScreen(): Fragment = DeclinedFragmentFactory()

internal fun transactionTimeoutScreen(): Fragment = TimeoutFragmentFactory()

internal fun transactionUnauthorizedScreen(): Fragment = UnauthorizedFragmentFactory()

internal fun transactionErrorScreen(): Fragment = ErrorFragmentFactory()

internal fun userAgreementsScreen(): Fragment = AgreementsFragmentFactory()
