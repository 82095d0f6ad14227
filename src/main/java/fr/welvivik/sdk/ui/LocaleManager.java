package fr.welvivik.sdk.ui;

import android.content.Context;

/**
 * A single shared instance is created when the class loads, so one locale setting applies
 * process-wide.
 */
public final class LocaleManager {

    //<editor-fold desc="Singleton" defaultstate="collapsed">

    /**
     * The shared instance.
     */
    private static final LocaleManager ourInstance = new LocaleManager();

    public static LocaleManager getInstance()
    {
        return ourInstance;
    }

    private LocaleManager()
    {
    }

    //</editor-fold>

    private Context localizedContext = null;

    /**
     * Updates the localization applied to views.
     *
     * @param context The localized context to use.
     */
    @SuppressWarnings("WeakerAccess")
    public final void applyLocale(final Context context)
    {
        // Passing null clears the override.
        this.localizedContext = context;
    }

    /**
     * Gives the localized context, if none was previously set by {@link LocaleManager#applyLocale(Context)} then the given context will be returned instead.
     *
     * @param context The default context to return if no localization was previously set.
     * @return The localized context.
     */
    public final Context getLocalizedContext(final Context context)
    {
        // With no override, the caller's own context is returned.
        return this.localizedContext == null ? context : this.localizedContext;
    }
}
