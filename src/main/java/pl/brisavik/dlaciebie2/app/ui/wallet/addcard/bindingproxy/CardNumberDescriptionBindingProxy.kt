/*
 * Adapts the card-number layout binding to the shared proxy by exposing its root and
 * fragmentToolbar. The binding keeps the concrete FragmentCardNumberBinding type.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy

import android.view.View

import com.google.android.material.appbar.MaterialToolbar

import pl.brisavik.dlaciebie2.app.databinding.FragmentCardNumberBinding

class CardNumberDescriptionBindingProxy(binding: FragmentCardNumberBinding) :
    CardDescriptionBindingProxy {
    override val binding: FragmentCardNumberBinding = binding
    override val root: View = binding.root
    override val toolbar: MaterialToolbar = binding.fragmentToolbar
}
