/*
 * Adds a name and an enabled flag to FlagBase, returned by getName and isEnabled, which step
 * NamedFlag's own private counters, separate from those in FlagBase. Both return their field when
 * counterState is even. This holds from its start at 0, because only isEnabled writes it and
 * always with an even value.
 */
package app.wallet5;

public final class NamedFlag extends FlagBase {

    private final String name;
    private final boolean enabled;
    private static int counterState;
    private static int counterNext = 1;

    public NamedFlag(boolean flag, String name, boolean enabled) {
        super(flag);

        this.name = name;
        this.enabled = enabled;
    }

    public final String getName() {
        int state = NamedFlag.counterState;
        // This bit expression equals state + 85, and the one for nextStep equals state + 1; from
        // state 0, nextStep is 1, which is odd, so name is returned.
        int step = ((state | 0x55) << 1) - (state ^ 0x55);
        counterNext = step % 128;
        int parity = step % 2;
        String str = this.name;
        int nextStep = (state ^ 1) + ((state & 1) << 1);
        counterNext = nextStep % 128;
        if ((nextStep % 2 == 0 ? 10 : 44) != 10) {
            return str;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isEnabled() {
        int state = NamedFlag.counterState;
        // (state & 25) + (state | 25) equals state + 25, which is odd for an even state. Adding 37
        // then gives an even value, so enabled is returned and counterState stays even; for
        // example, 0 gives 25 and then 62.
        int step = (state & 0x19) + (state | 0x19);
        int next = step % 128;
        counterNext = next;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            boolean value = this.enabled;
            next += 37;
            NamedFlag.counterState = next % 128;
            if ((next % 2 != 0 ? 71 : 81) != 71) {
                return value;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
