package pl.brisavik.dlaciebie2.app.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dlaciebie.server.DlaCiebieServer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;
import pl.brisavik.dlaciebie2.app.ui.map.utils.GoogleMapExtensionsKt;

/**
 * A17: the points tab searches the backend's acceptance points by product, province, city and a
 * keyword, shows them as markers on the map and in the list, and a point of the list is favourited;
 * a search without the fields it needs is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class AcceptancePointsJobTest {

    @Test
    public void searchShowsPointsOnTheMapAndInTheListAndFavouritesOne() throws Exception {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_points);
        GoogleMap map = SignIn.await(() -> mapOf(main));

        pick(main, R.id.product_dropdown, "Artykuły spożywcze");
        pick(main, R.id.province_dropdown, "mazowieckie");
        pick(main, R.id.city_dropdown, "Warszawa");
        ((EditText) main.findViewById(R.id.search_word_field)).setText("Lipami");
        main.findViewById(R.id.search_button).performClick();

        List<String> titles = SignIn.await(() -> {
            List<String> shown = new ArrayList<>();
            for (Marker m : map.getMarkers()) shown.add(m.getTitle());
            return shown.isEmpty() ? null : shown;
        });
        assertEquals(List.of("Sklep Pod Lipami"), titles);

        RecyclerView list = SignIn.await(() -> {
            RecyclerView r = listOf(main);
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.is_point_fav_image).performClick();
        assertTrue(SignIn.await(() -> DlaCiebieServer.INSTANCE.getUsers().get(1).getFavourites().contains("P1") ? true : null));
    }

    /**
     * Without a location a search needs the province and the city as well as the product: it is
     * refused with an alert naming the missing fields, and no points are shown.
     */
    @Test
    public void searchWithoutProvinceAndCityIsRefused() throws Exception {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_points);
        GoogleMap map = SignIn.await(() -> mapOf(main));
        pick(main, R.id.product_dropdown, "Artykuły spożywcze");
        main.findViewById(R.id.search_button).performClick();

        Dialog alert = SignIn.await(() -> ShadowDialog.getLatestDialog());
        assertTrue(shows(alert, main.getString(R.string.acceptance_points_search_province)));
        assertTrue(shows(alert, main.getString(R.string.acceptance_points_search_city)));
        assertFalse(shows(alert, main.getString(R.string.acceptance_points_search_product)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(map.getMarkers().isEmpty());
    }

    /** A province's box keeps the camera on the province, not on most of the world. */
    @Test
    public void aProvinceIsShownCloseUp() throws Exception {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_points);
        GoogleMap map = SignIn.await(() -> mapOf(main));
        GoogleMapExtensionsKt.showVoivodeship(map, "pomorskie", () -> Unit.INSTANCE, () -> Unit.INSTANCE);
        assertTrue(map.getCameraPosition().toString(), map.getCameraPosition().zoom > 6 && map.getCameraPosition().target.longitude < 20);
    }

    private static boolean shows(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** What a tap on an entry of the dropdown's list does: the entry whose text is given. */
    private static void pick(FragmentActivity main, int id, String text) {
        AutoCompleteTextView dropdown = SignIn.await(() -> {
            AutoCompleteTextView d = main.findViewById(id);
            if (d == null || d.getAdapter() == null) return null;
            for (int i = 0; i < d.getAdapter().getCount(); i++) if (d.getAdapter().getItem(i).toString().contains(text)) return d;
            return null;
        });
        ListView entries = new ListView(main);
        entries.setAdapter(dropdown.getAdapter());
        for (int i = 0; i < dropdown.getAdapter().getCount(); i++) {
            if (dropdown.getAdapter().getItem(i).toString().contains(text)) {
                dropdown.getOnItemClickListener().onItemClick(entries, null, i, i);
                return;
            }
        }
    }

    private static GoogleMap mapOf(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof AcceptancePointsMapFragment) || !f.isAdded()) continue;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof SupportMapFragment && child.getView() != null) {
                    GoogleMap[] map = new GoogleMap[1];
                    ((SupportMapFragment) child).getMapAsync(m -> map[0] = m);
                    return map[0];
                }
            }
        }
        return null;
    }

    private static RecyclerView listOf(FragmentActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("AcceptancePointsListFragment");
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recycler_acceptance_points);
    }
}
