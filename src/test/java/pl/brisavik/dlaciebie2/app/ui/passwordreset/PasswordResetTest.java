package pl.brisavik.dlaciebie2.app.ui.passwordreset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import dlaciebie.server.DlaCiebieServer;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.idle;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.run;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.waitFor;
import pl.brisavik.dlaciebie2.app.databinding.ActivityPasswordResetBinding;

/**
 * A6 Password reset. Nothing in the app starts PasswordResetActivity (no navigator maps its
 * "activity.passwordreset" key, no link or menu opens it), so the test opens it by the explicit
 * intent its manifest entry allows, without extras (no e-mail filled in, no security lock).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class PasswordResetTest {

    private static final String USER = "jan.kowalski@example.com";

    @Test
    public void userTypesTheirEmailAndIsToldTheResetLinkWasSent() {
        Activity screen = open();
        assertEquals(screen.getString(R.string.password_reset_title_short), ((TextView) screen.findViewById(R.id.card_details_title)).getText().toString());
        EditText email = screen.findViewById(R.id.edit_text_email);
        // the screen's binding, inflated from its layout, holds the screen's view model
        ActivityPasswordResetBinding binding = DataBindingUtil.findBinding(email);
        assertNotNull(binding.getViewModel());

        email.setText(USER);
        idle();
        // the two-way field hands the typed text to the view model
        assertEquals(USER, binding.getViewModel().getEmail().get());

        screen.findViewById(R.id.button_resend_link).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.password_reset_success_message), ShadowToast.getTextOfLatestToast());
        assertNotNull("the reset link went to the user's e-mail", DlaCiebieServer.INSTANCE.lastLinkToken(USER, "reset"));
    }

    @Test
    public void anEmptyOrMalformedEmailIsRefusedAndABackendFailureIsReported() {
        Activity screen = open();
        EditText email = screen.findViewById(R.id.edit_text_email);
        View send = screen.findViewById(R.id.button_resend_link);

        send.performClick();
        idle();
        // the view model's validation error shows on screen, and nothing is sent
        assertTrue(shows(screen, screen.getString(R.string.registration_error_empty_email)));
        email.setText("jan.kowalski@");
        idle();
        send.performClick();
        idle();
        assertTrue(shows(screen, screen.getString(R.string.registration_error_invalid_email)));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(DlaCiebieServer.INSTANCE.getOutbox().isEmpty());

        // a valid address while the backend is down: the user is told the request failed
        DlaCiebieServer.INSTANCE.setMaintenance("MAINTENANCE");
        email.setText(USER);
        idle();
        assertFalse(shows(screen, screen.getString(R.string.registration_error_invalid_email)));
        send.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.common_error_unknown), ShadowToast.getTextOfLatestToast());
        assertTrue(DlaCiebieServer.INSTANCE.getOutbox().isEmpty());
    }

    private static Activity open() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), PasswordResetActivity.class.getName());
        ActivityController<PasswordResetActivity> controller = Robolectric.buildActivity(PasswordResetActivity.class, intent);
        run(controller::setup);
        return controller.get();
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }


}
