/*
 * Lets layouts assign a RecyclerView adapter through the setAdapter binding attribute.
 */
package pl.brisavik.dlaciebie2.app.ui.profile

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

class ProfileBindings {
    companion object {
        @BindingAdapter(value = ["setAdapter"])
        @JvmStatic
        fun bindRecyclerViewAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
            // Replaces any adapter the list already had.
            recyclerView.adapter = adapter
        }
    }
}
