/*
 * Shows the text-only introduction slides. Each card is inflated from its own layout and gets the
 * item's title and message strings, and the item's image is never read here.
 */
package com.brisavik.pex.payment.intro.presentation.view.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.brisavik.pex.payment.R

class IntroductionAdapterPluxee(var items: List<IntroductionItem>): CardSliderAdapter<IntroductionAdapterPluxee.IntroItemViewHolderPluxee>() {

    class IntroItemViewHolderPluxee(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroItemViewHolderPluxee {
        // Inflated unattached, because the slider adds the card to its parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carrousel_item_pluxee, parent, false)
        return IntroItemViewHolderPluxee(view)
    }

    /**
     * Both views are found again on each bind, so a reused card shows this position's text. title
     * and msg are string resource ids.
     */
    override fun bindVH(holder: IntroItemViewHolderPluxee, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.introSubTitle).text = holder.itemView.context.getString(items[position].title)
        holder.itemView.findViewById<TextView>(R.id.introMsg).text = holder.itemView.context.getString(items[position].msg)
    }

}
