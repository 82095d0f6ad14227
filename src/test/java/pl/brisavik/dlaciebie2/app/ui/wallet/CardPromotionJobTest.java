package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotion.CardPromotionFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.CardPromotionDetailsFragment;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardpromotiondetails.barcode.BarcodeFragment;

/** A13: the promotions tab lists the card's promotions; one opens with its details and its code as a barcode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class CardPromotionJobTest {

    @Test
    public void promotionOpensWithItsBarcode() throws Exception {
        WalletUi ui = WalletUi.signedIn();
        ui.tap(R.id.nav_promo);
        ui.awaitScreen(CardPromotionFragment.class);
        RecyclerView list = ui.main.findViewById(R.id.recycler_promotions);
        WalletUi.await(() -> list.getChildCount() == 2 ? list : null);
        list.getChildAt(0).findViewById(R.id.show_card_detail_button).performClick();
        ui.awaitScreen(CardPromotionDetailsFragment.class);

        ui.tapText(ui.main.getString(R.string.card_promotion_details_get_code));
        ui.awaitScreen(BarcodeFragment.class);
        ImageView barcode = ui.main.findViewById(R.id.image_barcode);
        assertNotNull(WalletUi.await(() -> barcode.getDrawable() instanceof BitmapDrawable ? barcode : null));
    }
}
