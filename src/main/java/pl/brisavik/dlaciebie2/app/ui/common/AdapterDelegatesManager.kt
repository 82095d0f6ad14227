package pl.brisavik.dlaciebie2.app.ui.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Manages creating and binding of view holders for different view types, using specified [AdapterDelegate]s.
 *
 * @see [AdapterDelegate]
 * @see [AdapterDelegatesManagerImpl]
 */
interface AdapterDelegatesManager<T : RecyclerView.ViewHolder> {

    /**
     * Returns the manager itself so several registrations can be chained in one expression.
     */
    fun registerDelegate(viewType: Int, adapterDelegate: AdapterDelegate<T>): AdapterDelegatesManager<T>

    fun createViewHolder(viewType: Int, parent: ViewGroup): T

    fun bindViewHolder(viewType: Int, holder: T, position: Int)
}
