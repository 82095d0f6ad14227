/*
 * Inflates and binds the card rows of the filtering list. Each row has a checkbox that tints the
 * row background and passes selection changes to the callback. bindViewHolder reads the item
 * through itemSupplier and shows or hides the checkboxes based on its disabled flag. It then wires
 * a checkbox listener and a row click that triggers the checkbox.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.ItemFilteringCardBinding
import pl.brisavik.dlaciebie2.app.ui.common.AdapterDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Filtering
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard

class FilteringCardItemAdapterDelegate(
    private val itemSupplier: (position: Int) -> Filtering,
    private val onItemClick: (position: Int, selected: Boolean) -> Unit
) : AdapterDelegate<RecyclerView.ViewHolder> {

    /**
     * Grows by one name on each bind of an enabled card with a name, and a rebind of the same
     * position adds that name again.
     */
    private var predefinedProductArray = arrayListOf<String>()

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = FilteringCardItemViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_filtering_card,
            parent,
            false
        )
    )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on the adapter sending only FilteringCard positions to this delegate.
        val item = itemSupplier(position) as FilteringCard
        with((holder as FilteringCardItemViewHolder).binding) {
            filteringCardItemVm = item
            // Applies the new item right away, so the binding's values are set before the
            // visibility changes below.
            executePendingBindings()
            // Both branches set visibility explicitly because holders are recycled. Without this,
            // a holder hidden for a disabled card would stay hidden when reused.
            if (!itemSupplier(position).disabled) {
                item.name?.let {
                    predefinedProductArray.add(it)
                }
                checkBoxFilteringCardSelected.buttonTintList = ContextCompat.getColorStateList(
                    checkBoxFilteringCardSelected.context,
                    R.color.colorPrimary
                )
                checkBoxFilteringCardSelected.visibility = View.VISIBLE
                checkBoxFilteringCard.visibility = View.VISIBLE

            } else {
                hideThisRow(this)
            }
            // Each bind replaces the previous listener, so the listener always captures this
            // bind's position and item.
            checkBoxFilteringCardSelected.setOnCheckedChangeListener { _, selected ->
                checkBoxFilteringCard.apply {
                    if (selected) {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.plx_blue_3))
                    } else {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    }
                }

                // For an item with active false, the first toggle only sets active to true. The
                // second toggle calls onItemClick(position, selected).
                if (item.active) {
                    onItemClick(position, selected)
                } else {
                    item.active = true
                }
            }
            // A row tap calls performClick on the checkbox, which toggles it and runs the listener
            // above. Taps on disabled rows do nothing.
            holder.itemView.setOnClickListener {
                if (!itemSupplier(position).disabled) {
                    checkBoxFilteringCardSelected.performClick()
                }
            }
        }
    }

    private fun hideThisRow(holderBinding: ItemFilteringCardBinding) {
        holderBinding.checkBoxFilteringCardSelected.visibility = View.GONE
        holderBinding.checkBoxFilteringCard.visibility = View.GONE
    }
}
