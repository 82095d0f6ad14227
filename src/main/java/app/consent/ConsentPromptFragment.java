/*
 * Shows the consent screen inside a host container: it inflates the layout, fills the title,
 * subtitle and submit label from its ConsentPrompt, and turns the two taps into calls on the
 * ConsentCallbacks it was built with. It holds no result of its own; whoever implements the
 * callbacks decides what a confirm or a cancel means. When a boolean resource enables it, the
 * submit button also gets a touch guard that shows a warning toast when an overlay is detected.
 */
package app.consent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import fr.welvivik.sdk.R;

import app.log.ClickGuardListener;
import app.auth2.AuthSession;

/**
 * Handles the fragment hosting the consent button. Used by {@link ConsentPrompt} for authentications
 * initiated through
 * {@link ConsentPrompt#launch(FragmentActivity, int, CancellationSignal, AuthCallback)}
 */
public final class ConsentPromptFragment extends Fragment {
    /**
     * Class-wide counters stepped by onCreateView and by both click handlers; each update is taken
     * % 128.
     */
    private static int counterB;
    private static int counterA = 1;

    /**
     * The fragment rootView
     */
    private View rootView;

    /**
     * The consent prompted.
     */
    private final ConsentPrompt consentPrompt;

    /**
     * The prompt callback, called when a consent occurs
     */
    private final ConsentCallbacks callbacks;

    /**
     * @param consentPrompt The consent prompt manager
     * @param callbacks     The callbacks object to handle consent events
     **/
    public ConsentPromptFragment(final ConsentPrompt consentPrompt, final ConsentCallbacks callbacks) {
        // Both references are needed by onCreateView; neither is checked for null here.
        this.consentPrompt = consentPrompt;
        this.callbacks = callbacks;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = counterB + 74 - 1;
        counterA = step % 128;
        int parity = step % 2;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.welvivik_consent_prompt_fragment, container, false);
        // The previous session's level() is called but its value is discarded here, whereas
        // PinPromptFragment hands the same value to its keypad.
        final AuthSession previousSession = consentPrompt.next();
        if (previousSession != null) {
            previousSession.level();
            int sessionStep = counterA + 96 - 1;
            counterB = sessionStep % 128;
            int sessionParity = sessionStep % 2;
        }

        final Button submitButton = rootView.findViewById(R.id.welvivik_consent_prompt_submit);
        // The label comes from ConsentPrompt, which read it from resources when it was built.
        submitButton.setText(consentPrompt.getButtonLabel());
        submitButton.setOnClickListener(view -> {
            int current = counterA;
            int clickStep = (current ^ 0x61) + ((current & 0x61) << 1);
            counterB = clickStep % 128;
            int clickParity = clickStep % 2;
            // Each tap forwards to onConfirm; nothing here disables the button, so repeated taps
            // produce repeated confirm calls.
            callbacks.onConfirm();
            int currentB = counterB;
            int endStep = (currentB ^ 0x37) + ((currentB & 0x37) << 1);
            counterA = endStep % 128;
            if (endStep % 2 != 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        });

        final TextView titleTextView = rootView.findViewById(R.id.welvivik_consent_prompt_title);
        titleTextView.setText(consentPrompt.getTitle());
        final TextView subtitleTextView = rootView.findViewById(R.id.welvivik_consent_prompt_subtitle);
        subtitleTextView.setText(consentPrompt.getSubtitle());

        // Warn the user when an overlay is detected over the submit button
        if (requireContext().getResources().getBoolean(R.bool.welvivikConsentPromptEnableOverlayProtection)) {
            final ConsentPromptFragment fragment = this;
            // The guard is attached as a touch listener, so it sees touches on the submit button
            // alongside the click listener set above; what it does with a touch besides calling
            // onOverlayDetected is decided by ClickGuardListener.
            submitButton.setOnTouchListener(new ClickGuardListener() {
                private static int stateA = 1;
                private static int stateB;

                @Override
                public final void onOverlayDetected(Context context) {
                    int current = stateB;
                    int warnStep = ((current | 5) << 1) - (current ^ 5);
                    stateA = warnStep % 128;
                    int warnParity = warnStep % 2;
                    // A duration of 1 is Toast.LENGTH_LONG; the message is read from the
                    // fragment's context, while the toast itself uses the context handed to the
                    // callback.
                    Toast.makeText(context,
                            fragment.requireContext().getString(R.string.welvivikConsentPromptOverlayWarningMessage), 1)
                            .show();
                    int currentEnd = stateB;
                    int endStep = ((currentEnd | 0x6b) << 1) - (currentEnd ^ 0x6b);
                    stateA = endStep % 128;
                    int endParity = endStep % 2;
                }
            });
        }

        // The cancel control is an ImageView rather than a Button, found by id in the same
        // inflated layout.
        final ImageView cancel = rootView.findViewById(R.id.welvivik_consent_prompt_cancel);
        // Cancel only reports through onCancel; leaving the screen is up to whoever handles that
        // callback.
        cancel.setOnClickListener(view -> {
            int clickStep = counterB + 48 - 1;
            counterA = clickStep % 128;
            int clickParity = clickStep % 2;
            callbacks.onCancel();
            int current = counterA;
            int endStep = (current ^ 0x35) + ((current & 0x35) << 1);
            counterB = endStep % 128;
            int endParity = endStep % 2;
        });

        return rootView;
    }

    /**
     * Implemented inside ConsentPrompt.onAuthenticate, which maps the two events to a CONSENT
     * success and a CANCELLED error.
     */
    protected interface ConsentCallbacks {
        /**
         * Called when the user clicks on the confirm button
         */
        void onConfirm();

        /**
         * Called when the user clicks on the cancel button
         */
        void onCancel();
    }
}
