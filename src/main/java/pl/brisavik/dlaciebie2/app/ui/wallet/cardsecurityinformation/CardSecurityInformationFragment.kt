/*
 * Shows a card security information screen whose layout and action depend on the
 * CardSecurityInformationType passed in the arguments. The type is read lazily from the arguments
 * and is also handed to the view model, so the fragment must be built through newInstance. An
 * entry animation starts once the view exists, and the bottom navigation is hidden. When the view
 * model's continue event fires, the fragment either runs the wallet's selected SDX operation on
 * the selected card or starts the SDX wallet. The animator set is shared by start, back press and
 * stop.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation

import android.animation.AnimatorSet
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardSecurityInformationBinding
import pl.brisavik.dlaciebie2.app.databinding.FragmentSdxWalletInformationBinding
import pl.brisavik.dlaciebie2.app.ui.vm.MainScreenViewModel
import pl.brisavik.dlaciebie2.app.ui.vm.NavTarget
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.bindingproxy.CardDataInformationBindingProxy
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.bindingproxy.CardSecurityInformationBindingProxy
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.bindingproxy.SdxWalletInformationBindingProxy
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.CardSecurityInformationType
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation
import pl.brisavik.dlaciebie2.app.utils.stop
import timber.log.Timber

class CardSecurityInformationFragment :
    ToolbarFragment(),
    ExecuteSdxOperationDelegate by ExecuteSdxOperationDelegateImpl() {
    companion object {

        private const val ARGUMENT_TYPE = "ARGUMENT_TYPE"
        /**
         * 3 * 1000 gives 3000 ms.
         */
        const val SCREEN_TIMEOUT_MS: Long = 3 * 1000

        private const val ANIMATION_DURATION_MS: Long = 800
        @JvmStatic
        val CARD_SECURITY_INFORMATION = NavTarget("card.security.information")

        fun newInstance(
            cardSecurityInformationType: CardSecurityInformationType
        ): CardSecurityInformationFragment = CardSecurityInformationFragment().apply {
            arguments = Bundle().apply {
                // The type is stored under ARGUMENT_TYPE so the lazy type property can read it
                // back; without it requireArguments or the cast below throws.
                putParcelable(ARGUMENT_TYPE, cardSecurityInformationType)
            }
        }
    }

    private val type: CardSecurityInformationType
            by lazy {
                requireArguments().run {
                    // From API 33 the typed getParcelable overload is used; older versions use the
                    // untyped call, and a missing value makes the non-null cast throw.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(ARGUMENT_TYPE, CardSecurityInformationType::class.java)
                    } else {
                        getParcelable(ARGUMENT_TYPE)
                    } as CardSecurityInformationType
                }
            }

    /**
     * The view model receives the type through parametersOf, so its first access also resolves the
     * type from the arguments.
     */
    private val cardSecurityInformationViewModel by viewModel<CardSecurityInformationViewModel>(
        parameters = { parametersOf(type) }
    )

    /**
     * Both are activity-scoped, so their state is shared with other fragments of the same
     * activity.
     */
    private val walletViewModel by activityViewModel<WalletViewModel>()
    private val mainScreenViewModel by activityViewModel<MainScreenViewModel>()

    private lateinit var binding: CardSecurityInformationBindingProxy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = getBinding(inflater, container)

        // The binding proxy prepares the animated views before the root is returned; the animation
        // itself is started in onViewCreated.
        binding.prepareAnimation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainScreenViewModel.setBottomNavigationVisible(false)
        startAnimation()

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to an already shown screen closes it
        if (cardSecurityInformationViewModel.screenVisible) {
            appActivity.supportFragmentManager.popBackStack()
        } else {
            cardSecurityInformationViewModel.screenVisible = true
        }
    }

    /**
     * The when over the type picks the layout; only the SDX wallet layout gets the view model for
     * its binding expressions.
     */
    private fun getBinding(inflater: LayoutInflater, container: ViewGroup?) =
        when (type) {
            CardSecurityInformationType.CardData -> {
                CardDataInformationBindingProxy(
                    FragmentCardSecurityInformationBinding.inflate(inflater, container, false)
                )
            }
            CardSecurityInformationType.SdxWallet -> {
                SdxWalletInformationBindingProxy(
                    FragmentSdxWalletInformationBinding
                        .inflate(inflater, container, false)
                ).also {
                    it.binding.viewModel = cardSecurityInformationViewModel
                }
            }
        }

    private fun observeViewModel() {
        // The observer is tied to viewLifecycleOwner and is also removed explicitly in
        // onDestroyView.
        cardSecurityInformationViewModel.continueEvent.observe(viewLifecycleOwner, continueObserver)
    }

    private fun startAnimation() {
        // The set is kept in a field so onBackPressed and onStop can stop it.
        animatorSet = binding.getAnimatorSet(resources, ANIMATION_DURATION_MS)

        animatorSet?.start()
    }

    private val continueObserver = Observer<Unit> {
        when (type) {
            CardSecurityInformationType.CardData -> {
                // If no card is selected the operation is skipped, but the selection is still
                // reset below.
                walletViewModel.obtainSelectedCard()?.let { cardDto ->
                    executeSdxOperation(
                        requireContext(),
                        walletViewModel.selectedSdxOperation,
                        cardDto
                    )
                }
                // Resetting to None keeps a later continue event from repeating the same
                // operation.
                walletViewModel.selectedSdxOperation = SdxOperation.None
            }
            CardSecurityInformationType.SdxWallet -> {
                // The success and error callbacks only log.
                startSdxWallet(
                    requireContext(),
                    { Timber.d("startSdxWallet: onSuccess") },
                    { message -> Timber.e("startSdxWallet: onError: message=$message") },
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back press first reports an interaction to the view model, then stops and drops the
        // animator before default back handling.
        cardSecurityInformationViewModel.onInteraction()
        animatorSet?.stop()
        animatorSet = null

        return super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        animatorSet?.stop()
    }

    private var animatorSet: AnimatorSet? = null

    override fun onDestroyView() {
        super.onDestroyView()

        cardSecurityInformationViewModel.continueEvent.removeObserver(continueObserver)
        // Unbinding releases the data binding's hold on the views being destroyed.
        binding.binding.unbind()
    }
}
