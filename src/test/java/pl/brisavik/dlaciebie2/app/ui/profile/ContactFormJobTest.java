package pl.brisavik.dlaciebie2.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import com.google.gson.JsonObject;
import dlaciebie.server.DlaCiebieServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.profile.contactform.ContactFormActivity;

/**
 * A15, the contact form (opened by the intent the registration screen's contact icon sends): a
 * message without a chosen subject is not sent; with one it reaches the backend and the form gives
 * way to the sent confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class ContactFormJobTest {

    @Test
    public void contactFormSendsOnlyWithASubject() throws Exception {
        ContactFormActivity form = Robolectric.buildActivity(ContactFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactFormActivity.class)).setup().get();
        Spinner subjects = form.findViewById(R.id.spinner_subject_list);
        SignIn.await(() -> subjects.getCount() > 1 ? true : null);
        ((EditText) form.findViewById(R.id.emailField)).setText("jan.kowalski@example.com");
        // The last eight digits, typed key by key at the cursor as the keyboard does: the field
        // masks the rest of the number and spaces the groups.
        EditText card = form.findViewById(R.id.card_number_field);
        card.requestFocus();
        for (char digit : "77778880".toCharArray()) {
            card.getText().insert(card.getSelectionStart(), String.valueOf(digit));
            MainLooper.idle();
        }
        assertEquals("**** **** 7777 8880", card.getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.card_number_error).getVisibility());
        ((EditText) form.findViewById(R.id.issue_content)).setText("Karta nie działa w sklepie.");

        form.findViewById(R.id.send_form_button).performClick();
        SignIn.await(() -> true);
        assertEquals(form.getString(R.string.contact_form_choose_subject), ShadowToast.getTextOfLatestToast());
        assertTrue(DlaCiebieServer.INSTANCE.getContactMessages().isEmpty());

        subjects.setSelection(2, false);
        SignIn.await(() -> true);
        form.findViewById(R.id.send_form_button).performClick();
        JsonObject sent = SignIn.await(() -> DlaCiebieServer.INSTANCE.getContactMessages().isEmpty() ? null
                : DlaCiebieServer.INSTANCE.getContactMessages().get(0));
        assertEquals("jan.kowalski@example.com", sent.get("email").getAsString());
        assertEquals(2, sent.get("subjectId").getAsInt());
        assertEquals("77778880", sent.get("cardNumberLastDigits").getAsString());
        assertEquals(View.VISIBLE, (int) SignIn.await(() ->
                form.findViewById(R.id.contact_form_send_layout).getVisibility() == View.VISIBLE ? View.VISIBLE : null));
    }

    @Test
    public void contactFormSendsWithoutACardNumber() throws Exception {
        ContactFormActivity form = Robolectric.buildActivity(ContactFormActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactFormActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.issue_content)).setText("Nie mam jeszcze karty.");
        ((EditText) form.findViewById(R.id.emailField)).setText("jan.kowalski@example.com");
        Spinner subjects = form.findViewById(R.id.spinner_subject_list);
        SignIn.await(() -> subjects.getCount() > 1 ? true : null);
        subjects.setSelection(2, false);
        SignIn.await(() -> true);

        form.findViewById(R.id.send_form_button).performClick();
        assertEquals("", SignIn.await(() -> DlaCiebieServer.INSTANCE.getContactMessages().isEmpty() ? null
                : DlaCiebieServer.INSTANCE.getContactMessages().get(0).get("cardNumberLastDigits").getAsString()));
    }
}
