/*
 * Shows a list of card promotion acceptance points as data-bound rows, using the ListAdapter's
 * item callback to work out which rows changed when a new list is submitted. Each row's layout
 * gets its item through the acceptancePointItemVm variable. Tapping a row passes that row's DTO to
 * the click callback given in the constructor.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.CardPromotionAcceptancePointDto
import pl.brisavik.dlaciebie2.app.databinding.ItemCardPromotionAcceptancePointBinding

class CardPromotionAcceptancePointAdapter(
    private val onItemClickListener: (acceptancePoint: CardPromotionAcceptancePointDto) -> Unit,
) :
    ListAdapter<CardPromotionAcceptancePointDto, CardPromotionAcceptancePointItemViewHolder>(CardPromotionAcceptancePointItemCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CardPromotionAcceptancePointItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout params are resolved against it.
        val binding: ItemCardPromotionAcceptancePointBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_card_promotion_acceptance_point,
            parent,
            false,
        )
        return CardPromotionAcceptancePointItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardPromotionAcceptancePointItemViewHolder, position: Int) {
        val binding = holder.binding
        // The layout reads all its row content from this variable, so a recycled holder shows the
        // new item once the binding runs.
        binding.acceptancePointItemVm = getItem(position)

        holder.itemView.setOnClickListener {
            onItemClickListener.invoke(getItem(position))
        }
        // Forces the binding to run now rather than on the next frame, so the row is filled before
        // RecyclerView measures and draws it.
        binding.executePendingBindings()
    }
}
