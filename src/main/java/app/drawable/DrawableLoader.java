package app.drawable;

import android.graphics.drawable.Drawable;

import java.io.File;

import app.strings5.FetchException;

/** Turns a downloaded image file (card art, icons) into a Drawable. */
public final class DrawableLoader implements Converter<Drawable> {
    public static final DrawableLoader instance = new DrawableLoader();
    /** The same loader, under the name the string decoders use. */
    public static final DrawableLoader getLastUserPresentEvent = instance;

    private DrawableLoader() {
    }

    @Override
    public Drawable convert(File file) throws FetchException {
        Drawable d = Drawable.createFromPath(file.getPath());
        if (d == null) throw new FetchException("not an image: " + file.getName());
        return d;
    }

    @Override
    public Class<Drawable> targetType() { return Drawable.class; }

    @Override
    public String toString() { return "DrawableLoader{Drawable}"; }
}
