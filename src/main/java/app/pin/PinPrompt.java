package app.pin;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import fr.welvivik.sdk.R;

import app.log.AppUtils;
import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.AuthSession;
import app.cipher.AuthResult;
import app.cipher.EmptyPayload;
import app.cipher.RecordHeader;
import app.keypad.KeypadCallback;
import app.keypad.VerificationStatus;
import app.session9.AuthenticationManager;
import app.session9.PinAuthenticator;
import app.session9.RequestDispatcher;

import java.util.Date;

/**
 * A user authentication session consisting in prompting the user to enter a passcode on the device.
 */
public final class PinPrompt extends AuthSession {

    // Default values used when customized options are omitted.
    private static final int NAME_RES = R.string.welvivikPinPromptName;
    private static final int TITLE_RES = R.string.welvivikPinPromptDefaultTitle;
    private static final int SUBTITLE_RES = R.string.welvivikPinPromptDefaultSubtitle;
    private static final int PIN_ERROR_RES = R.string.welvivikPinPromptDefaultPinErrorMessage;
    private static final int SHOW_CANCEL_RES = R.bool.welvivikPinPromptShowCancelButton;
    private static final int ICON_RES = R.drawable.welvivikPinPromptIcon;
    private static final int RANDOMIZE_RES = R.bool.welvivikPinPromptRandomizeKeyboard;
    private static final int BULLET_RES = R.drawable.welvivikPinPromptBulletIcon;
    private static final int PIN_SIZE_RES = R.integer.welvivikPinPromptPinSize;

    PinPromptFragment fragment;

    private AuthCallback authCallback;
    private FragmentManager fragmentManager;

    private final String title;
    private final String subtitle;
    private final MessageFormatter messageFormatter;
    private final boolean randomizeKeyboard;
    private final boolean showCancelButton;
    private final int bulletIcon;
    private final int pinSize;
    final PinAuthenticator authenticator;

    // When set, the entered passcode is handed to the callback as is instead of being verified.
    final boolean returnPasscode;

    /**
     * Each default reads the current resources of the given context. The values are read once,
     * during construction.
     */
    private static String defaultName(Context context) {
        return context.getResources().getString(NAME_RES);
    }

    private static String defaultTitle(Context context) {
        return context.getResources().getString(TITLE_RES);
    }

    private static String defaultSubtitle(Context context) {
        return context.getResources().getString(SUBTITLE_RES);
    }

    private static MessageFormatter defaultMessageFormatter(Context context) {
        String pinErrorFormat = context.getResources().getString(PIN_ERROR_RES);
        // The resource string is used as a format with one integer argument. It receives the
        // remaining tries, for example 2.
        return remainingTries -> String.format(pinErrorFormat, Integer.valueOf(remainingTries));
    }

    private static boolean defaultRandomize(Context context) {
        return context.getResources().getBoolean(RANDOMIZE_RES);
    }

    private static boolean defaultShowCancel(Context context) {
        return context.getResources().getBoolean(SHOW_CANCEL_RES);
    }

    private static int defaultPinSize(Context context) {
        return context.getResources().getInteger(PIN_SIZE_RES);
    }

    /**
     * Gathers the customization settings of this authentication session.
     *
     * @param context A context to access application specific resources.
     * @param title A string to display as the title of the prompt. If {@code null}, a default string resource is used.
     * @param subtitle A string to display as the subtitle of the prompt. If {@code null}, a default string resource is used.
     * @param messageFormatter A message formatter (see {@link MessageFormatter}). If {@code null}, a default one is used.
     * @param authenticator An authenticator object used to verify the entered passcode.
     * @param returnPasscode Whether the entered passcode is returned to the callback without being verified.
     */
    public PinPrompt(Context context, String title, String subtitle, MessageFormatter messageFormatter, PinAuthenticator authenticator, boolean returnPasscode) {
        // The session name and icon are always the resource defaults.
        super(defaultName(context), ICON_RES);

        if (title == null) {
            this.title = AppUtils.normalize(defaultTitle(context));
        } else {
            this.title = AppUtils.normalize(title);
        }

        if (subtitle == null) {
            this.subtitle = AppUtils.normalize(defaultSubtitle(context));
        } else {
            this.subtitle = AppUtils.normalize(subtitle);
        }

        if (messageFormatter == null) {
            this.messageFormatter = defaultMessageFormatter(context);
        } else {
            this.messageFormatter = messageFormatter;
        }

        // Keyboard randomization, the cancel button and the passcode size always come from
        // resources. The constructor does not accept them as options.
        this.randomizeKeyboard = defaultRandomize(context);
        this.showCancelButton = defaultShowCancel(context);
        this.bulletIcon = BULLET_RES;
        this.pinSize = defaultPinSize(context);
        this.authenticator = authenticator;
        this.returnPasscode = returnPasscode;
    }

    /**
     * Gets the title of the authentication prompt to be displayed to the user.
     *
     * @return A string value.
     */
    public final String getTitle() {
        return title;
    }

    /**
     * Gets the subtitle of the authentication prompt to be displayed to the user.
     *
     * @return A string value.
     */
    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * Indicates if the digits are randomized on the keypad.
     *
     * @return A boolean value.
     */
    public final boolean isRandomizeKeyboard() {
        return randomizeKeyboard;
    }

    /**
     * Indicates if a button allowing to cancel the authentication session is shown.
     *
     * @return A boolean value.
     */
    public final boolean isShowCancelButton() {
        return showCancelButton;
    }

    /**
     * Gets the icon displayed for each entered digit.
     *
     * @return A drawable resource id.
     */
    public final int getBulletIcon() {
        return bulletIcon;
    }

    /**
     * Gets the size of passcodes that can be entered by the user.
     *
     * @return An integer value.
     */
    public final int getPinSize() {
        return pinSize;
    }

    @Override
    public final boolean isReady() {
        // A passcode prompt needs no device capability, so it is always reported as available.
        return true;
    }

    @Override
    public final void onAuthenticate(FragmentActivity parentActivity, int layoutId, CancellationSignal cancellationSignal, AuthCallback callback) {
        fragment = new PinPromptFragment(this, new PinKeypad.KeypadListener() {
            @Override
            public final void onPasscodeEntryDone(byte[] keyDerivationSaltValue) {
                // This result is built before the denial and raw-passcode checks, but only the
                // verification path uses it. The RAW_PASSCODE result is built separately.
                final AuthResult authResult = new EmptyPayload(AuthResult.AuthResultType.PASSCODE, new Date(),
                        new RecordHeader(keyDerivationSaltValue));

                // A denial ends the session here, before verification. In raw-passcode mode this
                // check is skipped, so the entry is always handed back.
                if (authenticator.isLastAtLeastCurrent() && !returnPasscode) {
                    callback.onError(AuthError.ACCESS_DENIED, PinPrompt.this);
                    return;
                }

                if (returnPasscode) {
                    callback.onSuccess(new EmptyPayload(AuthResult.AuthResultType.RAW_PASSCODE,
                            new Date(), new RecordHeader(keyDerivationSaltValue)), PinPrompt.this);
                    return;
                }

                authenticator.startAuth(parentActivity, authResult, new KeypadCallback() {
                    @Override
                    public final void onSuccess(AuthResult result) {
                        callback.onSuccess(result, PinPrompt.this);
                    }

                    @Override
                    public final void onError(app.keypad.AuthError status) {
                        // A wrong passcode that leaves authorization denied ends the session. Any
                        // other failure keeps the prompt open for another try.
                        if (status == app.keypad.AuthError.FAILED && authenticator.isLastAtLeastCurrent()) {
                            callback.onError(AuthError.ACCESS_DENIED, PinPrompt.this);
                            return;
                        }
                        // Fragment views must be updated on the UI thread. The verification
                        // callback is not assumed to arrive there.
                        parentActivity.runOnUiThread(() -> {
                            fragment.setDescription(buildErrorMessage());
                            // The entry is cleared after the error message is set, so the user
                            // retypes the whole passcode.
                            fragment.resetKeypad();
                        });
                    }
                }, new RequestDispatcher(AuthenticationManager.getInstance(), authResult.getType()), returnPasscode);
            }

            @Override
            public final void onKeyPressed() {
                // Any previous error message is cleared as soon as the user presses a key again.
                fragment.setDescription(null);
            }

            @Override
            public final void onExtraButtonPressed() {
                // The extra button does nothing unless an alternative session is set.
                if (PinPrompt.this.next() == null) {
                    return;
                }
                callback.onFailure(PinPrompt.this);
            }
        });

        // Authorization is checked after the fragment is built but before anything is shown. On
        // denial, the caller gets ACCESS_DENIED and no prompt appears. fragmentManager and
        // authCallback then stay unset.
        if (authenticator.isLastAtLeastCurrent()) {
            callback.onError(AuthError.ACCESS_DENIED, this);
            return;
        }

        fragmentManager = parentActivity.getSupportFragmentManager();
        authCallback = callback;
        // The prompt replaces whatever is in the layoutId container. It goes on the back stack, so
        // Back removes it.
        fragmentManager.beginTransaction().replace(layoutId, fragment).addToBackStack(null).commit();
    }

    final void clearFragment() {
        // This needs start to have shown the prompt, since fragmentManager and authCallback are
        // set only there. Removing the prompt is reported to the caller as CANCELLED.
        fragmentManager.beginTransaction().remove(fragment).commit();
        authCallback.onError(AuthError.CANCELLED, this);
    }

    final String buildErrorMessage() {
        if (messageFormatter == null) {
            return null;
        }
        // Remaining tries are max attempts minus failed attempts. For example, with 3 allowed and
        // 1 failed, the formatter gets 2.
        return AppUtils.normalize(
                messageFormatter.getMessage(authenticator.getCurrentValue() - authenticator.getLastValue()));
    }

    /**
     * Builds the message displayed on the authentication page when the user enters a wrong passcode.
     */
    public interface MessageFormatter {
        /**
         * Gets the message to display when the user enters a wrong passcode.
         *
         * @param remainingTries The number of remaining tries.
         * @return A string value to display on the authentication page.
         */
        String getMessage(int remainingTries);
    }
}
