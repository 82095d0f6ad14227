package pl.brisavik.dlaciebie2.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import dlaciebie.server.DlaCiebieServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;

/**
 * A16: from the profile tab the user lists their devices (this phone among them), then opens mobile
 * authorizations, activates it on this phone and confirms with the SMS code; the backend then holds
 * this device as the one that authorizes payments, and the screen returns to the authorizations.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class MobileAuthorizationJobTest {

    @Test
    public void devicesListedAndMobileAuthorizationActivatedWithTheSmsCode() throws Exception {
        // The backend as seeded (the harness): one user, one pending authorization, no devices yet.
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        SignIn.await(() -> SignIn.shownIf(main, "WalletFragment"));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);

        // The profile's settings rows: mobile authorizations, security code, devices.
        tabs.setSelectedItemId(R.id.nav_profile);
        SignIn.await(() -> SignIn.shownIf(main, "ProfileFragment"));
        ((ViewGroup) main.findViewById(R.id.plx_settings_buttons_view)).getChildAt(2).performClick();
        SignIn.await(() -> SignIn.shownIf(main, "DevicesFragment"));
        RecyclerView devices = main.findViewById(R.id.recycler_devices);
        assertEquals(1, (int) SignIn.await(() -> devices.getAdapter().getItemCount() > 0 ? devices.getAdapter().getItemCount() : null));

        tabs.setSelectedItemId(R.id.nav_profile);
        SignIn.await(() -> SignIn.shownIf(main, "ProfileFragment"));
        ((ViewGroup) main.findViewById(R.id.plx_settings_buttons_view)).getChildAt(0).performClick();
        SignIn.await(() -> SignIn.shownIf(main, "MobileAuthorizationsFragment"));
        main.findViewById(R.id.activate_3ds_button).performClick();
        SignIn.await(() -> SignIn.shownIf(main, "ActivateMobileAuthFragment"));

        // The activation's SMS, once the backend has sent it.
        String sms = SignIn.await(() -> DlaCiebieServer.INSTANCE.lastSmsCode("+48600100200"));
        ((EditText) main.findViewById(R.id.confirmation_code_view)).setText(sms);
        main.findViewById(R.id.check_auth_code_validity_button).performClick();
        JsonObject device = DlaCiebieServer.INSTANCE.getUsers().get(1).getDevices().values().iterator().next();
        assertTrue(SignIn.await(() -> device.get("authDevice3ds").getAsBoolean() ? true : null));
        // The screen checks the device list again after its wait (about 11 s), then closes.
        assertEquals("MobileAuthorizationsFragment", SignIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return SignIn.shownIf(main, "MobileAuthorizationsFragment");
        }));
    }
}
