package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertTrue;

import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.addcard.AddCardResultFragment;

/**
 * A9: the user adds a card from the wallet with its name, number and NIK; the issuer's card goes on
 * to setting its PIN (skipped here) and then to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class AddCardJobTest {

    @Test
    public void userAddsACardAndGoesOnToItsPin() throws Exception {
        WalletUi.freshBackend();
        WalletUi ui = WalletUi.signedIn();
        ui.awaitScreen(WalletFragment.class);
        ui.tap(R.id.toolbar_add_card_btn);
        ui.awaitScreen(AddCardFragment.class);
        ui.type(R.id.card_name, "Karta testowa");
        ui.type(R.id.card_type_id, "5375 0000 5555 6662");
        ui.type(R.id.nik, "654321");
        ui.tap(R.id.continue_button);

        ui.awaitScreen(ChangePinFragment.class);
        assertTrue(DlaCiebieServer.INSTANCE.getCards().values().stream()
                .anyMatch(card -> card.getNumber().equals("5375000055556662") && card.getName().equals("Karta testowa")));
        ui.tap(R.id.skip_button);
        ui.awaitScreen(AddCardResultFragment.class);
    }
}
