/*
 * Builds the PIN entry screen for a PinPrompt: it inflates the layout, configures the PinKeypad
 * from boolean, color, style and drawable resources plus the prompt's settings, and routes key
 * events to the KeypadListener it was given. The cancel icon, when the prompt allows it, goes
 * straight to pinPrompt.clearFragment. resetKeypad and setDescription look their views up in
 * rootView, so both rely on onCreateView having run first.
 */
package app.pin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fr.welvivik.sdk.R;

import app.auth2.AuthSession;

/**
 * Handles the fragment hosting the {@link PinKeypad}. Used by {@link PinPrompt} for authentications
 * initiated through
 * {@link PinPrompt#launch(FragmentActivity, int, CancellationSignal, AuthCallback)}
 */
public final class PinPromptFragment extends Fragment {
    private static int counterB;
    private static int counterA = 1;

    /**
     * Null until onCreateView runs; every other method reads views through it.
     */
    private View rootView;
    private final PinPrompt pinPrompt;
    private final PinKeypad.KeypadListener listener;

    public PinPromptFragment(PinPrompt pinPrompt, PinKeypad.KeypadListener listener) {
        this.pinPrompt = pinPrompt;
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int step = counterA + 43;
        counterB = step % 128;
        int parity = step % 2;
        rootView = inflater.inflate(R.layout.welvivik_pin_prompt_fragment, container, false);

        // Read before the keypad is configured, because its level, when there is one, becomes the
        // keypad's session index.
        final AuthSession previousSession = pinPrompt.next();

        // Retrieve the keypad view
        final PinKeypad keypad = rootView.findViewById(R.id.welvivik_pin_prompt_keypad);

        // Add overlay protection if configured
        if (requireContext().getResources().getBoolean(R.bool.welvivikPinPromptEnableOverlayProtection)) {
            int overlayStep = counterB + 83;
            counterA = overlayStep % 128;
            // The keypad only receives the warning text to show; the overlay check itself lives in
            // PinKeypad.
            keypad.enableOverlayProtection(requireContext().getString(R.string.welvivikPinPromptOverlayWarningMessage));
            if (overlayStep % 2 == 0) {
                int crash = 66 / 0;
            }
            int afterOverlayStep = counterA + 101;
            counterB = afterOverlayStep % 128;
            int afterOverlayParity = afterOverlayStep % 2;
        }

        // Whether the letters are displayed on the keypad
        final boolean showAlpha = requireContext().getResources().getBoolean(R.bool.welvivikPinPromptShowAlpha);

        // With no previous session the index is 0; otherwise it is whatever level() returns. It
        // goes into KeypadStyle, which also gets the PIN size twice, so a 4-digit prompt passes 4
        // as both of its first two arguments.
        int sessionIndex;
        if (previousSession != null) {
            sessionIndex = previousSession.level();
            int sessionStep = counterA + 49;
            counterB = sessionStep % 128;
            int sessionParity = sessionStep % 2;
        } else {
            sessionIndex = 0;
        }

        // Initialize the Pin keypad
        keypad.initializeView(
                listener,
                new PinKeypad.KeypadStyle(
                        pinPrompt.getPinSize(),
                        pinPrompt.getPinSize(),
                        requireContext().getResources().getColor(R.color.welvivikPinPromptColorPrimary),
                        requireContext().getResources().getColor(R.color.welvivikPinPromptColorSecondary),
                        R.style.welvivikPinPromptKeyboardDigitStyle,
                        R.style.welvivikPinPromptKeyboardAlphaStyle,
                        R.style.welvivikPinPromptKeyboardBackgroundStyle,
                        R.drawable.welvivikPinPromptDeleteButtonIcon,
                        sessionIndex,
                        showAlpha)
        );

        // Display the cancel button if enabled (and set a click listener)
        if (pinPrompt.isShowCancelButton()) {
            // Runs only when the prompt allows a cancel button; otherwise the icon keeps the
            // visibility set in the layout and gets no click listener.
            int current = counterA;
            int cancelStep = ((current | 0x41) << 1) - (current ^ 0x41);
            counterB = cancelStep % 128;
            final ImageView cancel = rootView.findViewById(R.id.welvivik_pin_prompt_cancel);
            cancel.setVisibility(cancelStep % 2 == 0 ? View.VISIBLE : 1);
            cancel.setOnClickListener(view -> {
                int currentClick = counterA;
                int clickStep = ((currentClick | 0x2f) << 1) - (currentClick ^ 0x2f);
                counterB = clickStep % 128;
                // Cancel is handed to the prompt as clearFragment rather than reported through the
                // keypad listener.
                pinPrompt.clearFragment();
                if (clickStep % 2 != 0) {
                    int crash = 73 / 0;
                }
            });
        }

        // Display the texts
        final TextView titleTextView = rootView.findViewById(R.id.welvivik_pin_prompt_title);
        // Title and subtitle come from PinPrompt getters and are set after the keypad is
        // configured.
        titleTextView.setText(pinPrompt.getTitle());
        final TextView subtitleTextView = rootView.findViewById(R.id.welvivik_pin_prompt_subtitle);
        subtitleTextView.setText(pinPrompt.getSubtitle());

        // Reset the keypad
        resetKeypad();

        // The view is returned only after resetKeypad, so the keypad starts empty and, when the
        // prompt asks for it, already scrambled.
        return rootView;
    }

    /**
     * Reset the Pin Keypad view
     */
    public final void resetKeypad() {
        // Scrambles before clearing the entered code, so the new digit layout appears with an
        // empty passcode; it reads rootView, so a call before onCreateView fails with a
        // NullPointerException.
        int current = counterA;
        int step = (current & 0x2d) + (current | 0x2d);
        counterB = step % 128;
        if (step % 2 == 0) {
            final PinKeypad keypad = rootView.findViewById(R.id.welvivik_pin_prompt_keypad);

            // Scramble the keypad digits if requested
            if (pinPrompt.isRandomizeKeyboard()) {
                // Runs on every reset, so the digits move after each reset, not only when the
                // screen first appears.
                keypad.scramble();
            }

            keypad.resetPasscode();
            int currentB = counterB;
            int endStep = (currentB ^ 0xf) + ((currentB & 0xf) << 1);
            counterA = endStep % 128;
            if (endStep % 2 != 0) {
                return;
            }
            ((Object) null).hashCode();
            throw null;
        }
        rootView.findViewById(R.id.welvivik_pin_prompt_keypad);
        pinPrompt.isRandomizeKeyboard();
        throw null;
    }

    /**
     * Set the pin keypad description
     *
     * @param description The pin keypad description
     */
    public final void setDescription(String description) {
        // A non-null description is made visible and replaces the text; for null, the other branch
        // changes the view's visibility and leaves its previous text untouched.
        int step = counterA + 38 - 1;
        counterB = step % 128;
        int parity = step % 2;
        final TextView descriptionTextView = rootView.findViewById(R.id.welvivik_pin_prompt_description);
        if (description != null) {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(description);
            int endStep = counterA + 1;
            counterB = endStep % 128;
            int endParity = endStep % 2;
        } else {
            int current = counterA;
            int hideStep = (current & 0x1d) + (current | 0x1d);
            counterB = hideStep % 128;
            descriptionTextView.setVisibility(hideStep % 2 != 0 ? 3 : View.INVISIBLE);
        }
    }
}
