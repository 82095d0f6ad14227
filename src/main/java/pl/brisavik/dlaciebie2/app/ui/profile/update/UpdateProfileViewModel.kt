/*
 * Backs the profile-edit screen, where three validated text fields and the province and city
 * observable fields feed updateProfile, which builds an UpdateProfileDto and sends it through
 * ProfileRepository. Province and city lists come from PlaceRepository on the io scheduler and are
 * delivered on the main thread into the caller's spinner adapters, after which the spinner
 * preselects the current field value. Each subscription is kept in a nullable Disposable so that
 * onCleared can dispose it. A successful update notifies the profile queue and then sets
 * navigation to the profile screen.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.update

import android.content.res.Resources
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.profile.dto.UpdateProfileDto
import pl.brisavik.dlaciebie2.app.domain.place.PlaceRepository
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues
import pl.brisavik.dlaciebie2.app.ui.BottomContactVmContract
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.common.ValidationField
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import pl.brisavik.dlaciebie2.app.utils.validation.validateBirthdate
import pl.brisavik.dlaciebie2.app.utils.validation.validateName
import pl.brisavik.dlaciebie2.app.utils.validation.validateSurname

import timber.log.Timber

class UpdateProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val placeRepository: PlaceRepository,
    private val notificationQueues: NotificationQueues,
    private val resources: Resources
) : MainScreenViewModel(), BottomContactVmContract {
    val nameField = ValidationField(::validateName, resources)
    val lastNameField = ValidationField(::validateSurname, resources)
    val birthdateField = ValidationField<String>(::validateBirthdate, resources)
    val provinceField = ObservableField<String>()
    val cityField = ObservableField<String>()
    val incorrectDataEvent = SingleLiveEvent<Unit>()
    private val refreshFlag = AtomicBoolean(false)

    @get:Bindable
    val refreshing: Boolean
        get() = refreshFlag.get()
    /**
     * Set only inside updateProfile once all three fields validate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateProfileDto: UpdateProfileDto

    private var provinceListObserver: Disposable? = null
    private var cityListObserver: Disposable? = null
    private var updateProfileObserver: Disposable? = null

    override fun phoneButtonClicked(): Unit { navigation = BottomContactVmContract.CALL }

    override fun emailButtonClicked(): Unit { navigation = BottomContactVmContract.EMAIL }

    /**
     * Disposing here keeps late responses from touching adapters or spinners after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()
        provinceListObserver?.dispose()
        cityListObserver?.dispose()
        updateProfileObserver?.dispose()
    }

    /**
     * Names are appended to the adapter, so the caller should first call addProvinceHint to clear
     * it and put the hint at position 0.
     */
    fun getProvinceList(spinner: Spinner, adapter: ArrayAdapter<String>) {
        provinceListObserver = placeRepository.province()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { provinceList ->
                    Timber.i("Provinces list: $provinceList")
                    provinceList.forEach { adapter.add(it.lowercase()) }
                    // getPosition matches exactly and is case-sensitive, so provinceField must
                    // hold the lowercased name for the spinner to preselect it.
                    spinner.setSelection(adapter.getPosition(provinceField.get()))
                },
                { e -> Timber.e(e) }
            )
    }

    fun getCityList(spinner: Spinner, province: String, adapter: ArrayAdapter<String>) {
        // Dropping the previous request stops an earlier province's slower response from adding
        // its cities after the newly chosen province's list.
        cityListObserver?.dispose()
        cityListObserver = placeRepository.city(province)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { cityList ->
                    Timber.i("Cities list: $cityList")
                    cityList.forEach {
                        // Lowercase the name, then capitalise its first letter
                        var cityName = it.cityName.lowercase()
                        // The emptiness check keeps cityName[0] from throwing; for example
                        // "WARSZAWA" becomes "warszawa" and then "Warszawa", because the first
                        // match of the first character is index 0.
                        if (cityName.isNotEmpty()) cityName = cityName
                            .replaceFirst(cityName[0].toString(), cityName[0].toString().uppercase())
                        adapter.add(cityName)
                    }
                    spinner.setSelection(adapter.getPosition(cityField.get()))
                },
                { e -> Timber.e(e) }
            )
    }

    /**
     * Clearing first leaves the hint as the only entry at position 0, and a list fetched
     * afterwards appends after it.
     */
    fun addProvinceHint(adapter: ArrayAdapter<String>) {
        adapter.clear();
        adapter.add(resources.getString(R.string.registration_province_hint))
    }

    fun addCityHint(adapter: ArrayAdapter<String>) {
        adapter.clear();
        adapter.add(resources.getString(R.string.registration_city_hint))
    }

    fun updateProfile() {
        // A field that still holds one of these placeholder texts counts as nothing chosen.
        val provinceHint = resources.getString(R.string.profile_province_placeholder)
        val cityHint = resources.getString(R.string.profile_city_placeholder)
        // A chosen province without a chosen city is rejected
        if (provinceField.get() != provinceHint && cityField.get() == cityHint) {
            incorrectDataEvent.call()
            return
        }
        // Each field is validated separately, before the combined check, so every field updates
        // its own state instead of stopping at the first failure.
        nameField.validate()
        lastNameField.validate()
        birthdateField.validate()
        if (birthdateField.isValidated() && nameField.isValidated() && lastNameField.isValidated()) {
            updateProfileDto = UpdateProfileDto(
                name = nameField.value(),
                lastName = lastNameField.value(),
                birthdate = birthdateField.value(),
                city = if (cityField.get() == cityHint) "" else cityField.get(),
                province = if (provinceField.get() == provinceHint) "" else provinceField.get()
            )
            // Errors are only logged, so on failure navigation stays unchanged and the screen
            // remains open.
            updateProfileObserver = profileRepository.updateProfile(updateProfileDto)
                .applyIoScheduler()
                .subscribe(
                    {
                        // The profile queue is notified before navigation is set to PROFILE.
                        notificationQueues.notifyProfile()
                        navigation = MainScreenActivity.PROFILE
                    },
                    { e -> Timber.e(e) }
                )
        }

    }
}
