package fr.welvivik.sdk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.app.ActivityCompat;

/**
 * Provides utility methods to extract resources from a {@link Context}.
 * <p>
 * Essentially aims at resolving resources name without extensions.
 */
public final class ResourcesHelper {

    /**
     * Removes the extension name of a file name if any.
     * The extension name is the substring of the file name after the last dot.
     *
     * @param name the name of the file
     * @return the name of the file with the extension name removed or null if
     * the name of the file is null
     */
    public static String trimExtensionFile(String name) {
        if (name == null) {
            return null;
        } else if (name.contains(".")) {
            return name.substring(0, name.lastIndexOf('.'));
        } else {
            return name;
        }
    }

    /**
     * Resolves a drawable resource from a context given the name of a resource.
     *
     * @param context      the context to obtain the drawable from
     * @param resourceName the name of the resource to obtain or null if no resource has to be obtained
     * @return the drawable corresponding to the given resource
     * or null if the resource cannot be found or is null
     */
    public static Drawable resolveResourceAsDrawable(Context context, String resourceName) {
        if (resourceName == null) {
            return null;
        } else {
            try {
                return ActivityCompat.getDrawable(context, context.getResources().getIdentifier(trimExtensionFile(resourceName), "drawable", context.getPackageName()));
            } catch (Resources.NotFoundException ignored) {
                return null;
            }
        }
    }

}
