package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertEquals;

import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.pin.ChangePinFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsFragment;

/**
 * A14: the card's PIN is changed from its settings; a confirmation that differs is refused first, and
 * the backend's push that the PIN was changed brings the app's success message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class ChangePinJobTest {

    @Test
    public void pinIsChangedAfterAMatchingConfirmation() throws Exception {
        WalletUi ui = WalletUi.signedIn();
        ui.openCardDetails("Karta lunchowa");
        ui.tap(R.id.linear_layout2);
        ui.awaitScreen(CardSettingsFragment.class);
        ui.tap(R.id.change_pin_button);
        ui.awaitScreen(ChangePinFragment.class);
        ui.type(R.id.pin_view, "4321");
        WalletUi.await(() -> ui.main.findViewById(R.id.pin_error));

        ui.type(R.id.pin_view, "1111");
        WalletUi.settle();
        assertEquals("0000", firstCard().getPin());

        ui.type(R.id.pin_view, "4321");
        ui.awaitScreen(CardSettingsFragment.class);
        assertEquals("4321", firstCard().getPin());
        String changed = ui.main.getString(R.string.card_details_result_pin_change);
        assertEquals(changed, WalletUi.await(() -> changed.equals(ui.textIn(R.id.layout_message, R.id.label)) ? changed : null));
    }

    private static DlaCiebieServer.Card firstCard() {
        return DlaCiebieServer.INSTANCE.getCards().values().stream()
                .min((a, b) -> Long.compare(a.getId(), b.getId())).get();
    }
}
