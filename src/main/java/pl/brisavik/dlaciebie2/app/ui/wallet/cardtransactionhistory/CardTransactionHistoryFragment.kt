/*
 * Shows the paged transaction history of the card selected in the wallet, with pull-to-refresh and
 * filtering. Its own view model gets the card from the activity-scoped wallet view model. Filters
 * arrive as events from a filters view model shared across the activity and are forwarded to the
 * history view model. The binding is made in onCreateView, observers are attached in onViewCreated
 * against the view lifecycle, and all of them are detached in onDestroyView.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagedList

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto
import pl.brisavik.dlaciebie2.app.databinding.FragmentCardTransactionHistoryBinding
import pl.brisavik.dlaciebie2.app.domain.card.model.TransactionHistoryFilters
import pl.brisavik.dlaciebie2.app.ui.common.NonNullObserver
import pl.brisavik.dlaciebie2.app.ui.vm.ToolbarFragment
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletViewModel
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.adapter.TransactionHistoryAdapter
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.filters.CardTransactionHistoryFiltersViewModel

import timber.log.Timber

class CardTransactionHistoryFragment : ToolbarFragment() {

    /**
     * Activity-scoped, so every fragment in the same activity sees the same wallet state and card
     * selection.
     */
    private val walletViewModel: WalletViewModel by activityViewModel()

    private val cardTransactionHistoryFiltersViewModel: CardTransactionHistoryFiltersViewModel by activityViewModel()

    // The history is scoped to the card currently selected in the wallet
    private val cardTransactionHistoryViewModel: CardTransactionHistoryViewModel by viewModel {
        // The parameter lambda runs only when the view model is first created, so it captures
        // whichever card is selected at that moment.
        parametersOf(walletViewModel.obtainSelectedCard())
    }

    private lateinit var binding: FragmentCardTransactionHistoryBinding

    /**
     * Created once per fragment instance, so the list survives view recreation and is reattached
     * in onViewCreated.
     */
    private var adapter: TransactionHistoryAdapter = TransactionHistoryAdapter()

    private val cardTransactionHistoryItemsObserver = NonNullObserver<PagedList<PaymentHistoryDto>> { transactions ->
        cardTransactionHistoryViewModel.updateEmptyState(transactions.isEmpty())
        // For an empty page list only the empty state changes; the adapter keeps whatever list it
        // already showed.
        if (transactions.isEmpty().not()) {
            adapter.submitList(transactions)
            // Posting defers the scroll to a later message on the view's queue, after the
            // submitted list has been handed over.
            binding.recyclerTransactions.post {
                binding.recyclerTransactions.scrollToPosition(0)
            }
        }
    }

    private val pullToRefreshVisibilityObserver = NonNullObserver<Boolean> { visible ->
        Timber.d("pullToRefreshVisibilityObserver - visible: $visible")
        binding.swipeRefresh.isRefreshing = visible
    }

    /**
     * Filter changes made in another screen of the activity reach the history view model through
     * this event.
     */
    private val filtersActivityChangedObserver = NonNullObserver<TransactionHistoryFilters> { filters ->
        cardTransactionHistoryViewModel.applyFilters(filters)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCardTransactionHistoryBinding.inflate(inflater)
        binding.apply {
            // The layout's binding expressions read both view models directly.
            cardTransactionHistoryViewModel = this@CardTransactionHistoryFragment.cardTransactionHistoryViewModel
            cardTransactionHistoryFiltersViewModel = this@CardTransactionHistoryFragment.cardTransactionHistoryFiltersViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        binding.recyclerTransactions.adapter = adapter
        observeViewModel()
    }

    private fun setToolbar() {
        toolbar = binding.fragmentToolbar
        setScreenTitleRes(R.string.card_details_transactions)
        setNavigationIcon(R.drawable.plx_ic_arrow_back)
    }

    private fun observeViewModel() {
        // The safe calls skip observing when the view model exposes null.
        cardTransactionHistoryViewModel.items?.observe(viewLifecycleOwner, cardTransactionHistoryItemsObserver)
        cardTransactionHistoryViewModel.pullToRefreshVisibility?.observe(viewLifecycleOwner, pullToRefreshVisibilityObserver)
        cardTransactionHistoryFiltersViewModel.filtersActivityChangedEvent.observe(viewLifecycleOwner, filtersActivityChangedObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Explicit removal mirrors the registrations above, even though viewLifecycleOwner already
        // ends them when the view is destroyed.
        cardTransactionHistoryViewModel.items?.removeObserver(cardTransactionHistoryItemsObserver)
        cardTransactionHistoryViewModel.pullToRefreshVisibility?.removeObserver(pullToRefreshVisibilityObserver)
        cardTransactionHistoryFiltersViewModel.filtersActivityChangedEvent.removeObserver(filtersActivityChangedObserver)
        // Detaching the adapter stops the fragment-held adapter from keeping the destroyed
        // RecyclerView attached.
        binding.recyclerTransactions.adapter = null
        binding.unbind()
    }

    companion object {

        /**
         * No arguments are needed; the card comes from the wallet view model.
         */
        fun newInstance() = CardTransactionHistoryFragment()
    }
}
