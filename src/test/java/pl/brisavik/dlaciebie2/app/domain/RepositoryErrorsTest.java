package pl.brisavik.dlaciebie2.app.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dlaciebie.server.DlaCiebieServer;
import io.reactivex.Completable;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.domain.card.CardRepository;
import pl.brisavik.dlaciebie2.app.domain.token.Keyring;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.BusEvents;

/**
 * How the backend's refusals reach the screens: the card repository as Koin gives it to them, in
 * the seeded user's session, against the backend stand-in's own state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class RepositoryErrorsTest {

    private final List<BusEvents> events = new CopyOnWriteArrayList<>();

    /** What the main and login screens hear on the app's event bus. */
    @Subscribe
    public void on(BusEvents event) {
        events.add(event);
    }

    /**
     * A refusal keeps its HTTP status and the body's code and message; calls with the status
     * mapper get the status's own type (409 Conflict, 404 Not found, 400 Bad request).
     */
    @Test
    public void refusalsKeepTheirStatusAndTheBodysCode() throws Exception {
        CardRepository cards = signedIn();
        long card = cards.getCards().blockingGet().get(0).getId();

        assertRefused(cards.changePin(card, "12"), BadRequestException.class, 400, "PCWC");
        assertNull(cards.lockCard(card).blockingGet());
        assertRefused(cards.lockCard(card), ConflictException.class, 409, "CLB");
        assertRefused(cards.unlockCard(999), NotFoundException.class, 404, "CNF");

        // without a mapper of its own: the promotion's code limit (3) used up
        for (int i = 0; i < 3; i++) cards.getCardPromotionCode(11).blockingGet();
        BackendException limit = (BackendException) cards.getCardPromotionCode(11).ignoreElement().blockingGet();
        assertEquals(409, limit.getStatus());
        assertEquals("PCLE", limit.getCode());
        assertEquals("Code limit exceeded", limit.getMessage()); // the text the promotion screen shows
    }

    /**
     * Failures announced app-wide: a session the backend no longer knows (401) as the unauthorized
     * event, an AVNS answer as its event; a backend that cannot be reached stays the connection's
     * own failure and announces nothing.
     */
    @Test
    public void unauthorizedAndAvnsAnswersAreAnnouncedAndAConnectionFailureIsNot() throws Exception {
        CardRepository cards = signedIn();
        long card = cards.getCards().blockingGet().get(0).getId();
        EventBus.getDefault().register(this);
        int port = 0;
        try {
            DlaCiebieServer.INSTANCE.getUsers().get(1).setActive(false); // the account suspended
            assertRefused(cards.lockCard(card), BackendException.class, 403, "AVNS");
            assertTrue(events.get(0) instanceof BusEvents.AVNSEvent);

            DlaCiebieServer.INSTANCE.getTokens().clear(); // the backend dropped the session
            assertTrue(cards.getCards().ignoreElement().blockingGet() instanceof UnauthorizedException);
            assertTrue(events.get(1) instanceof BusEvents.UnauthorizedExceptionEvent);

            port = java.net.URI.create(System.getProperty("dlaciebie.api.url")).getPort();
            DlaCiebieServer.INSTANCE.stop(); // no backend to reach
            Throwable down = cards.lockCard(card).blockingGet();
            assertTrue(down instanceof IOException);
            assertFalse(down instanceof BackendException);
            assertEquals(2, events.size());
        } finally {
            EventBus.getDefault().unregister(this);
            // Back at its address, which the app's maintenance check keeps for the tests after this one.
            if (port > 0) DlaCiebieServer.INSTANCE.start(port);
        }
    }

    /** The card repository of the seeded user's session (the tokens of an earlier sign-in). */
    private static CardRepository signedIn() throws Exception {
        SignIn.signedInEarlier(KoinJavaComponent.get(Keyring.class));
        return KoinJavaComponent.get(CardRepository.class);
    }

    private static void assertRefused(Completable call, Class<?> type, int status, String code) {
        Throwable error = call.blockingGet();
        assertEquals(type, error.getClass());
        assertEquals(status, ((BackendException) error).getStatus());
        assertEquals(code, ((BackendException) error).getCode());
    }
}
