package pl.brisavik.dlaciebie2.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import dlaciebie.server.DlaCiebieServer;
import net.openid.appauth.AuthorizationManagementActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelActivity;
import pl.brisavik.dlaciebie2.app.ui.registration.status.RegistrationStatusActivity;
import pl.brisavik.dlaciebie2.app.ui.termsandconditions.TermsAndConditionsActivity;

/**
 * A15/A16: the profile tab of the main screen, as the signed-in user (seeded: Jan Kowalski) uses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class ProfileJobTest {

    /**
     * The user's data from the backend; the provider's account manager changes the name, and the
     * profile shows it on return. The customer service line dials its number, and the phone number
     * row opens the phone number change.
     */
    @Test
    public void profileShownAndNameChangedInTheAccountManager() throws Exception {
        MainScreenActivity main = openProfile();
        TextView name = main.findViewById(R.id.profile_name);
        MainLooper.waitFor(() -> "Jan Kowalski".equals(name.getText().toString()));
        assertEquals("jan.kowalski@example.com", ((TextView) main.findViewById(R.id.profile_email)).getText().toString());

        main.findViewById(R.id.profile_account_manager).performClick();
        inBrowser(main, "username=jan.kowalski%40example.com&password=Haslo123%21&name=Janusz&lastName=Nowak");
        assertEquals("Janusz", DlaCiebieServer.INSTANCE.getUsers().get(1).getName());
        MainLooper.waitFor(() -> "Janusz Nowak".equals(name.getText().toString()));

        main.findViewById(R.id.support_call).performClick();
        Intent dial = SignIn.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(main.getString(R.string.login_pluxee_phone_nr), dial.getData().getSchemeSpecificPart());

        main.findViewById(R.id.profile_phone).performClick();
        Intent tel = SignIn.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(UpdateTelActivity.class.getName(), tel.getComponent().getClassName());
    }

    /** The devices list shows this phone (no remove button) and another one, which the user removes. */
    @Test
    public void otherDeviceRemovedFromTheList() throws Exception {
        // Another phone of the user, as the backend holds it once that phone has signed in.
        JsonObject other = new JsonObject();
        other.addProperty("id", 7L);
        other.addProperty("manufacturer", "Nokia");
        other.addProperty("model", "G42");
        other.addProperty("creationTimestamp", "2026-01-02T10:00:00Z");
        MainScreenActivity main = openProfile();
        DlaCiebieServer.INSTANCE.getUsers().get(1).getDevices().put("other-phone", other);
        // The settings rows: mobile authorizations, security code, devices.
        ((ViewGroup) main.findViewById(R.id.plx_settings_buttons_view)).getChildAt(2).performClick();
        MainLooper.waitFor(() -> "DevicesFragment".equals(SignIn.shown(main)));
        RecyclerView devices = main.findViewById(R.id.recycler_devices);
        rows(devices, 2);

        View remove = null;
        for (int i = 0; i < devices.getChildCount(); i++) {
            View button = devices.getChildAt(i).findViewById(R.id.delete_device_button);
            if (button.getVisibility() == View.VISIBLE) {
                assertTrue(((TextView) devices.getChildAt(i).findViewById(R.id.device_model)).getText().toString().contains("Nokia"));
                remove = button;
            }
        }
        remove.performClick();
        rows(devices, 1);
        assertFalse(DlaCiebieServer.INSTANCE.getUsers().get(1).getDevices().containsKey("other-phone"));
    }

    /**
     * The agreements list (accepted and available terms); the terms' title opens them, and switching
     * the optional marketing consent on reaches the backend.
     */
    @Test
    public void agreementsReadAndOptionalConsentSwitchedOn() throws Exception {
        MainScreenActivity main = openProfile();
        main.findViewById(R.id.profile_agreements).performClick();
        MainLooper.waitFor(() -> "AgreementsFragment".equals(SignIn.shown(main)));
        RecyclerView list = main.findViewById(R.id.recycler_agreements);
        rows(list, 4);

        CompoundButton marketing = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView titleView = row.findViewById(R.id.agreement_title);
            String title = titleView.getText().toString();
            CompoundButton toggle = row.findViewById(R.id.switch_compat);
            if (title.equals("Regulamin aplikacji DlaCiebie")) {
                titleView.performClick();
                Intent terms = SignIn.await(() -> shadowOf(main).getNextStartedActivity());
                assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());
            }
            if (title.equals("Zgoda na przetwarzanie danych osobowych")) {
                assertTrue(toggle.isChecked());
                assertTrue(toggle.isEnabled()); // optional: the user may withdraw it
            }
            if (title.equals("Zgoda marketingowa")) marketing = toggle;
        }
        assertFalse(marketing.isChecked());
        marketing.setPressed(true);
        marketing.performClick();
        MainLooper.waitFor(() -> DlaCiebieServer.INSTANCE.getUsers().get(1).getAcceptedTerms().containsKey(3L));
    }

    /** Log out: the session ends at the provider, the device is removed from the backend, and the login screen opens. */
    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        MainScreenActivity main = openProfile();
        DlaCiebieServer.User user = DlaCiebieServer.INSTANCE.getUsers().get(1);
        assertEquals(1, user.getDevices().size());

        main.findViewById(R.id.profile_logout).performClick();
        inBrowser(main, null);
        Intent login = SignIn.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        MainLooper.waitFor(() -> user.getDevices().isEmpty());
        assertFalse(DlaCiebieServer.INSTANCE.getRefreshTokens().containsValue(1));
    }

    /**
     * Delete profile: confirming on the deletion screen has the backend e-mail a deletion link, the
     * dialog says so and OK returns to the profile; the link from the e-mail deletes the account
     * (and its sessions), and the screen it opens says so and leads to the login screen.
     */
    @Test
    public void profileDeletedThroughTheLinkTheBackendMails() throws Exception {
        MainScreenActivity main = openProfile();
        main.findViewById(R.id.profile_delete).performClick();
        MainLooper.waitFor(() -> "DeleteProfileFragment".equals(SignIn.shown(main)));
        main.findViewById(R.id.b_delete_confirmation).performClick();
        String mailed = main.getString(R.string.profile_delete_dialog_content);
        AlertDialog dialog = SignIn.await(() -> { // the consent banner may come up first
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != null && mailed.equals(String.valueOf(shadowOf(latest).getMessage())) ? latest : null;
        });
        assertNotNull("the dialog says the link is mailed", dialog);
        String token = DlaCiebieServer.INSTANCE.lastLinkToken("jan.kowalski@example.com", "delete");
        assertNotNull(token);
        assertTrue(DlaCiebieServer.INSTANCE.getUsers().containsKey(1));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.waitFor(() -> "ProfileFragment".equals(SignIn.shown(main)));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://dlaciebie.brisavik.pl/user/delete/" + token))
                .setClassName(main, RegistrationStatusActivity.class.getName());
        FragmentActivity status = Robolectric.buildActivity(RegistrationStatusActivity.class, link).setup().get();
        String deleted = main.getString(R.string.app_links_toast_delete_user_sucess);
        MainLooper.waitFor(() -> deleted.equals(((TextView) status.findViewById(R.id.registration_successful_status)).getText().toString()));
        assertFalse(DlaCiebieServer.INSTANCE.getUsers().containsKey(1));
        assertFalse(DlaCiebieServer.INSTANCE.getRefreshTokens().containsValue(1));
        status.findViewById(R.id.login_button).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    private static MainScreenActivity openProfile() throws Exception {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        MainLooper.waitFor(() -> "WalletFragment".equals(SignIn.shown(main)));
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_profile);
        MainLooper.waitFor(() -> "ProfileFragment".equals(SignIn.shown(main)));
        return main;
    }

    /** The provider's page that the main screen opened, in the browser (see SignIn.inBrowser). */
    private static void inBrowser(MainScreenActivity main, String fields) throws Exception {
        ShadowActivity.IntentForResult toProvider = SignIn.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
            return next == null || AuthorizationManagementActivity.class.getName().equals(next.intent.getComponent().getClassName()) ? next : null;
        });
        SignIn.inBrowser(main, toProvider, fields);
        MainLooper.idle();
    }

    /** Waits for the list to hold that many items and lays its rows out on a phone-sized screen. */
    private static void rows(RecyclerView list, int count) {
        MainLooper.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(count, list.getChildCount());
    }
}
