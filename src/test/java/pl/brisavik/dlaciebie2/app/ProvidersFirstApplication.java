package pl.brisavik.dlaciebie2.app;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The process start as Android runs it on a device with a keystore (AndroidKeyStoreStandIn), which Robolectric does not (its issue 8461): the manifest's
 * content providers first (FirebaseInitProvider starts FirebaseApp), then the manifest's Application,
 * attached to this context and created. The start test runs the app under it.
 */
public class ProvidersFirstApplication extends Application {
    static Application started;
    private boolean messagingBound;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        // The device's keystore is there before the process starts.
        dlaciebie.keystore.AndroidKeyStoreStandIn.INSTANCE.install();
        // The device's browser, which shows the sign-in provider's pages.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        ShadowPackageManager packages = Shadows.shadowOf(getPackageManager());
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = browser.getPackageName();
        browserPackage.signatures = new Signature[] {new Signature("0b0c")};
        browserPackage.applicationInfo = new ApplicationInfo();
        browserPackage.applicationInfo.packageName = browser.getPackageName();
        packages.installPackage(browserPackage);
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // The device's Google Play services: they answer Firebase's token requests with a new token,
        // and take the messages Firebase Cloud Messaging (its stand-in) delivers to it.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 12_451_000;
        playServices.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        playServices.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        packages.installPackage(playServices);
        Messenger tokens = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message request) {
                Bundle token = new Bundle();
                token.putString("registration_id", "device-token-" + UUID.randomUUID());
                fcm.server.FcmServer.INSTANCE.register(token.getString("registration_id"), ProvidersFirstApplication.this::receive);
                Bundle data = new Bundle();
                data.putBundle("data", token);
                Message reply = Message.obtain();
                reply.arg1 = request.arg1;
                reply.setData(data);
                try {
                    request.replyTo.send(reply);
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(playServices.packageName),
                new ComponentName(playServices.packageName, "com.google.android.gms.gcm.GcmService"), tokens.getBinder());
        // The backends' stand-ins on this machine; their settings point the app at them.
        dlaciebie.server.DlaCiebieServer.INSTANCE.start(0);
        // Each test begins from the seeded backend, whatever the one before it left there.
        dlaciebie.server.DlaCiebieServer.INSTANCE.reset();
        dlaciebie.server.DlaCiebieServer.INSTANCE.seed();
        sdxpay.server.SdxPayServer.INSTANCE.start(0);
        sdxpay.server.SdxPayServer.INSTANCE.reset();
        try {
            // Each test is a new process to the app: the process-wide singletons of the last one go
            // (Firebase Messaging's token store among them), and so does its background work.
            io.reactivex.schedulers.Schedulers.shutdown();
            io.reactivex.schedulers.Schedulers.start();
            fcm.server.FcmServer.INSTANCE.reset();
            com.google.firebase.messaging.FcmBroadcastProcessor.reset();
            org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
            com.google.firebase.FirebaseApp.clearInstancesForTest();
            Field lingver = pl.brisavik.dlaciebie2.app.utils.lingver.Lingver.class.getDeclaredField("instance");
            lingver.setAccessible(true);
            lingver.set(null, null);
            Field tokenStore = com.google.firebase.messaging.FirebaseMessaging.class.getDeclaredField("store");
            tokenStore.setAccessible(true);
            tokenStore.set(null, null);
            // Firebase's client for Google Play services (one per process): a test that ended while it
            // was binding took the answer with its main-looper work, and token requests then waited on it.
            Field playServicesClient = Class.forName("com.google.android.gms.cloudmessaging.zze").getDeclaredField("zza");
            playServicesClient.setAccessible(true);
            playServicesClient.set(null, null);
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
            // The work the start posts runs; where it stops on what the source hides, that is printed.
            pl.brisavik.dlaciebie2.app.ui.MainLooper.idle();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A message for the app's token, handed over as Google Play services do: an ordered broadcast of
     * com.google.android.c2dm.intent.RECEIVE to the app's package, the data as extras, which Firebase's
     * FirebaseInstanceIdReceiver takes; Firebase then binds the messaging service that the manifest
     * names for com.google.firebase.MESSAGING_EVENT, which the system creates here on first use.
     */
    private void receive(Map<String, String> data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(getPackageName());
            if (!messagingBound) {
                try {
                    // Android takes the service the manifest declares first (Robolectric lists them by name).
                    String manifest = manifest();
                    ResolveInfo service = getPackageManager().queryIntentServices(bind, 0).stream().min(Comparator.comparingInt(s ->
                            manifest.indexOf("\"" + s.serviceInfo.name.replaceFirst("^" + getPackageName() + "\\.", ".") + "\""))).get();
                    Service created = Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(Service.class), bind).create().get();
                    Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind,
                            new ComponentName(this, service.serviceInfo.name), created.onBind(bind));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                messagingBound = true;
            }
            Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(getPackageName());
            message.putExtra("from", getString(R.string.gcm_defaultSenderId));
            data.forEach(message::putExtra);
            sendOrderedBroadcast(message, null);
        });
    }

    /** The manifest's application class (Robolectric reports this class in its place). */
    private String manifestApplication() throws Exception {
        Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest());
        if (!m.find()) throw new IllegalStateException("the manifest names no application class");
        return m.group(1).startsWith(".") ? getPackageName() + m.group(1) : m.group(1);
    }

    /** The manifest Robolectric reads (test_config.properties names it). */
    private String manifest() throws Exception {
        Properties config = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        return new String(Files.readAllBytes(Paths.get(config.getProperty("android_merged_manifest"))), StandardCharsets.UTF_8);
    }
}
