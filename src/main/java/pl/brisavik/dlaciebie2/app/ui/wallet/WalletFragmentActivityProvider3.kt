/*
 * Each invocation returns the fragment's current activity, and requireActivity throws if the
 * fragment is not attached.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class WalletFragmentActivityProvider3(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
