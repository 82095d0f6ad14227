/*
 * Hosts fragments in one container view and creates navigators that turn navigation values into
 * fragment swaps or activity starts. navigation() fills a NavigatorBuilder, wraps either this
 * activity or its default navigator, and attaches the result to an optional view model. Navigators
 * then call replaceContent or setContent back on this activity.
 */
package pl.brisavik.dlaciebie2.app.ui.vm

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pl.brisavik.dlaciebie2.app.ui.auth.SecuredBaseActivity

abstract class NavContainerActivity : SecuredBaseActivity() {
    protected abstract val container: Int
    abstract val navigator: Navigator<NavContainerActivity>
    abstract val errorHandler: MessageHandler<out Activity>


    fun replaceContent(fragment: Fragment, data: Any) {
        with(supportFragmentManager) {
            // Clears every back-stack entry, so the new fragment becomes the root.
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val transaction = beginTransaction()
            transaction.replace(container, fragment)
            transaction.commit()
        }
    }

    fun setContent(fragment: Fragment, data: Any, addToBackstack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(container, fragment)
        if (addToBackstack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    fun navigation(
        viewModel: NavigableViewModel? = null,
        inherit: Boolean = true,
        build: NavigatorBuilder.() -> Unit
    ): NavContainerActivityNavigator {
        val builder = NavigatorBuilder().apply(build)
        // inherit defaults to true here, unlike in the navigator() extension.
        val navigator =  if (!inherit) {
            NavContainerActivityNavigator(
                this,
                builder.intentMap,
                builder.fragmentMap
            )
        } else {
            DelegatingNavContainerActivityNavigator(
                this.navigator,
                builder.intentMap,
                builder.fragmentMap
            )
        }
        // setNavigator drops any navigator the view model already held.
        viewModel?.apply { setNavigator(navigator) }
        return navigator
    }

}
