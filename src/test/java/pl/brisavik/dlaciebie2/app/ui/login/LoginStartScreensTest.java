package pl.brisavik.dlaciebie2.app.ui.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import dlaciebie.server.DlaCiebieServer;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.run;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.waitFor;
import pl.brisavik.dlaciebie2.app.ui.maintenance.MaintenanceFragment;

/**
 * A2's side screen that LoginActivity shows at start, before any sign-in: the maintenance screen,
 * when the backend's maintenance status says so. (Its other start screen, update-required, needs a
 * signed-in session: the minimal-version check goes through the user's token.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class LoginStartScreensTest {

    @Before
    public void freshBackend() {
        DlaCiebieServer.INSTANCE.reset();
        DlaCiebieServer.INSTANCE.seed();
    }

    @Test
    public void theStartShowsTheMaintenanceScreenWhileTheBackendIsUnderMaintenance() {
        DlaCiebieServer.INSTANCE.setMaintenance("MAINTENANCE");
        AppCompatActivity login = launch();
        waitFor(() -> content(login) instanceof MaintenanceFragment);
        assertTrue(login.findViewById(R.id.maintenance_content).isShown());

        // once the status is OK again, a new start shows the sign-in screen and no side screen
        DlaCiebieServer.INSTANCE.setMaintenance("OK");
        AppCompatActivity ok = launch();
        waitFor(() -> ok.findViewById(R.id.button_login).isShown());
        assertNull(content(ok));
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
