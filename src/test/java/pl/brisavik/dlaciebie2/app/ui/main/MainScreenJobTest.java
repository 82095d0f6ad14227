package pl.brisavik.dlaciebie2.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import dlaciebie.server.DlaCiebieServer;
import java.util.ArrayList;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowDialog;
import pl.brisavik.dlaciebie2.app.ui.onetrust.OneTrustBanner;
import pl.brisavik.dlaciebie2.app.utils.lingver.Lingver;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;

/**
 * A7: the signed-in user's main screen opens on the wallet, and the bottom navigation switches its tabs;
 * the consent banner, the promotions tab, the rating prompt and the change of language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class MainScreenJobTest {

    @Test
    public void mainScreenOpensOnTheWalletAndSwitchesTabs() throws Exception {
        Intent start = SignIn.toMainScreen();
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, start).setup().get();
        assertEquals("WalletFragment", SignIn.await(() -> SignIn.shown(main)));

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.nav_profile);
        String profile = SignIn.await(() -> "WalletFragment".equals(SignIn.shown(main)) ? null : SignIn.shown(main));
        assertTrue(profile, profile.contains("Profile"));
        tabs.setSelectedItemId(R.id.nav_wallet);
        assertEquals("WalletFragment", SignIn.await(() -> profile.equals(SignIn.shown(main)) ? null : SignIn.shown(main)));
    }

    /**
     * What the main screen brings up around the tabs: the consent banner once the wallet has loaded
     * (accepted, consent is kept), the promotions tab with the backend's promotions, the rating prompt
     * when a card's details open (a positive answer reaches the backend), and the language switch,
     * which sets the app's locale and starts the main screen anew.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    public void consentPromotionsRatingAndLanguage() throws Exception {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        AlertDialog banner = SignIn.await(() -> dialogWith("Accept all"));
        banner.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OneTrustBanner consent = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(OneTrustBanner.class), null, null);
        assertFalse(consent.getBannerOneTrust().shouldShowBanner());
        assertEquals(1, consent.getBannerOneTrust().getPurposeConsentLocal("2"));

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.nav_promo);
        RecyclerView promotions = SignIn.await(() -> {
            RecyclerView list = main.findViewById(R.id.recycler_promotions);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        ArrayList<View> found = new ArrayList<>();
        promotions.findViewsWithText(found, "Rabat 10% na zakupy", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());

        tabs.setSelectedItemId(R.id.nav_wallet);
        View details = SignIn.await(() -> main.findViewById(R.id.show_card_detail_button));
        details.performClick();
        View positive = SignIn.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View b = d.isShowing() ? d.findViewById(R.id.positive_feedback_button) : null;
                if (b != null) return b;
            }
            return null;
        });
        positive.performClick();
        assertEquals(Boolean.TRUE, SignIn.await(() -> DlaCiebieServer.INSTANCE.getUsers().get(1).getPositiveRating()));

        tabs.setSelectedItemId(R.id.nav_profile);
        Spinner language = SignIn.await(() -> main.findViewById(R.id.language_spinner));
        language.setSelection(2);
        Intent restart = SignIn.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(MainScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("pl", Lingver.Companion.getInstance().getLocale().getLanguage());
        MainScreenActivity again = Robolectric.buildActivity(MainScreenActivity.class, restart).setup().get();
        assertEquals("pl", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        BottomNavigationView againTabs = again.findViewById(R.id.bottom_navigation);
        String wallet = againTabs.getMenu().findItem(R.id.nav_wallet).getTitle().toString();
        assertEquals(again.getString(R.string.main_nav_wallet), wallet);
        assertFalse("Wallet".equals(wallet));
    }

    private static AlertDialog dialogWith(String positive) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()
                    && positive.contentEquals(((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).getText())) {
                return (AlertDialog) d;
            }
        }
        return null;
    }
}
