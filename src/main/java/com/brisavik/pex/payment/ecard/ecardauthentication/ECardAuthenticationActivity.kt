/*
 * A PIN entry screen for an e-card, driven by ECardViewModel's live data. The view model's state
 * picks each step: ShowOrHidePIN toggles masking, Authentication sends the typed PIN to
 * verifyPinLength, Connected looks up e-cards, CardNotFound creates one from values stored in
 * shared preferences, and GoToECardDetails opens the details screen and finishes.
 * remainingAttempts shows a tries-left error or, at zero, the blocked screen. Loading and resource
 * errors arrive through navigatorProvider. onCreate binds the view model and initialises both
 * wallet managers before it registers observers and adjusts the UI.
 */
package com.brisavik.pex.payment.ecard.ecardauthentication

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.IThemeView
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.close
import com.brisavik.pex.payment.core.extensions.getCustomerCredentialsRequiredReason
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.ECardPinAuthenticationActivityBinding
import com.brisavik.pex.payment.ecard.eCardDetails.ECardDetailsActivity
import com.brisavik.pex.payment.ecard.injections.ECardInjector
import com.brisavik.pex.payment.ecard.viewmodel.ECardViewModel
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.navigation.Loading
import com.brisavik.pex.payment.navigation.NavigatorAction
import com.brisavik.pex.payment.navigation.NavigatorError
import com.brisavik.pex.payment.navigation.NavigatorProvider
import com.brisavik.pex.payment.navigation.ResourceError
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity
import com.brisavik.pex.payment.pindisplay.view.BioSheetInjector
import com.brisavik.pex.payment.pindisplay.view.BiometricPayBottomSheetViewModel

class ECardAuthenticationActivity : AppCompatActivity(), IThemeView {

    /**
     * The view model is created lazily through the factory from ECardInjector, so the first access
     * in onCreate ties it to this activity's ViewModelStore.
     */
    private val viewModel: ECardViewModel by lazy {
        ViewModelProvider(this, ECardInjector(application).providesViewModelFactory()).get(
            ECardViewModel::class.java
        )
    }

    val viewModelBio: BiometricPayBottomSheetViewModel by lazy {
        ViewModelProvider(
            this,
            BioSheetInjector(application).providesViewModelFactory()
        ).get(BiometricPayBottomSheetViewModel::class.java)
    }

    val binding by lazy { ECardPinAuthenticationActivityBinding.inflate(layoutInflater) }

    /**
     * Starts false and is flipped on each ShowOrHidePIN state; showOrHidePassword picks the eye
     * icon and the transformation from its new value.
     */
    var showingPassword: Boolean = false

    companion object {
        /**
         * Used both as the request code checked in onActivityResult and as the result code handed
         * back to the caller.
         */
        const val RESULT_CODE_FOR_FINISH = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)
        injectViews()
        viewModelBio.initWalletManager(this)
        viewModel.initWalletManager(this)
        observers()
        initUI()
    }

    private fun initUI() {

        // The fingerprint button stays visible only when the stored flag is true and
        // getCustomerCredentialsRequiredReason returns null or empty. For example, a flag of true
        // with a non-empty reason still hides it.
        val initiallyFingerprintEnabledForDevice = with(SharedPreferencesHelper(this)) {
            getBoolean("FINGER_NOT_ALLOWED", false)
        } && this.getCustomerCredentialsRequiredReason().isNullOrEmpty()

        if (!initiallyFingerprintEnabledForDevice) {
            binding.btnFingerprint.visibility = View.GONE
        }

        // In PIN_VIEW mode the fingerprint button is hidden whatever the check above decided, and
        // only the PIN-only message is shown.
        if (SharedPreferencesHelper(this).getBoolean("PIN_VIEW", false)) {
            binding.txvMsg.visibility = View.GONE
            binding.txvPinSubTitleMsg.text =
                getString(R.string.sdx_payment_pin_display_auth_subtitle)
            binding.imvCellCall.visibility = View.GONE
            binding.btnFingerprint.visibility = View.GONE
            binding.txvOnlyPinMsg2.visibility = View.VISIBLE
        }
    }

    private fun observers() {

        // These values are read once, when observers are registered. The state lambdas capture
        // them, so later preference changes are not seen by this screen.
        val uniqueCardId = SharedPreferencesHelper(this).getString("uniqueCardId")
        val eCardName: String? = SharedPreferencesHelper(this).getString("eCardName")
        var maxNumberOfPayments: Int? =
            SharedPreferencesHelper(this).getIntNumberOfPayments("maxNumberOfPayments")
        val validityDuration = SharedPreferencesHelper(this).getString("validityDuration")
        // A stored -1 is passed on as no value
        if (maxNumberOfPayments == -1) {
            maxNumberOfPayments = null
        }

        // Any update also ends the loading overlay, because a verification result has arrived.
        viewModel.remainingAttempts.observe(this, {
            handleLoading(false)
            // A null count is not 0, so it also reaches pinError and appears in the message as
            // "null".
            if (it != 0) {
                pinError(it)
            } else {
                logInfoWithTag("E-CARD", "WALLET BLOCKED")
                PinBlockedActivity.launch(this)
                finish()
            }
        })

        viewModel.navigatorProvider.observe(this, {
            when (it) {
                is NavigatorProvider.Action<*> -> handleAction(it.action)
                is NavigatorProvider.Error<*> -> {
                    handleLoading(false)
                    handleError(it.error)
                }
            }
        })

        viewModel.state.observe(this, { state ->
            when (state) {
                is ECardViewModel.State.ShowOrHidePIN -> showOrHidePassword()
                is ECardViewModel.State.Authentication -> authenticate()
                is ECardViewModel.State.Error -> GenericErrorActivity.launch(this)
                is ECardViewModel.State.GoToECardDetails -> {

                    // status is the string form of eCardStatus's current value, and is "null" if
                    // it has none yet. The certificate comes from the view model, not from the
                    // state.
                    val bundle = Bundle().apply {
                        putString("lastDigits", state.lastDigits)
                        putString("validityDuration", state.validityDuration)
                        putString("vcnId", state.vcnId)
                        putString("walletCertificate", viewModel.certificate)
                        putString("status", viewModel.eCardStatus.value.toString())
                    }
                    ECardDetailsActivity.launch(this, bundle)
                    finish()
                }
                is ECardViewModel.State.CardNotFound -> {
                    // Creation needs both the card id and the name. If either preference is
                    // missing, this state does nothing.
                    if (uniqueCardId != null && eCardName != null) {
                        viewModel.createECard(
                            uniqueCardId,
                            eCardName,
                            maxNumberOfPayments,
                            validityDuration,
                            viewModel.certificate,
                            this
                        )
                    }
                }
                is ECardViewModel.State.Connected -> {
                    // Without a stored card id, the connection leads to no lookup.
                    if (uniqueCardId != null) {
                        viewModel.eCards(uniqueCardId, this)
                    }
                }
                else -> {}
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            close(
                this
            )
        }
    }

    /**
     * The error text is the remaining-times string, then the count, then the tries string. A count
     * of 2 gives that prefix, " 2 ", and the suffix.
     */
    private fun pinError(remainingAttemps: Int?) {
        val triesMessage = getString(R.string.sdx_payment_pin_authentication_tries)

        binding.tilPin.error =
            "${getString(R.string.sdx_payment_pin_auth_times_remaining)} $remainingAttemps $triesMessage"
        binding.tilPin.setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.red)))
        binding.tilPin.requestFocus()

    }

    /**
     * When masking is switched on, the eye icon is set; when it is switched off, the eye-off icon
     * is set.
     */
    private fun showOrHidePassword() {
        if (showingPassword) {
            showingPassword = false
            binding.imvEye.setImageResource(R.drawable.ic_eye_off)
            binding.tilPin.editText?.transformationMethod = null
        } else {
            showingPassword = true
            binding.imvEye.setImageResource(R.drawable.ic_eye)
            binding.tilPin.editText?.transformationMethod = PasswordTransformationMethod()
        }
    }

    /**
     * Only Loading actions are acted on; any other action is ignored.
     */
    private fun handleAction(action: NavigatorAction) {
        when (action) {
            is Loading -> handleLoading(action.isLoading)
            else -> {}
        }
    }

    /**
     * Only ResourceError is shown, as the PIN field's error text; other error types are dropped,
     * though the loader was already hidden by the caller.
     */
    private fun handleError(error: NavigatorError) {
        when (error) {
            is ResourceError -> resourceError(error.data)
            else -> {}
        }
    }

    private fun resourceError(data: Int) {
        binding.tilPin.error = getString(data)
        binding.tilPin.setErrorTextColor(ColorStateList.valueOf(resources.getColor(R.color.red)))
    }

    /**
     * The progress bar, its background and the screen cover are always shown or hidden together.
     */
    private fun handleLoading(show: Boolean) {
        val loader = binding.icdLoaderLayout
        if (show) {
            loader.findViewById<ProgressBar>(R.id.loader).visibility = View.VISIBLE
            loader.findViewById<View>(R.id.backgroundLoader).visibility = View.VISIBLE
            loader.findViewById<View>(R.id.screenBackground).visibility = View.VISIBLE
        } else {
            loader.findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
            loader.findViewById<View>(R.id.backgroundLoader).visibility = View.GONE
            loader.findViewById<View>(R.id.screenBackground).visibility = View.GONE
        }
    }

    override fun injectViews() {
        binding.image.setBackgroundResource(R.drawable.ic_pin_authenticate_image)
    }

    private fun authenticate(): Unit {
        // If the field has no edit text, the null text becomes the string "null" before it is
        // checked.
        val pin = binding.tilPin.editText?.text.toString()
        viewModel.verifyPinLength(pin)
    }

    /**
     * Back presses go through the shared close helper instead of the default finish.
     */
    override fun onBackPressed() {
        close(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logInfoWithTag("E-CARD", "On activity result")
        // Only RESULT_CODE_FOR_FINISH is handled. The same code is passed up as this activity's
        // result before it finishes, so each screen in the chain closes in turn.
        when (requestCode) {
            RESULT_CODE_FOR_FINISH -> {
                setResult(ECardAuthenticationActivity.RESULT_CODE_FOR_FINISH)
                finish()
            }
        }
    }
}
