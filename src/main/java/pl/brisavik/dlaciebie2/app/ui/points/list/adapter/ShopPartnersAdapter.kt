/*
 * Shows a fixed list of promotion items in a RecyclerView. Each row binds one promotion together
 * with a shared OnClickListener. The item count is the size of the list passed in, which the
 * adapter never changes.
 */
package pl.brisavik.dlaciebie2.app.ui.points.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.brisavik.dlaciebie2.app.data.promotion.dto.AcceptancePointsPromotionDto
import pl.brisavik.dlaciebie2.app.databinding.ShopPartnersViewBinding

class ShopPartnersAdapter(private val onClickListener: OnClickListener, private val items: List<AcceptancePointsPromotionDto>) :
    RecyclerView.Adapter<ShopPartnersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ShopPartnersViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list leaves the row unbound instead of throwing.
        items.getOrNull(position)?.let {
            holder.binding.run {
                promotion = it
                onClickCallback = onClickListener
                executePendingBindings()
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ShopPartnersViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Wraps the click lambda in a class so the binding can hold it; onClick passes the tapped
     * promotion straight to the lambda.
     */
    class OnClickListener(val clickListener: (e: AcceptancePointsPromotionDto) -> Unit) {
        fun onClick(item: AcceptancePointsPromotionDto) = clickListener(item)
    }

}
