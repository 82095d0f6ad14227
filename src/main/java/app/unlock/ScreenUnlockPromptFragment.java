/*
 * Asks the user to confirm the device screen lock. In inline mode it shows a layout with a title,
 * subtitle, submit button and cancel button, and submit starts the system credential confirmation.
 * Otherwise onCreateView starts that confirmation at once and returns an empty FrameLayout. The
 * outcome comes back in onActivityResult under request code 1042 and goes to the
 * ScreenUnlockListener, while a missing KeyguardManager or intent is reported as an error. The
 * system service name is built at runtime by decodeString, whose steps call reflected methods that
 * PayloadLoader loads and caches.
 */
package app.unlock;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import fr.welvivik.sdk.R;

import java.lang.reflect.Method;

import app.auth2.AuthError;
import app.codec2.TripleInt;
import app.log.ClickGuardListener;
import app.log.Logger2;
import app.reflect.PayloadLoader;

public final class ScreenUnlockPromptFragment extends Fragment {
    /**
     * Deltas that decodeName subtracts one at a time to produce each next byte of a method name.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed = 231;
    /**
     * Sent as the second argument, alongside each character, to the reflected mixing method in
     * decodeString.
     */
    private static final int DECODE_KEY = -1524952693;

    private final BiometricAuthenticator authenticator;
    private final ScreenUnlockListener listener;
    /**
     * True shows the inline layout first; false goes straight to the system confirmation screen.
     */
    private final boolean useInlinePrompt;

    public ScreenUnlockPromptFragment(final BiometricAuthenticator authenticator,
                                      final boolean useInlinePrompt, final ScreenUnlockListener listener) {
        this.authenticator = authenticator;
        this.listener = listener;
        this.useInlinePrompt = useInlinePrompt;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflator, final ViewGroup parent,
                                   final Bundle inst) {
        if (useInlinePrompt) {
            return buildPromptView(inflator, parent);
        }
        else {
            launchCredentialPrompt(getContext());
            // The empty FrameLayout gives the fragment a view while the system confirmation screen
            // covers it.
            return new FrameLayout(inflator.getContext());
        }
    }

    private void launchCredentialPrompt(final Context context) {
        Logger2.log();

        final var serviceName = new Object[1];
        // Writes the service name into serviceName[0]; it is interned before being passed to
        // getSystemService.
        decodeString(8, 180, "", true, 3, serviceName);
        final var manager = (KeyguardManager) context.getSystemService(
                ((String) serviceName[0]).intern());
        // Without a KeyguardManager no activity is started, and the listener gets UNAVAILABLE.
        if (!(manager != null)) {
            Logger2.log();
            listener.onError(AuthError.UNAVAILABLE);
            return;
        }

        // Android returns null here when no secure lock screen is set up, which the else branch
        // reports as UNAVAILABLE.
        final var intent = manager
                .createConfirmDeviceCredentialIntent(authenticator
                        .getTitle(),authenticator.getSubtitle());
        if (intent != null) {
            // The request code must match the check in onActivityResult, or the outcome never
            // reaches the listener.
            startActivityForResult(intent, 1042);
        }
        else {
            listener.onError(AuthError.UNAVAILABLE);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int responseCode,
                                       final Intent data) {
        // Results of any other request started from this fragment are ignored.
        if (requestCode == 1042) {
            // Every result other than RESULT_OK, including RESULT_CANCELED, is reported as a
            // cancel and never as an error.
            if (!(responseCode == Activity.RESULT_OK)) {
                listener.onCancel();
            }
            else {
                listener.onSuccess();
            }
        }
    }

    private View buildPromptView(final LayoutInflater inflator, final ViewGroup parent) {
        final var view = inflator.inflate(R.layout.welvivik_screenunlock_prompt_fragment,
                parent, false);
        final var button = view.findViewById(R.id.welvivik_screenunlock_prompt_button_submit);
        ((Button) button).setText(authenticator.getButtonLabel());
        // Each click starts a fresh confirmation; requireContext throws if the fragment is no
        // longer attached.
        button.setOnClickListener(v -> launchCredentialPrompt(requireContext()));

        final var title = view.findViewById(R.id.welvivik_screenunlock_prompt_title);
        ((TextView) title).setText(authenticator.getTitle());
        final var subtitle = view.findViewById(R.id.welvivik_screenunlock_prompt_subtitle);
        ((TextView) subtitle).setText(authenticator.getSubtitle());

        final var cancel = view.findViewById(R.id.welvivik_screenunlock_prompt_cancel);
        cancel.setOnClickListener(v -> listener.onCancel());

        final var context = requireContext();
        // A boolean resource decides whether the submit button gets overlay handling, so it can be
        // switched per build without code changes.
        final var enableProtection = context.getResources().getBoolean(
                R.bool.welvivikScreenUnlockPromptEnableOverlayProtection);
        if (enableProtection) {
            // Touches on submit go through ClickGuardListener, and the overlay hook here only
            // shows a long toast with the warning string.
            button.setOnTouchListener(new ClickGuardListener() {
                @Override
                public final void onOverlayDetected(final Context context) {
                    Toast.makeText(context, requireContext()
                            .getString(R.string.welvivikScreenUnlockPromptOverlayWarningMessage),
                            Toast.LENGTH_LONG).show();
                }
            });
        }
        return view;
    }

    // Decodes an obfuscated string into out[0], using helper methods loaded at runtime
    private static void decodeString(final int length, final int base, final String encoded,
                                     final boolean reverse, final int rotation, final Object[] out) {
        // Each of the first length characters is offset by base and passed with DECODE_KEY to a
        // reflected method that returns the mixed character. The position then moves on through
        // advance. Afterwards the array is rotated left by rotation places and, if asked,
        // reversed.
        try {
            final char[] source = encoded != null ? encoded.toCharArray() : null;
            final TripleInt state = new TripleInt();
            char[] result = new char[length];
            state.position = 0;
            while (state.position < length) {
                state.value = source[state.position];
                result[state.position] = (char) (base + state.value);
                final int position = state.position;
                char mixed;
                try {
                    final Object[] args = new Object[2];
                    args[1] = DECODE_KEY;
                    args[0] = (int) result[position];
                    // The method is looked up once and cached under a fixed key in
                    // PayloadLoader.methodCache, so later characters skip the reflection lookup.
                    Object method = PayloadLoader.methodCache.get(-94186748);
                    if (method == null) {
                        method = ((Class<?>) PayloadLoader.loadClass(585, 11, (char) 62139))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(-94186748, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mixed;
                advance(state);
            }
            // For example, with length 8 and rotation 3, the characters at 3..7 move to 0..4 and
            // those at 0..2 move to 5..7.
            if (rotation > 0) {
                state.shift = rotation;
                final char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            // Reversal maps index i to length - i - 1, so with length 8 index 0 takes the
            // character from index 7.
            if (reverse) {
                final char[] reversed = new char[length];
                state.position = 0;
                while (state.position < length) {
                    reversed[state.position] = result[length - state.position - 1];
                    advance(state);
                }
                result = reversed;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged without declaring it, so checked exceptions from
            // reflection escape as they are.
            throw sneakyThrow(undeclared);
        }
    }

    // Lets the runtime-loaded helper move the decoder state on to the next character
    private static void advance(final TripleInt state) throws Throwable {
        // Passes the same TripleInt as both arguments to a helper method, which is resolved once
        // through PayloadLoader and decodeName and then cached. The loops in decodeString end only
        // when this call moves state.position up to length.
        try {
            final Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = PayloadLoader.methodCache.get(-441572938);
            if (method == null) {
                final Class<?> helper = (Class<?>) PayloadLoader.loadClass(439, 12, (char) 0);
                final Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                method = helper.getMethod((String) name[0], Object.class, Object.class);
                PayloadLoader.methodCache.put(-441572938, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            final Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Builds a method name from nameBytes into out[0]
    private static void decodeName(final short seed, final byte lengthSeed, final byte offsetSeed,
                                   final Object[] out) {
        // The length is 1 - 2 * lengthSeed, so a zero lengthSeed gives a single byte, and the loop
        // returns before it reads data.
        int current = 122 - seed * 3;
        final int length = 1 - lengthSeed * 2;
        final byte[] data = nameBytes;
        int offset = 4 - offsetSeed * 2;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int index = 0;
        // When nameBytes is null, the start value is derived from last and offset instead of the
        // seed.
        if (data == null) {
            current = last + -offset;
            offset++;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte String constructor turns each byte into a char with a zero high byte,
                // so each byte maps to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            final byte delta = data[offset];
            offset++;
            current += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * onSuccess comes only from RESULT_OK on request 1042. onCancel comes from other result codes
     * or from the cancel button, and onError(UNAVAILABLE) comes when no manager or intent is
     * available.
     */
    interface ScreenUnlockListener {
        void onCancel();
        void onSuccess();
        void onError(AuthError error);
    }
}
