/*
 * Adapts the confirm-PIN screen's generated binding to PinBindingProxy; each view is read from the
 * binding once, when the proxy is constructed.
 */
package pl.brisavik.dlaciebie2.app.ui.pin.bindingproxy

import android.view.View
import com.chaos.view.PinView
import com.google.android.material.appbar.MaterialToolbar
import pl.brisavik.dlaciebie2.app.databinding.FragmentConfirmPinBinding

class ConfirmPinBindingProxy(override val binding: FragmentConfirmPinBinding) :
    PinBindingProxy {

    override val root: View = binding.root

    override val toolbar: MaterialToolbar = binding.fragmentToolbar

    override val pinView: PinView = binding.pinView

}
