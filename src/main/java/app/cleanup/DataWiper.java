package app.cleanup;

import android.content.Context;

import java.io.File;

/** Wipes the wallet's files and preferences when the wallet is deleted. */
public class DataWiper {
    /** A file or preference could not be removed. */
    public static class WipeException extends Exception {
        public WipeException(String message) { super(message); }
    }

    public DataWiper() { }

    /** Deletes every file under the app's files directory. */
    public final void wipeFiles(Context context) throws WipeException {
        File dir = context.getFilesDir();
        if (dir != null) delete(dir, false);
    }

    /** Clears and deletes every shared preference file of the app. */
    public final void wipePreferences(Context context) throws WipeException {
        File dir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] names = dir.list();
        if (names == null) return;
        for (String name : names) {
            if (!name.endsWith(".xml")) continue;
            String prefs = name.substring(0, name.length() - 4);
            if (!context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit().clear().commit()) {
                throw new WipeException("cannot clear preferences " + prefs);
            }
            context.deleteSharedPreferences(prefs);
        }
    }

    private static void delete(File file, boolean self) throws WipeException {
        File[] children = file.listFiles();
        if (children != null) for (File c : children) delete(c, true);
        if (self && !file.delete() && file.exists()) throw new WipeException("cannot delete " + file);
    }
}
