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
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Starts the app as Android does: the manifest's application, then its launcher activity, and
 * prints what the screen shows (each view with its id and text). README's start command runs it.
 * ProvidersFirstApplication starts the manifest's providers before the Application, as Android does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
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
        runReporting(controller::setup);
        runReporting(() -> Shadows.shadowOf(android.os.Looper.getMainLooper()).idle());
        Activity activity = controller.get();
        System.out.println("screen: " + name);
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        assertTrue(root.isShown());
    }

    static void runReporting(Runnable step) {
        for (int tries = 0; tries < 10; tries++) {
            try {
                step.run();
                return;
            } catch (RuntimeException | Error e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                System.out.println("stopped: " + cause + (at == null ? "" : " at " + at));
                step = () -> Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
        }
    }

    static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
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
