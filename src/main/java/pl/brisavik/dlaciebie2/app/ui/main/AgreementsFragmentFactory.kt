/*
 * Creates a new AgreementsFragment on each call and returns it as a plain Fragment.
 */
package pl.brisavik.dlaciebie2.app.ui.main

import androidx.fragment.app.Fragment

import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementsFragment

object AgreementsFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = AgreementsFragment.newInstance()
}
