/*
 * Holds a boolean fixed at construction and returns it from isFlagged, which steps two private
 * counters and returns only when the second step is odd.
 */
package app.wallet5;

public abstract class FlagBase {

    private final boolean flag;
    private static int counterState;
    private static int counterNext = 1;

    public FlagBase(boolean flag) {
        this.flag = flag;
    }

    public final boolean isFlagged() {
        int step = counterNext + 55;
        int state = counterState = step % 128;
        int parity = step % 2;
        boolean value = this.flag;
        int nextStep = state + 37;
        counterNext = nextStep % 128;
        // counterNext starts odd and is only ever set to this odd value, so step is even and
        // nextStep is odd; the flag is therefore always returned, for example 56 and then 93 from
        // a start of 1.
        if ((nextStep % 2 == 0 ? 83 : 91) == 91) {
            return value;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
