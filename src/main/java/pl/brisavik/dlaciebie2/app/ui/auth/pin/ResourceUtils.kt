package pl.brisavik.dlaciebie2.app.ui.auth.pin

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ResourceUtils {
    /** The drawable of res in the context's theme, or null when there is none. */
    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes res: Int): Drawable? =
        ContextCompat.getDrawable(context, res)
}
