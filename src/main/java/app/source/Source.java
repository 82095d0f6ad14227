package app.source;

/** A resource to fetch: the data source it is read from. */
public interface Source extends DataSource {
}
