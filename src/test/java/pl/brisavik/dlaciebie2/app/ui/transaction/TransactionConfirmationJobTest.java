package pl.brisavik.dlaciebie2.app.ui.transaction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import dlaciebie.server.DlaCiebieServer;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.messaging.Push;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;

/**
 * A18: the transaction confirmation opened from the challenge notification. Accepting asks for the
 * security code, confirms the payment at the backend, and the status message then shows the
 * accepted screen; a challenge left unanswered until it expires shows the timeout screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class TransactionConfirmationJobTest {

    @Test
    public void acceptedWithTheSecurityCodeTheTransactionIsConfirmed() throws Exception {
        ActivityController<MainScreenActivity> main = openChallenge(600_000);
        DlaCiebieServer.Authorization pending = DlaCiebieServer.INSTANCE.getAuthorizations().values().iterator().next();

        main.get().findViewById(R.id.transaction_accept_button).performClick();
        ShadowActivity.IntentForResult askCode = SignIn.await(() -> shadowOf(main.get()).getNextStartedActivityForResult());
        Activity security = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(askCode.intent.getComponent().getClassName()).asSubclass(Activity.class), askCode.intent).setup().get();
        SignIn.typeCode(security, "2580");
        SignIn.await(() -> security.isFinishing() ? true : null);
        shadowOf(main.get()).receiveResult(askCode.intent, shadowOf(security).getResultCode(), shadowOf(security).getResultIntent());
        assertEquals("CONFIRMED", SignIn.await(() -> "PENDING".equals(pending.getStatus()) ? null : pending.getStatus()));

        // The backend then pushes the authorization's status, which opens its screen.
        Push.deliver(Map.of("notificationAction", "challengeCustomerStatus",
                "authorizationId", String.valueOf(pending.getId()), "authorizationStatus", pending.getStatus()), null);
        Intent status = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.newIntent(status);
        assertEquals("TransactionAcceptedFragment", SignIn.await(() -> SignIn.shownIf(main.get(), "TransactionAcceptedFragment")));
    }

    @Test
    public void unansweredChallengeTimesOut() throws Exception {
        ActivityController<MainScreenActivity> main = openChallenge(2_000);
        // The countdown starts once the server time has come; each step lets a second pass.
        assertEquals("TransactionTimeoutFragment", SignIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return SignIn.shownIf(main.get(), "TransactionTimeoutFragment");
        }));
    }

    /** Signs in on a device with mobile authorization active, and opens a challenge's notification. */
    private static ActivityController<MainScreenActivity> openChallenge(long expiresInMillis) throws Exception {
        // The backend as seeded (the harness): one user, one pending authorization, no devices yet.
        ActivityController<MainScreenActivity> main =
                Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup();
        Map<String, JsonObject> devices = DlaCiebieServer.INSTANCE.getUsers().get(1).getDevices();
        SignIn.await(() -> devices.isEmpty() ? null : true);
        // Mobile authorization was activated on this device earlier (A16 shows how).
        devices.values().forEach(device -> device.addProperty("authDevice3ds", true));
        Push.deliver(Push.challenge(expiresInMillis), "Potwierdź transakcję");
        main.newIntent(Push.tapNotification());
        SignIn.await(() -> SignIn.shownIf(main.get(), "TransactionConfirmationFragment"));
        return main;
    }
}
