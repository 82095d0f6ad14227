package app.sync;

/** Which parts of the wallet a session validation changed: applications, events, settings. */
public final class SyncState {
    private boolean appsChanged;
    private boolean eventsChanged;
    private boolean settingsChanged;

    public void markAppsChanged() {
        appsChanged = true;
    }

    public void markEventsChanged() {
        eventsChanged = true;
    }

    public void markSettingsChanged() {
        settingsChanged = true;
    }

    public boolean isAppsChanged() {
        return appsChanged;
    }

    public boolean isEventsChanged() {
        return eventsChanged;
    }

    public boolean isSettingsChanged() {
        return settingsChanged;
    }

    public boolean hasChanges() {
        return appsChanged || eventsChanged || settingsChanged;
    }
}
