package pl.brisavik.dlaciebie2.app.ui.profile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Language spinner of the profile: each row shows the language's flag (when it has one) and
 * name in the given layout, whose root is a TextView.
 */
class LangAdapter(
    context: Context,
    @LayoutRes resource: Int,
    items: List<LanguageItem>
) : ArrayAdapter<LanguageItem>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getDropDownView(position, convertView, parent), position)

    private fun label(view: View, position: Int): View {
        val item = getItem(position) ?: return view
        (view as? TextView)?.text = listOfNotNull(item.flag, item.name).joinToString(" ")
        return view
    }
}
