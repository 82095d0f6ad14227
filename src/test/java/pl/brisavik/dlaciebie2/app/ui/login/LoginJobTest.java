package pl.brisavik.dlaciebie2.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.firebase.FirebaseApp;
import com.hbb20.CountryCodePicker;
import dlaciebie.server.DlaCiebieServer;
import java.net.URI;
import java.time.Duration;
import kotlin.Unit;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.domain.token.Keyring;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeActivity;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;
import pl.brisavik.dlaciebie2.app.ui.phone.UpdateTelActivity;
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletUi;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultFragment;

/**
 * A2: a registered user signs in from the launcher screen and is asked for the app's security code;
 * a new user registers at the sign-in provider from the launcher and goes on to the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class LoginJobTest {

    @Test
    public void registeredUserSignsInAndIsAskedToSetTheSecurityCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignIn.logInInBrowser(login, "jan.kowalski@example.com", "Haslo123!");
        Intent next = SignIn.await(() -> shadowOf(login).getNextStartedActivity());
        assertNotNull("signed in, the app goes on", next);
        assertEquals(SecurityCodeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A token exchange the provider refuses (a used code) is reported as a failure. */
    @Test
    public void aRefusedTokenExchangeIsReportedAsAFailure() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String issuer = System.getProperty("dlaciebie.auth.url");
        AuthorizationRequest request = new AuthorizationRequest.Builder(new AuthorizationServiceConfiguration(Uri.parse(issuer + "/authorize"),
                Uri.parse(issuer + "/token")), "dlaciebie-mobile", ResponseTypeValues.CODE, Uri.parse("pl.brisavik.dlaciebie2.app:/oauth2redirect")).build();
        boolean[] failed = {false};
        new BrisavikConnectHelper(() -> login).performTokenRequest(new AuthorizationResponse.Builder(request).setAuthorizationCode("used").build(),
                () -> Unit.INSTANCE, () -> { failed[0] = true; return Unit.INSTANCE; });
        assertNotNull("the caller hears of the failure", SignIn.await(() -> failed[0] ? true : null));
    }

    /** Firebase cannot give a push token (it is not initialised): the sign-in ends in an error the user sees. */
    @Test
    public void aSignInWithoutAPushTokenShowsAnError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FirebaseApp.clearInstancesForTest();
        SignIn.logInInBrowser(login, "jan.kowalski@example.com", "Haslo123!");
        assertShowsTheError(login);
    }

    /** The backend cannot be reached once the profile has answered: the device is not registered and the user is told. */
    @Test
    public void aSignInWhoseDeviceCannotBeRegisteredShowsAnError() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignIn.logInInBrowser(login, "jan.kowalski@example.com", "Haslo123!");
        Keyring keyring = KoinJavaComponent.get(Keyring.class);
        assertNotNull(SignIn.await(() -> keyring.getUserId() == 1 ? true : null)); // the profile has answered
        int port = URI.create(System.getProperty("dlaciebie.api.url")).getPort();
        DlaCiebieServer.INSTANCE.stop();
        try {
            assertShowsTheError(login);
        } finally {
            DlaCiebieServer.INSTANCE.start(port);
        }
    }

    private static void assertShowsTheError(LoginActivity login) {
        AlertDialog alert = SignIn.await(ShadowAlertDialog::getLatestAlertDialog);
        assertNotNull("the user is told", alert);
        assertEquals(login.getString(R.string.common_error_unknown), ((TextView) alert.findViewById(R.id.message1)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Register opens the provider's registration page; the new account comes back signed in, the app
     * registers it with the backend, and after the security code the wallet asks for a phone number
     * (a number too short is refused first), confirmed with the SMS code; then a card is added.
     */
    @Test
    public void newUserRegistersAtTheProviderConfirmsAPhoneAndAddsACard() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignIn.throughProvider(login, R.id.button_register, "name=Ola&lastName=Wrona&username=ola.wrona%40example.com&password=Sowa2024x");
        ActivityController<MainScreenActivity> main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.setSecurityCode(login));
        MainLooper.run(main::setup);

        Intent toPhone = SignIn.await(() -> {
            Intent started = shadowOf(main.get()).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(UpdateTelActivity.class.getName()) ? started : null;
        });
        main.pause().stop();
        UpdateTelActivity phone = Robolectric.buildActivity(UpdateTelActivity.class, toPhone).setup().get();
        TextView number = SignIn.await(() -> phone.findViewById(R.id.edit_text_phone_nr));
        ((CountryCodePicker) phone.findViewById(R.id.country_code_picker)).setCountryForNameCode("PL");
        ((CheckBox) phone.findViewById(R.id.check_box_add_tel_agreement)).setChecked(true);
        number.setText("60122");
        phone.findViewById(R.id.button_register_phone_nr).performClick();
        MainLooper.idle();
        assertEquals(phone.getString(R.string.registration_error_phone_number),
                ((TextView) phone.findViewById(R.id.edit_text_phone_nr_error_msg)).getText().toString());
        number.setText("601222444");
        phone.findViewById(R.id.button_register_phone_nr).performClick();
        String code = SignIn.await(() -> DlaCiebieServer.INSTANCE.lastSmsCode("+48601222444"));
        ((TextView) SignIn.await(() -> phone.findViewById(R.id.edit_text_sms_confirmation))).setText(code);
        phone.findViewById(R.id.button_confirm_phone_nr).performClick();
        MainLooper.await(() -> MainLooper.idleFor(Duration.ofMillis(500)), () -> phone.isFinishing() ? true : null);

        MainLooper.run(() -> main.restart().resume());
        WalletUi wallet = WalletUi.on(main.get());
        wallet.awaitScreen(WalletFragment.class);
        wallet.tap(R.id.toolbar_add_card_btn);
        wallet.awaitScreen(AddCardFragment.class);
        wallet.type(R.id.card_name, "Moja karta");
        wallet.type(R.id.card_type_id, "5375 0000 7777 8880");
        wallet.type(R.id.nik, "246810");
        wallet.tap(R.id.continue_button);
        wallet.awaitScreen(ChangePinFragment.class);
        wallet.tap(R.id.skip_button);
        wallet.awaitScreen(AddCardResultFragment.class);
        wallet.tap(R.id.close_button);
        wallet.awaitScreen(WalletFragment.class);
        wallet.awaitText(R.id.card_name_tv, "Moja karta");
    }
}
