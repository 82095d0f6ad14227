package pl.brisavik.dlaciebie2.app;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;

/**
 * The process start as Android runs it on a device with a keystore (AndroidKeyStoreStandIn), which Robolectric does not (its issue 8461): the manifest's
 * content providers first (FirebaseInitProvider starts FirebaseApp), then the manifest's Application,
 * attached to this context and created. The start test runs the app under it.
 */
public class ProvidersFirstApplication extends Application {
    static Application started;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        // The device's keystore is there before the process starts.
        dlaciebie.keystore.AndroidKeyStoreStandIn.INSTANCE.install();
        // The backends' stand-ins on this machine; their settings point the app at them.
        dlaciebie.server.DlaCiebieServer.INSTANCE.start(0);
        sdxpay.server.SdxPayServer.INSTANCE.start(0);
        try {
            // Each test is a new process to the app: the process-wide singletons of the last one go.
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            Field lingver = pl.brisavik.dlaciebie2.app.utils.lingver.Lingver.class.getDeclaredField("instance");
            lingver.setAccessible(true);
            lingver.set(null, null);
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.setupContentProvider(
                            Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                }
            }
            String name = manifestApplication();
            Application app = Class.forName(name).asSubclass(Application.class).getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, getBaseContext());
            app.onCreate();
            started = app;
            // Activities report to this Application: hand them the callbacks the app registered.
            Field callbacks = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            callbacks.setAccessible(true);
            ((List<Object>) callbacks.get(this)).addAll((List<Object>) callbacks.get(app));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manifest's application class (Robolectric reports this class in its place). */
    private String manifestApplication() throws Exception {
        Properties config = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        String manifest = new String(Files.readAllBytes(Paths.get(config.getProperty("android_merged_manifest"))),
                StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("the manifest names no application class");
        return m.group(1).startsWith(".") ? getPackageName() + m.group(1) : m.group(1);
    }
}
