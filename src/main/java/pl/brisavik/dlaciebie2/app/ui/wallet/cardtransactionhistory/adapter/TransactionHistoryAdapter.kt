/*
 * Shows paged payment history rows in a RecyclerView. Each row is inflated through its generated
 * binding, and the row's item is set on the binding. The diff callback matches rows by id and
 * compares them by equality, so only changed rows are rebound when a new page list arrives.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import pl.brisavik.dlaciebie2.app.data.card.dto.PaymentHistoryDto
import pl.brisavik.dlaciebie2.app.databinding.ItemCardTransactionHistoryBinding

class TransactionHistoryAdapter : PagedListAdapter<PaymentHistoryDto, TransactionHistoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    inner class ViewHolder(private val binding: ItemCardTransactionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentHistoryDto: PaymentHistoryDto) {
            binding.paymentHistoryDto = paymentHistoryDto
            // Applies the binding immediately so that a recycled row does not briefly show the
            // previous item.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCardTransactionHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is skipped, and the holder keeps whatever it showed before. With
        // placeholders disabled in the view model, loaded positions normally have an item.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentHistoryDto>() {
            override fun areItemsTheSame(oldItem: PaymentHistoryDto, newItem: PaymentHistoryDto): Boolean {
                // Rows with the same id count as the same row and are moved rather than removed
                // and added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PaymentHistoryDto, newItem: PaymentHistoryDto): Boolean {
                // Uses PaymentHistoryDto's equals. Any difference it reports causes that row to be
                // rebound.
                return oldItem == newItem
            }
        }
    }
}
