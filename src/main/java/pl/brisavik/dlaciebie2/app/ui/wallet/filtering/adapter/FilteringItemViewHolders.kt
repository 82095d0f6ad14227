package pl.brisavik.dlaciebie2.app.ui.wallet.filtering.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.databinding.ItemFilteringCardBinding
import pl.brisavik.dlaciebie2.app.databinding.ItemFilteringCategoryBinding
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Filtering

/** Row of a card filter. */
class FilteringCardItemViewHolder(val binding: ItemFilteringCardBinding) : RecyclerView.ViewHolder(binding.root)

/** Row of a promotion category filter. */
class FilteringCategoriesItemViewHolder(val binding: ItemFilteringCategoryBinding) : RecyclerView.ViewHolder(binding.root)

/** Filter items are the same when they are of one kind with one id; equal when also selected alike. */
object FilteringItemCallback : DiffUtil.ItemCallback<Filtering>() {
    override fun areItemsTheSame(oldItem: Filtering, newItem: Filtering): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Filtering, newItem: Filtering): Boolean =
        oldItem.toString() == newItem.toString() && oldItem.selected == newItem.selected &&
            oldItem.active == newItem.active && oldItem.disabled == newItem.disabled
}
