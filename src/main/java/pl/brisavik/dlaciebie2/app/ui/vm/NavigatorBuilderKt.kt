/*
 * Builds a navigator from a NavigatorBuilder block as NavContainerActivity.navigation does, except
 * that inherit defaults to false and the result is returned without being attached to any view
 * model.
 */
@file:JvmName("NavigatorBuilderKt")

package pl.brisavik.dlaciebie2.app.ui.vm

fun NavContainerActivity.navigator(
    inherit: Boolean = false,
    build: NavigatorBuilder.() -> Unit
): NavContainerActivityNavigator {
    val builder = NavigatorBuilder().apply(build)

    return if (!inherit) {
        NavContainerActivityNavigator(
            this,
            builder.intentMap,
            builder.fragmentMap
        )
    } else {
        DelegatingNavContainerActivityNavigator(
            navigator,
            builder.intentMap,
            builder.fragmentMap
        )
    }
}
