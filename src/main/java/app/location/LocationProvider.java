/*
 * Contract for a single platform source: locate returns a Location for the context, or null.
 */
package app.location;

import android.content.Context;
import android.location.Location;

import androidx.annotation.Nullable;

interface LocationProvider
{
    @Nullable
    Location locate(Context context);
}
