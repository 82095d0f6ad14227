/*
 * Deletes the profile through ProfileRepository and drives the delete screen. confirmation starts
 * the delete, and success fires showDialog so the fragment opens its dialog. cancellation and the
 * dialog's goBack both set navigation to the profile screen. The subscription is kept so onCleared
 * can dispose it.
 */
package pl.brisavik.dlaciebie2.app.ui.profile.delete

import androidx.lifecycle.LiveData
import io.reactivex.disposables.Disposable
import pl.brisavik.dlaciebie2.app.domain.profile.ProfileRepository
import pl.brisavik.dlaciebie2.app.ui.SingleLiveEvent
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.utils.applyIoScheduler
import timber.log.Timber

class DeleteProfileViewModel(private val profileRepository: ProfileRepository) : MainScreenViewModel() {

    private var disposable: Disposable? = null

    private val _showDialog = SingleLiveEvent<Any>()
    val showDialog: LiveData<Any>
        get() = _showDialog

    fun confirmation() {
        disposable = (profileRepository.delete()).applyIoScheduler()
            .subscribe({
                _showDialog.call()
            }, { Timber.e(it) })
    }

    fun cancellation() {
        navigation = MainScreenActivity.PROFILE
    }

    fun goBack(){
        navigation = MainScreenActivity.PROFILE
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
