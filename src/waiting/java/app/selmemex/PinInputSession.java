package app.selmemex;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.digitalcard.SecurePinInput;

/** A PIN entry session: asks for the current PIN and/or a new PIN (entered twice) and hands them to its callback. */
public final class PinInputSession {

    /** Receives the outcome of the session. */
    public interface PinSessionCallback {
        /** The customer left the entry. */
        void onCancel();

        /** The entry is done: the current PIN (null when not asked) and the new PIN (null when not asked). */
        void onPinEntered(byte[] currentPin, byte[] newPin);
    }

    /** Texts of the current-PIN step. */
    public static final class CurrentPinProperties {
        private final SecurePinInput.CurrentPinInputProperties properties;

        public CurrentPinProperties(final SecurePinInput.CurrentPinInputProperties properties) {
            this.properties = properties;
        }

        public final String getTitle() {
            return properties.getTitle();
        }

        public final String getSubtitle() {
            return properties.getSubtitle();
        }
    }

    /** Texts of the new-PIN step and of its confirmation. */
    public static final class NewPinProperties {
        private final Context context;
        private final SecurePinInput.NewPinInputProperties properties;

        public NewPinProperties(final Context context, final SecurePinInput.NewPinInputProperties properties) {
            this.context = context;
            this.properties = properties;
        }

        public final Context getContext() {
            return context;
        }

        public final String getTitle() {
            return properties.getTitle();
        }

        public final String getSubtitle() {
            return properties.getSubtitle();
        }

        public final String getConfirmationTitle() {
            return properties.getConfirmationTitle();
        }

        public final String getConfirmationSubtitle() {
            return properties.getConfirmationSubtitle();
        }
    }

    private final PinSessionCallback callback;
    private final CurrentPinProperties currentPinProperties;
    private final NewPinProperties newPinProperties;
    private final CustomerAuthenticatedProcessActivityCallback activityCallback;

    private byte[] currentPin;

    public PinInputSession(final PinSessionCallback callback, final CurrentPinProperties currentPinProperties,
            final NewPinProperties newPinProperties, final CustomerAuthenticatedProcessActivityCallback activityCallback) {
        this.callback = callback;
        this.currentPinProperties = currentPinProperties;
        this.newPinProperties = newPinProperties;
        this.activityCallback = activityCallback;
    }

    /** Shows the entry on the given context (an activity): the current PIN first when asked, then the new PIN. */
    public final void show(final Context context) {
        if (activityCallback != null) {
            activityCallback.onActivityStart(context);
        }
        currentPin = null;
        if (currentPinProperties != null) {
            ask(context, currentPinProperties.getTitle(), currentPinProperties.getSubtitle(), pin -> {
                currentPin = pin;
                askNewPin(context);
            });
        } else {
            askNewPin(context);
        }
    }

    private void askNewPin(final Context context) {
        if (newPinProperties == null) {
            finish(currentPin, null);
            return;
        }
        ask(context, newPinProperties.getTitle(), newPinProperties.getSubtitle(), first ->
                ask(context, newPinProperties.getConfirmationTitle(), newPinProperties.getConfirmationSubtitle(), second -> {
                    if (Arrays.equals(first, second)) {
                        finish(currentPin, first);
                    } else {
                        // The two entries differ: the new PIN is asked again.
                        askNewPin(context);
                    }
                }));
    }

    private interface PinStep {
        void onEntered(byte[] pin);
    }

    private void ask(final Context context, final String title, final String subtitle, final PinStep next) {
        final EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(subtitle)
                .setView(field)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        next.onEntered(field.getText().toString().getBytes(StandardCharsets.US_ASCII)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancel())
                .show();
    }

    private void cancel() {
        if (activityCallback != null) {
            activityCallback.onActivityStop();
        }
        callback.onCancel();
    }

    private void finish(final byte[] current, final byte[] newPin) {
        if (activityCallback != null) {
            activityCallback.onActivityStop();
        }
        callback.onPinEntered(current, newPin);
    }
}
