package pl.brisavik.dlaciebie2.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;

/** A5: after signing in the user sets the app's security code; a weak code and a mismatch are refused first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class SecurityCodeJobTest {

    @Test
    public void userSetsTheSecurityCodeAndReachesTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignIn.logInInBrowser(login, "jan.kowalski@example.com", "Haslo123!");
        Intent create = SignIn.await(() -> shadowOf(login).getNextStartedActivity());
        SecurityCodeActivity code = Robolectric.buildActivity(SecurityCodeActivity.class, create).setup().get();

        SignIn.typeCode(code, "1111"); // all digits equal: refused
        SignIn.typeCode(code, "2580");
        SignIn.typeCode(code, "2581"); // confirmation differs: starts over
        assertNull(shadowOf(code).getNextStartedActivity());

        SignIn.typeCode(code, "2580");
        SignIn.typeCode(code, "2580");
        Intent main = SignIn.await(() -> shadowOf(code).getNextStartedActivity());
        assertNotNull(main);
        assertEquals(MainScreenActivity.class.getName(), main.getComponent().getClassName());
    }
}
