package pl.brisavik.dlaciebie2.app.ui.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the [AdapterDelegate] registered for each view type
 */
class AdapterDelegatesManagerImpl<T : RecyclerView.ViewHolder> : AdapterDelegatesManager<T> {

    private val delegates: MutableMap<Int, AdapterDelegate<T>> = mutableMapOf()

    /**
     * Registers bind and create ViewHolder delegates for given view type
     */
    override fun registerDelegate(viewType: Int, adapterDelegate: AdapterDelegate<T>): AdapterDelegatesManager<T> {
        // Registering a view type that is already present replaces the earlier delegate.
        delegates[viewType] = adapterDelegate
        return this
    }

    /**
     * Creates view holder for given view type
     */
    override fun createViewHolder(viewType: Int, parent: ViewGroup): T {
        // An unregistered view type throws IllegalStateException instead of returning a null
        // holder.
        return delegates[viewType]?.createViewHolder(parent)
            ?: throw IllegalStateException("no adapter delegate registered for view type: $viewType")
    }

    /**
     * Binds item as a part of view holder for given view type and position.
     */
    override fun bindViewHolder(viewType: Int, holder: T, position: Int) {
        // The delegate call returns Unit, which is non-null, so the exception is thrown only when
        // no delegate is registered.
        delegates[viewType]?.bindViewHolder(holder, position)
            ?: throw IllegalStateException("no adapter delegate registered for view type: $viewType")
    }
}
