package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** On-screen digit keypad (1-9, 0, a delete key and a submit key) that reports each key to its listener. */
public abstract class KeypadView extends LinearLayout {

    /** Told of every key pressed on the keypad. */
    public interface Listener {
        /** A digit key was pressed. */
        void onKeyPressed(char c);

        /** The delete (cancel) key was pressed. */
        void onDeletePressed();

        /** The submit key was pressed. */
        void onExtraButtonPressed();
    }

    /** Styles and images of the keys; a 0 resource id leaves the platform default. */
    public static final class Options {
        final int digitStyle;
        final int alphaStyle;
        final int digitBackgroundStyle;
        final boolean showAlpha;
        final int cancelButtonSrc;
        final int submitButtonSrc;

        public Options(final int digitStyle, final int alphaStyle, final int digitBackgroundStyle, final boolean showAlpha,
                final int cancelButtonSrc, final int submitButtonSrc) {
            this.digitStyle = digitStyle;
            this.alphaStyle = alphaStyle;
            this.digitBackgroundStyle = digitBackgroundStyle;
            this.showAlpha = showAlpha;
            this.cancelButtonSrc = cancelButtonSrc;
            this.submitButtonSrc = submitButtonSrc;
        }
    }

    private static final String[] LETTERS = {"", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};

    private final List<View> keys = new ArrayList<>();
    private View extraButton;
    private boolean extraButtonVisible = true;
    private View.OnTouchListener obscuredWindowListener;

    public KeypadView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public KeypadView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    /** Builds the keys with the given styles; each press goes to listener. Then customizeView() runs. */
    public final void initializeView(final Listener listener, final Options options) {
        removeAllViews();
        keys.clear();
        final Context context = getContext();
        LinearLayout row = null;
        for (int i = 0; i < 12; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final FrameLayout cell = new FrameLayout(context, null, 0, options.digitBackgroundStyle);
            final View key;
            if (i == 9) {
                final ImageButton submit = new ImageButton(context);
                if (options.submitButtonSrc != 0) {
                    submit.setImageResource(options.submitButtonSrc);
                }
                submit.setOnClickListener(v -> listener.onExtraButtonPressed());
                submit.setVisibility(extraButtonVisible ? VISIBLE : INVISIBLE);
                extraButton = submit;
                key = submit;
            } else if (i == 11) {
                final ImageButton delete = new ImageButton(context);
                if (options.cancelButtonSrc != 0) {
                    delete.setImageResource(options.cancelButtonSrc);
                }
                delete.setOnClickListener(v -> listener.onDeletePressed());
                key = delete;
            } else {
                final int digit = i < 9 ? i + 1 : 0;
                final char c = (char) ('0' + digit);
                final LinearLayout digitKey = new LinearLayout(context);
                digitKey.setOrientation(VERTICAL);
                digitKey.setGravity(Gravity.CENTER);
                final TextView digitText = new TextView(context, null, 0, options.digitStyle);
                digitText.setGravity(Gravity.CENTER);
                digitText.setText(String.valueOf(digit));
                digitKey.addView(digitText);
                if (options.showAlpha) {
                    final TextView alphaText = new TextView(context, null, 0, options.alphaStyle);
                    alphaText.setGravity(Gravity.CENTER);
                    alphaText.setText(LETTERS[digit]);
                    digitKey.addView(alphaText);
                }
                digitKey.setClickable(true);
                digitKey.setOnClickListener(v -> listener.onKeyPressed(c));
                key = digitKey;
            }
            key.setOnTouchListener(obscuredWindowListener);
            keys.add(key);
            cell.addView(key, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        customizeView();
    }

    /** Shows or hides the submit key. */
    public final void setExtraButtonVisible(final boolean visible) {
        extraButtonVisible = visible;
        if (extraButton != null) {
            extraButton.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /** Puts the touch guard on every key (touches through an overlaying window). */
    public final void setObscuredWindowOnTouchListener(final View.OnTouchListener listener) {
        obscuredWindowListener = listener;
        for (final View key : keys) {
            key.setOnTouchListener(listener);
        }
    }

    /** Hook run once the keys are built, for subclasses to adjust the view. */
    public abstract void customizeView();
}
