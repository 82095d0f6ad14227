// Stands in for com.google.android.gms.maps.model.BitmapDescriptor of play-services-maps (not served
// here): a marker's image, either a bitmap or the default pin in a hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The image, or null for the default pin. */
    public Bitmap getBitmap() { return bitmap; }

    /** The default pin's hue (0 to 360); -1 for a bitmap. */
    public float getHue() { return hue; }
}
