package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertEquals;

import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.form.ExchangeCardFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardExchange.summary.ExchangeCardSummaryFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.CardOperationFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsFragment;

/**
 * A10: a new card is requested from the card's settings: the backend lets the exchange go on, the
 * user fills in the delivery address, checks it on the summary and sends it; the wallet opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class CardExchangeJobTest {

    @Test
    public void newCardIsRequestedWithTheDeliveryAddress() throws Exception {
        WalletUi ui = WalletUi.signedIn();
        ui.openCardDetails("Karta lunchowa");
        ui.tap(R.id.linear_layout2);
        ui.awaitScreen(CardSettingsFragment.class);
        ui.tap(R.id.exchange_card_button);
        ui.awaitScreen(CardOperationFragment.class);
        ui.tap(R.id.execute_button);

        ui.awaitScreen(ExchangeCardFragment.class);
        ui.type(R.id.name, "Jan");
        ui.type(R.id.last_name, "Kowalski");
        ui.type(R.id.telephone, "+48600100200");
        ui.type(R.id.email, "jan@example.com");
        ui.type(R.id.street, "Długa");
        ui.type(R.id.street_number, "5");
        ui.type(R.id.postal_code, "00-950");
        ui.type(R.id.city, "Warszawa");
        ui.tap(R.id.btn_save);

        ui.awaitScreen(ExchangeCardSummaryFragment.class);
        assertEquals("Długa", ui.text(R.id.streetField));
        assertEquals("00-950", ui.text(R.id.postalCodeField));
        ui.tap(R.id.nextBt);
        DlaCiebieServer.Card card = DlaCiebieServer.INSTANCE.getCards().values().stream()
                .min((a, b) -> Long.compare(a.getId(), b.getId())).get();
        assertEquals("REQUESTED_NEW", WalletUi.await(() -> "REQUESTED_NEW".equals(card.getStatus()) ? "REQUESTED_NEW" : null));
        ui.awaitScreen(WalletFragment.class);
    }
}
