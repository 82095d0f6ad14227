package pl.brisavik.dlaciebie2.app.messaging;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;

/**
 * A19: a 3-D Secure challenge pushed to the signed-in user's phone becomes a notification; tapping
 * it opens the main screen on the transaction confirmation with the payment's merchant and amount.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class MessagingJobTest {

    @Test
    public void challengeMessageBecomesANotificationThatOpensTheConfirmation() throws Exception {
        // The backend as seeded (the harness): one user, one pending authorization, no devices yet.
        ActivityController<MainScreenActivity> main =
                Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup();
        SignIn.await(() -> SignIn.shown(main.get()));

        Push.deliver(Push.challenge(600_000), "Potwierdź transakcję");
        main.newIntent(Push.tapNotification());

        assertEquals("TransactionConfirmationFragment",
                SignIn.await(() -> "TransactionConfirmationFragment".equals(SignIn.shown(main.get())) ? "TransactionConfirmationFragment" : null));
        assertEquals("Sklep Pod Lipami", text(main.get(), R.id.transaction_merchant_name));
        assertEquals("42.50", text(main.get(), R.id.transaction_value));
    }

    private static String text(MainScreenActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
