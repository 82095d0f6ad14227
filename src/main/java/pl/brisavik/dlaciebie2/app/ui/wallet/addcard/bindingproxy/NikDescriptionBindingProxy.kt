/*
 * Adapts FragmentNikBinding to the shared proxy by exposing its root and fragmentToolbar, and
 * keeps the concrete binding type for the binding override.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy

import android.view.View

import com.google.android.material.appbar.MaterialToolbar

import pl.brisavik.dlaciebie2.app.databinding.FragmentNikBinding

class NikDescriptionBindingProxy(binding: FragmentNikBinding) : CardDescriptionBindingProxy {
    override val binding: FragmentNikBinding = binding
    override val root: View = binding.root
    override val toolbar: MaterialToolbar = binding.fragmentToolbar
}
