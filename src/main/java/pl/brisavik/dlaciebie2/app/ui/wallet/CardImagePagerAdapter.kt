/*
 * Shows one card image per entry of the URL list in a RecyclerView. Binding a position hands that
 * entry to its holder, which either sets a local placeholder or loads the URL with Picasso.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.PlxItemCardPagerBinding

class CardImagePagerAdapter(private val imageUrls: List<String?>) : RecyclerView.Adapter<CardImagePagerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PlxItemCardPagerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(imageUrl: String?) {
            // Whitespace-only URLs count as missing too, so no load is attempted.
            if (imageUrl.isNullOrBlank()) {
                binding.cardImage.setImageResource(R.drawable.plx_card_placeholder)
            } else {
                // A failed load ends on the same placeholder as a missing URL.
                Picasso.get()
                    .load(imageUrl)
                    .error(R.drawable.plx_card_placeholder)
                    .placeholder(R.drawable.plx_card_placeholder_empty)
                    .into(binding.cardImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PlxItemCardPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Out-of-range positions yield null and show the placeholder instead of throwing.
        viewHolder.bind(imageUrls.getOrNull(position))
    }

    override fun getItemCount() = imageUrls.size
}
