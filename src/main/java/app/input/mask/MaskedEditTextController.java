package app.input.mask;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.action.ActionCallback;
import app.action.PasscodeListener;
import app.batch.XorMask;
import app.match.CardTypeHandler;
import app.match.MatchListener;

/** Controller of a secure input field: keeps the typed characters, shows them in groups and tells the validators and the card-scheme matcher of each change. */
final class MaskedEditTextController {

    /**
     * A validator and the callback told of its verdict.
     */
    private static final class Rule {
        final PasscodeListener validator;
        final ActionCallback callback;

        Rule(PasscodeListener validator, ActionCallback callback) {
            this.validator = validator;
            this.callback = callback;
        }
    }

    private final char[] input;
    private final int groupSize;
    private final char separator;
    private final List<Rule> rules = new ArrayList<>();
    private int length;
    private int requiredLength;
    private ActionCallback lengthCallback;
    private CardTypeHandler cardTypeHandler;
    private MatchListener matchListener;
    private EditText editText;
    private TextInputLayout inputLayout;
    private boolean formatting;

    /**
     * A field of at most {@code length} characters shown without grouping.
     */
    MaskedEditTextController(int length) {
        this(length, 0, ' ');
    }

    /**
     * A field of at most {@code length} characters shown in groups of {@code groupSize}, the
     * groups divided by {@code separator}.
     */
    MaskedEditTextController(int length, int groupSize, char separator) {
        this.input = new char[length];
        this.groupSize = groupSize;
        this.separator = separator;
    }

    /**
     * Takes the edit text of the layout (creating one when it has none), puts the layout into
     * the container when it is not placed yet, and follows what the user types.
     */
    void attach(Context context, TextInputLayout textInputLayout, RelativeLayout relativeLayout) {
        this.inputLayout = textInputLayout;
        EditText field = textInputLayout.getEditText();
        if (field == null) {
            field = new TextInputEditText(context);
            textInputLayout.addView(field);
        }
        if (textInputLayout.getParent() == null && relativeLayout != null) {
            relativeLayout.addView(textInputLayout);
        }
        this.editText = field;
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (formatting) {
                    return;
                }
                read(editable);
                formatting = true;
                editable.replace(0, editable.length(), format());
                formatting = false;
                notifyChange();
            }
        });
    }

    /**
     * Runs {@code validator} on each change and tells {@code callback} its verdict.
     */
    void addListener(PasscodeListener validator, ActionCallback callback) {
        rules.add(new Rule(validator, callback));
    }

    /**
     * Requires exactly {@code requiredLength} characters; {@code callback} is told on each
     * change whether the field has them.
     */
    void bind(int requiredLength, ActionCallback callback) {
        this.requiredLength = requiredLength;
        this.lengthCallback = callback;
    }

    /**
     * Tells {@code listener} when the typed characters match the scheme of {@code handler}.
     */
    void configure(CardTypeHandler handler, MatchListener listener) {
        this.cardTypeHandler = handler;
        this.matchListener = listener;
    }

    /**
     * Wipes the typed characters and empties the field.
     */
    void reset() {
        Arrays.fill(input, '\0');
        length = 0;
        if (editText != null) {
            formatting = true;
            editText.getText().clear();
            formatting = false;
        }
    }

    int getLength() {
        return length;
    }

    /**
     * True when the required length (if any) is reached and every validator accepts the input.
     */
    boolean isValid() {
        if (requiredLength > 0 && length != requiredLength) {
            return false;
        }
        for (Rule rule : rules) {
            if (!rule.validator.validate(input, length)) {
                return false;
            }
        }
        return true;
    }

    void setEnabled(boolean enabled) {
        if (inputLayout != null) {
            inputLayout.setEnabled(enabled);
        }
        if (editText != null) {
            editText.setEnabled(enabled);
        }
    }

    /**
     * The typed characters, masked.
     */
    XorMask getMask() {
        return new XorMask(Arrays.copyOf(input, length));
    }

    // Keeps the characters of the field other than separators, up to the capacity.
    private void read(CharSequence text) {
        Arrays.fill(input, '\0');
        length = 0;
        for (int i = 0; i < text.length() && length < input.length; i++) {
            char c = text.charAt(i);
            if (groupSize > 0 && c == separator) {
                continue;
            }
            input[length++] = c;
        }
    }

    private String format() {
        StringBuilder text = new StringBuilder(length + length / Math.max(groupSize, 1));
        for (int i = 0; i < length; i++) {
            if (groupSize > 0 && i > 0 && i % groupSize == 0) {
                text.append(separator);
            }
            text.append(input[i]);
        }
        return text.toString();
    }

    private void notifyChange() {
        if (lengthCallback != null) {
            if (length == requiredLength) {
                lengthCallback.onValid();
            } else {
                lengthCallback.onInvalid();
            }
        }
        for (Rule rule : rules) {
            if (rule.validator.validate(input, length)) {
                rule.callback.onValid();
            } else {
                rule.callback.onInvalid();
            }
        }
        if (matchListener != null && cardTypeHandler != null && cardTypeHandler.matches(input, length)) {
            matchListener.onMatch();
        }
    }
}
