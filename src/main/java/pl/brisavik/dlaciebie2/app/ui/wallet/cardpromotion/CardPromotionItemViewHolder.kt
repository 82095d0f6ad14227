package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion

import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.databinding.ItemCardPromotionBinding

/** Row of the card promotion list. */
class CardPromotionItemViewHolder(val binding: ItemCardPromotionBinding) : RecyclerView.ViewHolder(binding.root)
