package app.hce2;

/** A frame kept on a Pure EMV application through getShortFrame/setShortFrame; nothing reads into it. */
public final class ShortFrame {
}
