/*
 * Shows a paged list of card promotions, inflating one data-bound row per item and reporting taps
 * by adapter position. Items come from the paged list, diffed by CardPromotionItemCallback. The
 * callback receives only the position, so the caller must look up the item itself.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto
import pl.brisavik.dlaciebie2.app.databinding.ItemCardPromotionBinding
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionItemViewHolder

class CardPromotionAdapter(private val onItemClickCallback: (Int) -> Unit) :
    PagedListAdapter<CardPromotionDto, CardPromotionItemViewHolder>(CardPromotionItemCallback) {

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardPromotionItemViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemCardPromotionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_card_promotion,
                parent,
                false
            )
        return CardPromotionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardPromotionItemViewHolder, position: Int) {
        // getItem returns a nullable item, which is null for a placeholder, and that null is then
        // handed to the binding.
        holder.binding.cardPromotionItemVm = getItem(position)
        // The position is captured when the row is bound, and both the button and the whole
        // background report it to the callback.
        holder.binding.showCardDetailButton.setOnClickListener { onItemClickCallback(position) }
        holder.binding.background.setOnClickListener { onItemClickCallback(position) }
        // Applies the new item at once, so a recycled row is not drawn with the previous item's
        // data.
        holder.binding.executePendingBindings()
    }
}
