/*
 * Wraps one MaskedEditTextController and forwards each public call to it: mask retrieval, listener
 * registration, binding, configuration, reset, length, validity and enabling. Along the way it
 * advances two static counters shared by all instances, modulo 128. The controller is created and
 * attached to the context, TextInputLayout and RelativeLayout in the constructor, so each
 * forwarding call can rely on it being non-null. createMask differs from getMask by returning null
 * for a null argument instead of consulting the controller. A separate modified flag holds the
 * last value passed to revalidate.
 */
package app.input.mask;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.action.ActionCallback;
import app.action.PasscodeListener;
import app.batch.XorMask;
import app.card.CardScreen;
import app.match.CardTypeHandler;
import app.match.MatchListener;

public class InputFieldBase {
    private static int stateA;
    private static int stateB = 1;
    private final MaskedEditTextController controller;

    InputFieldBase(Context context, TextInputLayout textInputLayout, RelativeLayout relativeLayout, int length) {
        // Builds the controller from the constant 3, then attaches it to the given views.
        this.controller = new MaskedEditTextController(3);
        this.controller.attach(context, textInputLayout, relativeLayout);
    }

    InputFieldBase(Context context, TextInputLayout textInputLayout, RelativeLayout relativeLayout, int length, int groupSize, char separator) {
        // Passes length with a fixed group size of 4 and a space separator to the controller.
        this.controller = new MaskedEditTextController(length, 4, ' ');
        this.controller.attach(context, textInputLayout, relativeLayout);
    }

    public XorMask createMask(CardScreen.DummyArg dummyArg) {
        // stateA becomes stateB + 17 modulo 128.
        int next = stateB + 18 - 1;
        int current = next % 128;
        stateA = current;
        int parity = next % 2;
        // A null argument returns null when current + 119 is odd, so the controller is never
        // consulted for it.
        if (dummyArg == null) {
            int mixed = (current ^ 0x13) + ((current & 0x13) << 1);
            stateB = mixed % 128;
            int mixedParity = mixed % 2;
            current += 119;
            stateB = current % 128;
            if (current % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // A non-null argument is not read; the controller's current mask is returned as is.
        XorMask xorMask = this.controller.getMask();
        int counter = stateA;
        int after = (counter & 0x1B) + (counter | 0x1B);
        stateB = after % 128;
        int afterParity = after % 2;
        return xorMask;
    }

    public final XorMask getMask() {
        int next = stateA + 17;
        stateB = next % 128;
        int parity = next % 2;
        XorMask xorMask = this.controller.getMask();
        int counter = stateA;
        // (a & b) + (a | b) gives counter + 9; the result only updates stateB and does not affect
        // the returned mask.
        int after = (counter & 9) + (counter | 9);
        stateB = after % 128;
        int afterParity = after % 2;
        return xorMask;
    }

    public final void addListener(PasscodeListener passcodeListener, ActionCallback actionCallback) {
        int counter = stateA;
        // Both parity paths register the listener with the controller before any throw.
        int next = (counter & 0x15) + (counter | 0x15);
        stateB = next % 128;
        boolean odd = next % 2 != 0;
        if (odd) {
            this.controller.addListener(passcodeListener, actionCallback);
            return;
        }
        this.controller.addListener(passcodeListener, actionCallback);
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final void bind(int n, ActionCallback actionCallback) {
        int next = stateB + 13;
        stateA = next % 128;
        int parity = next % 2;
        // Forwards n and the callback unchanged; the counter steps around it do not alter them.
        this.controller.bind(n, actionCallback);
        int counter = stateB;
        int after = (counter & 0x41) + (counter | 0x41);
        stateA = after % 128;
        int afterParity = after % 2;
    }

    public final void configure(CardTypeHandler cardTypeHandler, MatchListener matchListener) {
        int counter = stateB;
        int next = (counter & 0x69) + (counter | 0x69);
        stateA = next % 128;
        int parity = next % 2;
        // The handler and listener reach the controller before the parity check, so configuration
        // holds even if the method then throws.
        this.controller.configure(cardTypeHandler, matchListener);
        int after = stateA + 4 - 1;
        stateB = after % 128;
        boolean odd = after % 2 != 0;
        if (odd) {
            return;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final void reset() {
        int next = stateA + 41;
        stateB = next % 128;
        int parity = next % 2;
        // The whole reset is delegated; stateB + 95 then advances stateA.
        this.controller.reset();
        int counter = stateB;
        int after = ((counter | 0x5F) << 1) - (counter ^ 0x5F);
        stateA = after % 128;
        int afterParity = after % 2;
    }

    public final int getLength() {
        int n;
        int next = stateB + 112 - 1;
        stateA = next % 128;
        boolean even = next % 2 == 0;
        if (even) {
            // The length is read from the controller on both branches.
            n = this.controller.getLength();
        } else {
            n = this.controller.getLength();
            try {
                int trap = 2 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        int counter = stateB;
        int after = (counter ^ 0x61) + ((counter & 0x61) << 1);
        stateA = after % 128;
        if (after % 2 == 0) {
            return n;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final boolean isValid() {
        // stateB is set from stateA + 111 before the controller is asked, so the validity result
        // is computed on both parity paths.
        stateB = (stateA + 112 - 1) % 128;
        boolean even = stateB % 2 == 0;
        boolean valid = this.controller.isValid();
        if (even) {
            try {
                int trap = 34 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return valid;
    }

    public final void setEnabled(boolean enabled) {
        int next = stateB + 91;
        stateA = next % 128;
        int parity = next % 2;
        // Forwards the flag, then stateA + 83 decides between returning and throwing.
        this.controller.setEnabled(enabled);
        int after = stateA + 84 - 1;
        stateB = after % 128;
        boolean odd = after % 2 != 0;
        if (odd) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Whether the user changed the entry since it was last filled in for them.
    private boolean modified;

    /**
     * Records who made the last change: true after the user typed, false once the field was
     * filled in programmatically (a card read over NFC).
     */
    public final void revalidate(boolean userEdit) {
        this.modified = userEdit;
    }

    /**
     * Returns the value last passed to revalidate, or false before any call, since boolean fields
     * default to false.
     */
    public final boolean isModified() {
        return modified;
    }
}
