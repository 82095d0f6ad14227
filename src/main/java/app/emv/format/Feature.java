package app.emv.format;

/** A device feature the wallet needs. */
public enum Feature {
    CARD_EMULATION
}
