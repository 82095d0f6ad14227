package app.card.launch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

/** A text view that shows secret characters (PAN, expiry, CVX, PIN) from bytes, with a separator after chosen positions; reset() wipes them. */
public class SpacedTextView extends AppCompatTextView {
    private char[] shown = new char[0];

    public SpacedTextView(Context context) {
        super(context);
    }

    public SpacedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpacedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the bytes as they are; the bytes are wiped afterwards. */
    public final void setSecureData(byte[] data) {
        setSecureData(data, ' ', new int[0]);
    }

    /**
     * Shows the bytes as characters and puts the separator after each listed index that is not
     * the last one; the bytes are wiped afterwards.
     */
    public final void setSecureData(byte[] data, char separator, int[] positions) {
        reset();
        int separators = 0;
        for (int position : positions) {
            if (position < data.length - 1) {
                separators++;
            }
        }
        char[] out = new char[data.length + separators];
        int j = 0;
        for (int i = 0; i < data.length; i++) {
            out[j++] = (char) (data[i] & 0xFF);
            if (i < data.length - 1 && isListed(positions, i)) {
                out[j++] = separator;
            }
        }
        Arrays.fill(data, (byte) 0);
        shown = out;
        setText(out, 0, out.length);
    }

    /** Wipes the shown characters and empties the view. */
    public final void reset() {
        Arrays.fill(shown, '\0');
        shown = new char[0];
        setText("");
    }

    private static boolean isListed(int[] positions, int index) {
        for (int position : positions) {
            if (position == index) {
                return true;
            }
        }
        return false;
    }
}
