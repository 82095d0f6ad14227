package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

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
 * to setting its PIN (skipped here) and then to the result screen, whose close button returns to
 * the wallet. The same card added again is refused (the backend answers 409 CAAP) on that result
 * screen, as is a NIK with a digit too many (400 CIE, the generic message).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class AddCardJobTest {

    @Test
    public void userAddsACardAndGoesOnToItsPinAndTheSameCardAgainIsRefused() throws Exception {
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
        Resources res = ui.main.getResources();
        ui.awaitText(R.id.result_label, res.getString(R.string.add_card_result_label_success));
        assertEquals(res.getString(R.string.add_card_result_description_success), ui.text(R.id.result_description));
        ui.tap(R.id.close_button);
        ui.awaitScreen(WalletFragment.class);

        ui.tap(R.id.toolbar_add_card_btn);
        ui.awaitScreen(AddCardFragment.class);
        ui.type(R.id.card_name, "Karta testowa");
        ui.type(R.id.card_type_id, "5375 0000 5555 6662");
        ui.type(R.id.nik, "654321");
        ui.tap(R.id.continue_button);
        ui.awaitScreen(AddCardResultFragment.class);
        ui.awaitText(R.id.result_label, res.getString(R.string.add_card_result_label_failure));
        assertEquals(res.getString(R.string.error_eagle_showCardAlreadyProcessedAlert), ui.text(R.id.result_description));
        assertEquals(res.getString(R.string.error_eagle_show_card_already_processed_description),
                ui.text(R.id.result_additional_description));
    }

    @Test
    public void aNikWithADigitTooManyIsRefusedOnTheResultScreen() throws Exception {
        WalletUi ui = WalletUi.signedIn();
        ui.tap(R.id.toolbar_add_card_btn);
        ui.awaitScreen(AddCardFragment.class);
        ui.type(R.id.card_name, "Karta testowa");
        ui.type(R.id.card_type_id, "5375 0000 5555 6662");
        ui.type(R.id.nik, "6543210");
        ui.tap(R.id.continue_button);

        // The backend answers 400 CIE, a code the add-card messages do not name: the generic one shows.
        ui.awaitScreen(AddCardResultFragment.class);
        Resources res = ui.main.getResources();
        ui.awaitText(R.id.result_label, res.getString(R.string.add_card_result_label_failure));
        assertEquals(res.getString(R.string.common_error_unknown), ui.text(R.id.result_additional_description));
    }
}
