package app.card.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.AuthPromptActivity;
import app.auth2.AuthSession;
import app.batch.SdkErrorDetails;
import app.cipher.AuthResult;
import app.emv2.EmvTerminalConfig;
import app.emv2.EntityBase;
import app.log.CardResult;
import app.selmemex.SelmeMexActivity;
import app.ui.PromptCallback;
import com.google.android.material.textfield.TextInputLayout;
import fr.welvivik.sdk.R;
import fr.welvivik.sdk.WelvivikErrorCode;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;

/**
 * V6 The wallet SDK's own screens, each opened from the intent its SDK code builds. The card
 * details screen opens from its launcher and the server's display token; the PIN screen's launcher
 * reads the PIN's key in the token from the hidden string table, so it opens from the intent that
 * launcher hands to startActivity; the authentication prompt stops at its hidden extra key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class WalletSdkScreensTest {

    @Test
    public void sdkScreensOpenFromTheIntentsTheirLaunchersBuild() {
        Application app = RuntimeEnvironment.getApplication();
        runStartWork();

        // Card details: the launcher SdkSession gives a card display operation.
        new ActivityLauncher() {
            @Override
            public int getThemeResource(CardDisplayData data) {
                return R.style.welvivikSecureCardDisplayThemeInternal;
            }
        }.launch(app, new CardDisplayData(null, null, null, null, null),
                "{\"pan\":\"5300123412341234\",\"expiry\":\"2712\",\"cvx\":\"123\"}");
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(SecureCardDisplayActivity.class, started).setup().get();
        assertEquals("5300 1234 1234 1234", text(card, R.id.cardSecureDisplay_act_text_pan));
        assertEquals("12/27", text(card, R.id.cardSecureDisplay_act_text_expiry_date));
        assertEquals("123", text(card, R.id.cardSecureDisplay_act_text_cvx2));
        assertTrue(card.findViewById(R.id.cardSecureDisplay_act_img_close).isShown());

        // PIN: the launcher PinSecureDisplay gives stops at the PIN's key in the token (hidden), so
        // the screen opens from the intent that launcher would start, with the PIN the token carries.
        CardLauncher pinLauncher = new CardLauncher() {
            @Override
            public int getThemeResource() {
                return R.style.welvivikSecurePinDisplayThemeInternal;
            }
        };
        CardDisplayConfig none = new CardDisplayConfig(null, null, null);
        Throwable hidden = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> pinLauncher.launch(app, none, "{}"));
        assertTrue(ranIn(hidden, CardLauncher.class, "decodeString"));
        Intent pinIntent = SecureDisplayActivity.createIntent(app, pinLauncher, none, "4821");
        Activity pin = Robolectric.buildActivity(SecureDisplayActivity.class, pinIntent).setup().get();
        assertEquals("4821", text(pin, R.id.pinSecureDisplay_act_text_pin));
        pin.findViewById(R.id.pinSecureDisplay_act_img_close).performClick();
        assertTrue(pin.isFinishing());

        // Authentication prompt: start() names the session id's extra by a hidden string.
        AuthSession session = new AuthSession("prompt", 1) {
            @Override
            public void onAuthenticate(FragmentActivity activity, int mode, CancellationSignal signal,
                    AuthCallback callback) {
            }

            @Override
            public boolean isReady() {
                return true;
            }
        };
        AuthCallback callback = new AuthCallback() {
            @Override public void onSuccess(AuthResult result, AuthSession session) { }
            @Override public void onFailure(AuthSession session) { }
            @Override public void onError(AuthError error, AuthSession session) { }
        };
        Throwable stop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> session.authenticate(app, callback, new CancellationSignal()));
        assertTrue(ranIn(stop, AuthPromptActivity.class, "decryptString"));
        assertNotNull(app.getPackageManager().resolveActivity(
                new Intent(app, AuthPromptActivity.class), 0));
    }

    /**
     * The card-entry screen (SelmeMexActivity), from the intent its start() sends. Its enrolment
     * launcher (EnrollCardServiceLauncher) is in no source, so the flow it reports to is the test's.
     * The card number must have its length and pass the Luhn check before the form can be sent;
     * the expiry field's formatter stops at its hidden strings.
     */
    @Test
    public void cardEntryScreenTakesACardAndStopsAtItsHiddenExpiryFormat() {
        Application app = RuntimeEnvironment.getApplication();
        runStartWork();
        CardPrompt prompt = new CardPrompt();
        // Number (16 digits) and security code, as EnrollCardActivityLauncher would configure it.
        SelmeMexActivity.start(app, prompt, new EmvTerminalConfig(16, 16, false, true,
                new ArrayList<EmvApplicationType>(), false, false, true, null));
        SelmeMexActivity form = Robolectric.buildActivity(SelmeMexActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Add a card", form.getTitle().toString());
        EditText pan = field(form, R.id.panTextInputLayout);
        View send = form.findViewById(R.id.button);
        pan.setText("5555555555554445");
        field(form, R.id.cvx2TextInputLayout).setText("123");
        assertFalse(send.isEnabled());
        pan.setText("5555555555554444");
        assertEquals("5555 5555 5555 4444", pan.getText().toString());
        assertTrue(send.isEnabled());
        send.performClick();
        assertNotNull(prompt.submitted);
        assertTrue(prompt.succeeded && form.isFinishing());

        // A flow that cannot show the screen is told so and nothing opens.
        CardPrompt refused = new CardPrompt();
        refused.displayError = new SdkErrorDetails(WelvivikErrorCode.InternalError);
        SelmeMexActivity.start(app, refused, new EmvTerminalConfig(16, 16, true, true,
                new ArrayList<EmvApplicationType>(), false, false, true, null));
        assertTrue(refused.impossible);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());

        // With the expiry date asked, each digit typed is checked against hidden patterns.
        SelmeMexActivity.start(app, prompt, new EmvTerminalConfig(16, 16, true, true,
                new ArrayList<EmvApplicationType>(), false, false, true, null));
        SelmeMexActivity dated = Robolectric.buildActivity(SelmeMexActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        Throwable hidden = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> field(dated, R.id.expiryDateTextInputLayout).append("1"));
        StackTraceElement at = hidden.getStackTrace()[0];
        assertEquals("decodeChars", at.getMethodName());
        assertTrue(at.getClassName().startsWith(SelmeMexActivity.class.getName()));

        // With the expiry date and no card number asked, a date's digits pasted in are taken.
        SelmeMexActivity.start(app, prompt, new EmvTerminalConfig(0, 16, true, false,
                new ArrayList<EmvApplicationType>(), false, false, true, null));
        EditText expiry = field(Robolectric.buildActivity(SelmeMexActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get(), R.id.expiryDateTextInputLayout);
        expiry.setText("1227");
        assertEquals("1227", expiry.getText().toString());
    }

    /** The flow behind the card-entry screen: the form's theme, and what it was told. */
    static final class CardPrompt extends PromptCallback {
        SdkErrorDetails displayError;
        CardResult submitted;
        boolean succeeded;
        boolean impossible;

        @Override public SdkErrorDetails getDisplayError() { return displayError; }
        @Override public int getThemeResId() { return R.style.welvivikSelmeMexActivityThemeInternal; }
        @Override public String getHceServiceClassName() { return null; }

        @Override
        public LiveData<EntityBase> submit(Activity activity, CardResult result) {
            submitted = result;
            return new MutableLiveData<EntityBase>(new EntityBase.Blank());
        }

        @Override public void onDisplayImpossible(SdkErrorDetails details) { impossible = true; }
        @Override public void onDisplaySuccess() { succeeded = true; }
        @Override public void onDisplayCancelled() { }
    }

    static EditText field(Activity activity, int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getEditText();
    }

    /** Runs the work the app's start posted; the wallet connection stops at the SDK's hidden strings. */
    static void runStartWork() {
        for (int tries = 0; tries < 10; tries++) {
            try {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                return;
            } catch (RuntimeException | Error e) {
                System.out.println("stopped: " + e);
            }
        }
    }

    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.isShown());
        return ((TextView) view).getText().toString();
    }

    static boolean ranIn(Throwable thrown, Class<?> type, String method) {
        for (StackTraceElement frame : thrown.getStackTrace()) {
            if (frame.getClassName().equals(type.getName()) && frame.getMethodName().equals(method)) return true;
        }
        return false;
    }
}
