/*
 * FlagBase holder for one string, read through getText, which also shifts two static counters
 * modulo 128.
 */
package app.wallet5;

/**
 * A class extending FlagBase.
 * It is used to return a {@link String}.
 */
public final class TextValue extends FlagBase {
    private static int index3 = 1;

    private static int counter;

    private final String text;

    public TextValue(boolean flag, String label) {
        super(flag);
        this.text = label;
    }

    /**
     * Returns the label argument given to the constructor, unchanged and including null.
     */
    public final String getText() {
        int start = counter;
        index3 = (start + 81) % 128;
        String text = this.text;
        int next = start + 27;
        index3 = next % 128;
        if (next % 2 == 0) {
            int trap = 0 / 0;
            return text;
        }
        return text;
    }
}
