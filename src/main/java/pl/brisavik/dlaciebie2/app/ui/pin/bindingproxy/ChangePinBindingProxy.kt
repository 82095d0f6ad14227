/*
 * Adapts the change-PIN screen's generated binding to PinBindingProxy, so code written against
 * that interface reaches its root view, toolbar and PIN field.
 */
package pl.brisavik.dlaciebie2.app.ui.pin.bindingproxy

import android.view.View
import com.chaos.view.PinView
import com.google.android.material.appbar.MaterialToolbar
import pl.brisavik.dlaciebie2.app.databinding.FragmentChangePinBinding

class ChangePinBindingProxy(override val binding: FragmentChangePinBinding) :
    PinBindingProxy {

    override val root: View = binding.root

    override val toolbar: MaterialToolbar = binding.fragmentToolbar

    override val pinView: PinView = binding.pinView

}
