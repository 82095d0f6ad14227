/*
 * Extension helpers that begin a transaction on the activity's support fragment manager, apply the
 * caller's changes, optionally add it to the back stack and commit it.
 */
package pl.brisavik.dlaciebie2.app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun AppCompatActivity.fragmentTransaction(
        immediate: Boolean = false,
        addToBackstack: Boolean = false,
        op: (FragmentTransaction) -> Unit
) {
    supportFragmentManager.beginTransaction()
            .apply(op)
            .apply {
                if (addToBackstack) addToBackStack(null)
            }
            .apply {
                // commitNow refuses transactions added to the back stack, so callers should not
                // pass immediate and addToBackstack together.
                if (immediate) commitNow()
                else commit()
            }
}

const val DEFAULT_ROOT_TAG = "default_tab_root"

fun AppCompatActivity.tabTransaction(
        addToBackstack: Boolean = false,
        rootTag: String = DEFAULT_ROOT_TAG,
        op: (FragmentTransaction) -> Unit
) {
    supportFragmentManager.apply {
        // clear the whole back stack before showing the tab
        popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
        beginTransaction()
                .apply(op)
                .apply {
                    if (addToBackstack) addToBackStack(null)
                }
                .commit()
    }
}
