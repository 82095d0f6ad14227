/*
 * Shows a profile-editing screen that fills name, surname, birthdate, province and city from
 * fragment arguments into a view model shared with the host activity. onCreateView binds the
 * layout and gives one navigator to both the view model and the binding. onViewCreated then builds
 * the two spinners and the birthdate input, seeds the fields and starts observing invalid-data
 * events. Picking a province asks the view model to reload the city spinner, so that listener
 * relies on the adapter installed by setupCitySpinner.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.update

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil

import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentProfileUpdateBinding
import pl.brisavik.dlaciebie2.app.ui.profile.contactform.ContactFormActivity
import pl.brisavik.dlaciebie2.app.ui.view.CustomDatePickerDialog
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.utils.displayMessage

class UpdateProfileFragment : ToolbarFragment() {

    /**
     * Scoped to the activity, so field values and receivers outlive this fragment's views;
     * onDestroy removes the error receiver for that reason.
     */
    private val vm: UpdateProfileViewModel by sharedViewModel(owner = { requireActivity() })
    private lateinit var binding: FragmentProfileUpdateBinding

    /**
     * Each getter reads the arguments bundle again on every access and yields an empty string when
     * the key is absent.
     */
    private val name: String
        get() = getStringFromArgs(ARG_USER_NAME)

    private val lastName: String
        get() = getStringFromArgs(ARG_USER_LAST_NAME)

    private val birthdate: String
        get() = getStringFromArgs(ARG_USER_BIRTHDATE)

    private val province: String
        get() = getStringFromArgs(ARG_USER_PROVINCE)

    private val city: String
        get() = getStringFromArgs(ARG_USER_CITY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used rather than the inflater parameter, and
        // attachToRoot is false because the returned root is attached by the fragment machinery.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_profile_update,
            container,
            false
        )
        binding.vm = vm
        // The same navigator instance goes to the view model and the binding, so navigation from
        // layout clicks and from view-model logic both delegate to the activity's navigator with
        // this builder's intent and fragment maps.
        val navigator = NavigatorBuilder().let {
            DelegatingNavContainerActivityNavigator(
                appActivity.navigator,
                it.intentMap,
                it.fragmentMap
            )
        }
        vm.setNavigator(navigator)
        binding.nav = navigator

        binding.contactFormIcon.setOnClickListener {
            startActivity(Intent(requireContext(), ContactFormActivity::class.java))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenTitleRes(R.string.profile_title)
        setBackEnabled(true)
        setupProvinceSpinner()
        setupCitySpinner()
        setupDatePicker()
        setupDefaultValues()

        observeViewModel()
    }

    private fun observeViewModel() {
        vm.incorrectDataEvent.observe(viewLifecycleOwner) {
            displayMessage(getString(R.string.profile_city_selection))
        }
    }

    private fun setupDefaultValues() {
        // An argument equal to the registration hint text means no real value was passed, so the
        // field starts empty instead of saving the hint; for example a name equal to
        // registration_name_hint becomes "".
        vm.nameField.setDefault(if (name == getString(R.string.registration_name_hint)) "" else name)
        vm.lastNameField.setDefault(
            if (lastName == getString(R.string.registration_surname_hint)) "" else lastName)
        vm.birthdateField.setDefault(
            if (birthdate == getString(R.string.registration_birthdate_hint)) "" else birthdate)
        // Province and city get no hint check and are set as passed, including an empty string for
        // a missing argument.
        vm.provinceField.set(province)
        vm.cityField.set(city)
    }

    private fun setupProvinceSpinner() {

        val spinnerProvince = binding.spinnerLayoutProfileUpdateProvince
        val spinnerCity = binding.spinnerLayoutProfileUpdateCity

        val adapter = HintArrayAdapter(
            appActivity,
            R.layout.item_spinner,
            arrayListOf<String>()
        )
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        // The hint is added before the list is requested, so it sits at position 0, which the
        // selection listener ignores.
        vm.addProvinceHint(adapter)
        vm.getProvinceList(
            spinnerProvince,
            adapter
        )
        spinnerProvince.adapter = adapter

        spinnerProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Position 0 holds the hint entry
                if (position == 0)
                    return

                // A null parent gives a null selection, which is stored in provinceField but
                // triggers no city reload.
                val selectedProvince = parent?.getItemAtPosition(position) as String?
                vm.provinceField.set(selectedProvince)

                selectedProvince?.let {
                    // The city hint is added again before the cities for the chosen province are
                    // requested, keeping position 0 as the hint for the city listener.
                    vm.addCityHint(spinnerCity.adapter as ArrayAdapter<String>)
                    vm.getCityList(
                        spinnerCity,
                        it,
                        spinnerCity.adapter as ArrayAdapter<String>
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setupCitySpinner() {

        val spinnerCity = binding.spinnerLayoutProfileUpdateCity
        val adapter = HintArrayAdapter(
            appActivity,
            R.layout.item_spinner,
            arrayListOf<String>()
        )
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        vm.addCityHint(adapter)
        spinnerCity.adapter = adapter

        spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Position 0 is the city hint added in this method, so selecting it leaves
                // cityField unchanged.
                if (position == 0)
                    return

                val selectedCity = parent?.getItemAtPosition(position) as String?
                vm.cityField.set(selectedCity)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setupDatePicker() {
        // InputFilters run in array order, so text is capped at ten characters before
        // BirthdateInputFilter sees it.
        binding.editTextLayoutProfileUpdateBirthdate.filters = arrayOf(
            InputFilter.LengthFilter(10),
            BirthdateInputFilter()
        )
        binding.datePicker.setOnClickListener {
            openDatePickerDialog()
        }
    }

    private fun openDatePickerDialog() {

        // The dialog starts from the current time and the field's present value, and it is given
        // the birthdate edit text.
        CustomDatePickerDialog(
            appActivity,
            Calendar.getInstance(),
            vm.birthdateField.value,
            binding.editTextLayoutProfileUpdateBirthdate
        ).show()
    }

    private fun getStringFromArgs(key: String): String {

        // A missing arguments bundle, a missing key and a null stored value all end as "".
        return arguments?.getString(key, "") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()

        vm.removeMessageReceiver(errorHandler)
    }

    companion object {

        const val ARG_USER_NAME = "ARGUMENT_NAME"
        const val ARG_USER_LAST_NAME = "ARGUMENT_LAST_NAME"
        const val ARG_USER_BIRTHDATE = "ARGUMENT_BIRTHDATE"
        const val ARG_USER_PROVINCE = "ARGUMENT_PROVINCE"
        const val ARG_USER_CITY = "ARGUMENT_CITY"

        @JvmStatic
        val UPDATE_PROFILE = NavTarget("profile.update")

        /**
         * Stores the five values under the ARG_ keys that the private getters read back, so the
         * key names must stay in sync.
         */
        fun newInstance(name: String, lastName: String, birthdate: String, province: String, city: String): UpdateProfileFragment {

            val fragment = UpdateProfileFragment()
            val args = Bundle()

            args.putString(ARG_USER_NAME, name)
            args.putString(ARG_USER_LAST_NAME, lastName)
            args.putString(ARG_USER_BIRTHDATE, birthdate)
            args.putString(ARG_USER_PROVINCE, province)
            args.putString(ARG_USER_CITY, city)

            fragment.arguments = args
            return fragment
        }
    }
}
