package app.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Digit keypad of the PIN prompt: collects the digits, shows one bullet a digit, hands the entry on when complete. */
public final class PinKeypad extends LinearLayout {
    public interface KeypadListener {
        void onPasscodeEntryDone(byte[] passcode);

        /** A digit or the delete key was pressed. */
        void onKeyPressed();

        /** The extra key, shown when the prompt has an alternative session, was pressed. */
        void onExtraButtonPressed();
    }

    public static final class KeypadStyle {
        final int pinLength, minPinLength, colorPrimary, colorSecondary, digitStyle, alphaStyle, backgroundStyle, deleteIcon, sessionIndex;
        final boolean showAlpha;

        public KeypadStyle(int pinLength, int minPinLength, int colorPrimary, int colorSecondary, int digitStyle, int alphaStyle,
                           int backgroundStyle, int deleteIcon, int sessionIndex, boolean showAlpha) {
            this.pinLength = pinLength; this.minPinLength = minPinLength; this.colorPrimary = colorPrimary;
            this.colorSecondary = colorSecondary; this.digitStyle = digitStyle; this.alphaStyle = alphaStyle;
            this.backgroundStyle = backgroundStyle; this.deleteIcon = deleteIcon; this.sessionIndex = sessionIndex; this.showAlpha = showAlpha;
        }
    }

    private static final String[] LETTERS = {"", "", "ABC", "DEF", "GHI", "JKL", "MNO", "PQRS", "TUV", "WXYZ"};
    private final byte[] entry = new byte[32];
    private final List<Integer> order = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 0));
    private int length;
    private KeypadListener listener;
    private KeypadStyle style;
    private TextView bullets;
    private String overlayWarning;

    public PinKeypad(Context context) { this(context, null); }

    public PinKeypad(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initializeView(KeypadListener listener, KeypadStyle style) {
        this.listener = listener;
        this.style = style;
        build();
    }

    public void enableOverlayProtection(String warning) {
        overlayWarning = warning;
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        boolean obscured = (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0;
        if (obscured && overlayWarning != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) Toast.makeText(getContext(), overlayWarning, Toast.LENGTH_LONG).show();
            return false;
        }
        return super.onFilterTouchEventForSecurity(event);
    }

    /** Puts the digits in a new random order. */
    public void scramble() {
        Collections.shuffle(order, new SecureRandom());
        if (style != null) build();
    }

    /** Clears the digits typed so far. */
    public void resetPasscode() {
        Arrays.fill(entry, (byte) 0);
        length = 0;
        showBullets();
    }

    private void build() {
        removeAllViews();
        bullets = new TextView(getContext());
        bullets.setGravity(Gravity.CENTER);
        bullets.setTextColor(style.colorPrimary);
        addView(bullets);
        LinearLayout row = null;
        for (int i = 0; i < 12; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            LayoutParams cell = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i == 9 && style.sessionIndex != 0) {
                ImageButton extra = new ImageButton(getContext());
                extra.setImageResource(style.sessionIndex);
                extra.setOnClickListener(v -> { if (listener != null) listener.onExtraButtonPressed(); });
                row.addView(extra, cell);
            } else if (i == 9) {
                Button done = new Button(getContext());
                done.setText("OK");
                done.setTextColor(style.colorSecondary);
                done.setOnClickListener(v -> { if (length >= style.minPinLength) complete(); });
                row.addView(done, cell);
            } else if (i == 11) {
                ImageButton delete = new ImageButton(getContext());
                if (style.deleteIcon != 0) delete.setImageResource(style.deleteIcon);
                delete.setOnClickListener(v -> {
                    if (listener != null) listener.onKeyPressed();
                    if (length > 0) { entry[--length] = 0; showBullets(); }
                });
                row.addView(delete, cell);
            } else {
                int digit = order.get(i < 9 ? i : 9);
                Button key = new Button(getContext());
                key.setText(style.showAlpha && LETTERS[digit].length() > 0 ? digit + "\n" + LETTERS[digit] : String.valueOf(digit));
                key.setTextColor(style.colorPrimary);
                key.setOnClickListener(v -> press(digit));
                row.addView(key, cell);
            }
        }
        showBullets();
    }

    private void press(int digit) {
        if (listener != null) listener.onKeyPressed();
        if (length >= Math.min(style.pinLength, entry.length)) return;
        entry[length++] = (byte) ('0' + digit);
        showBullets();
        if (length == style.pinLength) complete();
    }

    private void complete() {
        byte[] passcode = Arrays.copyOf(entry, length);
        resetPasscode();
        if (listener != null) listener.onPasscodeEntryDone(passcode);
    }

    private void showBullets() {
        if (bullets == null) return;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < style.pinLength; i++) text.append(i < length ? '\u25CF' : '\u25CB');
        bullets.setText(text);
    }
}
