// Stands in for com.redmadrobot:input-mask-android (not served): formats the field's text with a
// mask such as "[00]-[000]" ("0" = a required digit inside [], other characters are copied), as
// the user types.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {
    private final String format;
    private final EditText field;
    private boolean editing;

    public MaskedTextChangedListener(String format, EditText field) {
        this.format = format;
        this.field = field;
    }

    /** Applies the mask to the text: digits fill the mask's digit slots, fixed characters in between. */
    public String apply(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) if (Character.isDigit(text.charAt(i))) digits.append(text.charAt(i));
        StringBuilder out = new StringBuilder();
        int d = 0;
        boolean inSlot = false;
        for (int i = 0; i < format.length() && d < digits.length(); i++) {
            char c = format.charAt(i);
            if (c == '[') inSlot = true;
            else if (c == ']') inSlot = false;
            else if (inSlot && c == '0') out.append(digits.charAt(d++));
            else out.append(c);
        }
        return out.toString();
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override public void afterTextChanged(Editable s) {
        if (editing) return;
        String masked = apply(s);
        if (!masked.contentEquals(s)) {
            editing = true;
            s.replace(0, s.length(), masked);
            editing = false;
        }
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && field.getText() != null) field.setSelection(field.getText().length());
    }
}
