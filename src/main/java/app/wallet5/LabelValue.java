package app.wallet5;

/**
 * A class extending FlagBase.
 * It is used to return a {@link String}.
 */
public final class LabelValue extends FlagBase {
    private static int index3 = 1;
    private static int counter2;
    private final String label;


    public LabelValue(boolean flag, String label) {
        super(flag);
        this.label = label;
    }

    public final String getLabel() {
        int start = index3 + 27;
        counter2 = start % 128;
        String label = this.label;
        index3 = (counter2 + 57) % 128;
        return label;
    }


}
