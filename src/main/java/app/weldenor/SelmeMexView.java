/*
 * On-screen keypad that types into an EditText by turning key presses from the KeypadView base
 * into Android key events for the EditText currently attached. The constructors read style and
 * image resource IDs from the theme. setOnExtraButtonListener then passes those IDs to
 * initializeView along with the key handler. attach and detach switch the target EditText and show
 * or hide the view. Digit and delete presses that arrive while nothing is attached are dropped,
 * but the extra button always reaches its listener.
 */
package app.weldenor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import fr.welvivik.sdk.R;

import app.widget.KeypadView;
import app.log.AppUtils;

public final class SelmeMexView extends KeypadView {

    /**
     * The edit text that receives the keypad input.
     */
    private EditText editText;
    /**
     * The flag indicator used to attach and detach the editText.
     */
    private boolean attached;
    /**
     * The text view digit style.
     */
    private int keypadDigitStyle;

    /**
     * The text view digit background style.
     */
    private int keypadDigitBackgroundStyle;

    /**
     * The cancel button image.
     */
    private int cancelButtonSrc;

    /**
     * The submit button image.
     */
    private int submitButtonSrc;

    public SelmeMexView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public SelmeMexView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    /**
     * Each resource ID falls back to 0 when the attribute is not set in the theme; recycle runs
     * last so the TypedArray is returned to the framework once every value has been read.
     */
    private void loadAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.welvivikSelmeMexActivityTheme, 0, 0);
        keypadDigitStyle = a.getResourceId(R.styleable.welvivikSelmeMexActivityTheme_welvivikSelmeMexActivityTheme_keypadViewDigit_style, 0);
        keypadDigitBackgroundStyle = a.getResourceId(R.styleable.welvivikSelmeMexActivityTheme_welvivikSelmeMexActivityTheme_keypadViewDigitBackground_style, 0);
        cancelButtonSrc = a.getResourceId(R.styleable.welvivikSelmeMexActivityTheme_welvivikSelmeMexActivityTheme_keypadViewCancelButton_src, 0);
        submitButtonSrc = a.getResourceId(R.styleable.welvivikSelmeMexActivityTheme_welvivikSelmeMexActivityTheme_keypadViewSubmitButton_src, 0);
        a.recycle();
    }

    /**
     * The anonymous listener reads self.editText at press time, not here, so a later attach or
     * detach changes where keys go without calling this method again.
     */
    public final void setOnExtraButtonListener(final OnExtraButtonListener listener) {
        final SelmeMexView self = this;
        final KeypadView.Listener callback = new KeypadView.Listener() {
            @Override
            public final void onKeyPressed(final char c) {
                if (self.editText != null) {
                    // The char is narrowed to a byte before conversion, so only its low 8 bits
                    // reach AppUtils.digitValue, whose result is used as the key code.
                    final int keyCode = AppUtils.digitValue((byte) c, true);
                    final KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                    final KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
                    // A down event followed by an up event makes the EditText see one complete key
                    // press.
                    self.editText.dispatchKeyEvent(keyDown);
                    self.editText.dispatchKeyEvent(keyUp);
                }
            }

            @Override
            public final void onDeletePressed() {
                if (self.editText != null) {
                    final int keyCode = KeyEvent.KEYCODE_DEL;
                    final KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                    final KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
                    self.editText.dispatchKeyEvent(keyDown);
                    self.editText.dispatchKeyEvent(keyUp);
                }
            }

            @Override
            public final void onExtraButtonPressed() {
                listener.onExtraButtonPressed();
            }
        };
        final KeypadView.Options options = new KeypadView.Options(keypadDigitStyle, 0, keypadDigitBackgroundStyle, false, cancelButtonSrc, submitButtonSrc);
        initializeView(callback, options);
    }

    /**
     * editText must not be null, since setCursorVisible is called on it before the attached flag
     * is set.
     */
    public final void attach(final EditText editText) {
        this.editText = editText;
        this.editText.setCursorVisible(true);
        attached = true;
        setVisibility(View.VISIBLE);
    }

    public final void detach() {
        if (editText != null) {
            // Focus is cleared while the reference is still held; it is then dropped so later key
            // presses are ignored.
            editText.clearFocus();
            editText = null;
        }
        attached = false;
        setVisibility(View.GONE);
    }

    @Override
    public final void customizeView() {
        // Nothing to do here
    }

    public final boolean isAttached() {
        return attached;
    }

    public interface OnExtraButtonListener {
        void onExtraButtonPressed();
    }
}
