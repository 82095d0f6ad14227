package app.unlock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.auth2.AuthError;
import fr.welvivik.sdk.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;

/** The screen-unlock prompt shown inside the authentication screen (a locked device before API 26). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class ScreenUnlockPromptFragmentTest {

    @Test
    public void inlinePromptsSubmitGoesToTheDeviceCredentialPrompt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScreenUnlockPromptFragment prompt = new ScreenUnlockPromptFragment(
                new BiometricAuthenticator(host, null, null, null), true,
                new ScreenUnlockPromptFragment.ScreenUnlockListener() {
                    @Override public void onCancel() { }
                    @Override public void onSuccess() { }
                    @Override public void onError(AuthError error) { }
                });
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, prompt).commitNow();
        View submit = prompt.requireView().findViewById(R.id.welvivik_screenunlock_prompt_button_submit);
        // The keyguard service's name is hidden, so the credential prompt stops there; the screen stays.
        Throwable stop = assertThrows(ArrayIndexOutOfBoundsException.class, submit::performClick);
        boolean launching = false;
        for (StackTraceElement at : stop.getStackTrace()) {
            launching |= at.getMethodName().equals("launchCredentialPrompt");
        }
        assertTrue(launching);
        assertFalse(host.isFinishing());
    }
}
