/*
 * Adapts the card-id layout binding to the shared proxy: it exposes its root and fragmentToolbar,
 * and the binding override narrows the type to FragmentCardIdBinding.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy

import android.view.View

import com.google.android.material.appbar.MaterialToolbar

import pl.brisavik.dlaciebie2.app.databinding.FragmentCardIdBinding

class CardIdDescriptionBindingProxy(binding: FragmentCardIdBinding) : CardDescriptionBindingProxy {
    override val binding: FragmentCardIdBinding = binding
    override val root: View = binding.root
    override val toolbar: MaterialToolbar = binding.fragmentToolbar
}
