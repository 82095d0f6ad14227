/*
 * Gives the fragment one type over three generated layout bindings, exposing the root view,
 * toolbar and binding.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy

import android.view.View

import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.MaterialToolbar

interface CardDescriptionBindingProxy {
    val binding: ViewDataBinding
    val root: View
    val toolbar: MaterialToolbar
}
