/*
 * Supplies a new TransactionAcceptedFragment on every call, so it can be passed anywhere a
 * function returning a Fragment is expected.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionAcceptedFragment

object AcceptedFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = TransactionAcceptedFragment.newInstance()
}
