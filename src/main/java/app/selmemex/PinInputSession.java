package app.selmemex;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.digitalcard.SecurePinInput;

/** The PIN entry of a card PIN change: asks the current PIN (when given its texts), then the new PIN and its confirmation, and hands the digits to its callback. */
public final class PinInputSession {

    /** What the session reports: the customer gave up, or the PINs he typed. */
    public interface PinSessionCallback {
        void onCancel();

        // currentPin is null when the current PIN was not asked.
        void onPinEntered(byte[] currentPin, byte[] newPin);
    }

    /** The texts of the current PIN step. */
    public static final class CurrentPinProperties {
        private final SecurePinInput.CurrentPinInputProperties properties;

        public CurrentPinProperties(SecurePinInput.CurrentPinInputProperties properties) {
            this.properties = properties;
        }

        public final String getTitle() {
            return properties.getTitle();
        }

        public final String getSubtitle() {
            return properties.getSubtitle();
        }
    }

    /** The texts of the new PIN and confirmation steps, with the context they are shown in. */
    public static final class NewPinProperties {
        private final Context context;
        private final SecurePinInput.NewPinInputProperties properties;

        public NewPinProperties(Context context, SecurePinInput.NewPinInputProperties properties) {
            this.context = context;
            this.properties = properties;
        }

        public final Context getContext() {
            return context;
        }

        public final SecurePinInput.NewPinInputProperties getProperties() {
            return properties;
        }
    }

    private final PinSessionCallback callback;
    private final CurrentPinProperties currentPin;
    private final NewPinProperties newPin;
    private final CustomerAuthenticatedProcessActivityCallback activityCallback;

    public PinInputSession(PinSessionCallback callback, CurrentPinProperties currentPin, NewPinProperties newPin,
            CustomerAuthenticatedProcessActivityCallback activityCallback) {
        this.callback = callback;
        this.currentPin = currentPin;
        this.newPin = newPin;
        this.activityCallback = activityCallback;
    }

    /** Starts the entry in the given (activity) context. */
    public final void show(Context context) {
        if (activityCallback != null) {
            activityCallback.onActivityStart(context);
        }
        if (currentPin != null) {
            ask(context, currentPin.getTitle(), currentPin.getSubtitle(), entered -> askNew(context, entered));
        } else {
            askNew(context, null);
        }
    }

    private void askNew(Context context, byte[] current) {
        if (newPin == null) {
            finish(current, null);
            return;
        }
        SecurePinInput.NewPinInputProperties texts = newPin.getProperties();
        ask(context, texts.getTitle(), texts.getSubtitle(), first ->
                ask(context, texts.getConfirmationTitle(), texts.getConfirmationSubtitle(), second -> {
                    if (Arrays.equals(first, second)) {
                        finish(current, first);
                    } else {
                        // The confirmation differs: the new PIN is asked again.
                        askNew(context, current);
                    }
                }));
    }

    private void finish(byte[] current, byte[] entered) {
        if (activityCallback != null) {
            activityCallback.onActivityStop();
        }
        callback.onPinEntered(current, entered);
    }

    private void cancel() {
        if (activityCallback != null) {
            activityCallback.onActivityStop();
        }
        callback.onCancel();
    }

    private interface Step {
        void onEntered(byte[] pin);
    }

    private void ask(Context context, String title, String message, Step next) {
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(field)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        next.onEntered(field.getText().toString().getBytes(StandardCharsets.US_ASCII)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancel())
                .show();
    }
}
