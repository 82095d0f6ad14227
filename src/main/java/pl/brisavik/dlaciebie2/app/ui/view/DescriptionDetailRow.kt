/*
 * A compound row that inflates a data-binding layout and fills a description label and a detail
 * label from two string attributes. If the description is missing or blank, the row hides itself
 * and sets no text. Detail text falls back to "-" when empty, both at inflation and when set
 * later.
 */
package pl.brisavik.dlaciebie2.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import pl.brisavik.dlaciebie2.app.R
import pl.brisavik.dlaciebie2.app.databinding.DescriptionDetailRowBinding

class DescriptionDetailRow : ConstraintLayout {
    private lateinit var binding: DescriptionDetailRowBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.description_detail_row, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.DescriptionDetailRow, 0, 0)
        // Attributes are read by position in the DescriptionDetailRow styleable: index 1 is the
        // details, index 0 the description.
        val detailsResourceId = a.getString(1)
        val descriptionResourceId = a.getString(0)
        // The typed array must be recycled after its values are read.
        a.recycle()
        setView(detailsResourceId, descriptionResourceId)
    }

    private fun setView(detailsResourceId: String?, descriptionResourceId: String?) {
        // Hidden rows take no layout space because GONE is used rather than INVISIBLE.
        if(descriptionResourceId.isNullOrBlank()) {
            visibility = GONE
            return
        }
        setDetailText(detailsResourceId)
        setDescriptionText(descriptionResourceId)
    }

    private fun setDescriptionText(text: String?) {
        binding.rowDescription.setText(text)
    }

    /**
     * Public so callers can change the details after inflation; null or blank shows "-".
     */
    fun setDetailText(text: CharSequence?) {
        binding.rowDetails.setText(if(text.isNullOrBlank()) "-" else text)
    }

}
