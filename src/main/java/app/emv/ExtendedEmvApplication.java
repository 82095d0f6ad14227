/*
 * Subclass of EmvApplication2 whose only change is copy, so duplicates keep this type; its private
 * static counters are separate from the parent's.
 */
package app.emv;

public final class ExtendedEmvApplication extends EmvApplication2 {

    private static int counter = 0;
    private static int lastCounter = 1;

    public ExtendedEmvApplication(String mode, String i, int j, String k) {
        super(mode, i, j, k);
    }

    @Override
    protected final HceEmvApplicationWrapper copy(String mode, String i, int j, String k) {
        ExtendedEmvApplication application = new ExtendedEmvApplication(mode, i, j, k);
        // counter here is never written, so the sum is always 65, odd, and the copy is returned.
        int step = counter + 65;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            throw new NullPointerException();
        }
        return application;
    }
}
