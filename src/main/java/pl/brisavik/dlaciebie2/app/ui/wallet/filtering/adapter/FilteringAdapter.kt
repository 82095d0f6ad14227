/*
 * Supplies a RecyclerView with a list of Filtering items, diffed by FilteringItemCallback, and
 * sends each row to one of two delegates based on its runtime type: cards or promotion categories.
 * Both delegates read items back through the adapter's getItem, so they always see the list most
 * recently submitted. Both delegates also report checkbox changes to the one callback passed in
 * here.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.filtering.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.brisavik.dlaciebie2.app.ui.common.AdapterDelegatesManagerImpl
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.Filtering
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.FilteringCard
import pl.brisavik.dlaciebie2.app.ui.wallet.filtering.PromotionCategory

class FilteringAdapter(
    onItemClickCallback: (position: Int, selected: Boolean) -> Unit
) : ListAdapter<Filtering, RecyclerView.ViewHolder>(FilteringItemCallback) {

    private val delegatesManager = AdapterDelegatesManagerImpl<RecyclerView.ViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.createViewHolder(viewType, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed again from the item so that the delegate used for binding is
        // the same one that created the holder for that type.
        delegatesManager.bindViewHolder(getItemViewType(position), holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        // This when is an expression with no else branch, so it must be exhaustive. A new
        // Filtering subtype therefore needs a branch here and a delegate registered in init.
        return when (getItem(position)) {
            is FilteringCard -> FILTERING_CARD_ITEM_VIEW_TYPE
            is PromotionCategory -> FILTERING_CATEGORIES_ITEM_VIEW_TYPE
        }
    }

    /**
     * This runs after delegatesManager is initialised because it is declared below that property.
     * The lambdas call getItem when a row is bound, not when the adapter is built.
     */
    init {
        delegatesManager
            .registerDelegate(
                FILTERING_CARD_ITEM_VIEW_TYPE,
                FilteringCardItemAdapterDelegate({ getItem(it) }, onItemClickCallback)
            )
            .registerDelegate(
                FILTERING_CATEGORIES_ITEM_VIEW_TYPE,
                FilteringCategoriesItemAdapterDelegate({ getItem(it) }, onItemClickCallback)
            )
    }

    companion object {
        private const val FILTERING_CARD_ITEM_VIEW_TYPE = 0
        private const val FILTERING_CATEGORIES_ITEM_VIEW_TYPE = 1
    }
}
