package app.nfc.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.cardscan.CardStatus;

/** The card scan area of the card form: shows a progress indicator while a card is being read. */
public final class NfcScanLayout extends FrameLayout {
    private final ProgressBar progressBar;

    public NfcScanLayout(Context context) {
        this(context, null);
    }

    public NfcScanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setStatus(CardStatus status) {
        progressBar.setVisibility(status == CardStatus.PROGRESS ? VISIBLE : GONE);
    }
}
