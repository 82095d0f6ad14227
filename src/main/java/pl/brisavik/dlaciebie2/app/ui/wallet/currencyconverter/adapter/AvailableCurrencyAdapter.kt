/*
 * Feeds currency codes to a dropdown. Each row reuses a recycled view when one is given, or
 * inflates item_dropdown otherwise, and shows the item's currencyCode in the TextView with id
 * item.
 */
package pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.card.dto.AvailableCurrencyDto

class AvailableCurrencyAdapter(context: Context, private val availableCurrencies: List<AvailableCurrencyDto>) : ArrayAdapter<AvailableCurrencyDto>(context, R.layout.item_dropdown, availableCurrencies) {
    /**
     * The count and the items are read from the constructor's list, so they follow that list
     * rather than the ArrayAdapter's own storage.
     */
    override fun getCount(): Int {
        return availableCurrencies.size
    }

    override fun getItem(position: Int): AvailableCurrencyDto {
        return availableCurrencies[position]
    }

    /**
     * Writes into the given view and returns that same view. The cast assumes the item id in
     * item_dropdown is a TextView.
     */
    private fun bind(availableCurrencyDto: AvailableCurrencyDto, view: View): View {
        val currencyTextView = view.findViewById<View>(R.id.item) as TextView
        currencyTextView.text = availableCurrencyDto.currencyCode
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // Inflates only when no view is offered for recycling. attachToRoot is false because the
        // dropdown adds the row itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false)
        }

        val item = getItem(position)
        return bind(item, view!!)
    }
}
