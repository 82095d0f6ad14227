/*
 * Holds the pieces a masked entry field needs cleared: a RelativeLayout container, the EditText, a
 * view inside the container, and an optional watcher, paint and canvas. reset() puts them back to
 * an empty state. The setters each store one reference and must run before reset(), which uses
 * editText, container and view without null checks, while it checks watcher, paint and canvas for
 * null first. Each method also advances two static counters, stateA and stateB, shared by all
 * instances and kept in 0..127 by % 128. In most methods the parity of the new counter value
 * chooses between returning normally and throwing.
 */
package app.input.mask;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

final class FieldResetter {
    /**
     * Static counters shared by every FieldResetter: each method reads one, adds a constant and
     * stores the sum modulo 128 into one of them.
     */
    private static int stateA;
    private static int stateB = 1;
    private Paint paint;
    private View view;
    private EditText editText;
    private TextWatcher watcher;
    private Canvas canvas;
    private RelativeLayout container;

    final void setContainer(RelativeLayout container) {
        int counter = stateA;
        // (counter ^ 9) + ((counter & 9) << 1) is counter + 9: the xor is the carry-free sum and
        // the shifted and adds the carries. For example, counter 3 gives 10 + 2 = 12.
        int next = (counter ^ 9) + ((counter & 9) << 1);
        stateB = next % 128;
        boolean even = next % 2 == 0;
        // The reference is stored before the parity branch, so the field is set even when the
        // method then throws.
        this.container = container;
        if (even) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    final void setEditText(EditText editText) {
        int counter = stateA;
        int shifted = counter | 0x3B;
        // (a | b) * 2 - (a ^ b) equals a + b, so next is counter + 59. For example, counter 5
        // gives 126 - 62 = 64.
        int next = (shifted << 1) - (counter ^ 0x3B);
        int current = stateB = next % 128;
        int parity = next % 2;
        this.editText = editText;
        // stateA becomes stateB + 81 modulo 128. For example, 64 gives 145 % 128 = 17.
        stateA = (current + 82 - 1) % 128;
    }


    final void setView(View view) {
        int counter = FieldResetter.stateA;
        int mixed = counter ^ 0x27;
        // Same xor-plus-carry addition as in setContainer, giving counter + 39.
        int next = mixed + ((counter & 0x27) << 1);
        int current = FieldResetter.stateB = next % 128;
        int parity = next % 2;
        this.view = view;
        int after = current + 83;
        FieldResetter.stateA = after % 128;
        boolean odd = after % 2 != 0;
        if (odd) {
            try {
                int trap = 37 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    final void setCanvas(Canvas canvas) {
        int counter = stateB;
        // This method starts from stateB rather than stateA.
        int next = counter + 13;
        stateA = next % 128;
        boolean odd = next % 2 != 0;
        this.canvas = canvas;
        if (odd) {
            try {
                int trap = 19 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // stateA is overwritten with stateB + 7 modulo 128, replacing the value stored above.
        counter += 8;
        int after = counter - 1;
        FieldResetter.stateA = after % 128;
        boolean oddAfter = after % 2 != 0;
        if (oddAfter) {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }



    final void setWatcher(TextWatcher watcher) {
        // stateB becomes stateA + 79 modulo 128. For example, stateA 0 gives 79, which is odd, so
        // the normal path runs and sets stateA to (79 + 75) % 128 = 26.
        int next = stateA + 80 - 1;
        int current = next % 128;
        stateB = current;
        boolean even = next % 2 == 0;
        this.watcher = watcher;
        if (!even) {
            current += 76;
            int after = current - 1;
            stateA = after % 128;
            int parity = after % 2;
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    final void setPaint(Paint paint) {
        int counter = stateA;
        // (a & b) + (a | b) equals a + b, so next is counter + 55.
        int next = (counter & 0x37) + (counter | 0x37);
        int current = next % 128;
        stateB = current;
        boolean odd = next % 2 != 0;
        this.paint = paint;
        if (odd) {
            // The same identity in its or/xor form adds 5 to current.
            int after = ((current | 5) << 1) - (current ^ 5);
            stateA = after % 128;
            int parity = after % 2;
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    final void reset() {
        int counter = stateB;
        // Only an even counter + 67 leads into the reset work; an odd one goes straight to the
        // throw at the end.
        int next = counter + 67;
        stateA = next % 128;
        boolean even = next % 2 == 0;
        if (even) {
            TextWatcher watcher = this.watcher;
            if (watcher != null) {
                int afterWatcher = (counter ^ 0x77) + ((counter & 0x77) << 1);
                stateA = afterWatcher % 128;
                int watcherParity = afterWatcher % 2;
                // The watcher is detached before the text is cleared below, so it is not notified
                // of that clearing.
                this.editText.removeTextChangedListener(watcher);
            }
            Paint paint = this.paint;
            if (paint != null) {
                int afterPaint = FieldResetter.stateB + 62 - 1;
                FieldResetter.stateA = afterPaint % 128;
                if (afterPaint % 2 != 0) {
                    // The text colour is restored from the stored paint's colour on both parity
                    // paths.
                    this.editText.setTextColor(paint.getColor());
                    try {
                        throw null;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                this.editText.setTextColor(paint.getColor());
            }
            // Empties the text, then moves the cursor to position 0, which is the only valid
            // position in empty text.
            this.editText.getText().clear();
            this.editText.setSelection(0);
            // The index arithmetic on the next line yields index - 1, so the removed child depends
            // on the view's current position in container.
            int index = container.indexOfChild(this.view);
            // Removes the child placed just before the view (index - 1).
            container.removeViewAt((index & ~0) + (index | 0xFFFFFFFF));
            View view = this.view;
            // Only views that are a TextInputLayout get their error text set to an empty string;
            // other views are left as they are.
            if (view instanceof TextInputLayout) {
                int afterView = FieldResetter.stateA + 55;
                FieldResetter.stateB = afterView % 128;
                if (afterView % 2 == 0) {
                    ((TextInputLayout) view).setError("");
                    try {
                        int trap = 22 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                } else {
                    ((TextInputLayout) view).setError("");
                }
            }
            Canvas canvas = this.canvas;
            if (canvas != null) {
                int current = stateA;
                // (a & b) + (a | b) gives current + 79.
                int afterCanvas = (current & 0x4F) + (current | 0x4F);
                stateB = afterCanvas % 128;
                if (afterCanvas % 2 == 0) {
                    // With PorterDuff.Mode.CLEAR the destination pixels become transparent
                    // whatever the source, so the colour argument of 1 or 0 does not change the
                    // drawn result.
                    canvas.drawColor(1, PorterDuff.Mode.CLEAR);
                } else {
                    canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                }
            }
            int last = stateB;
            // Adds 27 to stateB to advance stateA before the normal return.
            int after = (last ^ 0x1B) + ((last & 0x1B) << 1);
            stateA = after % 128;
            int parity = after % 2;
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
