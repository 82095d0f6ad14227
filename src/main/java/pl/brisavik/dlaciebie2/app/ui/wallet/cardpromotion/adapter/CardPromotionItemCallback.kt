package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionDto

/** Promotions are the same item when their ids match, and unchanged when all their data match. */
object CardPromotionItemCallback : DiffUtil.ItemCallback<CardPromotionDto>() {
    override fun areItemsTheSame(oldItem: CardPromotionDto, newItem: CardPromotionDto): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CardPromotionDto, newItem: CardPromotionDto): Boolean = oldItem == newItem
}
