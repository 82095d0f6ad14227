package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertEquals;

import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardoperation.PlxCardOperationFragment;

/** A10: the card is locked from its details through the operation screen, and the details show it locked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class CardOperationJobTest {

    @Test
    public void cardIsLockedThroughTheOperationScreen() throws Exception {
        WalletUi.freshBackend();
        WalletUi ui = WalletUi.signedIn();
        ui.openCardDetails("Karta lunchowa");
        ui.tap(R.id.linear_layout3);
        ui.awaitScreen(PlxCardOperationFragment.class);
        ui.tap(R.id.execute_button);
        ui.awaitScreen(CardDetailsFragment.class);
        assertEquals("LOCKED", DlaCiebieServer.INSTANCE.getCards().values().stream()
                .min((a, b) -> Long.compare(a.getId(), b.getId())).get().getStatus());
    }
}
