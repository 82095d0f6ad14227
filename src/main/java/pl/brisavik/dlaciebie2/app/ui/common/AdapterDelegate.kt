package pl.brisavik.dlaciebie2.app.ui.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Delegates creating and binding of view holders for specific item view types
 *
 * @see [AdapterDelegatesManager]
 * @see [AdapterDelegatesManagerImpl]
 */
interface AdapterDelegate<T : RecyclerView.ViewHolder> {

    /**
     * Creates view holder for given view type
     */
    fun createViewHolder(parent: ViewGroup): T

    /**
     * Binds item as a part of view holder for given view type and position.
     */
    fun bindViewHolder(holder: T, position: Int)
}
