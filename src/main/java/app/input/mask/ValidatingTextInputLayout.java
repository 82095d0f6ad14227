/*
 * A TextInputLayout that checks its EditText with a pluggable Validator. A TextWatcher
 * re-validates after every text change, stores the validator's error message and notifies an
 * optional ValidationListener. A focus listener shows that stored message only once the field
 * loses focus with some content. Because the error is cleared on every change, errors appear only
 * after the user leaves the field. setContentValidator needs getEditText() to return the child
 * EditText already in place, and the layout, its anonymous watcher and Validator each keep their
 * own pair of static counters.
 */
package app.input.mask;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public final class ValidatingTextInputLayout
extends TextInputLayout {
    private static int stateA = 1;
    private static int stateB;
    private String errorMessage;

    public ValidatingTextInputLayout(Context context) {
        // Chains to the two-argument constructor with no attributes, which in turn passes a
        // default style attribute of 0.
        this(context, null);
    }

    public ValidatingTextInputLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ValidatingTextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Adds a watcher and sets the focus listener; calling it again adds a second watcher while the
     * new focus listener replaces the old one.
     */
    public final void setContentValidator(Validator validator) {
        this.getEditText().addTextChangedListener(new TextWatcher(){
            private static int stateA = 1;
            private static int stateB;

            @Override
            public final void afterTextChanged(Editable editable) {
                int counter = stateA;
                // Xor-plus-carry addition gives counter + 65. For example, counter 1 gives 64 + 2
                // = 66, which is even and takes the validation path.
                int next = (counter ^ 0x41) + ((counter & 0x41) << 1);
                stateB = next % 128;
                boolean even = next % 2 == 0;
                if (even) {
                    // Clears both the stored and the shown error on every edit, so a stale message
                    // never stays visible while typing.
                    ValidatingTextInputLayout.this.errorMessage = "";
                    ValidatingTextInputLayout.this.setError(ValidatingTextInputLayout.this.errorMessage);
                    // The validator always sees the complete current text, not just the changed
                    // range.
                    boolean invalid = !validator.isValid(ValidatingTextInputLayout.this.getEditText().getText().toString());
                    if (invalid) {
                        // stateB + 119 modulo 128.
                        int afterCheck = stateB + 120 - 1;
                        stateA = afterCheck % 128;
                        int checkParity = afterCheck % 2;
                        // The listener is optional; a Validator built with null only records the
                        // error message.
                        if (validator.getListener() != null) {
                            int current = stateA;
                            // (a & b) + (a | b) gives current + 47.
                            int mixed = (current & 0x2F) + (current | 0x2F);
                            stateB = mixed % 128;
                            if (mixed % 2 != 0) {
                                validator.getListener().onInvalid();
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                            }
                            validator.getListener().onInvalid();
                            int afterNotify = stateB + 108 - 1;
                            stateA = afterNotify % 128;
                            int notifyParity = afterNotify % 2;
                        }
                        // The message is only stored here; the focus listener displays it later.
                        ValidatingTextInputLayout.this.errorMessage = validator.getErrorMessage();
                    } else {
                        // On valid input errorMessage stays as cleared above, so leaving the field
                        // shows no error.
                        boolean hasListener = validator.getListener() != null;
                        if (hasListener) {
                            int afterCheck = stateB + 29;
                            stateA = afterCheck % 128;
                            if (afterCheck % 2 != 0) {
                                validator.getListener().onValid();
                            } else {
                                validator.getListener().onValid();
                                try {
                                    int trap = 78 / 0;
                                } catch (Throwable throwable) {
                                    throw throwable;
                                }
                            }
                        }
                    }
                } else {
                    ValidatingTextInputLayout.this.errorMessage = "";
                    ValidatingTextInputLayout.this.setError(ValidatingTextInputLayout.this.errorMessage);
                    validator.isValid(ValidatingTextInputLayout.this.getEditText().getText().toString());
                    try {
                        throw null;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Does no text work; it only advances the counters and may throw on odd stateA +
                // 39.
                int next = stateA + 40 - 1;
                stateB = next % 128;
                boolean odd = next % 2 != 0;
                if (odd) {
                    try {
                        int trap = 7 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only advances stateA to stateB + 93 modulo 128.
                int next = stateB + 93;
                stateA = next % 128;
                int parity = next % 2;
            }
        });
        this.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            int counter = stateA;
            // (a & b) + (a | b) gives counter + 121.
            int next = (counter & 0x79) + (counter | 0x79);
            int current = next % 128;
            stateB = current;
            int parity = next % 2;
            if (!hasFocus) {
                // Runs only on blur and adds 99 to current.
                int afterBlur = ((current | 0x63) << 1) - (current ^ 0x63);
                stateA = afterBlur % 128;
                int blurParity = afterBlur % 2;
                // The pending error is shown once the field loses focus with some content.
                if (ValidatingTextInputLayout.this.getEditText().getText().length() != 0) {
                    int shown = stateA;
                    int afterShow = ((shown | 0x67) << 1) - (shown ^ 0x67);
                    stateB = afterShow % 128;
                    int showParity = afterShow % 2;
                    ValidatingTextInputLayout.this.setError(ValidatingTextInputLayout.this.errorMessage);
                }
            }
            int last = stateA;
            // Or/xor addition gives last + 115, whose parity decides between returning and
            // throwing.
            int afterFocus = ((last | 0x73) << 1) - (last ^ 0x73);
            stateB = afterFocus % 128;
            if (afterFocus % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        });
        int counter = stateB;
        // Or/xor addition gives counter + 105.
        int next = ((counter | 0x69) << 1) - (counter ^ 0x69);
        stateA = next % 128;
        int parity = next % 2;
    }

    /**
     * Subclasses decide what is valid and which message to show; the listener is fixed at
     * construction and may be null.
     */
    public static abstract class Validator {
        private static int stateA = 1;
        private static int stateB;
        private final ValidationListener listener;

        public Validator(ValidationListener validationListener) {
            this.listener = validationListener;
        }

        final ValidationListener getListener() {
            int counter = stateA;
            // (a & b) + (a | b) adds 117, then the xor-plus-carry step adds 83; neither changes
            // the returned listener.
            int next = (counter & 0x75) + (counter | 0x75);
            int current = stateB = next % 128;
            int parity = next % 2;
            ValidationListener validationListener = this.listener;
            int after = (current ^ 0x53) + ((current & 0x53) << 1);
            stateA = after % 128;
            boolean even = after % 2 == 0;
            if (even) {
                try {
                    int trap = 36 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return validationListener;
        }

        /**
         * Receives the full EditText text after each change; returning false makes the watcher
         * store getErrorMessage().
         */
        public abstract boolean isValid(String string);

        /**
         * Read only when isValid returns false, after the listener has been notified.
         */
        public abstract String getErrorMessage();
    }

    /**
     * Receives onValid or onInvalid after each text change, depending on the validator's result.
     */
    public static interface ValidationListener {
        public void onValid();

        public void onInvalid();
    }

}
