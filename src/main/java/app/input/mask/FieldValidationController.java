/*
 * A card-number field built on InputFieldBase that adds Luhn checking through LuhnValidator and
 * hands out a mask only when a sentinel was supplied. One constructor asks the base for a field of
 * the given length grouped by 4 with a space separator; the other uses the base's constant-3 form.
 * createMask first checks the sentinel and then defers to the base class, which also returns null
 * for a null argument.
 */
package app.input.mask;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.action.ActionCallback;
import app.batch.XorMask;
import app.card.CardScreen;
import app.selmemex.SelmeMexActivity;
import app.luhn.LuhnValidator;

public final class FieldValidationController
extends InputFieldBase {
    private static int stateA = 1;
    private static int stateB;
    private final SelmeMexActivity.Sentinel sentinel;

    public FieldValidationController(SelmeMexActivity.Sentinel sentinel, Context context, TextInputLayout textInputLayout, RelativeLayout relativeLayout, int length) {
        // Forwards length, a group size of 4 and a space separator to the base constructor.
        super(context, textInputLayout, relativeLayout, length, 4, ' ');
        this.sentinel = sentinel;
    }

    public FieldValidationController(SelmeMexActivity.Sentinel sentinel, Context context, TextInputLayout textInputLayout, RelativeLayout relativeLayout) {
        super(context, textInputLayout, relativeLayout, 3);
        this.sentinel = sentinel;
    }

    public final void addLuhnValidation(ActionCallback actionCallback) {
        // The listener is registered before the counter step, so it is in place even when the
        // parity path then throws.
        this.addListener(new LuhnValidator(actionCallback), actionCallback);
        int counter = stateA;
        // Or/xor addition: counter + 21. For example, counter 1 gives 42 - 20 = 22.
        int next = ((counter | 0x15) << 1) - (counter ^ 0x15);
        stateB = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final XorMask createMask(CardScreen.DummyArg dummyArg) {
        int counter = stateB;
        int next = counter + 87;
        stateA = next % 128;
        int parity = next % 2;
        // A null sentinel yields a null mask without asking the controller.
        if (this.sentinel == null) {
            // (a & b) + (a | b) gives counter + 125.
            int mixed = (counter & 0x7D) + (counter | 0x7D);
            stateA = mixed % 128;
            if (mixed % 2 == 0) {
                try {
                    int trap = 68 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return null;
        }
        // With a sentinel, the base class returns null for a null dummyArg and otherwise returns
        // the controller's mask.
        return super.createMask(dummyArg);
    }
}
