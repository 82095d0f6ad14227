package pl.brisavik.dlaciebie2.app.ui.wallet;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import java.time.Duration;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;

/** Drives the wallet tab as a user does: signs the seeded user in, then taps and types on the screen shown. */
public final class WalletUi {
    final MainScreenActivity main;

    private WalletUi(MainScreenActivity main) {
        this.main = main;
    }

    /** Drives a main screen that the test started itself. */
    public static WalletUi on(MainScreenActivity main) {
        return new WalletUi(main);
    }

    /** Signs the seeded user in (the device allows the app's notifications) and waits for the wallet's first card. */
    static WalletUi signedIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        Intent start = SignIn.toMainScreen();
        ActivityController<MainScreenActivity> screen = Robolectric.buildActivity(MainScreenActivity.class, start);
        MainLooper.run(screen::setup);
        WalletUi ui = new WalletUi(screen.get());
        ui.awaitText(R.id.card_name_tv, "Karta lunchowa");
        return ui;
    }

    /** Opens the selected card's details from the wallet and waits for its name there. */
    void openCardDetails(String name) {
        tap(R.id.show_card_detail_button);
        awaitScreen(pl.brisavik.dlaciebie2.app.ui.wallet.carddetails.CardDetailsFragment.class);
        awaitText(R.id.card_name, name);
    }

    /** Runs the main looper, its frames included, until the value is there (background HTTP and Rx work too). */
    public static <T> T await(Supplier<T> value) {
        return MainLooper.await(WalletUi::idle, value);
    }

    /**
     * Runs the main looper's due work and its next frame. Where that work reaches the wallet SDK
     * (the wallet's 3-D Secure state check after each card fetch), MainLooper prints the stop.
     */
    private static void idle() {
        MainLooper.idleFor(Duration.ofMillis(20));
    }

    /** Lets the work a tap started run a moment (its awaited result is checked by the caller). */
    static void settle() {
        for (int i = 0; i < 10; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The screen in the main content, once it is the one named. */
    public void awaitScreen(Class<? extends Fragment> screen) {
        assertNotNull("shows " + screen.getSimpleName() + ", not " + SignIn.shown(main),
                await(() -> screen.getSimpleName().equals(SignIn.shown(main)) ? screen : null));
        // Its bindings (texts, click listeners) run on the next frames.
        settle();
    }

    public void awaitText(int id, String text) {
        assertNotNull("shows \"" + text + "\", not \"" + text(id) + "\"", await(() -> text.equals(text(id)) ? text : null));
    }

    String text(int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    /** The text of the view with that id inside the view with the given id (ids repeat across included layouts). */
    String textIn(int parent, int id) {
        View inside = main.findViewById(parent);
        return inside == null ? null : text(inside, id);
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    public void tap(int id) {
        View view = main.findViewById(id);
        assertNotNull("on screen: " + main.getResources().getResourceEntryName(id), view);
        view.performClick();
        settle();
    }

    /** Taps the view that shows this text (a button without an id of its own). */
    void tapText(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        await(() -> {
            main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return found.isEmpty() ? null : found;
        });
        assertNotNull("on screen: \"" + text + "\"", found.isEmpty() ? null : found);
        found.get(0).performClick();
        settle();
    }

    public void type(int id, String text) {
        ((TextView) main.findViewById(id)).setText(text);
        idle();
    }

    void back() {
        main.onBackPressed();
        settle();
    }
}
