/*
 * An image view that clips its drawing to a rectangle with corners rounded by a fixed 32-pixel
 * radius. Each draw rebuilds the clip from the view's current size, then lets the image draw
 * inside it.
 */
package pl.brisavik.dlaciebie2.app.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundRectCornerImageView : AppCompatImageView {
    private var path: Path = Path()
    private val radius: Float = 32.0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

    }

    override fun onDraw(canvas: Canvas) {
        val rect = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())
        // Resetting the reused path keeps shapes from earlier frames or sizes from piling up.
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
