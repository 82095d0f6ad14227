/*
 * Runs a five-digit code keypad for in-app 3DS authentication, with a fingerprint key as an
 * alternative and a countdown that ends the screen when time runs out. Digit taps collect into
 * codeList and each fills one of five indicator images. When the fifth digit is added, the joined
 * code goes to Auth3dsViewModel, and the cancel key removes the last digit and empties its
 * indicator. Results come back through LiveData: success from either view model opens
 * Auth3DsConfirmed, while a rejection, zero remaining attempts or the timer's end opens
 * Auth3dsErrorActivity with a RESULT code. Each of these exits cancels the CountDownManager
 * countdown before finishing.
 */
package com.brisavik.pex.payment.auth3ds.inappauthentication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.auth3ds.authconfirmed.Auth3DsConfirmed
import com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.viewmodel.Auth3dsViewModel
import com.brisavik.pex.payment.auth3ds.di.Auth3dsViewModelInjector
import com.brisavik.pex.payment.auth3ds.error.Auth3dsErrorActivity
import com.brisavik.pex.payment.auth3ds.inappauthentication.viewmodel.WalletCustomKeyboardViewModel
import com.brisavik.pex.payment.auth3ds.inappauthentication.viewmodel.di.WalletCustomKeyboardInjector
import com.brisavik.pex.payment.callback.CountDownCallback
import com.brisavik.pex.payment.core.common.startAct
import com.brisavik.pex.payment.core.common.utils.CountDownManager
import com.brisavik.pex.payment.core.extensions.logInfoWithTag
import com.brisavik.pex.payment.core.presentation.BaseAct
import com.brisavik.pex.payment.databinding.Plx3dsKeyboardActivityBinding

/**
 * The activity is its own click listener, so every key, including cancel and fingerprint, goes to
 * onClick, which tells them apart by view identity.
 */
internal class WalletCustomKeyboard : BaseAct(), View.OnClickListener {
    /**
     * Tracks the biometric process; its success state and loading flag are observed in observers,
     * next to those of authViewModel.
     */
    private val viewModelBio: WalletCustomKeyboardViewModel by lazy {
        ViewModelProvider(
            this,
            WalletCustomKeyboardInjector(application).providesViewModelFactory()
        ).get(
            WalletCustomKeyboardViewModel::class.java
        )
    }

    /**
     * Inflated lazily on first use, which happens in onCreate before setContentView.
     */
    private val binding: Plx3dsKeyboardActivityBinding by lazy {
        Plx3dsKeyboardActivityBinding.inflate(layoutInflater)
    }
    /**
     * Drives the keypad flow: it starts authentication, takes the typed code, runs biometric auth
     * and reports state, loading and remaining attempts. It is also the layout's data-binding
     * variable.
     */
    private val authViewModel: Auth3dsViewModel by lazy {
        ViewModelProvider(
            this,
            Auth3dsViewModelInjector(application).providesViewModelFactory()
        ).get(
            Auth3dsViewModel::class.java
        )
    }

    private var isFingerprint = false
    /**
     * Digit count after the previous click; comparing it with codeList.size tells whether a click
     * added a digit, removed one or changed nothing.
     */
    private var previousList = 0
    /**
     * Digits in tap order, never more than five, since digits are only added while fewer than five
     * are held.
     */
    private var codeList = mutableListOf<String>()

    companion object {
        // The first three values go under the RESULT extra to Auth3dsErrorActivity to say which
        // failure happened: rejection, no attempts left or timeout.
        const val AUTH_REJECT = 1
        const val AUTH_MANY_TRIES = 2
        const val TIMER_EXPIRED = 3
        // Checked as a request code in onActivityResult, then set as this screen's own result
        // code.
        const val RESULT_CODE_FOR_FINISH = 100
        const val DIGIT_1 = "1"
        const val DIGIT_2 = "2"
        const val DIGIT_3 = "3"
        const val DIGIT_4 = "4"
        const val DIGIT_5 = "5"
        const val DIGIT_6 = "6"
        const val DIGIT_7 = "7"
        const val DIGIT_8 = "8"
        const val DIGIT_9 = "9"
        const val DIGIT_0 = "0"
        const val RESULT = "RESULT"
        const val COUNTDOWN_INTERVAL = 1000L
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData in authViewModel update the bound layout.
        binding.lifecycleOwner = this
        binding.viewModel = authViewModel
        setContentView(binding.root)
        // The countdown starts before listeners and observers are attached, so time is already
        // running when authentication is requested.
        loadTimer()
        listeners()
        observers()
    }

    private fun listeners() {
        binding.txvAuthKeyboardOne.setOnClickListener(this)
        binding.txvAuthKeyboardTwo.setOnClickListener(this)
        binding.txvAuthKeyboardThree.setOnClickListener(this)
        binding.txvAuthKeyboardFour.setOnClickListener(this)
        binding.txvAuthKeyboardFive.setOnClickListener(this)
        binding.txvAuthKeyboardSix.setOnClickListener(this)
        binding.txvAuthKeyboardSeven.setOnClickListener(this)
        binding.txvAuthKeyboardEight.setOnClickListener(this)
        binding.txvAuthKeyboardNine.setOnClickListener(this)
        binding.txvAuthKeyboardZero.setOnClickListener(this)
        binding.imbAuthKeyboardCancel.setOnClickListener(this)
        binding.imbAuthKeyboardFingerprint.setOnClickListener(this)
    }

    private fun observers() {
        // Authentication is requested before any observer is attached; LiveData hands its latest
        // value to a new active observer, so a state set in between is still delivered.
        authViewModel.authenticate(this)

        authViewModel.three3DsState.observe(this) { state ->
            when (state) {
                is Auth3dsViewModel.State.GoToCredentials -> {
                    // Biometric auth starts here only if the user already chose it with the
                    // fingerprint key; otherwise the screen waits for the typed code.
                    if (authViewModel.isBiometric) {
                        authViewModel.initBiometricAuth(this)
                    }
                }
                is Auth3dsViewModel.State.GoToSuccess -> {
                    CountDownManager.cancelCountDown()
                    val intent = Intent(this, Auth3DsConfirmed::class.java)
                    startAct(this, intent)
                    finish()
                }

                is Auth3dsViewModel.State.Error -> {
                    // A plain Error only hides the loader and keeps the keypad open; only
                    // GoToError leaves the screen.
                    authViewModel.loading.postValue(false)
                }

                is Auth3dsViewModel.State.GoToError -> {
                    authViewModel.loading.postValue(false)
                    genericError()
                }


                else -> {
                    authViewModel.loading.postValue(false)
                }
            }
        }

        // Biometric success takes the same path as GoToSuccess above: the countdown is cancelled,
        // the confirmation opens and this screen finishes.
        viewModelBio.state.observe(this) { state ->
            when (state) {
                is WalletCustomKeyboardViewModel.State.OnProcessSuccess -> {
                    CountDownManager.cancelCountDown()
                    val intent = Intent(this, Auth3DsConfirmed::class.java)
                    startAct(this, intent)
                    finish()
                }
            }
        }

        // Both view models feed the same loader, so whichever posts last decides whether it shows.
        viewModelBio.loading.observe(this) {
            handleLoading(it)
        }

        authViewModel.loading.observe(this) {
            handleLoading(it)
        }

        // Every new attempt count ends loading. Zero means the wallet is blocked and leaves
        // through expiredTries, while any other count keeps the keypad open and shows the count in
        // a snackbar.
        authViewModel.remainingAttempts.observe(this) {
            authViewModel.loading.postValue(false)
            it?.let { attempt ->
                if (attempt == 0) {
                    logInfoWithTag("3DS", "WALLET BLOCKED")
                    expiredTries()
                } else {
                    walletCodeError(attempt)
                }
            } ?: run {
                walletCodeError(it)
            }
        }
    }

    private fun loadTimer() {
        // The countdown resumes from the time CountDownManager still reports and ticks every
        // second; ticks are ignored, and only the end matters.
        val totalTimer = CountDownManager.remainingTimeInMillis
        CountDownManager.startCountDown(totalTimer, COUNTDOWN_INTERVAL, object : CountDownCallback {
            override fun onTick(millisUntilFinished: Long) {}

            // On timeout the error screen opens with TIMER_EXPIRED and this screen finishes.
            override fun onFinish() {
                CountDownManager.cancelCountDown()
                val intent = Intent(this@WalletCustomKeyboard, Auth3dsErrorActivity::class.java)
                intent.putExtra(RESULT, TIMER_EXPIRED)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * Handles each tap in one pass: update codeList, redraw one indicator from the change in size,
     * then start biometrics or send the code.
     */
    override fun onClick(v: View?) {
        with(binding) {
            // With five digits held, digit taps are dropped, and a fingerprint tap is handled
            // further down instead.
            if (codeList.size < 5) {
                when (v) {
                    txvAuthKeyboardOne -> codeList.add(DIGIT_1)
                    txvAuthKeyboardTwo -> codeList.add(DIGIT_2)
                    txvAuthKeyboardThree -> codeList.add(DIGIT_3)
                    txvAuthKeyboardFour -> codeList.add(DIGIT_4)
                    txvAuthKeyboardFive -> codeList.add(DIGIT_5)
                    txvAuthKeyboardSix -> codeList.add(DIGIT_6)
                    txvAuthKeyboardSeven -> codeList.add(DIGIT_7)
                    txvAuthKeyboardEight -> codeList.add(DIGIT_8)
                    txvAuthKeyboardNine -> codeList.add(DIGIT_9)
                    txvAuthKeyboardZero -> codeList.add(DIGIT_0)
                    imbAuthKeyboardFingerprint -> {
                        authViewModel.isBiometric = true
                        authViewModel.initBiometricAuth(this@WalletCustomKeyboard)
                    }
                }
            }

            // Cancel is not in the when above, so it works at any length; on an empty list it does
            // nothing.
            if (codeList.size > 0 && v == imbAuthKeyboardCancel) {
                codeList.removeLast()
            }
            // Fill the indicator for a new digit, or clear the one of a removed digit
            if (codeList.size > previousList) {
                // After an addition, size n fills indicator n; for example, a third digit fills
                // indicator three.
                when (codeList.size) {
                    1 -> imvAuthKeyboardIndicatorOne.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard__filled_indicator_ic
                        )
                    )

                    2 -> imvAuthKeyboardIndicatorTwo.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard__filled_indicator_ic
                        )
                    )

                    3 -> imvAuthKeyboardIndicatorThree.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard__filled_indicator_ic
                        )
                    )

                    4 -> imvAuthKeyboardIndicatorFour.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard__filled_indicator_ic
                        )
                    )

                    5 -> imvAuthKeyboardIndicatorFive.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard__filled_indicator_ic
                        )
                    )
                }
            } else {
                // After a removal, size n empties indicator n+1, so going from 3 to 2 digits
                // empties indicator three. A click that changes nothing, such as fingerprint, also
                // lands here and empties the slot after the last digit, which is already empty; at
                // five digits no branch matches.
                when (codeList.size) {
                    0 -> imvAuthKeyboardIndicatorOne.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard_empty_indicator_ic
                        )
                    )

                    1 -> imvAuthKeyboardIndicatorTwo.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard_empty_indicator_ic
                        )
                    )

                    2 -> imvAuthKeyboardIndicatorThree.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard_empty_indicator_ic
                        )
                    )

                    3 -> imvAuthKeyboardIndicatorFour.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard_empty_indicator_ic
                        )
                    )

                    4 -> imvAuthKeyboardIndicatorFive.setImageDrawable(
                        getDrawable(
                            R.drawable.plx_3ds_keyboard_empty_indicator_ic
                        )
                    )
                }
            }
            // Must be read before previousList is overwritten on the next line, or it would
            // compare the size with itself.
            val digitAdded = codeList.size > previousList
            previousList = codeList.size
            // Covers a fingerprint tap with all five digits held, which the first when skips.
            // Between the two places, every fingerprint tap starts biometrics exactly once.
            if (v == imbAuthKeyboardFingerprint && codeList.size >= 5) {
                authViewModel.isBiometric = true
                authViewModel.initBiometricAuth(this@WalletCustomKeyboard)
            }
            // The code is sent when the fifth digit is entered, joined in tap order. For example,
            // ["1","2","3","4","5"] is sent as "12345". Nothing is sent once biometric
            // authentication has been chosen.
            if (codeList.size == 5 && digitAdded && !authViewModel.isBiometric) {
                val credentials = codeList.joinToString("")
                // Removing the fifth digit and typing another makes the size go 5, 4, 5, so
                // digitAdded is true again and the new code is sent again.
                authViewModel.setCustomerCredentials(credentials)
            }
        }

    }

    /**
     * Used for GoToError: cancels the countdown, opens the error screen with AUTH_REJECT and
     * finishes.
     */
    private fun genericError() {
        CountDownManager.cancelCountDown()
        val intent = Intent(this, Auth3dsErrorActivity::class.java)
        intent.putExtra(RESULT, AUTH_REJECT)
        startActivity(intent)
        finish()
    }

    /**
     * Same route as genericError but with AUTH_MANY_TRIES, reached when the remaining attempts
     * reach zero.
     */
    private fun expiredTries() {
        CountDownManager.cancelCountDown()
        val intent = Intent(this, Auth3dsErrorActivity::class.java)
        intent.putExtra(RESULT, AUTH_MANY_TRIES)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the attempts left in a long snackbar whose content is a custom inflated layout.
     */
    private fun walletCodeError(attemptLeft: Int) {
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(R.layout.three_ds_snackbar, null)

        var wrongLabel = getString(R.string.plx_pin_authentication_wrong_tries)
        var wrongTries = wrongLabel
        val errorText = getString(R.string.plx_pin_authentication_wrong_msg)
        // The text is message, count and tries label joined by spaces, so 3 attempts left reads as
        // the message, then 3, then the label.
        layout.findViewById<TextView>(R.id.txvCardActivatedTitle).text =
            "$errorText $attemptLeft $wrongTries"

        val snackbar = Snackbar.make(this.findViewById(android.R.id.content), "", Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        // With padding removed and the custom view inserted at index 0, it sits first in the
        // snackbar, whose own text is empty.
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(layout, 0)
        snackbar.show()
    }

    /**
     * true shows the loader and its backgrounds and disables the toolbar; false hides them and
     * enables the toolbar again.
     */
    private fun handleLoading(boolean: Boolean) {
        with(binding) {
            if (boolean) {
                pgbLoader.visibility = View.VISIBLE
                vwBackgroundLoading.visibility = View.VISIBLE
                vwBackgroundLoading.isClickable = true
                vwBackgroundProgressBar.visibility = View.VISIBLE
                toolbar.isEnabled = false
            } else {
                pgbLoader.visibility = View.GONE
                vwBackgroundLoading.visibility = View.GONE
                vwBackgroundProgressBar.visibility = View.GONE
                vwBackgroundLoading.isClickable = false
                toolbar.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops the countdown whenever this screen is destroyed, whatever path led
        // there.
        CountDownManager.cancelCountDown()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requests made with RESULT_CODE_FOR_FINISH count. When the shared preference
        // "finish" is true, the same code is passed back to the caller as this screen's result and
        // this screen finishes too.
        if (requestCode == RESULT_CODE_FOR_FINISH) {
            if (sharedPref.getBoolean("finish")) {
                setResult(RESULT_CODE_FOR_FINISH)
                finish()
            }
        }
    }
}
