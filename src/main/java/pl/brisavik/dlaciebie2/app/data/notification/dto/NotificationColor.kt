/*
 * Maps each notification color constant to an Android color int using Color.parseColor.
 */
package pl.brisavik.dlaciebie2.app.data.notification.dto

import android.graphics.Color

enum class NotificationColor {
    RED,
    BLUE,
    GRAY;

    fun value(): Int {
        return when (this) {
            // RED parses an explicit hex code, while the other constants pass their own enum name.
            RED -> Color.parseColor("#EA444E")
            BLUE -> Color.parseColor(this.name)
            GRAY -> Color.parseColor(this.name)
        }
    }
}
