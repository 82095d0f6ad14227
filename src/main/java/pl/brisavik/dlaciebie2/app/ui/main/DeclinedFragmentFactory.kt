/*
 * Returns a new TransactionDeclinedFragment on every call, typed as a plain Fragment for generic
 * screen navigation.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionDeclinedFragment

object DeclinedFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = TransactionDeclinedFragment.newInstance()
}
