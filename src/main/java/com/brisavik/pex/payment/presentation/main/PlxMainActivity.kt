/*
 * Launches the SDK's provisioning and payment flow and routes the user to the next screen. It
 * stores the launch extras in fields and in shared preferences, checks the NFC adapter, then asks
 * NavigatorViewModel to connect. Each navigation state the view model emits is turned into another
 * screen, a dialog or a callback to the host listener. A result for request code 100 ends the
 * activity with RESULT_OK unless hasError is set. When the user returns from system settings after
 * enabling biometrics, onResume connects the wallet manager and passes the connected wallet to
 * PayInstructionViewModel for biometric setup.
 */
package com.brisavik.pex.payment.presentation.main

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.ViewModelProvider
import com.brisavik.pex.payment.IListener
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.callback.BiometricPayListener
import com.brisavik.pex.payment.core.common.SDXWelvivikWalletManager
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper
import com.brisavik.pex.payment.core.common.TapPayHelper
import com.brisavik.pex.payment.core.common.Toaster
import com.brisavik.pex.payment.core.common.contracts.ISDXWelvivikWalletManager
import com.brisavik.pex.payment.core.extensions.logEntrustCallbackErrors
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.databinding.PlxStepActivityBinding
import com.brisavik.pex.payment.error.GenericErrorActivity
import com.brisavik.pex.payment.intro.presentation.view.IntroductionActivity
import com.brisavik.pex.payment.launch.di.NavigatorInjector
import com.brisavik.pex.payment.launch.di.NavigatorViewModel
import com.brisavik.pex.payment.nfc.nfcNotActivated.NfcNotActivatedActivity
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity
import com.brisavik.pex.payment.payinstructions.PayInstructionInjector
import com.brisavik.pex.payment.payinstructions.PayInstructionViewModel
import com.brisavik.pex.payment.payinstructions.paying.PayingActivity
import com.brisavik.pex.payment.payinstructions.tapPayError.TapPayErrorActivity
import com.brisavik.pex.payment.payment.presentation.view.PayAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity
import com.brisavik.pex.payment.pin.presentation.view.PinActivity
import com.brisavik.pex.payment.pindisplay.view.AuthPinDisplayActivity

/*
- PlxMainActivity funciona como punto de entrada y orquestador principal 
de toda la lógica de provisión y pago dentro del SDK.

- Se encarga de:
    - Inicializar toda la infraestructura (Viewmodels, Wallet, NFC...)
    - Decidir qué pantalla debe mostrarse en cada momento
    - Integrar autenticación biométrica
    - Coordinar el flujo de provisión/pago
    - Actuar como punto de retorno de resultados para la app host
    
*/
class PlxMainActivity : AppCompatActivity(), NavigatorViewModel.Listener, BiometricPayListener {

    /**
     * Created lazily by the first access in startFinger. It is bound to this activity as its
     * context, and only the biometric re-activation path uses it.
     */
    private val walletManager: ISDXWelvivikWalletManager by lazy {
        SDXWelvivikWalletManager(this)
    }
    /**
     * Inflated on first access, which is setContentView(binding.root) in onCreate.
     */
    private val binding: PlxStepActivityBinding by lazy {
        PlxStepActivityBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in injections(). Code that reads it earlier, such as observers() or the retry
     * button, would throw UninitializedPropertyAccessException, so injections() must run first in
     * onCreate.
     */
    private lateinit var viewModel: NavigatorViewModel
    /**
     * Its wallet property is set on ConnectionSuccess in startFinger and read back in
     * tryActivateBiometric.
     */
    private lateinit var viewModelPayInstruction: PayInstructionViewModel

    private var displayECard = false    //Muestra pantalla de tarjeta electrónica
    private var displayPin = false      // Muestra pantalla de PIN
    private var displayPinChange = false    //Flujo de cambiar PIN
    /**
     * Set from the CREATE_WALLET extra. When true, both NFC checks return false, so the flow
     * starts even on a device without NFC.
     */
    private var createWallet = false
    /**
     * Stays true unless the launch extras explicitly pass false. In the GoToPay state, false skips
     * every authentication screen and goes straight to PayingActivity.
     */
    private var requireAuthentication = true
    /**
     * Set to true only by the GoToActivating state and cleared by several other states. While
     * true, a result for request code 100 does not finish the activity.
     */
    private var hasError = false
    /**
     * Set by the GoToActivating dialog so that a back press finishes this activity instead of
     * taking the default back behavior.
     */
    private var alerted = false
    /**
     * Set when the user is sent to system settings and consumed once in onResume, so startFinger
     * runs once per trip to settings.
     */
    private var wentToSettings = false

    /**
     * mListener lives in the companion object, so it outlives any single activity instance until
     * onDestroy clears it during a real finish.
     */
    companion object {
        //Listener, permite que el host sepa cuando termina el proceso
        var mListener: IListener? = null

        //Lanza la activity desde cualquier lugar
        fun start(context: Context, listener: IListener? = null, bundle: Bundle = Bundle()) {
            // Assigned before the activity starts so that onCreate can already call success() on
            // it. Each call replaces the previous listener, with null when none is given.
            mListener = listener
            Intent(context, PlxMainActivity::class.java).apply {
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    /* 
    - onCreate(...) -> "Encendido del flujo".
        Inicializa Dependencias, configura observers, procedimiento para el proceso de verificación, NFC.
    */
    override fun onCreate(savedInstanceState: Bundle?) {
        // injections() must run before observers() and before the mNavigator assignment, because
        // both use the lateinit viewModel.
        super.onCreate(savedInstanceState)

        injections()
        setContentView(binding.root)

        // Marca que la provisión está en curso
        SharedPreferencesHelper(this).save("isProvisioning", true)
        // LiveData delivers values only once the lifecycle is at least STARTED, so the extras
        // parsed below are in the fields before the first state arrives.
        observers()

        //Notificación de inicio
        mListener?.success()

        //Muestra IssuerId por Toast
        SharedPreferencesHelper(this).getString("issuerId")?.let {
            Toaster.show(this, it)
        }

        //Muestra el APP ID
        SharedPreferencesHelper(this).getLong("applicationId").let {
            Toaster.show(this, it.toString())
        }

        // "Finish", "CreateWallet", "EcardView", "PinChangeView"
        SharedPreferencesHelper(this).save("finish", false)
        // A missing CREATE_WALLET key reads as false. With no extras bundle at all, false is
        // stored through the elvis branch.
        intent?.extras?.let {
            createWallet = it.getBoolean("CREATE_WALLET")
            SharedPreferencesHelper(this@PlxMainActivity).save("CREATE_WALLET", createWallet)
        } ?: SharedPreferencesHelper(this@PlxMainActivity).save("CREATE_WALLET", false)

        // The default of true applies both when the key is absent and when there are no extras.
        intent?.extras?.let { bundle -> requireAuthentication = bundle.getBoolean("requireAuthentication", true) }

        // getInt returns 0 for a missing key, so 0 is stored when the host passes no logo.
        intent?.extras?.let {
            SharedPreferencesHelper(this@PlxMainActivity).save("logoBrisavikProduct", it.getInt("logoBrisavikProduct"))
        }

        intent?.extras?.let {
            SharedPreferencesHelper(this@PlxMainActivity).save("logoIssuer", it.getInt("logoIssuer"))
        }

        // The GoToPay branch reads PIN_VIEW back from preferences rather than this field, while
        // GoToProvision and the NFC checks use the field.
        intent?.extras?.let {
            displayPin = it.getBoolean("displayPin")
            SharedPreferencesHelper(this@PlxMainActivity).save("PIN_VIEW", displayPin)

        } ?: SharedPreferencesHelper(this@PlxMainActivity).save("PIN_VIEW", false)

        intent?.extras?.let {
            displayPinChange = it.getBoolean("displayPinChange")
            SharedPreferencesHelper(this@PlxMainActivity).save("PIN_CHANGE_VIEW", displayPinChange)
        } ?: SharedPreferencesHelper(this@PlxMainActivity).save("PIN_CHANGE_VIEW", false)

        // Always stored as false at launch, whatever the extras hold.
        SharedPreferencesHelper(this@PlxMainActivity).save("E_CARD_VIEW", false)

        // The retry button calls onConnect again, resets the prompt text, hides itself and shows
        // the loader.
        findViewById<Button>(R.id.tryAgain).setOnClickListener {
            viewModel.onConnect(this@PlxMainActivity)
            findViewById<TextView>(R.id.textView2).text = "Let's start!"
            findViewById<Button>(R.id.tryAgain).visibility = View.GONE
            findViewById<ProgressBar>(R.id.pgbLoader).visibility = View.VISIBLE
        }

        // Registers this activity as the view model's NavigatorViewModel.Listener before any
        // connect call is made below.
        viewModel.mNavigator = this
        
        // getDefaultAdapter returns null on a device without NFC hardware.
        var nfcAdapter = NfcAdapter.getDefaultAdapter(this@PlxMainActivity)

        // Example: no adapter, displayPin false and createWallet false gives the not-supported
        // screen. An adapter that exists but is off gives the activation screen. Every other case,
        // including no adapter with displayPin true, calls start(). Only the last branch and the
        // activation callback call onConnect.
        when {
            shouldShowNfcError(nfcAdapter) -> {
                Toaster.show(this@PlxMainActivity, "NFC not supported")
                NfcNotSupportedActivity.launch(this@PlxMainActivity)
            }
            shouldShowNfcActivateScreen(nfcAdapter) -> {
                Toaster.show(this@PlxMainActivity, "NFC disabled")
                NfcNotActivatedActivity.launchListener(object : NfcNotActivatedActivity.Listener {
                    override fun done() {
                        Toaster.show(this@PlxMainActivity, "NFC supported")
                        Toaster.show(this@PlxMainActivity, "Connecting")
                        // The !! holds because this branch requires a non-null adapter. The
                        // enabled state is checked again when the callback arrives, and if NFC is
                        // still off the activity finishes.
                        if (nfcAdapter!!.isEnabled){
                            //Sequre to pressed NFC button and keep it enabled
                            viewModel.onConnect(this@PlxMainActivity)
                        }else{
                            finish()
                        }

                    }
                }, this@PlxMainActivity)
            }
            else -> {
                Toaster.show(this@PlxMainActivity, "NFC supported")
                start()
            }
        }


    }

    // Si falta NFC, se muestra Error
    private fun shouldShowNfcError(nfcAdapter: NfcAdapter?): Boolean {
        // All three conditions must hold, so the PIN display and wallet creation flows never show
        // this error.
        return nfcAdapter == null && displayPin.not() && createWallet.not()
    }

    // Si NFC está desactivado, pide activar
    private fun shouldShowNfcActivateScreen(nfcAdapter: NfcAdapter?): Boolean {
        // Applies only when the hardware exists but is switched off, with the same exemptions as
        // the error check.
        return nfcAdapter != null && nfcAdapter.isEnabled.not() && displayPin.not() && createWallet.not()
    }

    /*
    - start() -> Arranco automático
        Indica al ViewModel que inicie comunicación con el SDK
    */
    private fun start() {
        // Begins the SDK connection. The result comes back as a state emission handled in
        // observers().
        Toaster.show(this@PlxMainActivity, "start() Connecting")
        viewModel.onConnect(this@PlxMainActivity)
    }

    
    /**
     * The providers are scoped to this activity, so they return the same view model instances
     * across configuration changes.
     */
    private fun injections() {
        //Inicialización de los ViewModels
        viewModel = ViewModelProvider(this, NavigatorInjector(application).providesNavigatorViewModelFactory())
            .get<NavigatorViewModel>(NavigatorViewModel::class.java)
        viewModelPayInstruction = ViewModelProvider(this, PayInstructionInjector(application).providesViewModelFactory())
            .get<PayInstructionViewModel>(PayInstructionViewModel::class.java)

    }

    /* 
    - observers() -> Reaciones a Estados
        Escucha los cambios del estado del navegador y actúa en consecuencia
    */
    private fun observers() {
        // The states are compared one by one in this order, and only the first matching branch
        // runs.
        viewModel.state.observe(this@PlxMainActivity) {

            //Muestra introducción
            if (it == NavigatorViewModel.State.GoToIntro) {
                hasError = false
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToIntro")
                IntroductionActivity.launch(this@PlxMainActivity)
            //Muestra vista normal de Pin en tarjeta
            } else if (it == NavigatorViewModel.State.GoToViewPIN) {
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToViewPIN")
                // Request code 100 is handled in onActivityResult, where it finishes the activity
                // with RESULT_OK when hasError is false.
                startActivityForResult(Intent(this@PlxMainActivity, AuthPinDisplayActivity::class.java), 100)

            //Debe autenticar para pagar
            } else if (it == NavigatorViewModel.State.GoToPay) { //  -> PayAuthenticationActivity
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToPay")
                hasError = false

                // Funciona sin requerir autenticación al usuario (autenticación automática)
                if (!requireAuthentication) {
                    Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToPay -> requireAuthentication = $requireAuthentication")
                    Bundle().apply {
                        putBoolean("first", false)
                        PayingActivity.launch(this@PlxMainActivity)
                    }
                //Se requiere autenticar por fingerprint
                } else if (BiometricManager.from(this).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                    && FingerprintManagerCompat.from(this).hasEnrolledFingerprints()
                ) {
                    // Flujo de visualización de PIN
                    if (SharedPreferencesHelper(this).getBoolean("PIN_VIEW")) {
                        // This branch runs only when BiometricManager reports BIOMETRIC_SUCCESS
                        // and at least one fingerprint is enrolled. Here PIN_VIEW from preferences
                        // takes priority over the payment check below.
                        Bundle().apply {
                            putBoolean("first", false)
                            Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToPay -> PIN_VIEW -> PayAuthenticationActivity")
                            PayAuthenticationActivity.launchBundle(this@PlxMainActivity, this)
                        }
                      // Validaciones de pago OK
                    } else if (TapPayHelper.isPaymentOk(this@PlxMainActivity)) {
                        // TapPayHelper.isPaymentOk decides between biometric payment
                        // authentication and the tap-and-pay error screen.
                        Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToPay -> PayAuthenticationActivity")
                        Bundle().apply {
                            putBoolean("first", false)
                            PayAuthenticationActivity.launchBundle(this@PlxMainActivity, this)
                        }
                    //Si falla validación de pago -> Pantalla de error
                    } else {
                        Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToPay -> TapPayErrorActivity")
                        TapPayErrorActivity.launch(this@PlxMainActivity)
                    }
                // Si no hay biometrics disponibles -> Se autentica por PIN
                } else {
                    Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToPay -> PinAuthenticationActivity")
                    // Stores FINGER_NOT_ALLOWED as false before falling back to PIN authentication
                    // when biometrics are not usable.
                    SharedPreferencesHelper(this).save("FINGER_NOT_ALLOWED", false)
                    PinAuthenticationActivity.launch(this@PlxMainActivity)
                }

            //Muestra pantalla de activacion de wallet
            }else if (it == NavigatorViewModel.State.GoToProvision) { // => EnrollIntroActivity | PayAuthenticationActivity
                // Enrollment is shown only when neither the PIN display nor the PIN change flow
                // was requested. For example, displayPinChange true launches
                // PayAuthenticationActivity instead.
                if (!displayPin && !displayPinChange) {
                    hasError = false
                    Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToProvision -> !displayPin -> EnrollIntroActivity")
                    EnrollIntroActivity.launch(this@PlxMainActivity)
                } else {
                    Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToProvision -> displayPin -> PayAuthenticationActivity")
                    PayAuthenticationActivity.launch(this@PlxMainActivity)
                }

            //El wallet está bloqueado
            } else if (it == NavigatorViewModel.State.GoToLocked) {
                PinBlockedActivity.launch(this@PlxMainActivity)

            //El wallet está bloqueado
            } else if (it == NavigatorViewModel.State.WalletLocked) {
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.WalletLocked -> WalletLocked")
                PinBlockedActivity.launch(this@PlxMainActivity)

            // Si wallet aún se está preparando
            } else if (it == NavigatorViewModel.State.GoToActivating) {
                // Sets hasError so a later request-100 result does not finish with RESULT_OK, and
                // sets alerted so back finishes the activity.
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.WalletLocked -> GoToActivating")
                alerted = true
                hasError = true
                val builder = AlertDialog.Builder(this@PlxMainActivity)
                val inflate = layoutInflater
                // Inflated with a null parent because the dialog supplies its own container once
                // setView attaches it.
                val dialogView: View = inflate.inflate(R.layout.error_dialog, null)
                builder.setView(dialogView)

                val b = dialogView.findViewById<Button>(R.id.ok)
                b.text = getString(R.string.sdx_payment_button_outlined_activating)

                val textView = dialogView.findViewById<TextView>(R.id.textView5)
                textView.text = getString(R.string.sdx_payment_dialog_error_msg_activating)

                val textView2 = dialogView.findViewById<TextView>(R.id.textView)
                textView2.text = getString(R.string.sdx_payment_dialog_error_title_activating)


                val ad: AlertDialog = builder.create()
                // The dialog cannot be cancelled, so the button below is its only way out.
                ad.setCancelable(false)

                // Stores finish as true and returns result code 100 to the caller, which is
                // different from RESULT_OK (-1). It then finishes the activity and dismisses the
                // dialog.
                b.setOnClickListener {
                    SharedPreferencesHelper(this).save("finish", true)
                    setResult(100)
                    finish()
                    ad.dismiss()
                }

                ad.show()

            } else if (it == NavigatorViewModel.State.WalletLocked) {
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.WalletLocked -> PinBlockedActivity")
                PinBlockedActivity.launch(this@PlxMainActivity)

            //Cualquier error crítico
            } else if (it == NavigatorViewModel.State.Error) {
                // No screen is launched here. The view model's errorMessage goes only to the host
                // listener, if one is set.
                hasError = false
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.Error")
                mListener?.error(viewModel.errorMessage)

            // Se prepara una vista de error genérico (se informa al usuario)
            } else if (it == NavigatorViewModel.State.ErrorToNotify) {
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.ErrorToNotify -> GenericErrorActivity")
                hasError = false
                // An empty message is not passed to Toaster.release. The generic error screen is
                // launched either way.
                if (viewModel.errorMessage.isNotEmpty()) {
                    Toaster.release(this@PlxMainActivity, viewModel.errorMessage)
                }
                GenericErrorActivity.launch(this@PlxMainActivity)

            } else if (it == NavigatorViewModel.State.GoToCreatePIN) {
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToCreatePIN -> PinActivity")
                PinActivity.launch(this@PlxMainActivity)

            } else if (it == NavigatorViewModel.State.GoToAuthentication) {
                Toaster.show(this@PlxMainActivity, "NavigatorViewModel.State.GoToAuthentication -> PinAuthenticationActivity")
                PinAuthenticationActivity.launch(this@PlxMainActivity)
            }
        }
    }

    override fun onNotNowAuthBiometric() {
        // Stores the user's decline so the preference reads false.
        SharedPreferencesHelper(this).save("WELVIVIK_ACTIVE_AUTH_BIOMETRIC", false)
    }

    override fun onResume() {
        super.onResume()
        // True only after onActiveAuthBiometric sent the user to settings. It is cleared first so
        // that later resumes do not reconnect again.
        if (wentToSettings) {
            wentToSettings = false
            startFinger()
        }
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change, so the
        // host listener is kept for the recreated instance.
        if (isFinishing) {
            mListener = null
        }
        super.onDestroy()
    }

    /**
     * Returns this activity to the caller of the BiometricPayListener callback.
     */
    override fun onWalletProvisioning() = this
    override fun error() {
    }

    private fun startFinger() {
        // The observer is registered before connect() so that the connection outcome reaches it.
        // Only ConnectionSuccess moves the flow forward; the other states are logged.
        walletManager.state.observe(this@PlxMainActivity) {
            when (it) {
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On local auth success")
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnLocalAuthenticationErrorWithReason -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "On local auth error", it.reason)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnProvisioningRequired -> {
                    logInfoWithTag("PAY INSTRUCTION", "On provisioning required")
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestErrorWithReason -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "On async request error", it.message)
                }
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionErrorWithReason -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "On connection error", it.error)
                }
                is SDXWelvivikWalletManager.WalletManagerState.OnAsyncRequestSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On async request success")
                }
                is SDXWelvivikWalletManager.WalletManagerState.ConnectionSuccess -> {
                    logInfoWithTag("PAY INSTRUCTION", "On connection success")
                    // The wallet must be stored first because tryActivateBiometric reads it from
                    // the view model.
                    viewModelPayInstruction.wallet = it.wallet
                    tryActivateBiometric()
                }

                is SDXWelvivikWalletManager.WalletManagerState.OnCredentialsRequired -> {
                    logEntrustCallbackErrors("PAY INSTRUCTION", "On credentials required", it.error)
                }
                else -> {}
            }
        }
        walletManager.connect()
    }

    private fun tryActivateBiometric() {
        // Any exception thrown by biometricAuth is caught here, and its message is passed to
        // Toaster.release instead of crashing the activity.
        try {
            // A null wallet skips the biometric setup without any message.
            viewModelPayInstruction.wallet?.let {
                viewModelPayInstruction.biometricAuth(this, it)
            }
        } 
        catch (e: Exception) {
            Toaster.release(this@PlxMainActivity, e.message)
        }
    }

    override fun onActiveAuthBiometric() {
        wentToSettings = true
        Toaster.show(this@PlxMainActivity, "onActiveAuthBiometric -> ACTION_SETTINGS")
        val settingsIntent = Intent(Settings.ACTION_SETTINGS)
        startActivity(settingsIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logInfoWithTag("MAIN", "On activity result")
        // Request code 100 comes from AuthPinDisplayActivity. The request code 1000 branch
        // triggers a new connection attempt.
        when (requestCode) {
            100 -> {
                if (!hasError) {
                    // Clears the isProvisioning flag set in onCreate before returning RESULT_OK to
                    // the caller.
                    SharedPreferencesHelper(this).save("isProvisioning", false)
                    setResult(RESULT_OK)
                    finish()
                }
            }

            1000 -> {
                Toaster.show(this@PlxMainActivity, "Connecting")
                viewModel.onConnect(this@PlxMainActivity)
            }
        }
    }

    override fun onBackPressed() {
        // After the activating dialog has been shown, back finishes this activity instead of using
        // the default back handling.
        if (alerted) {
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
