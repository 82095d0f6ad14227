package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertEquals;

import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.PlxCardOperationFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsFragment;

/** A10: the card is locked from its settings through the operation screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class CardOperationJobTest {

    @Test
    public void cardIsLockedThroughTheOperationScreen() throws Exception {
        WalletUi ui = WalletUi.signedIn();
        ui.openCardDetails("Karta lunchowa");
        ui.tap(R.id.linear_layout2);
        ui.awaitScreen(CardSettingsFragment.class);
        ui.tap(R.id.block_card_button);
        ui.awaitScreen(PlxCardOperationFragment.class);
        ui.tap(R.id.execute_button);
        DlaCiebieServer.Card card = DlaCiebieServer.INSTANCE.getCards().values().stream()
                .min((a, b) -> Long.compare(a.getId(), b.getId())).get();
        assertEquals("LOCKED", WalletUi.await(() -> "LOCKED".equals(card.getStatus()) ? "LOCKED" : null));
        ui.back();
        ui.awaitScreen(CardSettingsFragment.class);
    }
}
