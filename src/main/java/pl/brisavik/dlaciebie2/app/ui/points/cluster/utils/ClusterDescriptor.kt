/*
 * Builds Google Maps marker icons for grouped and single points. The tinted, mutated copy of the
 * group drawable returned by clusterIcon(color) is meant as the background passed to
 * clusterIcon(size, color), where an IconGenerator renders the count over a layout picked by size.
 * Single points use the stock marker, tinted by a hue that getClusterItemIconHueColor extracts
 * from a color string.
 */
package pl.brisavik.dlaciebie2.app.ui.points.cluster.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.ui.IconGenerator
import pl.brisavik.dlaciebie2.app.R

class ClusterDescriptor(private val context: Context) {

    companion object {
        private const val DEFAULT_ICON_COLOR = "#00C2FF"
        private const val DEFAULT_SIZE_TEXT = "999+"
    }

    fun clusterIcon(size: Int, color: Drawable?): BitmapDescriptor {
        // Counts of 1000 or more collapse to the fixed label, e.g. 42 gives "42" but 1500 gives
        // "999+".
        val text = if (size < 1000) size.toString() else DEFAULT_SIZE_TEXT
        val iconGenerator = iconGenerator(color)
        iconGenerator.setContentView(getClusterLayout(size))
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(text))
    }

    fun clusterItemIcon(hueColor: Float): BitmapDescriptor = BitmapDescriptorFactory.defaultMarker(hueColor)

    fun getClusterItemIconHueColor(color: String?): Float {
        val hsv = FloatArray(3)
        // Only the hue survives, because defaultMarker accepts hue alone; a string that
        // Color.parseColor cannot read throws instead of falling back to the default.
        Color.colorToHSV(Color.parseColor(color ?: DEFAULT_ICON_COLOR), hsv)
        return hsv[0]
    }

    private fun iconGenerator(clusterIcon: Drawable?) = IconGenerator(context).apply {
        setBackground(clusterIcon)
    }

    fun clusterIcon(color: String?) =
        ContextCompat.getDrawable(context, R.drawable.ic_acceptance_point_map_group)?.mutate()?.apply {
            setTint(Color.parseColor(color ?: DEFAULT_ICON_COLOR))
        }

    private fun getClusterLayout(size: Int): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Zero or negative sizes also land in the else branch, e.g. 5 picks cluster_layout and 250
        // picks cluster_layout_small.
        return when (size) {
            in 1..9 -> inflater.inflate(R.layout.cluster_layout, null, false)
            in 10..99 -> inflater.inflate(R.layout.cluster_layout_medium, null, false)
            in 100..999 -> inflater.inflate(R.layout.cluster_layout_small, null, false)
            else -> inflater.inflate(R.layout.cluster_layout_999_plus, null, false)
        }
    }
}
