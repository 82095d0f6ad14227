package pl.brisavik.dlaciebie2.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;

/** A7: the signed-in user's main screen opens on the wallet, and the bottom navigation switches its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class MainScreenJobTest {

    @Test
    public void mainScreenOpensOnTheWalletAndSwitchesTabs() throws Exception {
        Intent start = SignIn.toMainScreen();
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, start).setup().get();
        assertEquals("WalletFragment", SignIn.await(() -> shown(main)));

        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.nav_profile);
        String profile = SignIn.await(() -> "WalletFragment".equals(shown(main)) ? null : shown(main));
        assertTrue(profile, profile.contains("Profile"));
        tabs.setSelectedItemId(R.id.nav_wallet);
        assertEquals("WalletFragment", SignIn.await(() -> profile.equals(shown(main)) ? null : shown(main)));
    }

    private static String shown(MainScreenActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.mainContent);
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }
}
