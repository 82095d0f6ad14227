package app.reset;

import android.content.Context;

import java.io.File;

/** Deletes the SDK's cached data (its folder under the cache directory). */
public final class CacheReset {
    static final String FOLDER = "welvivik";

    private CacheReset() {
    }

    public static void clear(Context context) {
        delete(new File(context.getCacheDir(), FOLDER));
    }

    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
