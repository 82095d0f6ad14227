/*
 * Base for data-bound RecyclerView ListAdapters that diff items with BaseItemCallback. Every view
 * type inflates the same layout from bindItemLayout. On bind, the item at the position goes to
 * bindItemData and the bindings are then flushed.
 */
package pl.brisavik.dlaciebie2.app.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter

abstract class BaseListAdapter<ItemType : Any, BindingType : ViewDataBinding>
    : ListAdapter<ItemType, BaseViewHolder>(BaseItemCallback<ItemType>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding
                = DataBindingUtil.inflate(LayoutInflater.from(parent.context), bindItemLayout(), parent, false)

        return BaseViewHolder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The unchecked cast assumes bindItemLayout's layout yields a BindingType; a mismatch
        // throws ClassCastException here.
        val binding = holder.binding as BindingType
        val item = getItem(position)

        bindItemData(binding, item)

        // Applies bindings immediately, so the row shows the new item on this frame rather than a
        // later one.
        binding.executePendingBindings()
    }

    /**
     * View holder binding layout resource id
     */
    @LayoutRes abstract fun bindItemLayout(): Int

    /**
     * Method for item binding like `binding.setModel(data)`
     * Should be implemented according to layout resource provided in [bindItemLayout]
     */
    abstract fun bindItemData(binding: BindingType, item: ItemType)
}
