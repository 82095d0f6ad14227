package pl.brisavik.dlaciebie2.app.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.ui.auth.SecurityCodeActivity;

/** A2: a registered user signs in from the launcher screen and is asked for the app's security code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class LoginJobTest {

    @Test
    public void registeredUserSignsInAndIsAskedToSetTheSecurityCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SignIn.logInInBrowser(login, "jan.kowalski@example.com", "Haslo123!");
        Intent next = SignIn.await(() -> shadowOf(login).getNextStartedActivity());
        assertNotNull("signed in, the app goes on", next);
        assertEquals(SecurityCodeActivity.class.getName(), next.getComponent().getClassName());
    }
}
