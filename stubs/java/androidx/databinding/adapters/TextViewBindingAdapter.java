// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-adapters is not
// served by the registry). The TextView adapters the generated bindings call, including the text
// watcher that drives two-way binding of android:text.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    /** View.setTag(int, Object) key for the installed watcher; 0x7e is not given out by aapt. */
    private static final int WATCHER_TAG_KEY = 0x7edb0002;

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /** Sets the text unless it is the same, so two-way binding does not loop or move the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        if (text instanceof Spanned) {
            if (text.equals(oldText)) return;
        } else if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2],
                drawables[3]);
    }

    /** Replaces the watcher this adapter installed before; textAttrChanged fires on each change. */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before,
            final OnTextChanged on, final AfterTextChanged after,
            final InverseBindingListener textAttrChanged) {
        TextWatcher newValue = null;
        if (before != null || on != null || after != null || textAttrChanged != null) {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int afterLen) {
                    if (before != null) before.beforeTextChanged(s, start, count, afterLen);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int beforeLen, int count) {
                    if (on != null) on.onTextChanged(s, start, beforeLen, count);
                    if (textAttrChanged != null) textAttrChanged.onChange();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) after.afterTextChanged(s);
                }
            };
        }
        Object oldValue = view.getTag(WATCHER_TAG_KEY);
        if (oldValue instanceof TextWatcher) view.removeTextChangedListener((TextWatcher) oldValue);
        view.setTag(WATCHER_TAG_KEY, newValue);
        if (newValue != null) view.addTextChangedListener(newValue);
    }
}
