package app.reset;

import android.content.Context;

import java.io.File;

/** Deletes the SDK's stored files (its folder under the files directory). */
public final class FileReset {
    private FileReset() {
    }

    public static void clear(Context context) {
        CacheReset.delete(new File(context.getFilesDir(), CacheReset.FOLDER));
    }
}
