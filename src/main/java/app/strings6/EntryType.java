package app.strings6;

/** A kind of fetched text resource; its name keys the disk cache entries. */
public enum EntryType implements ConfigStore {
    values;

    @Override
    public String getName() {
        return name();
    }
}
