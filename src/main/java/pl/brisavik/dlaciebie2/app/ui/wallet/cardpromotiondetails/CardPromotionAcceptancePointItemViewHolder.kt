package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.databinding.ItemCardPromotionAcceptancePointBinding

/** Row of the promotion's acceptance point list. */
class CardPromotionAcceptancePointItemViewHolder(val binding: ItemCardPromotionAcceptancePointBinding) :
    RecyclerView.ViewHolder(binding.root)

/** Points are the same item when their ids match, and unchanged when all their data match. */
object CardPromotionAcceptancePointItemCallback : DiffUtil.ItemCallback<CardPromotionAcceptancePointDto>() {
    override fun areItemsTheSame(oldItem: CardPromotionAcceptancePointDto, newItem: CardPromotionAcceptancePointDto): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CardPromotionAcceptancePointDto, newItem: CardPromotionAcceptancePointDto): Boolean =
        oldItem == newItem
}
