package com.brisavik.pex.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.brisavik.pex.payment.core.SDXAppPayment;
import com.brisavik.pex.payment.core.common.AndroidUtils;
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper;
import com.google.firebase.messaging.RemoteMessage;
import fr.welvivik.sdk.configuration.WelvivikConfigurationManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.domain.profile.model.Agreement;
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile;
import pl.brisavik.dlaciebie2.app.domain.token.Keyring;
import pl.brisavik.dlaciebie2.app.messaging.MessagingService;
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegateImpl;

/**
 * The payment SDK as the app uses it (P1): set up at the app's start, then each SDXPay call the app
 * makes, through the app's own callers (ExecuteSdxOperationDelegateImpl, MessagingService). Calls
 * that need the wallet end where the wallet SDK's hidden string table stops its WalletController.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class SdxPayCallsTest {

    @Test
    public void theAppsSdxPayCallsReachTheSdkAndHandBackTheirResults() {
        Application app = RuntimeEnvironment.getApplication();
        // SDXAppPayment.initialize posted the wallet connection at start: the harness ran it, and it
        // stopped at the hidden table (printed as "stopped: ...").
        assertNotNull(SDXAppPayment.Companion.getAppContext());
        // SDXPay.setup: the configuration of Poland / production, handed to the wallet SDK.
        SharedPreferencesHelper sdx = new SharedPreferencesHelper(app);
        assertTrue(AndroidUtils.INSTANCE.setupIsCalled(app));
        assertEquals(WelvivikConfigurationManager.get().getIssuerId(), sdx.getString("issuerId"));
        assertEquals((long) WelvivikConfigurationManager.get().getApplicationId(), sdx.getLong("applicationId"));

        // SDXPay.initialize, for the signed-in profile; a blank connect id is not handed on.
        ExecuteSdxOperationDelegateImpl delegate = new ExecuteSdxOperationDelegateImpl();
        delegate.initializeSdx(app, profile(" "));
        assertNull(sdx.getString("clientId"));
        delegate.initializeSdx(app, profile("connect-42"));
        assertEquals("connect-42", sdx.getString("clientId"));
        assertEquals("+48600100200", sdx.getString("phoneNumber"));
        // A number shorter than twelve characters (Iceland's +354 and seven digits) too.
        delegate.initializeSdx(app, profile("connect-42", "+3546111234"));
        assertEquals("+3546111234", sdx.getString("phoneNumber"));

        // Wallet status and wallet start need the wallet: they end at its hidden string table,
        // before any callback is handed to the wallet SDK.
        List<Object> results = new ArrayList<>();
        Throwable status = thrown(() -> delegate.isSdx3dsActive(app, active -> { results.add(active); return Unit.INSTANCE; }));
        Throwable start = thrown(() -> delegate.startSdxWallet(app,
                () -> { results.add("started"); return Unit.INSTANCE; },
                message -> { results.add(message); return Unit.INSTANCE; }));
        assertTrue("wallet status", stoppedAtHiddenTable(status));
        assertTrue("wallet start", stoppedAtHiddenTable(start));
        assertEquals(Collections.emptyList(), results);

        delegate.logOutSdx();

        // Token refresh and messages go to the wallet SDK (with SDX notifications on); the app's
        // own handling of the message goes on after it.
        get(Keyring.class).setSdxNotificationEnabled(true);
        List<Long> updatedCards = new ArrayList<>();
        get(NotificationQueues.class).getCardUpdated().getEvents().subscribe(updatedCards::add);
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        service.onNewToken("token-1");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notificationAction", "updateCards").addData("cid", "7").build());
        assertEquals(Collections.singletonList(7L), updatedCards);
    }

    @Test
    public void sha512KeepsItsLeadingZeroBytes() throws Exception {
        // The SHA-512 of "x88" begins with a zero byte.
        assertEquals(128, AndroidUtils.INSTANCE.getSHA512("x88").length());
    }

    private static Profile profile(String connectId) {
        return profile(connectId, "+48600100200");
    }

    private static Profile profile(String connectId, String phoneNumber) {
        return new Profile(connectId, 1, "Jan", "Kowalski", "jan.kowalski@example.com", true, phoneNumber,
                null, new Agreement(null, null, true, false), null, null, null,
                Collections.emptyList(), Collections.emptyList(), null);
    }

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static Throwable thrown(Runnable call) {
        try {
            call.run();
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /** WalletController's class start reads its string table, which the source leaves empty. */
    private static boolean stoppedAtHiddenTable(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement at : t.getStackTrace()) {
                if (at.getClassName().equals("app.batch.WalletController") && at.getMethodName().equals("doWork")) {
                    return true;
                }
            }
        }
        return false;
    }
}
