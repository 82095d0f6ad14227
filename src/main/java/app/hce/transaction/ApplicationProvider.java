package app.hce.transaction;

/** The kind of EMV application behind an AID (pure, M/Chip, VTS, wise, ...). */
public enum ApplicationProvider {
    peekService,
    onReceive,
    values,
    finalize,
    toString,
    equals
}
