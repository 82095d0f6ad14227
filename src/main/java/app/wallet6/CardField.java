package app.wallet6;

import app.emv.format.Keyed;

/** The state of a card application's customer authentication; written in JSON under its name. */
public enum CardField implements Keyed {
    READY,
    DEFAULT,
    SYNC,
    DIRECT;

    @Override
    public String getKey() {
        return name();
    }
}
