package app.strings6;

/** A kind of fetched resource; its name keys the disk cache entries. */
public interface ConfigStore {
    String getName();
}
