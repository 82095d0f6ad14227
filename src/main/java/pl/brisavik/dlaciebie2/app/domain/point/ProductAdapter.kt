/*
 * Shows a list of ProductDto in a dropdown, putting each product's name into the item_dropdown
 * row's TextView. getView reuses a recycled row when one is passed in and otherwise inflates a new
 * one. It then looks up the item by position and hands both to bind.
 */
package pl.brisavik.dlaciebie2.app.domain.point

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.data.point.dto.ProductDto

class ProductAdapter(context: Context, private val products: List<ProductDto>) : ArrayAdapter<ProductDto>(
    context,
    R.layout.item_dropdown,
    products
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_dropdown, parent, false)

        val item = getItem(position)

        return bind(item, view)
    }

    /**
     * Indexes the products list directly, so a position outside its bounds throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ProductDto = products[position]
    override fun getCount(): Int = products.size

    private fun bind(productDto: ProductDto, view: View): View {
        val v = view.findViewById<TextView>(R.id.item)
        v.text = productDto.name
        return view
    }
}
