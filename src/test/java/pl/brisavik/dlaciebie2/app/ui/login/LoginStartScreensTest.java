package pl.brisavik.dlaciebie2.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import dlaciebie.server.DlaCiebieServer;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.domain.token.Keyring;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.run;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.waitFor;
import pl.brisavik.dlaciebie2.app.ui.maintenance.MaintenanceFragment;

/**
 * A2's side screens that LoginActivity shows at start instead of its sign-in buttons: the
 * maintenance screen, when the backend's maintenance status says so, and the update-required
 * screen, when an earlier backend answer (DVVNS) locked the app and the backend's minimal version is
 * above the app's. That version check goes through the user's token, so it needs the session of a
 * user who signed in earlier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class LoginStartScreensTest {

    @Test
    public void theStartShowsMaintenanceOrUpdateRequiredWhenTheBackendSaysSo() throws Exception {
        DlaCiebieServer.INSTANCE.setMaintenance("MAINTENANCE");
        AppCompatActivity login = launch();
        waitFor(() -> content(login) instanceof MaintenanceFragment);
        assertTrue(login.findViewById(R.id.maintenance_content).isShown());

        // status OK, the app locked by an earlier DVVNS answer, the minimal version at or below the
        // app's: the lock is lifted and the sign-in screen shows
        DlaCiebieServer.INSTANCE.setMaintenance("OK");
        Keyring keyring = KoinJavaComponent.get(Keyring.class);
        SignIn.signedInEarlier(keyring);
        keyring.setAppLocked(true);
        AppCompatActivity unlocked = launch();
        waitFor(() -> !keyring.isAppLockedValue());
        waitFor(() -> unlocked.findViewById(R.id.button_login).isShown());
        assertNull(content(unlocked));

        // the minimal version above the app's: the update-required screen, whose button opens the
        // store page
        keyring.setAppLocked(true);
        DlaCiebieServer.INSTANCE.setMinimalAppVersion("9.0.0");
        AppCompatActivity locked = launch();
        waitFor(() -> content(locked) instanceof UpdateRequiredFragment);
        View update = locked.findViewById(R.id.go_to_update);
        assertTrue(update.isShown());
        shadowOf(locked).clearNextStartedActivities();
        run(update::performClick);
        Intent store = shadowOf(locked).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=pl.brisavik.dlaciebie2.app", store.getDataString());
    }

    private static AppCompatActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, launcher);
        run(controller::setup);
        return controller.get();
    }

    private static Fragment content(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }


}
