package pl.brisavik.dlaciebie2.app.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.idle;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.waitFor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import dlaciebie.server.DlaCiebieServer;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;
import pl.brisavik.dlaciebie2.app.ui.registration.status.RegistrationStatusActivity;

/**
 * Job A3: a new user registers on RegistrationActivity and confirms the e-mail link, which opens
 * RegistrationStatusActivity through the manifest's app-link filter; then logs in with the new
 * account and confirms the phone number on the wallet's phone step (a wrong code first), which ends
 * on the backend's push that her profile changed. Nothing in the app starts
 * RegistrationActivity (the login screen's Register goes to the sign-in provider's page), so the
 * test opens it by its explicit intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class RegistrationTest {
    private static final String EMAIL = "anna.nowak@example.com";

    @Test
    public void newUserRegistersConfirmsTheEmailLinkLogsInAndConfirmsThePhone() throws Exception {
        FragmentActivity form = openForm();
        RecyclerView terms = form.findViewById(R.id.recycler_terms);
        tap(terms.getChildAt(0)); // the app's terms, the only starred one
        type(form, R.id.registration_name, "Anna");
        type(form, R.id.registration_phone_number, "600 300 400");
        type(form, R.id.registration_email, EMAIL);
        type(form, R.id.registration_password, "Passw0rd1");
        type(form, R.id.registration_password_confirm, "Passw0rd1");

        // The surname is still empty: the form is refused and the alert names it.
        form.findViewById(R.id.registration_button).performClick();
        idle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(form.getString(R.string.registration_error_fill_all_the_fields_message,
                " \n" + form.getString(R.string.registration_surname_hint)), text(alert, R.id.message1));
        alert.findViewById(R.id.customPositiveButton).performClick();
        assertFalse(registered());

        type(form, R.id.registration_surname, "Nowak");
        form.findViewById(R.id.registration_button).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(RegistrationStatusActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("+48600300400", user().getPhoneNumber());
        FragmentActivity status = Robolectric.buildActivity(RegistrationStatusActivity.class, next).setup().get();
        idle();
        assertTrue(status.findViewById(R.id.email_status_image).isShown());

        // The link in the e-mail opens the status screen, which activates the account.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dlaciebie.brisavik.pl/registration/activate/email/"
                + DlaCiebieServer.INSTANCE.lastLinkToken(EMAIL, "activate"))).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = form.getPackageManager().resolveActivity(link, 0);
        assertEquals(RegistrationStatusActivity.class.getName(), handler.activityInfo.name);
        FragmentActivity confirmed = Robolectric.buildActivity(RegistrationStatusActivity.class,
                link.setClassName(form, handler.activityInfo.name)).setup().get();
        String success = form.getString(R.string.app_links_toast_activate_user_success);
        waitFor(() -> success.equals(text(confirmed, R.id.registration_successful_status)));
        assertTrue(confirmed.findViewById(R.id.login_button).isShown());
        assertTrue(user().getRegistered());

        // "Log in" opens the launcher: she signs in with the new account, sets the security code, and
        // the wallet asks her to confirm the phone number she registered with by its SMS code.
        confirmed.findViewById(R.id.login_button).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(confirmed).getNextStartedActivity()).setup().get();
        SignIn.logInInBrowser(login, EMAIL, "Passw0rd1");
        ActivityController<MainScreenActivity> main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.setSecurityCode(login));
        MainLooper.run(main::setup);
        waitFor(() -> SignIn.shownIf(main.get(), "RegistrationConfirmationPhoneFragment") != null);
        idle();
        type(main.get(), R.id.confirmation_phone_number, "111111");
        main.get().findViewById(R.id.phone_number_confirm_button).performClick();
        String invalid = form.getString(R.string.registration_status_phone_status_confirmation_invalid_code);
        waitFor(() -> invalid.equals(ShadowToast.getTextOfLatestToast()));
        type(main.get(), R.id.confirmation_phone_number, DlaCiebieServer.INSTANCE.lastSmsCode("+48600300400"));
        main.get().findViewById(R.id.phone_number_confirm_button).performClick();
        waitFor(() -> SignIn.shownIf(main.get(), "RegistrationSuccessfulFragment") != null);
        assertEquals(form.getString(R.string.registration_successful_message), text(main.get(), R.id.registration_successful_status));
    }

    @Test
    public void formRefusesWhatIsMissingAndTheAgreementTogglesTheOptionalFields() throws Exception {
        FragmentActivity form = openForm();
        form.findViewById(R.id.registration_button).performClick();
        idle();
        String missing = Stream.of(R.string.registration_name_hint, R.string.registration_surname_hint,
                R.string.registration_email_hint, R.string.registration_password_hint,
                R.string.registration_password_confirm_hint, R.string.registration_phone_number_hint,
                R.string.registration_terms_hint).map(form::getString).collect(Collectors.joining(", \n", " \n", ""));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(form.getString(R.string.registration_error_fill_all_the_fields_message, missing), text(alert, R.id.message1));
        alert.findViewById(R.id.customPositiveButton).performClick();

        // A number too short for the chosen country gets an error line; an empty one none.
        View phoneError = form.findViewById(R.id.registration_phone_number_error);
        type(form, R.id.registration_phone_number, "600 300");
        assertTrue(phoneError.isShown());
        type(form, R.id.registration_phone_number, "");
        assertFalse(phoneError.isShown());

        // The data agreement shows the optional fields; switching it off hides and clears them.
        View agreement = ((RecyclerView) form.findViewById(R.id.recycler_terms)).getChildAt(1);
        View optional = form.findViewById(R.id.optional_fields_layout);
        assertFalse(optional.isShown());
        tap(agreement);
        assertTrue(optional.isShown());
        pickBirthdate(form, 1990, 2, 5);
        tap(agreement);
        assertFalse(optional.isShown());
        assertEquals("", text(form, R.id.registration_birthdate));
        assertFalse(registered());
    }

    @Test
    public void theBirthdatePickerOpenAcrossARotationClosesWithTheFormRecreated() {
        idle();
        ActivityController<RegistrationActivity> form = Robolectric.buildActivity(RegistrationActivity.class).setup();
        form.get().findViewById(R.id.registration_birthdate).performClick();
        idle();
        form.recreate();
        idle();
        assertNull(form.get().getSupportFragmentManager().findFragmentByTag("BirthdatePicker"));
    }

    static FragmentActivity openForm() {
        idle();
        FragmentActivity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        RecyclerView terms = form.findViewById(R.id.recycler_terms);
        waitFor(() -> terms.getChildCount() == 3);
        return form;
    }

    static DlaCiebieServer.User user() {
        return DlaCiebieServer.INSTANCE.getUsers().values().stream()
                .filter(u -> u.getEmail().equals(EMAIL)).findFirst().orElse(null);
    }

    static boolean registered() {
        return user() != null;
    }

    /** A user's tap on a term's switch (the row reports only a pressed switch's change). */
    static void tap(View row) {
        View toggle = row.findViewById(R.id.agreement_switch);
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        idle();
    }

    static void type(FragmentActivity activity, int id, String value) {
        TextView field = activity.findViewById(id);
        field.requestFocus();
        field.setText(value);
        idle();
    }

    static void pickBirthdate(FragmentActivity form, int year, int month, int day) {
        form.findViewById(R.id.registration_birthdate).performClick();
        idle();
        DialogFragment picker = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("BirthdatePicker");
        assertNotNull(picker);
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String text(FragmentActivity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
