/*
 * Shows one of three add-card description screens, picked by the activity-scoped view model's
 * cardDescriptionType. onCreateView inflates the matching data-binding layout and wraps it in a
 * proxy, so the rest of the fragment can treat the root, toolbar and unbinding the same way for
 * every layout. onViewCreated then sets up the toolbar and starts listening to returnEvent, which
 * pops the back stack. onDestroyView stops listening and unbinds.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.addcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardIdBinding
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardNumberBinding
import pl.brisavik.dlaciebie2.app.databinding.FragmentNikBinding
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy.CardDescriptionBindingProxy
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy.CardIdDescriptionBindingProxy
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy.CardNumberDescriptionBindingProxy
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.bindingproxy.NikDescriptionBindingProxy
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.model.CardDescriptionType

class CardDescriptionFragment : ToolbarFragment() {
    /**
     * Set in onCreateView and read by setToolbar and onDestroyView, so neither may run before
     * onCreateView.
     */
    private lateinit var binding: CardDescriptionBindingProxy
    /**
     * Scoped to the host activity, so cardDescriptionType and returnEvent come from the same
     * instance that other fragments of that activity get.
     */
    private val addCardViewModel by activityViewModel<AddCardViewModel>()

    companion object {
        fun newInstance() = CardDescriptionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored before returning because later lifecycle callbacks read it.
        binding = getBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the toolbar from binding, so it has to follow onCreateView.
        setToolbar()
        observeViewModel()
    }

    private fun getBinding(
        inflater: LayoutInflater
    ): CardDescriptionBindingProxy {
        // The when covers all three types with no else branch. For example, CardNumber inflates
        // FragmentCardNumberBinding, gives it the view model for its layout expressions, and wraps
        // it in CardNumberDescriptionBindingProxy.
        val binding: CardDescriptionBindingProxy = when (addCardViewModel.cardDescriptionType) {
            CardDescriptionType.CardId ->
                CardIdDescriptionBindingProxy(
                    FragmentCardIdBinding.inflate(inflater).apply {
                        setViewModel(addCardViewModel)
                    }
                )
            CardDescriptionType.CardNumber ->
                CardNumberDescriptionBindingProxy(
                    FragmentCardNumberBinding.inflate(inflater).apply {
                        setViewModel(addCardViewModel)
                    }
                )
            CardDescriptionType.Nik ->
                NikDescriptionBindingProxy(
                    FragmentNikBinding.inflate(inflater).apply {
                        setViewModel(addCardViewModel)
                    }
                )
        }
        return binding
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so events stop reaching the fragment once its view is gone.
        addCardViewModel.returnEvent.observe(viewLifecycleOwner, returnObserver)
    }

    private fun setToolbar() {
        // Switches on the same type as getBinding, so the title always matches the inflated
        // layout.
        toolbar = binding.toolbar
        setScreenTitleRes(
            when (addCardViewModel.cardDescriptionType) {
                CardDescriptionType.CardId -> R.string.card_number_title_id
                CardDescriptionType.CardNumber -> R.string.card_number_title
                CardDescriptionType.Nik -> R.string.nik_title
            }
        )
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        addCardViewModel.returnEvent.removeObserver(returnObserver)
        // Called through the base ViewDataBinding, so it works whichever layout was inflated.
        binding.binding.unbind()
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when observeViewModel and
     * onDestroyView use it.
     */
    private val returnObserver = Observer<Unit> {
        appActivity.supportFragmentManager.popBackStack()
    }
}
