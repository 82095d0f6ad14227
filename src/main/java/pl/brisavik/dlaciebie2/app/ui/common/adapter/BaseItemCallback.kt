package pl.brisavik.dlaciebie2.app.ui.common.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the items of a BaseListAdapter by equality: data classes are the same item, with the
 * same contents, when all their fields are equal.
 */
class BaseItemCallback<ItemType : Any> : DiffUtil.ItemCallback<ItemType>() {
    override fun areItemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ItemType, newItem: ItemType): Boolean = oldItem == newItem
}
