package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;
import dlaciebie.server.DlaCiebieServer;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.messaging.NotificationQueues;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.CardSecurityInformationFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.CardInformationFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardnik.CardDetailShowNikFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsettings.CardSettingsFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.editcardname.EditCardNameFragment;

/**
 * A8: the wallet tab lists the user's cards; the selected card's details, information, NIK (a wrong
 * SMS code first: the backend's push says so and the request's status then shows the invalid-code
 * message; then the right code, which the backend's push confirms) and settings open; a card is renamed,
 * an empty name refused first; the other issuer's card number is preceded by its security
 * information.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class WalletCardsJobTest {

    @Test
    public void walletListsTheCardsAndItsScreensOpenAndRenameRefusesAnEmptyName() throws Exception {
        DlaCiebieServer.INSTANCE.getCards().values().stream()
                .max((a, b) -> Long.compare(a.getId(), b.getId())).get().setProvider("IMAGOR");
        WalletUi ui = WalletUi.signedIn();
        assertEquals("250.00", ui.textIn(R.id.content_layout, R.id.card_balance_tv));

        ui.openCardDetails("Karta lunchowa");

        ui.tap(R.id.card_details_action_info_view);
        ui.awaitScreen(CardInformationFragment.class);
        ui.back();

        ui.tap(R.id.card_details_action_nik_view);
        ui.awaitScreen(CardDetailShowNikFragment.class);
        ui.tap(R.id.send_new_sms_button);
        String code = WalletUi.await(() -> DlaCiebieServer.INSTANCE.lastSmsCode("+48600100200"));
        List<Boolean> pushed = new CopyOnWriteArrayList<>();
        ((NotificationQueues) KoinJavaComponent.get(NotificationQueues.class)).getNikCodeConfirmed().getEvents().subscribe(pushed::add);
        ui.type(R.id.nik_view, "111111");
        assertEquals(List.of(false), WalletUi.await(() -> pushed.isEmpty() ? null : pushed));
        MainLooper.idleFor(Duration.ofSeconds(11)); // the app asks for the request's status 10 s after the push
        String invalid = ui.main.getString(R.string.registration_status_phone_status_confirmation_invalid_code);
        assertEquals(invalid, WalletUi.await(() -> invalid.equals(ShadowToast.getTextOfLatestToast()) ? invalid : null));
        ui.type(R.id.nik_view, code);
        assertEquals("123456", WalletUi.await(() -> "123456".equals(ui.textIn(R.id.layout_nik, R.id.nik)) ? "123456" : null));
        ui.back();

        ui.tap(R.id.linear_layout2);
        ui.awaitScreen(CardSettingsFragment.class);
        ui.tap(R.id.change_card_name_button);
        ui.awaitScreen(EditCardNameFragment.class);
        ui.type(R.id.card_name, "");
        ui.tap(R.id.btn_save);
        ui.awaitText(R.id.textinput_error, ui.main.getString(R.string.add_card_error_card_name_required));
        assertEquals("Karta lunchowa", firstCard().getName());

        ui.type(R.id.card_name, "Obiady");
        ui.tap(R.id.btn_save);
        ui.awaitScreen(CardSettingsFragment.class);
        assertEquals("Obiady", firstCard().getName());
        ui.back();
        ui.awaitText(R.id.card_name, "Obiady");

        // The second card's issuer shows the card number only after its security information.
        ui.back();
        ui.awaitScreen(WalletFragment.class);
        ViewPager2 cards = ui.main.findViewById(R.id.card_image_view_pager);
        cards.setCurrentItem(1);
        ui.openCardDetails("Karta podarunkowa");
        ui.tap(R.id.card_details_action_number_view);
        ui.awaitScreen(CardSecurityInformationFragment.class);
    }

    private static DlaCiebieServer.Card firstCard() {
        return DlaCiebieServer.INSTANCE.getCards().values().stream()
                .min((a, b) -> Long.compare(a.getId(), b.getId())).get();
    }
}
