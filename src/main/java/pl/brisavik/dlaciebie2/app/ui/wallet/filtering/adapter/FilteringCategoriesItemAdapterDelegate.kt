/*
 * Inflates and binds the promotion-category rows, using the same checkbox, tint, active gating and
 * row-click scheme as the card rows. The check listener also keeps categoriesList as the set of
 * selected positions. After every change it logs the selected names, joined with commas, through
 * updateSelectedCategoryList. Both lists belong to this delegate instance, so they persist across
 * binds for as long as the adapter that created the delegate.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.ui.common.AdapterDelegate
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Filtering
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory
import timber.log.Timber

class FilteringCategoriesItemAdapterDelegate(
    private val itemSupplier: (position: Int) -> Filtering,
    private val onItemClick: (position: Int, selected: Boolean) -> Unit
) : AdapterDelegate<RecyclerView.ViewHolder> {

    /**
     * Holds positions in the order they were selected. Selecting positions 3 and then 1 gives [3,
     * 1], and deselecting 3 leaves [1].
     */
    private var categoriesList = ArrayList<Int>()
    /**
     * Gets a name added on every bind where the item's name is non-null.
     * updateSelectedCategoryList reads names through itemSupplier instead.
     */
    private var predefinedCategoriesArray = arrayListOf<String>()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FilteringCategoriesItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_filtering_category,
                parent,
                false
            )
        )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = itemSupplier(position) as PromotionCategory
        with((holder as FilteringCategoriesItemViewHolder).binding) {
            filteringCategoryItemVm = item
            executePendingBindings()
            item.name?.let {
                predefinedCategoriesArray.add(it)
            }
            // Unlike the card delegate, this branch tints the checkbox but does not set the
            // checkboxes back to VISIBLE.
            if (!itemSupplier(position).disabled) {
                checkBoxFilteringCategorySelected.buttonTintList = ContextCompat.getColorStateList(
                    checkBoxFilteringCategorySelected.context,
                    R.color.colorPrimary
                )
            } else {
                checkBoxFilteringCategorySelected.visibility = View.GONE
                checkBoxFilteringCategory.visibility = View.GONE
            }

            checkBoxFilteringCategorySelected.setOnCheckedChangeListener { _, selected ->
                checkBoxFilteringCategory.apply {
                    if (selected) {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.plx_blue_3))
                        categoriesList.add(position)
                    } else {
                        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        // On a list of Int, remove(position) removes by value. It drops the first
                        // entry equal to the position, not the entry at that index.
                        categoriesList.remove(position)
                    }
                }
                // This runs before the active check, so the list is logged even on a first toggle
                // that never reaches onItemClick.
                updateSelectedCategoryList()
                if (item.active) {
                    onItemClick(position, selected)
                } else {
                    item.active = true
                }
            }
            holder.itemView.setOnClickListener {
                if (!itemSupplier(position).disabled) {
                    checkBoxFilteringCategorySelected.performClick()
                }
            }
        }
    }

    /**
     * Joins the names of the selected positions in selection order. For example, positions [3, 1]
     * with names A and B log "A, B", and an empty list logs an empty string. A null name is
     * appended as the text null.
     */
    private fun updateSelectedCategoryList() {
        val builder = StringBuilder()
        for (index in categoriesList.indices) {
            // Each stored position is looked up through itemSupplier to read that category's name.
            builder.append((itemSupplier(categoriesList[index]) as PromotionCategory).name)
            // Adds the separator only between entries, so no trailing comma follows the last name.
            if (index != categoriesList.size - 1) {
                builder.append(", ")
            }
        }
        Timber.i("categoriesList is: %s", builder.toString())
    }
}
