/*
 * Shows the picture-only introduction slides. Each card is inflated from an image layout and
 * displays the item's drawable, and the item's title and message are not used here.
 */
package com.brisavik.pex.payment.intro.presentation.view.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.brisavik.pex.payment.R

class IntroductionImageAdapterPluxee(var items: List<IntroductionItem>): CardSliderAdapter<IntroductionImageAdapterPluxee.IntroItemViewHolderPluxee>() {

    class IntroItemViewHolderPluxee(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroItemViewHolderPluxee {
        // Inflated unattached, because the slider adds the card to its parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carrousel_image_pluxee, parent, false)
        return IntroItemViewHolderPluxee(view)
    }

    /**
     * Sets the drawable on each bind, so a recycled card never keeps the previous slide's picture.
     */
    override fun bindVH(holder: IntroItemViewHolderPluxee, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.imvIntroduction)
            .setImageResource(items[position].image)
    }

}
