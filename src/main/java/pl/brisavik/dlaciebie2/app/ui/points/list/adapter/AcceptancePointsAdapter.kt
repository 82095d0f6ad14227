/*
 * Shows acceptance points from a paged list, one ItemPointBinding row per point. PagedListAdapter
 * compares old and new lists with DiffCallback whenever a new paged list is submitted, and calls
 * onCreateViewHolder only when no row can be recycled. onBindViewHolder then fills a row with the
 * point at its position, its favourite star and the shared click callback.
 */
package pl.brisavik.dlaciebie2.app.ui.points.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.ItemPointBinding
import pl.brisavik.dlaciebie2.app.point.dto.AcceptancePoint

class AcceptancePointsAdapter(private val acceptancePointListCallback: AcceptancePointListCallback) :
    PagedListAdapter<AcceptancePoint, AcceptancePointsAdapter.AcceptancePointViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcceptancePointViewHolder {
        val dataBinding = ItemPointBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AcceptancePointViewHolder(
            dataBinding
        )
    }

    override fun onBindViewHolder(holder: AcceptancePointViewHolder, position: Int) {
        holder.binding.point = getItem(position)
        // The star is set on every bind, filled for a favourite and outline otherwise, so a
        // recycled row never keeps the previous point's icon.
        if (holder.binding.point!!.isFavourite) {
            holder.binding.isPointFavImage.setImageResource(R.drawable.plx_ic_star_filled_small)
        } else {
            holder.binding.isPointFavImage.setImageResource(R.drawable.plx_ic_star_outline_small)
        }
        holder.binding.executePendingBindings()
        // Every row gets the same callback, so clicks from any row reach the one listener given to
        // the adapter.
        holder.binding.callback = acceptancePointListCallback
    }

    class DiffCallback : DiffUtil.ItemCallback<AcceptancePoint>() {
        override fun areItemsTheSame(oldItem: AcceptancePoint, newItem: AcceptancePoint): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AcceptancePoint, newItem: AcceptancePoint): Boolean {
            return oldItem.id == newItem.id
        }
    }

    class AcceptancePointViewHolder(val binding: ItemPointBinding) : RecyclerView.ViewHolder(binding.root)

}
