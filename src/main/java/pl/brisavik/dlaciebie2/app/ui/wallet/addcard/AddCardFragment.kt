/*
 * Runs the add-card form and turns the activity-scoped add-card view model's state and one-shot
 * events into progress dialogs, alerts and navigation. onAttach builds a navigator that maps the
 * wallet, PIN setup, card description and result targets to screens, then gives it to both the
 * view model and this fragment. onViewCreated subscribes the observers with the view lifecycle,
 * and onDestroyView removes them, closes the progress dialog, disconnects the navigator and
 * unbinds the layout. The entry field's input filters switch between a card-id set and a
 * card-number set, depending on whether card-id entry is enabled.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentAddCardBinding
import pl.brisavik.dlaciebie2.app.ui.OperationError
import pl.brisavik.dlaciebie2.app.ui.OperationInProgress
import pl.brisavik.dlaciebie2.app.ui.OperationState
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinFragment
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinParams
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinSharedViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.DelegatingNavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavContainerActivityNavigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.NavigableViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.Navigator
import pl.brisavik.dlaciebie2.app.ui.vm.NavigatorBuilder
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.inputfilter.CardIdInputFilter
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.inputfilter.CardNumberInputFilter
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model.AddCardResult
import pl.brisavik.dlaciebie2.app.utils.setProgressDialogActive

class AddCardFragment : ToolbarFragment() {

    private lateinit var binding: FragmentAddCardBinding

    /**
     * Activity-scoped through Koin, so these view models outlive this fragment's view and are the
     * same instances that other fragments of the activity receive.
     */
    private val addCardViewModel: AddCardViewModel by activityViewModel()
    private val changePinSharedViewModel: ChangePinSharedViewModel by activityViewModel()
    private val walletViewModel: WalletViewModel by activityViewModel()
    private val mainScreenViewModel: MainScreenViewModel by activityViewModel()

    /**
     * Assigned in onAttach, which runs before onViewCreated subscribes any observer, so every
     * observer below sees it set.
     */
    lateinit var navigator: Navigator<*>

    /**
     * The result is stored before any navigation so the result screen can read it; on success the
     * progress dialog stays open until the follow-up step (PIN screen or card refresh) is decided.
     */
    private val addCardStateObserver = NonNullObserver<OperationState<Unit, String>> {
        when (it) {
            is OperationInProgress -> setProgressDialogActive(true)
            is OperationSuccess -> {
                // view is null-checked, so the call is skipped when the fragment has no view.
                view?.hideKeyboard()
                addCardViewModel.setAddCardResult(
                        AddCardResult(
                                true,
                                getString(R.string.add_card_result_description_success),
                                getString(R.string.common_empty_text)
                        )
                )
                // With PIN change enabled, no card refresh follows, so the dialog is closed at
                // once.
                if (addCardViewModel.hasPinChangeEnabled) {
                    setProgressDialogActive(false)
                    // Must be set before navigating so the PIN screen works on the card just
                    // added.
                    changePinSharedViewModel.cardId = addCardViewModel.addedCardId
                    navigator.navigateTo(ADD_PIN)
                } else {
                    // Refreshes the wallet with the new card selected; both callbacks close the
                    // dialog and show the result screen, so a failed refresh still ends on RESULT.
                    walletViewModel.fetchCards(selectedCardId = addCardViewModel.addedCardId,
                            onSuccessCallback = {
                                setProgressDialogActive(false)
                                navigator.navigateTo(RESULT)
                            },
                            onErrorCallback = {
                                setProgressDialogActive(false)
                                navigator.navigateTo(RESULT)
                            })
                }
            }

            is OperationError -> {
                // The failure result keeps the state's error string as its description.
                setProgressDialogActive(false)
                addCardViewModel.setAddCardResult(AddCardResult(
                        false,
                        getString(R.string.error_eagle_showCardAlreadyProcessedAlert),
                        it.error
                ))
                navigator.navigateTo(RESULT)
            }
        }
    }

    /**
     * Closes any open progress dialog before the alert appears, so the two are not shown together.
     */
    private val virtualCardObserver = Observer<Unit> {
        setProgressDialogActive(false)
        alerter.showVirtualCardAlert(
                title = getString(R.string.alert_virtual_card_title),
                message = getString(R.string.alert_virtual_card_message)
        )
    }

    private val showEagleAlertObserver = Observer<Unit> {
        setProgressDialogActive(false)
        alerter.showEagleAlert()
    }

    /**
     * Goes back through the WALLET target registered in onAttach.
     */
    private val cancelEventObserver = Observer<Unit> {
        navigator.navigateTo(MainScreenActivity.WALLET)
    }
    /**
     * Builds the same failure result as the error branch, but with a fixed description string
     * instead of the state's error.
     */
    private val cardAlreadyProcessedObserver = Observer<Unit> {
        setProgressDialogActive(false)
        addCardViewModel.setAddCardResult(AddCardResult(
                false,
                getString(R.string.error_eagle_showCardAlreadyProcessedAlert),
                getString(R.string.error_eagle_show_card_already_processed_description)
        ))
        navigator.navigateTo(RESULT)
    }

    private val showCardDescriptionObserver = Observer<Unit> {
        navigator.navigateTo(DESCRIPTION)
    }

    /**
     * Re-applies the filters whenever the view model switches between card-id and card-number
     * entry.
     */
    private val enableCardIdInputFilterObserver = Observer<Boolean> {
        setupInputFilter(it)
    }

    companion object {
        fun newInstance() = AddCardFragment()

        /**
         * These keys are the targets registered with screens in onAttach; navigateTo uses the same
         * objects.
         */
        val ADD_PIN = NavTarget("card.add.pin")
        val DESCRIPTION = NavTarget("card.description")
        val RESULT = NavTarget("card.result")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appActivity = this.appActivity
        // Each target is paired with a new fragment instance. WALLET uses navTo, while the others
        // use navForward.
        val builder = NavigatorBuilder()
        builder.navTo(MainScreenActivity.WALLET, WalletFragment.newInstance())
        builder.navForward(ADD_PIN, ChangePinFragment.newInstance(ChangePinParams(true, true)))
        builder.navForward(DESCRIPTION, CardDescriptionFragment.newInstance())
        builder.navForward(RESULT, AddCardResultFragment.newInstance())
        val navigator: NavContainerActivityNavigator = DelegatingNavContainerActivityNavigator(
                appActivity.navigator,
                builder.intentMap,
                builder.fragmentMap
        )
        (addCardViewModel as? NavigableViewModel)?.setNavigator(navigator)
        this.navigator = navigator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_card, container, false)
        binding.viewModel = addCardViewModel
        // Bound method references, so the layout calls these methods on this exact view model
        // instance.
        binding.showCardTypeIdInformationCallback = addCardViewModel::showCardTypeIdInformation
        binding.showNikInformationCallback = addCardViewModel::showNikInformation
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the bottom navigation while the form is shown; nothing in this fragment shows it
        // again.
        mainScreenViewModel.setBottomNavigationVisible(false)
        setToolbar()
        observeViewModel()
        // Applies filters for the current cardIdEnabled value, so the field is filtered before the
        // toggle event ever fires.
        setupInputFilter()
    }

    /**
     * Using the view lifecycle owner stops delivery once the view is destroyed and prevents
     * duplicate subscriptions when the view is recreated.
     */
    private fun observeViewModel() = with(viewLifecycleOwner) {
        addCardViewModel.addCardState.observe(this, addCardStateObserver)
        addCardViewModel.virtualCardEvent.observe(this, virtualCardObserver)
        addCardViewModel.showEagleAlertEvent.observe(this, showEagleAlertObserver)
        addCardViewModel.cancelEvent.observe(this, cancelEventObserver)
        addCardViewModel.cardAlreadyProcessedEvent.observe(this, cardAlreadyProcessedObserver)
        addCardViewModel.showCardDescriptionEvent.observe(this, showCardDescriptionObserver)
        addCardViewModel.enableCardIdInputFilterEvent.observe(this, enableCardIdInputFilterObserver)
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.add_card_title)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    override fun onBackPressed(): Boolean {
        view?.hideKeyboard()
        return super.onBackPressed()
    }

    private fun setupInputFilter() {
        setupInputFilter(addCardViewModel.cardIdEnabled.get())
    }

    /**
     * Example: with cardIdEnabled true, input is capped at 11 characters and passes through
     * CardIdInputFilter; with false, the cap is 19 and CardNumberInputFilter applies.
     */
    private fun setupInputFilter(cardIdEnabled: Boolean) {
        val cardIdFilters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(11),
                CardIdInputFilter()
        )

        val cardNumberFilters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(19),
                CardNumberInputFilter()
        )

        // Assigning a whole new array replaces the previous filters, so repeated toggles never
        // stack filters.
        binding.cardTypeId.filters = if (cardIdEnabled) cardIdFilters else cardNumberFilters
    }

    private fun View.hideKeyboard() {
        val imm = this@AddCardFragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a dialog left open if the view goes away while an operation is still in progress.
        setProgressDialogActive(false)
        addCardViewModel.addCardState.removeObserver(addCardStateObserver)
        addCardViewModel.virtualCardEvent.removeObserver(virtualCardObserver)
        addCardViewModel.showEagleAlertEvent.removeObserver(showEagleAlertObserver)
        addCardViewModel.cancelEvent.removeObserver(cancelEventObserver)
        addCardViewModel.cardAlreadyProcessedEvent.removeObserver(cardAlreadyProcessedObserver)
        addCardViewModel.showCardDescriptionEvent.removeObserver(showCardDescriptionObserver)
        addCardViewModel.enableCardIdInputFilterEvent.removeObserver(enableCardIdInputFilterObserver)

        // Runs before unbind, while the binding and observers above have already been detached
        // from the view model.
        navigator.disconnect()
        binding.unbind()
    }
}
