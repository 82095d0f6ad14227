package pl.brisavik.dlaciebie2.app.ui.wallet;

import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardtransactionhistory.CardTransactionHistoryFragment;

/**
 * A11: the card's transaction history lists its operations, and its filters narrow them; amounts
 * given the wrong way round are taken as the range between them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class TransactionHistoryJobTest {

    @Test
    public void historyListsTheCardsOperationsAndFiltersThemByAmount() throws Exception {
        WalletUi ui = WalletUi.signedIn();
        ui.openCardDetails("Karta lunchowa");
        ui.tap(R.id.linear_layout1);
        ui.awaitScreen(CardTransactionHistoryFragment.class);
        awaitRows(ui, 3);

        ui.tap(R.id.filer_options_button);
        ui.type(R.id.amount_from, "20");
        ui.tap(R.id.search_button);
        awaitRows(ui, 2);

        ui.type(R.id.amount_from, "100");
        ui.type(R.id.amount_to, "20");
        ui.tap(R.id.search_button);
        awaitRows(ui, 1);
        ui.awaitText(R.id.place, "Bistro Centrum");
    }

    private static void awaitRows(WalletUi ui, int count) {
        RecyclerView list = ui.main.findViewById(R.id.recycler_transactions);
        WalletUi.await(() -> list.getChildCount() == count ? list : null);
        org.junit.Assert.assertEquals(count, list.getChildCount());
    }
}
