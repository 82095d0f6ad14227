package pl.brisavik.dlaciebie2.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.data.device.dto.DeviceResponse;
import pl.brisavik.dlaciebie2.app.ui.OperationSuccess;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;
import pl.brisavik.dlaciebie2.app.ui.profile.devices.ActivateMobileAuthFragment;
import pl.brisavik.dlaciebie2.app.ui.profile.devices.DevicesViewModel;

/**
 * A16: from the profile tab the user lists their devices (this phone among them), then opens mobile
 * authorizations, activates it on this phone and confirms with the SMS code (a wrong one first gets
 * the app's error); the backend then holds this device as the one that authorizes payments, and its push that
 * the activation is done returns the screen to the authorizations.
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
        String sms = SignIn.await(() -> DlaCiebieServer.INSTANCE.lastSmsCode("+48600100200"));

        // A wrong code: the app's error; the activation is still pending, on the code screen.
        int toasts = ShadowToast.shownToastCount();
        confirm(main, "111111");
        String refused = main.getString(R.string.profile_device_3ds_auth_error_general);
        assertEquals(refused, SignIn.await(() -> ShadowToast.shownToastCount() > toasts && refused.equals(ShadowToast.getTextOfLatestToast()) ? refused : null));
        assertEquals("ActivateMobileAuthFragment", SignIn.await(() -> SignIn.shownIf(main, "ActivateMobileAuthFragment")));
        confirm(main, sms);
        JsonObject device = DlaCiebieServer.INSTANCE.getUsers().get(1).getDevices().values().iterator().next();
        assertTrue(SignIn.await(() -> device.get("authDevice3ds").getAsBoolean() ? true : null));
        assertEquals("MobileAuthorizationsFragment", SignIn.await(() -> SignIn.shownIf(main, "MobileAuthorizationsFragment")));
        assertEquals(main.getString(R.string.profile_device_3ds_authorisation_status_active_for_this_device_info), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFirstDeviceListWithoutDevicesKeepsTheCodeScreen() throws Exception {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        SignIn.await(() -> SignIn.shownIf(main, "WalletFragment"));
        main.setContent(new ActivateMobileAuthFragment(), "", true);
        main.getSupportFragmentManager().executePendingTransactions();
        new ViewModelProvider(main).get(DevicesViewModel.class).getFetchDevicesEvent().setValue(new OperationSuccess<>(new DeviceResponse(null, null, null)));
        assertEquals("ActivateMobileAuthFragment", SignIn.shown(main));
    }

    /** Enters the code once the screen has this device's id (its device list has come). */
    private static void confirm(MainScreenActivity main, String code) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            MainLooper.idle();
            Thread.sleep(20);
        }
        ((EditText) main.findViewById(R.id.confirmation_code_view)).setText(code);
        main.findViewById(R.id.check_auth_code_validity_button).performClick();
    }
}
