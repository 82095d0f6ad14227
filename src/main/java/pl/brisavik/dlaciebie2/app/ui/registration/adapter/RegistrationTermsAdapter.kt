/*
 * Supplies the item_registration_agreement layout and binds each RegistrationTerm into it as the
 * row's term variable. Each row also gets the same callback, so switch and link events from all
 * rows reach one listener.
 */
package pl.brisavik.dlaciebie2.app.ui.registration.adapter

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.registration.dto.RegistrationTerm
import pl.brisavik.dlaciebie2.app.databinding.ItemRegistrationAgreementBinding
import pl.brisavik.dlaciebie2.app.ui.common.adapter.BaseListAdapter

class RegistrationTermsAdapter(
    private val registrationTermCallback: RegistrationTermCallback
) : BaseListAdapter<RegistrationTerm, ItemRegistrationAgreementBinding>() {

    override fun bindItemLayout() = R.layout.item_registration_agreement

    override fun bindItemData(binding: ItemRegistrationAgreementBinding, item: RegistrationTerm) {
        binding.term = item
        // One shared callback instance for all rows.
        binding.callback = registrationTermCallback
    }
}
