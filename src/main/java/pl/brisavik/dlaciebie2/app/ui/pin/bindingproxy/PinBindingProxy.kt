/*
 * Gives PIN screens with different generated bindings one shared view of their binding, root view,
 * toolbar and PIN input.
 */
package pl.brisavik.dlaciebie2.app.ui.pin.bindingproxy

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chaos.view.PinView
import com.google.android.material.appbar.MaterialToolbar

interface PinBindingProxy {

    val binding: ViewDataBinding

    val root: View

    val toolbar: MaterialToolbar

    val pinView: PinView

}
