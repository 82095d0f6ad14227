/*
 * Shows a pending card transaction for the user to accept or decline before it expires, with a
 * countdown bar driven by server time. Once fresh tokens are available, the view reads the
 * FROM_NOTIFICATION argument and picks a timer source, or asks for the transaction status first
 * when the transaction was already processed. It then subscribes to the shared
 * TransactionViewModel's events. An accept or decline request opens SecurityCodeActivity with
 * request code 123, and the PIN result that comes back in onActivityResult triggers the actual
 * accept or decline call. The end of the countdown goes to the timeout screen through the
 * navigator built in onAttach, and a successful status check goes to the details screen.
 */
package pl.brisavik.dlaciebie2.app.ui.transaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorization
import pl.brisavik.dlaciebie2.app.data.card.dto.CardAuthorizationStatus
import pl.brisavik.dlaciebie2.app.databinding.FragmentTransactionConfirmationBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeActivity
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeOperation
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.login.BrisavikConnectHelper
import pl.brisavik.dlaciebie2.app.ui.profile.authorizations.MobileAuthorizationsViewModel
import pl.brisavik.dlaciebie2.app.ui.transaction.status.TransactionTimeoutFragment
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.utils.displayMessage
import pl.brisavik.dlaciebie2.app.utils.hideProgressDialog
import pl.brisavik.dlaciebie2.app.utils.showProgressDialogWithTimeOut
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TransactionConfirmationFragment : ToolbarFragment() {

    /**
     * All four view models are shared at activity scope, so the selected transaction, the
     * processing flag and the selected authorization set here are seen by other screens using the
     * same view models.
     */
    private val mainScreenViewModel by sharedViewModel<MainScreenViewModel>()
    private val viewModel by sharedViewModel<TransactionViewModel>()
    private val mobileAuthorizationsViewModel by sharedViewModel<MobileAuthorizationsViewModel>()
    private val walletViewModel by sharedViewModel<WalletViewModel>()

    /**
     * Tick length in milliseconds; startTimer also divides the countdown by it to get the number
     * of progress-bar steps.
     */
    private val timerCountDownInterval = 1000L
    /**
     * Held so onDestroyView can cancel it; stays null until the server time arrives and startTimer
     * runs.
     */
    private var timer: CountDownTimer? = null

    lateinit var binding: FragmentTransactionConfirmationBinding

    companion object {

        /**
         * Defaults to true, so a caller that passes nothing gets the notification behaviour: back
         * closes the task's activities and the timer may count from the stored time.
         */
        fun newInstance(fromNotification: Boolean = true) =
            TransactionConfirmationFragment().apply {
                val args = Bundle()
                args.putBoolean(FROM_NOTIFICATION, fromNotification)
                arguments = args
            }

        @JvmStatic
        val TRANSACTION_CONFIRMATION = NavTarget("transaction.confirmation")
        @JvmStatic
        val WALLET = NavTarget("main.wallet")

        /**
         * Argument key read in onViewCreated and onBackPressed; a missing key reads as false,
         * which means the list behaviour.
         */
        private const val FROM_NOTIFICATION = "OPENED_FROM_NOTIFICATION"
    }

    /**
     * Set in onAttach before any view exists; startTimer's onFinish and the status observer both
     * navigate through it.
     */
    lateinit var navigator: Navigator<*>

    private val brisavikConnectHelper: BrisavikConnectHelper by lazy { BrisavikConnectHelper(this::requireContext) }

    override fun onStart() {
        // Initialised again on each start, in addition to the call in onAttach, which is the one
        // that runs before onViewCreated asks for fresh tokens.
        brisavikConnectHelper.initializeAppAuth(requireActivity()::runOnUiThread)
        super.onStart()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        brisavikConnectHelper.initializeAppAuth(requireActivity()::runOnUiThread)
        // The timeout and details targets are the screens this fragment navigates to; the
        // builder's maps are handed, together with the activity's navigator, to the delegating
        // navigator.
        val navigatorBuilder = NavigatorBuilder().apply {
            navForward(TransactionTimeoutFragment.TRANSACTION_TIMEOUT, TransactionTimeoutFragment.newInstance())
            navForward(TransactionDetailsFragment.TRANSACTION_DETAILS, TransactionDetailsFragment.newInstance())
        }
        val delegatingNavigator = DelegatingNavContainerActivityNavigator(
            appActivity.navigator,
            navigatorBuilder.intentMap,
            navigatorBuilder.fragmentMap
        )
        (viewModel as NavigableViewModel?)?.setNavigator(delegatingNavigator)
        // The same navigator is given to the view model and kept here for the timer and status
        // paths.
        navigator = delegatingNavigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with the fragment's own layoutInflater rather than the passed one; the binding
        // gets the shared view model so the layout can bind to it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_transaction_confirmation,
            container,
            false
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks that the user is handling this transaction. It stays set until a PIN result
        // arrives in onActivityResult or the view is destroyed.
        walletViewModel.isTransactionProcessingByUser = true
        setToolbar()
        // Everything below waits for fresh tokens; the failure callback is empty, so on failure no
        // timer starts and no events are observed.
        brisavikConnectHelper.performActionWithFreshTokens({
            // With no arguments, no timer starts, but events are still observed.
            arguments?.let { bundle ->
                val isOpenedFromNotification = bundle.getBoolean(FROM_NOTIFICATION)
                if (isOpenedFromNotification) {
                    // A transaction already handled elsewhere skips the timer and goes straight to
                    // a status check.
                    if (viewModel.isTransactionAlreadyProcessed) {
                        handleAlreadyProcessedTransaction()
                    } else {
                        setTimerFromNotification()
                    }
                } else {
                    setTimerFromList()
                }
            }
            observeEvents()
        }, {})
    }

    /**
     * Clears the flag first so it is consumed only once, then asks for the status; the answer is
     * handled by transactionStatusObserver, which observeEvents registers right after in
     * onViewCreated.
     */
    private fun handleAlreadyProcessedTransaction() {
        viewModel.isTransactionAlreadyProcessed = false
        viewModel.checkTransactionStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only security-code results that carry a PIN are handled; without the extra, the
        // processing flag stays set.
        if (requestCode == 123
            && data?.getStringExtra("EXTRA_TRANSACTION_CONFIRMATION_PIN") != null) {
            // 3: security code confirmed for accepting, 4: for declining
            when (resultCode) {
                3 -> viewModel.acceptTransaction()
                4 -> viewModel.declineTransaction()
            }
            // Cleared for any result code once a PIN came back, including codes other than 3 and
            // 4.
            walletViewModel.isTransactionProcessingByUser = false
        }
    }

    override fun onBackPressed(): Boolean {
        // From the list, the bottom navigation is shown again and normal back handling runs; from
        // a notification, finishAffinity closes this activity and those below it with the same
        // affinity. With no arguments, the press is consumed and nothing else happens.
        arguments?.let { bundle ->
            val isOpenedFromNotification = bundle.getBoolean(FROM_NOTIFICATION)
            if (!isOpenedFromNotification) {
                mainScreenViewModel.setBottomNavigationVisible(true)
                return super.onBackPressed()
            }
            activity?.finishAffinity()
        }
        return true
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.transaction_confirmation_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    /**
     * Example: expiry 12:05:00, stored time 12:00:00 and server time 12:00:10 give a 10 s gap, so
     * the countdown is 300000 ms from the stored time; with server time 12:00:20 the gap is 20 s
     * and the countdown is 280000 ms.
     */
    private fun setTimerFromNotification() {
        viewModel.fetchServerTime()
        viewModel.serverTimeEvent.observe(viewLifecycleOwner, NonNullObserver { state ->
            if (state is OperationSuccess) {
                hideProgressDialog()

                val timeNow = parseDate(state.result.serverDateTimeUTC)
                // Requires a selected transaction with an expiry date; the !! throws otherwise.
                val expirationTime = parseDate(viewModel.selectedTransaction.get()?.authStatusExpirationDate!!)
                val userTime = parseDate(viewModel.serverDateTimeUTC)
                // Count from the current server time when the stored one is more than 15 seconds behind it.
                val timerCountDownValue =
                    if (timeNow - userTime > 15 * 1000) expirationTime - timeNow else expirationTime - userTime
                startTimer(timerCountDownValue)
            }
        })
    }

    /**
     * Counts only from the server time just fetched; for example, expiry 12:05:00 and server time
     * 12:03:30 give 90000 ms.
     */
    private fun setTimerFromList() {
        viewModel.fetchServerTime()
        viewModel.serverTimeEvent.observe(viewLifecycleOwner, NonNullObserver { state ->
            if (state is OperationSuccess) {
                hideProgressDialog()

                val timeNow = parseDate(state.result.serverDateTimeUTC)
                val expirationTime = parseDate(viewModel.selectedTransaction.get()?.authStatusExpirationDate!!)
                val timerCountDownValue = expirationTime - timeNow
                startTimer(timerCountDownValue)
            }
        })
    }


    /**
     * Example: 90500 ms gives 90 steps after integer division, so the bar starts full at 90 of 90
     * and drops one step per tick. A zero or negative value reaches onFinish with no ticks,
     * because CountDownTimer.start finishes at once in that case.
     */
    private fun startTimer(timerCountDownValue: Long) {
        val secondInMillis = (timerCountDownValue / timerCountDownInterval).toInt()
        binding.progressBar.apply {
            max = secondInMillis
            progress = secondInMillis
        }

        timer = object : CountDownTimer(timerCountDownValue, timerCountDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the minutes and seconds left; for example, 125000 ms becomes 02:05, and
                // any part under a second is cut off.
                binding.progressBarTime.text = String.format(
                    "%02d:%02d",
                    millisUntilFinished / 60000 % 60, //minutes
                    millisUntilFinished / 1000 % 60 //seconds
                )
                binding.progressBar.incrementProgressBy(-1)
            }

            override fun onFinish() {
                // Runs only if the view was not destroyed first, since onDestroyView cancels the
                // timer.
                navigator.navigateTo(TransactionTimeoutFragment.TRANSACTION_TIMEOUT)
            }
        }
        (timer as CountDownTimer).start()
    }

    /**
     * Turns a UTC timestamp into epoch milliseconds, first with a T separator and milliseconds,
     * then with a space and no milliseconds. A string that matches neither throws ParseException
     * from the second parse. A new format is made on every call because applyPattern changes it.
     */
    @Suppress("SimpleDateFormat")
    private fun parseDate(date: String): Long {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            format.parse(date).time
        } catch (e: ParseException) {
            format.applyPattern("yyyy-MM-dd HH:mm:ss")
            format.parse(date).time
        }
    }

    /**
     * Both validate observers only launch the security-code screen with request code 123 and
     * differ just in the SecurityCodeOperation passed; nothing launches while the fragment has no
     * context.
     */
    private val acceptTransactionValidateObserver = Observer<Unit> {
        context?.let {
            startActivityForResult(
                SecurityCodeActivity.getStartIntent(
                    it,
                    SecurityCodeOperation.TRANSACTION_ACCEPT,
                    blockBackButton = false,
                    startMainActivity = false
                ),
                123
            )
        }
    }

    private val declineTransactionValidateObserver = Observer<Unit> {
        context?.let {
            startActivityForResult(
                SecurityCodeActivity.getStartIntent(
                    it,
                    SecurityCodeOperation.TRANSACTION_DECLINE,
                    blockBackButton = false,
                    startMainActivity = false
                ),
                123
            )
        }
    }

    /**
     * Observers are kept as fields so onDestroyView can remove these exact instances. The progress
     * dialog shown while the call is in progress is hidden on either outcome, and only an error
     * shows a message.
     */
    private val acceptTransactionObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        if (state is OperationInProgress) {
            showProgressDialogWithTimeOut()
        } else if (state is OperationError) {
            hideProgressDialog()
            displayMessage(state.error)
        } else if (state is OperationSuccess) {
            hideProgressDialog()
        }
    }

    /**
     * No progress dialog here: an error shows a message, and success opens the details screen with
     * the returned status.
     */
    private val transactionStatusObserver =
        NonNullObserver<OperationState<CardAuthorizationStatus, String>> { state ->
            if (state is OperationError) {
                displayMessage(state.error)
            } else if (state is OperationSuccess) {
                navigateToDetailsOfProcessedTransaction(state)
            }
        }

    /**
     * Mirrors acceptTransactionObserver for the decline call.
     */
    private val declineTransactionObserver = NonNullObserver<OperationState<Unit, String>> { state ->
        if (state is OperationInProgress) {
            showProgressDialogWithTimeOut()
        } else if (state is OperationError) {
            hideProgressDialog()
            displayMessage(state.error)
        } else if (state is OperationSuccess) {
            hideProgressDialog()
        }
    }

    /**
     * Copies the selected transaction into a CardAuthorization with the new status from
     * state.result, so the details screen can read it from the shared
     * MobileAuthorizationsViewModel; with no selected transaction, null is stored. This screen is
     * then popped before the bottom navigation returns and the details are shown.
     */
    private fun navigateToDetailsOfProcessedTransaction(state: OperationSuccess<CardAuthorizationStatus, String>) {
        mobileAuthorizationsViewModel.selectedAuthorization.set(
            viewModel.selectedTransaction.get()?.let {
                CardAuthorization(
                    it.id,
                    it.originalTransactionId,
                    it.merchantName,
                    it.merchantLocation,
                    it.amount,
                    it.currency,
                    state.result,
                    it.transactionDate,
                    it.cardNumber,
                    it.authStatusExpirationDate,
                    it.cardName,
                    it.cardPicture
                )
            })
        requireActivity().supportFragmentManager.popBackStack()
        mainScreenViewModel.setBottomNavigationVisible(true)
        navigator.navigateTo(TransactionDetailsFragment.TRANSACTION_DETAILS)
    }

    /**
     * Must run after the view exists, since every observer is tied to viewLifecycleOwner; it is
     * called from inside the fresh-token callback.
     */
    private fun observeEvents() {
        viewModel.acceptTransactionPinValidateEvent.observe(viewLifecycleOwner,
            acceptTransactionValidateObserver)
        viewModel.declineTransactionPinValidateEvent.observe(viewLifecycleOwner,
            declineTransactionValidateObserver)
        viewModel.acceptTransactionEvent.observe(viewLifecycleOwner, acceptTransactionObserver)
        viewModel.declineTransactionEvent.observe(viewLifecycleOwner, declineTransactionObserver)
        viewModel.checkTransactionStatusEvent.observe(viewLifecycleOwner, transactionStatusObserver)
    }

    /**
     * Cancelling the timer stops a late onFinish from navigating, and the processing flag is
     * cleared whether or not a PIN result ever arrived.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        walletViewModel.isTransactionProcessingByUser = false
        viewModel.acceptTransactionPinValidateEvent.removeObserver(acceptTransactionValidateObserver)
        viewModel.declineTransactionPinValidateEvent.removeObserver(declineTransactionValidateObserver)
        viewModel.acceptTransactionEvent.removeObserver(acceptTransactionObserver)
        viewModel.declineTransactionEvent.removeObserver(declineTransactionObserver)
        viewModel.checkTransactionStatusEvent.removeObserver(transactionStatusObserver)
    }
}
