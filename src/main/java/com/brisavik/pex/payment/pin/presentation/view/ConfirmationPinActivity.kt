/*
 * Base activity for PIN confirmation, whose theme-specific subclasses are chosen in launch.
 * onCreate registers an observer on the biometric view model's state, which opens pay-instruction
 * enrollment, asks the PIN view model to deactivate, or closes the screen. Subclasses call
 * allowBiometric or denyBiometric to record the fingerprint choice and move on, and they share
 * loading to show progress during the disable call. Back press is routed to a quit confirmation.
 */
package com.brisavik.pex.payment.pin.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.SDXPayMethods
import com.brisavik.pex.payment.bio.BioInjector
import com.brisavik.pex.payment.core.common.QuitAlert
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.pin.di.PinInjector
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.confirmationpin.ConfirmationPinBrazilActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.confirmationpin.ConfirmationPinCodenameActivity
import com.brisavik.pex.payment.pin.presentation.view.countries.confirmationpin.ConfirmationPinGlobalActivity
import com.brisavik.pex.payment.pin.presentation.viewmodel.PinViewModel
import com.brisavik.pex.payment.presentation.view.theme.Theme
import com.brisavik.pex.payment.presentation.view.theme.ThemeChooser
import com.brisavik.pex.payment.presentation.viewmodel.BiometricPayViewModel

open class ConfirmationPinActivity : AppCompatActivity() {

    /**
     * Set true before disableFingerprint runs and false in both of its callbacks. postValue is
     * used, so these updates may come from any thread.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Both view models are created lazily through their injector factories and scoped to this
     * activity through ViewModelProvider.
     */
    val viewModel: PinViewModel by lazy {
        val factory = PinInjector(application).providesViewModelFactory()
        ViewModelProvider(this, factory)[PinViewModel::class.java]
    }

    val viewModelBiometric: BiometricPayViewModel by lazy {
        val factory = BioInjector(application).providesViewModelFactory()
        ViewModelProvider(this, factory)[BiometricPayViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observers()
    }

    private fun observers() {
        // Only GoToPayInstruction and GoToDesative keep the screen open; every other state closes
        // it.
        viewModelBiometric.state.observe(this) {
            if (it == BiometricPayViewModel.State.GoToPayInstruction)
                EnrollIntroActivity.launch(this)
            else if (it == BiometricPayViewModel.State.GoToDesative)
                viewModel.deactivate()
            else {
                close()
            }
        }
    }

    fun allowBiometric() {
        // Stores true under FINGER_NOT_ALLOWED before opening the PIN-added screen; denyBiometric
        // stores false on success.
        SharedPreferencesHelper(this).save("FINGER_NOT_ALLOWED", true)
        PinAddedActivity.launch(this)
    }

    fun denyBiometric() {
        loading.postValue(true)
        // On success the flag is stored and the not-allowed screen is opened. On error the screen
        // closes without touching the flag. In both cases loading is reset first.
        SDXPayMethods().disableFingerprint(
            context = this,
            success = {
                loading.postValue(false)
                SharedPreferencesHelper(this).save("FINGER_NOT_ALLOWED", false)
                FingerprintNotAllowedActivity.launch(this)
            },
            error = {
                loading.postValue(false)
                close()
            }
        )
    }


    override fun onBackPressed() {
        quit()
    }

    fun quit() {
        // A true answer disconnects and closes; a false answer leaves the screen as it is.
        QuitAlert.isQuit(this).observe(this) { res ->
            try {
                if (res) {
                    viewModel.disconnect()
                    close()
                }
            } catch (e: Exception) {
                e.message?.let {
                    Toaster.show(
                        this,
                        it
                    )
                }
                close()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 is handled, whatever resultCode is. This screen then finishes with
        // RESULT_CODE_FOR_FINISH, which is also 100.
        if (requestCode == 100) {
            setResult(RESULT_CODE_FOR_FINISH)
            finish()
        }
    }

    companion object {
        const val RESULT_CODE_FOR_FINISH = 100
        fun launch(activity: Activity) {
            // Themes other than BR, GLOBAL and CODENAME start nothing.
            when (ThemeChooser.getCurrentTheme()) {
                Theme.BR -> activity.startAct(
                    Intent(
                        activity,
                        ConfirmationPinBrazilActivity::class.java
                    )
                )
                Theme.GLOBAL -> activity.startAct(
                    Intent(
                        activity,
                        ConfirmationPinGlobalActivity::class.java
                    )
                )
                Theme.CODENAME -> activity.startAct(
                    Intent(
                        activity,
                        ConfirmationPinCodenameActivity::class.java
                    )
                )
                else -> {}
            }
        }
    }
}
