/*
 * Collects a name, street, city, postal code, phone number and country on a form, has
 * UserAddressViewModel validate them, and returns the accepted address to the calling activity as
 * a result. onCreate inflates the binding, then registers the view model observers, button
 * listeners, per-field text watchers and the country spinner. Pressing Continue builds a
 * UserAddress from the current inputs and passes it to the view model, whose boolean LiveData
 * flags switch each field between its error and normal look. When the view model publishes a saved
 * address, it goes into the result Intent and the activity finishes.
 */
package com.brisavik.pex.payment.googlepay.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.databinding.GpayUserAddressActivityBinding
import com.brisavik.pex.payment.googlepay.injections.UserAddressInjector
import com.brisavik.pex.payment.googlepay.models.CountryList
import com.brisavik.pex.payment.googlepay.models.UserAddress
import com.brisavik.pex.payment.googlepay.view.custom.GenericTextWatcher
import com.brisavik.pex.payment.googlepay.view.custom.PhoneNumberTextWatcher
import com.brisavik.pex.payment.googlepay.viewmodel.UserAddressViewModel
import kotlinx.coroutines.launch

class UserAddressActivity : AppCompatActivity(), IUserAddressView {

    private lateinit var binding: GpayUserAddressActivityBinding

    /**
     * Built lazily on first access, which is the first observe call in observers() during
     * onCreate; the factory comes from UserAddressInjector built on the application.
     */
    private val viewModel: UserAddressViewModel by lazy {
        ViewModelProvider(
            this,
            UserAddressInjector(application).providesViewModelFactory()
        )[UserAddressViewModel::class.java]
    }

    /**
     * Country name shown by the spinner; written only by the spinner's selection listener and read
     * when Continue assembles the UserAddress.
     */
    private var countrySelected: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GpayUserAddressActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Runs after the binding is set, because every step below touches binding views; the
        // observers are registered before any click can start validation.
        observers()
        listeners()
        mask()

        populateCountries()
    }

    private fun listeners() {
        // Continue only starts validation; the screen closes only through the
        // userSavedSuccessfully observer.
        binding.btnContinue.setOnClickListener {
            validateRequiredFields()
        }

        binding.toolbar.setNavigationOnClickListener {
            close()
        }
    }

    private fun populateCountries() {
        // The same name list backs both the adapter and the selection listener, so a spinner
        // position indexes straight into it.
        val countries = CountryList.getCountries(this).map { it.name }.toList()

        ArrayAdapter(this, android.R.layout.simple_spinner_item, countries).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spnCountry.adapter = adapter
        }

        // Default country position in the list
        binding.spnCountry.setSelection(173)
        // The listener is attached after setSelection; countrySelected changes only when this
        // listener is called.
        binding.spnCountry.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position maps to a name through the shared list, e.g. position 173 yields
                // countries[173].
                countrySelected = countries[position]
            }

            // With nothing selected, countrySelected keeps its previous value.
            override fun onNothingSelected(parent: AdapterView<*>) {
                // Empty
            }
        }
    }

    /**
     * Each text field gets a watcher that, on change, restores the normal background and hides
     * that field's error text, so an error clears as soon as the user edits the field.
     */
    private fun mask() {
        binding.tilName.editText?.addTextChangedListener(
            GenericTextWatcher {
                binding.tilName.setBackgroundResource(R.drawable.plx_edit_text)
                binding.txvNameError.visibility = View.GONE
            }
        )

        binding.tilStreetAddress.editText?.addTextChangedListener(
            GenericTextWatcher {
                binding.tilStreetAddress.setBackgroundResource(R.drawable.plx_edit_text)
                binding.txvStreetError.visibility = View.GONE
            }
        )

        // Postal code input goes through PhoneNumberTextWatcher with the pattern "##-###"; its
        // callback only clears the error state.
        binding.tilPostalCode.editText?.addTextChangedListener(
            PhoneNumberTextWatcher("##-###") {
                binding.tilPostalCode.setBackgroundResource(R.drawable.plx_edit_text)
                binding.txvPostalCodeError.visibility = View.GONE
            }
        )

        binding.tilCity.editText?.addTextChangedListener(
            GenericTextWatcher {
                binding.tilCity.setBackgroundResource(R.drawable.plx_edit_text)
                binding.txvCityError.visibility = View.GONE
            }
        )

        // The phone field gets the pattern "##-#########"; clearing here hides txvPhoneError,
        // which two separate observers also control.
        binding.tilPhoneNumber.editText?.addTextChangedListener(
            PhoneNumberTextWatcher("##-#########") {
                binding.tilPhoneNumber.setBackgroundResource(R.drawable.plx_edit_text)

                binding.txvPhoneError.visibility = View.GONE
            }
        )
    }

    /**
     * LiveData observers are bound to this activity's lifecycle, so they are removed when it is
     * destroyed. A false flag only hides the error text; the error background stays until the user
     * edits the field.
     */
    private fun observers() {
        lifecycleScope.launch {
            viewModel.invalidName.observe(this@UserAddressActivity) { invalidName ->
                if (invalidName) {
                    showErrorMessage(
                        getString(R.string.plx_user_address_name_required_msg),
                        binding.tilName
                    )

                    binding.txvNameError.visibility = View.VISIBLE
                } else {
                    binding.txvNameError.visibility = View.GONE
                }
            }

            viewModel.invalidCity.observe(this@UserAddressActivity) { invalidCity ->
                if (invalidCity) {
                    showErrorMessage(
                        getString(R.string.plx_user_address_city_required_msg),
                        binding.tilCity
                    )

                    binding.txvCityError.visibility = View.VISIBLE
                } else {
                    binding.txvCityError.visibility = View.GONE
                }
            }

            // Both invalidPhone and invalidPhoneFormat write txvPhoneError and the phone
            // background, so whichever observer runs last decides whether the text is visible.
            viewModel.invalidPhone.observe(this@UserAddressActivity) { invalidPhone ->
                if (invalidPhone) {
                    showErrorMessage(
                        getString(R.string.plx_user_address_phone_required_msg),
                        binding.tilPhoneNumber
                    )

                    binding.txvPhoneError.visibility = View.VISIBLE
                } else {
                    binding.txvPhoneError.visibility = View.GONE
                }
            }

            viewModel.invalidStreet.observe(this@UserAddressActivity) { invalidStreet ->
                if (invalidStreet) {
                    showErrorMessage(
                        getString(R.string.plx_user_address_street_required_msg),
                        binding.tilStreetAddress
                    )

                    binding.txvStreetError.visibility = View.VISIBLE
                } else {
                    binding.txvStreetError.visibility = View.GONE
                }
            }

            viewModel.invalidPostalCode.observe(this@UserAddressActivity) { invalidPostalCode ->
                if (invalidPostalCode) {
                    showErrorMessage(
                        getString(R.string.plx_user_address_postal_code_required_msg),
                        binding.tilPostalCode
                    )

                    binding.txvPostalCodeError.visibility = View.VISIBLE
                } else {
                    binding.txvPostalCodeError.visibility = View.GONE
                }
            }

            viewModel.invalidPhoneFormat.observe(this@UserAddressActivity) { invaldPhoneFormat ->
                if (invaldPhoneFormat) {
                    showErrorMessage(
                        getString(R.string.plx_user_address_phone_format_error_msg),
                        binding.tilPhoneNumber
                    )
                    binding.txvPhoneError.visibility = View.VISIBLE
                } else{
                    binding.txvPhoneError.visibility = View.GONE
                }
            }

            // A null value is ignored; a non-null address is put into a Bundle under USER_ADDRESS
            // and returned with result code USER_ADDRESS_RESULT_OK before the activity finishes.
            viewModel.userSavedSuccessfully.observe(this@UserAddressActivity) { userAddress ->
                userAddress?.let {
                    Intent().also {intent->
                        val bundle = Bundle().also { bundle ->
                            bundle.putParcelable(USER_ADDRESS, userAddress)
                        }

                        intent.putExtras(bundle)
                        setResult(USER_ADDRESS_RESULT_OK, intent)
                        finish()
                    }
                }

            }

        }
    }

    /**
     * Fields are read as raw text, including any characters the watchers inserted; the calling
     * code is looked up from the currently selected country name.
     */
    override fun validateRequiredFields() {
        UserAddress(
            name = binding.edtName.text.toString(),
            street = binding.edtStreetAddress.text.toString(),
            city = binding.edtCity.text.toString(),
            countryCallingCode = CountryList.getCountryCode(this, countrySelected),
            phoneNumber = binding.edtPhoneNumber.text.toString(),
            postalCode = binding.edtPostalCode.text.toString(),
            country = countrySelected
        ).also { userAddress ->
            viewModel.validateRequiredFields(userAddress = userAddress)
        }
    }

    /**
     * The message argument is not displayed here; only the background changes, and the visible
     * text comes from the txv*Error views that the observers toggle.
     */
    override fun showErrorMessage(message: String, editText: TextInputLayout) {
        editText.setBackgroundResource(R.drawable.plx_user_address_edit_text_error)
    }

    companion object {
        const val USER_ADDRESS = "userAddress"
        /**
         * The value 2 serves both as the request code in start and as the result code passed to
         * setResult.
         */
        const val USER_ADDRESS_RESULT_OK = 2
        /**
         * Callers launch the screen this way and receive the address in onActivityResult under the
         * USER_ADDRESS key.
         */
        fun start(act: Activity) {
            act.startActivityForResult(
                Intent(act, UserAddressActivity::class.java),
                USER_ADDRESS_RESULT_OK
            )
        }
    }
}
