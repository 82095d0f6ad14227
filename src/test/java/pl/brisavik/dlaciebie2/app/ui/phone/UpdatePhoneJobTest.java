package pl.brisavik.dlaciebie2.app.ui.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.hbb20.CountryCodePicker;
import dlaciebie.server.DlaCiebieServer;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.vm.Intentional;

/**
 * A15 update phone: the signed-in user opens the phone change (the intent the app's navigators send
 * under UpdateTelActivity.THIS_KEY, with its terms), picks Poland in the country picker and accepts
 * the SMS agreement; a malformed number is refused by the form, a valid one is sent, a wrong SMS code
 * is refused, the right one entered, and the backend then holds the new number; the screen then closes.
 * A British mobile number (ten digits) is taken as well.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class UpdatePhoneJobTest {

    @Test
    public void malformedNumberRefusedThenNewNumberConfirmedWithTheSmsCode() throws Exception {
        SignIn.toMainScreen();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpdateTelActivity.class)
                .putExtra(Intentional.PARCELABLE_KEY, UpdateTelActivity.Companion.getTHIS_KEY().getData());
        UpdateTelActivity screen = Robolectric.buildActivity(UpdateTelActivity.class, start).setup().get();
        EditText number = SignIn.await(() -> screen.findViewById(R.id.edit_text_phone_nr));
        CountryCodePicker picker = screen.findViewById(R.id.country_code_picker);
        picker.setCountryForNameCode("PL");
        ((CheckBox) screen.findViewById(R.id.check_box_add_tel_agreement)).setChecked(true);

        // A malformed number: the form says so and nothing reaches the backend.
        number.setText("60030");
        screen.findViewById(R.id.button_register_phone_nr).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.registration_error_phone_number),
                ((TextView) screen.findViewById(R.id.edit_text_phone_nr_error_msg)).getText().toString());
        assertNull(DlaCiebieServer.INSTANCE.getUsers().get(1).getNewPhone());

        // A valid number: the SMS code goes to it and the confirmation step opens.
        number.setText("600300400");
        screen.findViewById(R.id.button_register_phone_nr).performClick();
        String code = SignIn.await(() -> DlaCiebieServer.INSTANCE.lastSmsCode("+48600300400"));
        EditText sms = SignIn.await(() -> screen.findViewById(R.id.edit_text_sms_confirmation));
        sms.setText("111111");
        screen.findViewById(R.id.button_confirm_phone_nr).performClick();
        String invalid = screen.getString(R.string.registration_status_phone_status_confirmation_invalid_code);
        assertEquals(invalid, SignIn.await(() -> invalid.equals(ShadowToast.getTextOfLatestToast()) ? invalid : null));
        sms.setText(code);
        screen.findViewById(R.id.button_confirm_phone_nr).performClick();
        assertEquals("+48600300400", SignIn.await(() -> {
            String phone = DlaCiebieServer.INSTANCE.getUsers().get(1).getPhoneNumber();
            return "+48600300400".equals(phone) ? phone : null;
        }));
        // The screen checks the profile (no number awaiting activation) and closes after its 3.5 s wait.
        assertTrue(SignIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return screen.isFinishing() ? true : null;
        }));
    }

    @Test
    public void aBritishMobileNumberIsTakenAndGetsItsSmsCode() throws Exception {
        SignIn.toMainScreen();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), UpdateTelActivity.class)
                .putExtra(Intentional.PARCELABLE_KEY, UpdateTelActivity.Companion.getTHIS_KEY().getData());
        UpdateTelActivity screen = Robolectric.buildActivity(UpdateTelActivity.class, start).setup().get();
        EditText number = SignIn.await(() -> screen.findViewById(R.id.edit_text_phone_nr));
        ((CountryCodePicker) screen.findViewById(R.id.country_code_picker)).setCountryForNameCode("GB");
        ((CheckBox) screen.findViewById(R.id.check_box_add_tel_agreement)).setChecked(true);

        // Ten digits past Int's range, a valid number in the United Kingdom.
        number.setText("7400123456");
        screen.findViewById(R.id.button_register_phone_nr).performClick();
        assertNotNull(SignIn.await(() -> DlaCiebieServer.INSTANCE.lastSmsCode("+447400123456")));
    }
}
