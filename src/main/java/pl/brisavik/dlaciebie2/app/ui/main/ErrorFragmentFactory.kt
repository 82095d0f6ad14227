/*
 * Creates a new TransactionErrorFragment on each call and returns it as a plain Fragment.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionErrorFragment

object ErrorFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = TransactionErrorFragment.newInstance()
}
