/*
 * Renders the introduction slides of a card slider. Each item gets one card, inflated from a
 * shared layout. Its subtitle and message come from string resources set in the app font, and its
 * picture comes from a drawable resource.
 */
package com.brisavik.pex.payment.intro.presentation.view.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.islamkhsh.CardSliderAdapter
import com.brisavik.pex.payment.R
import com.brisavik.pex.payment.core.common.FontHelper

class IntroductionAdapter(var items: List<IntroductionItem>): CardSliderAdapter<IntroductionAdapter.IntroItemViewHolder>() {

    class IntroItemViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroItemViewHolder {
        // Inflated without attaching, because the slider attaches the card itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carrousel_item, parent, false)
        return IntroItemViewHolder(view)
    }

    /**
     * Looks up the views on every bind, so a recycled card is fully overwritten by the item at
     * this position.
     */
    override fun bindVH(holder: IntroItemViewHolder, position: Int) {
        val subtitle = holder.itemView.findViewById<TextView>(R.id.introSubTitle)
        FontHelper.apply(
            holder.itemView.context,
            subtitle,
            holder.itemView.context.getString(R.string.sdx_payment_sdxpayfont)
        )
        // title holds a string resource id, not text.
        subtitle.text = holder.itemView.context.getString(items[position].title)

        val msg = holder.itemView.findViewById<TextView>(R.id.introMsg)
        FontHelper.apply(
            holder.itemView.context,
            msg,
            holder.itemView.context.getString(R.string.sdx_payment_sdxpayfont)
        )
        msg.text = holder.itemView.context.getString(items[position].msg)

        // image is a drawable resource id.
        holder.itemView.findViewById<ImageView>(R.id.imageView2)
            .setImageResource(items[position].image)
    }

}
