/*
 * Holds byte, array and payload settings for one HCE EMV application, reports its type as HceJcb
 * and builds event filters from its application id. Each getter or setter reads or stores its
 * field, then advances the two static counters, which every instance shares, and throws
 * NullPointerException or ArithmeticException when a sum has the parity its check rejects. Because
 * the counters are static, whether a call returns depends on which calls, on any instance, ran
 * before it.
 */
package app.emv;

import app.core.ItemGroup;
import app.event.EventFilter;
import app.payload.codec.EncodedPayload;
import app.hce.transaction.ApplicationProvider;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;

public class EmvApplication2 extends HceEmvApplicationWrapper {

    // Branch counters: their parity decides whether a call returns or throws.
    private static int counter = 0;
    private static int lastCounter = 1;

    private byte packageFlags;
    private boolean themeEnabled;
    private byte mode;
    private EncodedPayload quaternaryPayload;
    private byte[] serviceData;
    private EncodedPayload primaryPayload;
    private byte[] assetData;
    private EncodedPayload tertiaryPayload;
    /**
     * Bit field read by isFlagTwoSet, checkThemeFlags and checkFlagOne; within this class only
     * setFlags writes it.
     */
    private byte flags;
    private EncodedPayload secondaryPayload;
    private byte[] receivedData;

    @Override
    public final ItemGroup getItemGroup(String receivedData) {
        int step = counter + 101;
        lastCounter = step % 128;

        if (step % 2 != 0) {
            EventFilter eventFilter = createEventFilter(receivedData);
            int next = counter + 19;
            lastCounter = next % 128;

            if (next % 2 != 0) {
                return eventFilter;
            }
            throw new NullPointerException();
        }
        createEventFilter(receivedData);
        throw new NullPointerException();
    }

    public EmvApplication2(String mode, String i, int j, String k) {
        // ApplicationProvider.finalize is always passed as the provider; the other three arguments
        // go to the superclass unchanged.
        super(mode, ApplicationProvider.finalize, i, j, k);
    }

    @Override
    protected HceEmvApplicationWrapper copy(String mode, String i, int j, String k) {
        // The copy is built before the check: an even counter gives an odd sum and it is returned,
        // while an odd counter drops it and throws ArithmeticException.
        EmvApplication2 application = new EmvApplication2(mode, i, j, k);
        int step = counter + 15;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
        return application;
    }

    public final byte[] getServiceData() {
        int current = counter;
        int step = current + 81;
        lastCounter = step % 128;
        // Hands back the array held in the field; with counter 0 the sum 65 is odd and the value
        // is returned.
        byte[] serviceData = this.serviceData;
        int next = current + 65;
        lastCounter = next % 128;

        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        return serviceData;
    }

    public final void setServiceData(byte[] serviceData) {
        int current = counter;
        int step = current + 111;
        lastCounter = step % 128;
        // The field is assigned before the check, so when counter is odd and NullPointerException
        // is thrown the new array is still kept.
        this.serviceData = serviceData;
        int next = current + 17;
        lastCounter = next % 128;

        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public final byte[] getReceivedData() {
        // This reads lastCounter and writes counter: starting from lastCounter 1 the sum is 30,
        // even, so the array is returned and counter becomes 30.
        int step = lastCounter + 29;
        counter = step % 128;
        byte[] receivedData = this.receivedData;

        if (step % 2 != 0) {
            throw new ArithmeticException();
        }

        return receivedData;
    }

    public final void setReceivedData(byte[] receivedData) {
        int current = lastCounter;
        int step = current + 105;
        counter = step % 128;
        // Completes only when lastCounter is odd: then 105 plus it is even and 67 plus it is even,
        // e.g. 1 gives counter 68; an even lastCounter throws after storing.
        this.receivedData = receivedData;

        if (step % 2 != 0) {
            throw new NullPointerException();
        }

        int next = current + 67;
        counter = next % 128;

        if (next % 2 != 0) {
            throw new ArithmeticException();
        }
    }

    public final void setFlags(byte flags) {
        int current = counter;
        int step = current + 79;
        lastCounter = step % 128;
        // Stored even if the following check throws, which happens when counter is odd.
        this.flags = flags;
        int next = current + 7;
        lastCounter = next % 128;

        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public final byte getMode() {
        // Never throws: from lastCounter 1, counter becomes 94 and lastCounter 215 % 128 = 87.
        int step = lastCounter + 93;
        int value = step % 128;
        counter = value;
        byte mode = this.mode;
        int next = value + 121;
        lastCounter = next % 128;
        return mode;
    }

    public final void setMode(byte mode) {
        int current = lastCounter;
        int step = current + 69;
        counter = step % 128;
        // With an even lastCounter the first sum is odd and NullPointerException is thrown after
        // storing; with an odd one both sums are even and the call completes.
        this.mode = mode;

        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        int next = current + 29;
        counter = next % 128;

        if (next % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public final byte[] getAssetData() {
        int current = counter;
        int step = current + 27;
        lastCounter = step % 128;

        // An odd counter throws here before the field is read; an even one makes the second sum
        // odd and returns.
        if (step % 2 == 0) {
            throw new NullPointerException();
        }

        byte[] assetData = this.assetData;
        int next = current + 111;
        lastCounter = next % 128;

        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
        return assetData;
    }

    public final void setAssetData(byte[] assetData) {
        int step = lastCounter + 91;
        int value = step % 128;
        counter = value;
        // Stored before the check; an even lastCounter then throws ArithmeticException, otherwise
        // lastCounter becomes (counter + 95) % 128.
        this.assetData = assetData;

        if (step % 2 != 0) {
            throw new ArithmeticException();
        }

        value += 95;
        lastCounter = value % 128;
    }

    public final byte getPackageFlags() {
        int current = counter;
        int step = current + 75;
        lastCounter = step % 128;
        byte packageFlags = this.packageFlags;
        int next = current + 33;
        lastCounter = next % 128;

        // Throws when counter is odd, since 33 plus an odd number is even.
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return packageFlags;
    }

    public final void setPackageFlags(byte packageFlags) {
        // No check here: the call always completes and leaves counter at (lastCounter + 29) % 128.
        int current = lastCounter;
        int step = current + 95;
        counter = step % 128;
        this.packageFlags = packageFlags;
        int next = current + 29;
        counter = next % 128;
    }

    public final EncodedPayload getPrimaryPayload() {
        int step = counter + 39;
        int value = step % 128;
        lastCounter = value;
        EncodedPayload primaryPayload = this.primaryPayload;
        // next equals counter + 56, so it throws exactly when counter is odd; from 0, lastCounter
        // becomes 39 and counter 56 before the payload is returned.
        int next = value + 17;
        counter = next % 128;

        if (next % 2 != 0) {
            throw new ArithmeticException();
        }

        return primaryPayload;
    }

    public final void setPrimaryPayload(EncodedPayload primaryPayload) {
        int step = lastCounter + 11;
        counter = step % 128;
        this.primaryPayload = primaryPayload;

        // Throws after storing when lastCounter is even, since 11 plus it is odd.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    public final EncodedPayload getSecondaryPayload() {
        int current = lastCounter;
        int step = current + 121;
        counter = step % 128;

        // An even lastCounter throws before the read; an odd one makes 103 plus it even, so the
        // payload is returned.
        if (step % 2 != 0) {
            throw new NullPointerException();
        }

        EncodedPayload secondaryPayload = this.secondaryPayload;
        int next = current + 103;
        counter = next % 128;

        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        return secondaryPayload;
    }

    public final void setSecondaryPayload(EncodedPayload secondaryPayload) {
        int step = counter + 95;
        lastCounter = step % 128;
        this.secondaryPayload = secondaryPayload;

        // Thrown after storing when counter is odd.
        if (step % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    public final EncodedPayload getTertiaryPayload() {
        // No parity check: only lastCounter is moved before the payload is returned.
        int current = counter;
        int step = current + 61;
        lastCounter = step % 128;
        EncodedPayload tertiaryPayload = this.tertiaryPayload;
        int next = current + 35;
        lastCounter = next % 128;

        return tertiaryPayload;
    }

    public final void setTertiaryPayload(EncodedPayload tertiaryPayload) {
        // No check: counter and lastCounter are advanced and the call always completes.
        int step = lastCounter + 87;
        int value = step % 128;
        counter = value;
        this.tertiaryPayload = tertiaryPayload;
        int next = value + 121;
        lastCounter = next % 128;
    }

    public final EncodedPayload getQuaternaryPayload() {
        int step = lastCounter + 41;
        counter = step % 128;
        EncodedPayload quaternaryPayload = this.quaternaryPayload;

        // Throws when lastCounter is even, as 41 plus it is then odd.
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
        return quaternaryPayload;
    }

    public final void setQuaternaryPayload(EncodedPayload quaternaryPayload) {
        // Always completes; lastCounter ends at counter + 1 modulo 128.
        int current = counter;
        int step = current + 105;
        lastCounter = step % 128;
        this.quaternaryPayload = quaternaryPayload;
        int next = current + 1;
        lastCounter = next % 128;
    }

    public final boolean isThemeEnabled() {
        // Returns the field without any check, moving only lastCounter.
        int current = counter;
        int step = current + 3;
        lastCounter = step % 128;
        boolean themeEnabled = this.themeEnabled;
        int next = current + 61;
        lastCounter = next % 128;

        return themeEnabled;
    }

    public final void setThemeEnabled(boolean themeEnabled) {
        int current = lastCounter;
        int step = current + 13;
        counter = step % 128;
        this.themeEnabled = themeEnabled;

        // The field is already stored when an even lastCounter makes this throw.
        if (step % 2 != 0) {
            throw new ArithmeticException();
        }

        int next = current + 59;
        counter = next % 128;
    }

    private EventFilter createEventFilter(String receivedData) {
        // getApplicationId() runs on every filter creation, and the third argument is always false.
        EventFilter eventFilter = new EventFilter(getApplicationId(), receivedData, false);
        // When counter is odd the sum is even and the new filter is discarded by the throw.
        int step = counter + 13;
        lastCounter = step % 128;

        if (step % 2 == 0) {
            throw new NullPointerException();
        }

        return eventFilter;
    }

    @Override
    public final EmvApplicationType getApplicationType() {
        // Throws when lastCounter is even; with lastCounter 1 the sum is 34 and HceJcb is
        // returned.
        int step = lastCounter + 33;
        counter = step % 128;
        EmvApplicationType type = EmvApplicationType.HceJcb;

        if (step % 2 != 0) {
            throw new ArithmeticException();
        }
        return type;
    }

    @Override
    public final byte[] getData() {
        // Moves both counters, then returns null with no check.
        int step = lastCounter + 1;
        int value = step % 128;
        counter = value;
        int next = value + 53;
        lastCounter = next % 128;
        return null;
    }

    // Tests bit 0x02 of the flags.
    public final boolean isFlagTwoSet() {
        int current = lastCounter;
        int step = current + 77;
        counter = step % 128;

        // With the bit clear, an even lastCounter throws ArithmeticException; an odd one returns
        // false.
        if ((flags & 2) != 2) {
            int next = current + 17;
            counter = next % 128;

            if (next % 2 != 0) {
                throw new ArithmeticException();
            }
            return false;
        }

        int next = current + 11;
        counter = next % 128;
        return true;
    }

    // Tests bit 0x04 of the flags on the regular path.
    public final boolean checkThemeFlags() {
        // An even counter makes step odd and selects the 0x04 test; an odd counter selects the
        // other branch.
        int step = counter + 35;
        int value = step % 128;
        lastCounter = value;

        boolean set = step % 2 == 0 ? (flags & 2) == 4 : (flags & 4) == 4;
        if (set) {
            return true;
        }

        // The sum equals counter + 98, so a clear result throws when counter is odd; from counter
        // 0 it reaches 98 and returns false.
        value += 63;
        counter = value % 128;

        if (value % 2 != 0) {
            throw new NullPointerException();
        }
        return false;
    }

    // Tests bit 0x01 of the flags.
    public final boolean checkFlagOne() {
        int current = lastCounter;
        int step = current + 63;
        counter = step % 128;

        // Only this true path updates lastCounter; a clear bit returns false after moving counter
        // alone.
        if ((flags & 1) == 1) {
            int next = current + 99;
            int value = next % 128;
            counter = value;
            lastCounter = (value + 49) % 128;
            return true;
        }

        return false;
    }
}
