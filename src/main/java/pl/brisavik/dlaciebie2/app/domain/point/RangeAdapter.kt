/*
 * Shows the Range values in a dropdown, using the same item_dropdown row as the product list.
 * getView reuses a recycled row or inflates a new one. bind then writes the range's localized
 * label into the row's TextView.
 */
package pl.brisavik.dlaciebie2.app.domain.point

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.domain.point.model.Range

class RangeAdapter(context: Context, private val ranges: Array<Range>) : ArrayAdapter<Range>(
    context,
    R.layout.item_dropdown,
    ranges
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false)

        val item = getItem(position)

        return bind(item, view)
    }

    override fun getItem(position: Int): Range = ranges[position]
    override fun getCount(): Int = ranges.size

    private fun bind(range: Range, view: View): View {
        val v = view.findViewById<TextView>(R.id.item)
        // The label comes from the Range's string resource rather than its number, so FIVE_KM
        // shows filtering_range_five_km and not 5.0.
        v.text = view.context.resources.getString(range.textResourceId)
        return view
    }
}
