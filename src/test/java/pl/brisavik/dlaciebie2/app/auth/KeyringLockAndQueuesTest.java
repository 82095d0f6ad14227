package pl.brisavik.dlaciebie2.app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import io.reactivex.disposables.Disposable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.domain.token.Keyring;
import pl.brisavik.dlaciebie2.app.domain.token.Token;
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues;
import pl.brisavik.dlaciebie2.app.messaging.Push;
import pl.brisavik.dlaciebie2.app.module.BuildersKt;
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeActivity;

/**
 * The app's own state as Koin wires it: the keyring, the security-code lock, and the notification
 * queues that pushes (through MessagingService) feed to the screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class KeyringLockAndQueuesTest {

    /** Coming back to a screen asks for the code only when a code is set and the lock was forced, once per lock. */
    @Test
    public void lockAsksForTheCodeOnlyWhenForcedAndOnlyOnce() throws Exception {
        Lock lock = KoinJavaComponent.get(Lock.class);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        lock.forceLock(); // no code set yet: nothing to ask
        lock.validate(screen);
        assertNull(asked(screen));

        Keyring keyring = KoinJavaComponent.get(Keyring.class);
        keyring.setSecurityCode(true);
        lock.activate(); // left and back within the lock time
        lock.validate(screen);
        assertNull(asked(screen));

        lock.forceLock();
        lock.validate(screen);
        Intent ask = asked(screen);
        assertEquals(SecurityCodeActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("VALIDATE", ask.getStringExtra("EXTRA_SECURITY_CODE_OPERATION"));
        lock.validate(screen); // the lock was used up
        assertNull(asked(screen));

        lock.forceLock();
        lock.activate(); // leaving again keeps the forced lock
        lock.validate(screen);
        assertNotNull(asked(screen));
        lock.forceLock();
        lock.stopLock();
        lock.validate(screen);
        assertNull(asked(screen));

        AtomicReference<Throwable> offMain = new AtomicReference<>();
        Thread other = new Thread(() -> {
            try {
                lock.activate();
            } catch (RuntimeException e) {
                offMain.set(e);
            }
        });
        other.start();
        other.join();
        assertNotNull("the lock is for the main thread only", offMain.get());
    }

    /** A logout forgets the user's code, token and wallet flag, and keeps the device's id, the user id and the app lock, across a restart. */
    @Test
    public void logoutForgetsTheUserAndKeepsTheDevice() {
        Keyring keyring = KoinJavaComponent.get(Keyring.class);
        keyring.setSecurityCode(true);
        keyring.setToken("access");
        keyring.setSdxNotificationEnabled(true);
        keyring.setDeviceId("device-1");
        keyring.setUserID(7);
        keyring.setAppLocked(true);
        assertTrue(restarted().getAuto()); // signs in with the code alone after a restart

        Token token = KoinJavaComponent.get(Token.class);
        token.logout().blockingAwait();

        Keyring after = restarted();
        assertFalse(after.hasSecurityCode());
        assertFalse(after.getAuto());
        assertEquals("", after.getAuthToken());
        assertFalse(after.getSdxNotificationEnabledValue());
        assertEquals("device-1", after.getDeviceIdValue());
        assertEquals(7, after.getUserId());
        assertTrue(after.isAppLockedValue());
    }

    /** The plain keyring an older version left moves into the encrypted one whole, a set of strings too. */
    @Test
    public void anOlderPlainKeyringMovesWhole() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("pl.brisavik.dlaciebie2.keyring", Context.MODE_PRIVATE).edit()
                .putStringSet("seen", new HashSet<>(Arrays.asList("a", "b"))).commit();
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), BuildersKt.buildSharedPreferences(app).getStringSet("seen", null));
    }

    /** Pushes reach the screens' queues in the order sent, each one (no merging), and only while a screen listens. */
    @Test
    public void pushesReachListeningQueuesInOrderEachTime() {
        NotificationQueues queues = KoinJavaComponent.get(NotificationQueues.class);
        List<Object> heard = new CopyOnWriteArrayList<>();
        push("updateProfile", null); // nobody listens yet: not kept for later
        Disposable profile = queues.getProfileUpdated().getEvents().subscribe(heard::add);
        Disposable phone = queues.getPhoneChangeSuccess().getEvents().subscribe(heard::add);
        Disposable cards = queues.getCardUpdated().getEvents().subscribe(heard::add);

        push("phoneNumberVerificationSuccess", null); // the phone's result, then the profile to reload
        push("updateCards", "5");
        push("updateCards", "5");
        cards.dispose(); // the wallet left
        push("updateCards", "6");

        assertEquals(Arrays.asList("phoneNumberVerificationSuccess", true, 5L, 5L), heard);
        profile.dispose();
        phone.dispose();
    }

    /** The system shows one app notification at a time: a new one replaces it, and its tap opens the new one. */
    @Test
    public void aNewNotificationReplacesTheOneShown() {
        Map<String, String> promotion = new LinkedHashMap<>();
        promotion.put("notificationAction", "showPushNotification");
        promotion.put("redirectRegion", "PROMOTION");
        promotion.put("pid", "11");
        Push.deliver(promotion, "Nowa promocja");
        Map<String, String> next = new LinkedHashMap<>(promotion);
        next.put("pid", "12");
        Push.deliver(next, "Druga promocja");
        Map<String, String> unknown = new LinkedHashMap<>(promotion);
        unknown.put("redirectRegion", "SOMEWHERE");
        Push.deliver(unknown, "Nieznana"); // a region the app does not know: dropped

        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Druga promocja", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("12", Push.tapNotification().getStringExtra("pid"));
    }

    private static Intent asked(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The keyring as the app builds it on its next start, from what the last one stored. */
    private static Keyring restarted() {
        Application app = RuntimeEnvironment.getApplication();
        return new Keyring(BuildersKt.buildSharedPreferences(app), app);
    }

    private static void push(String action, String cardId) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("notificationAction", action);
        if (cardId != null) data.put("cid", cardId);
        Push.deliver(data, null);
    }
}
