/*
 * Returns a new TransactionUnauthorizedFragment on every call, typed as a plain Fragment for
 * generic navigation.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionUnauthorizedFragment

object UnauthorizedFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = TransactionUnauthorizedFragment.newInstance()
}
