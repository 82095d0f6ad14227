// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-adapters is not
// served by the registry). Colour ints used where a Drawable or ColorStateList is expected.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
