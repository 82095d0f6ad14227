package app.config2;

/** Which cached transactions a query fetches and how a saved one is marked. */
public enum FetchMode {
    DEFAULT,
    ALL,
    REMOTE,
    values,
    valueOf
}
