package pl.brisavik.dlaciebie2.app.ui.wallet;

import android.widget.AutoCompleteTextView;
import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardinformation.ImagorCardInformationFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.currencyconverter.CurrencyConverterFragment;

/**
 * A12: the information screen of a card whose issuer offers Mastercard's exchange opens the
 * currency converter, which converts an amount in the chosen currency into the card's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class CurrencyConverterJobTest {

    @Test
    public void converterGivesTheCardAmountForAnAmountInTheChosenCurrency() throws Exception {
        DlaCiebieServer.INSTANCE.getCards().values().forEach(card -> card.setProvider("IMAGOR"));
        WalletUi ui = WalletUi.signedIn();
        ui.openCardDetails("Karta lunchowa");
        ui.tap(R.id.card_details_action_info_view);
        ui.awaitScreen(ImagorCardInformationFragment.class);
        ui.tap(R.id.show_currency_converter_button);
        ui.awaitScreen(CurrencyConverterFragment.class);

        AutoCompleteTextView currencies = ui.main.findViewById(R.id.currency_dropdown);
        WalletUi.await(() -> currencies.getAdapter() != null && currencies.getAdapter().getCount() > 0 ? currencies : null);
        currencies.showDropDown();
        WalletUi.settle();
        currencies.setListSelection(0);
        currencies.performCompletion();
        ui.type(R.id.amount, "100");
        // 100 EUR at the stand-in's 4.32 with its 2% margin
        ui.awaitText(R.id.card_billing_amount, "440.64 PLN");
    }
}
