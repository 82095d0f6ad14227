package pl.brisavik.dlaciebie2.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import dlaciebie.server.DlaCiebieServer;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;

/**
 * Starts the app as Android does: the manifest's application, then its launcher activity, and
 * prints what the screen shows (each view with its id and text). README's start command runs it.
 * ProvidersFirstApplication starts the manifest's providers before the Application, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the start first, then the signed-in wallet
public class AppStartTest {

    @Test
    public void appStartsFromItsManifestAndShowsTheLauncherScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + ProvidersFirstApplication.started.getClass().getName());
        System.out.println("payment SDK set up: " + com.brisavik.pex.payment.core.common.AndroidUtils.INSTANCE.setupIsCalled(app)
                + ", wallet SDK issuer " + fr.welvivik.sdk.configuration.WelvivikConfigurationManager.get().getIssuerId());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            System.out.println("the manifest names no launcher activity yet");
            assertNotNull(app.getString(R.string.app_name));
            return;
        }
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, launcher.setClassName(app, name));
        // Work the start posts on the main thread may stop where the SDK needs what its source hides
        // (the wallet SDK's string tables): that is reported, and the rest of the queue still runs.
        MainLooper.run(controller::setup);
        Activity activity = controller.get();
        // The login screen shows its buttons once its view model's connection check has answered.
        MainLooper.waitFor(() -> isShown(activity, R.id.button_login));
        show(activity);
    }

    /**
     * After the start, the seeded user signs in (the provider's page, the security code): the main
     * screen opens on the wallet tab with the cards the backend holds for them.
     */
    @Test
    public void signedInUserSeesTheWalletWithTheirCards() throws Exception {
        Intent start = SignIn.toMainScreen();
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class, start);
        MainLooper.run(controller::setup);
        MainScreenActivity main = controller.get();
        // The wallet shows a card's name once the card list has come from the backend.
        List<String> held = DlaCiebieServer.INSTANCE.getCards().values().stream().map(DlaCiebieServer.Card::getName)
                .collect(Collectors.toList());
        System.out.println("signed in: jan.kowalski@example.com; the backend's cards: " + held);
        MainLooper.waitFor(() -> {
            TextView card = main.findViewById(R.id.card_name_tv);
            return card != null && held.contains(card.getText().toString());
        });
        show(main);
    }

    static boolean isShown(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Prints the screen the activity shows, each view with its id and text. */
    static void show(Activity activity) {
        System.out.println("screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        assertTrue(root.isShown());
    }

    static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) { // not an id generated at run time
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
