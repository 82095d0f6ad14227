package pl.brisavik.dlaciebie2.app.ui.termsandconditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import dlaciebie.server.DlaCiebieServer;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.R;
import pl.brisavik.dlaciebie2.app.ui.login.LoginActivity;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;
import pl.brisavik.dlaciebie2.app.ui.profile.agreements.AgreementsViewModel;
import pl.brisavik.dlaciebie2.app.ui.registration.RegistrationViewModel;
import pl.brisavik.dlaciebie2.app.ui.vm.Intentional;

/**
 * A4: new terms the user has to accept, and the terms screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class TermsJobTest {

    /**
     * The backend has a required term the user has not accepted; its link (/redirect/terms) opens the
     * app, and after sign-in the main screen sends the user to the provider's terms manager, where
     * they read the terms, tick them and accept. The backend holds the acceptance and the user is back
     * on the main screen.
     */
    @Test
    public void userAcceptsNewTermsAfterSignInAndGoesOn() throws Exception {
        DlaCiebieServer.User user = DlaCiebieServer.INSTANCE.getUsers().get(1);
        user.getAcceptedTerms().remove(1L);
        Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://dlaciebie.brisavik.pl/redirect/terms"))).setup();

        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen()).setup().get();
        ShadowActivity.IntentForResult toTerms = SignIn.await(() -> shadowOf(main).getNextStartedActivityForResult());
        assertEquals(102, toTerms.requestCode);
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, toTerms.intent).setup();
        String page = shadowOf(management.get()).getNextStartedActivity().getData().toString();
        assertTrue(page, page.contains("/am/pl/apps-and-services/services?serviceId="));

        String form = SignIn.read((HttpURLConnection) new URL(page).openConnection());
        Matcher link = Pattern.compile("<a href=\"([^\"]+/terms/1)\">").matcher(form);
        assertTrue(link.find());
        assertTrue(SignIn.read((HttpURLConnection) new URL(link.group(1)).openConnection()).contains("Regulamin aplikacji DlaCiebie"));
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(form);
        action.find();
        StringBuilder body = new StringBuilder("username=jan.kowalski%40example.com&password=Haslo123%21&term_1=on");
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"/>").matcher(form);
        while (hidden.find()) body.append('&').append(SignIn.enc(hidden.group(1))).append('=').append(SignIn.enc(hidden.group(2)));
        HttpURLConnection post = (HttpURLConnection) new URL(action.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        assertTrue(user.getAcceptedTerms().containsKey(1L));

        Activity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(post.getHeaderField("Location")))).create().get();
        management.newIntent(shadowOf(receiver).getNextStartedActivity()).resume();
        ShadowActivity result = shadowOf(management.get());
        shadowOf(main).receiveResult(toTerms.intent, result.getResultCode(), result.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertEquals("WalletFragment", SignIn.shown(main));
    }

    /**
     * Registration's terms link opens the terms screen (RegistrationActivity's observer of the view
     * model's event; the registration screen itself is not used here): the document from the backend,
     * and the box to accept it. Leaving without ticking gives back "not accepted"; ticking it gives
     * back "accepted". Opened from the profile's agreements, the terms are shown read-only.
     */
    @Test
    public void termsScreenReturnsWhetherTheUserTickedAcceptance() throws Exception {
        RegistrationViewModel registration = GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(RegistrationViewModel.class), null, null);
        registration.showTermsAndConditions();
        Intent toTerms = TermsAndConditionsActivity.Companion.startIntent(RuntimeEnvironment.getApplication(), false,
                registration.getShowTermsAndConditionsEvent().getValue());

        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, toTerms).setup().get();
        WebView document = terms.findViewById(R.id.web_view_terms_and_conditions_html_content);
        String url = shadowOf(document).getLastLoadedUrl();
        assertTrue(SignIn.read((HttpURLConnection) new URL(url).openConnection()).contains("Regulamin aplikacji DlaCiebie"));
        View progress = terms.findViewById(R.id.progress_bar_terms_and_conditions);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(document).getWebViewClient().onPageFinished(document, url);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, terms.findViewById(R.id.constraint_layout_terms_and_conditions_agreement).getVisibility());
        CheckBox accept = terms.findViewById(R.id.check_box_terms_and_conditions_agreement);
        assertFalse(accept.isChecked());
        terms.onBackPressed();
        assertFalse(shadowOf(terms).getResultIntent()
                .getBooleanExtra(TermsAndConditionsActivity.EXTRA_TERMS_AND_CONDITIONS_ACCEPTED, true));

        TermsAndConditionsActivity again = Robolectric.buildActivity(TermsAndConditionsActivity.class, toTerms).setup().get();
        ((CheckBox) again.findViewById(R.id.check_box_terms_and_conditions_agreement)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        again.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertTrue(shadowOf(again).getResultIntent()
                .getBooleanExtra(TermsAndConditionsActivity.EXTRA_TERMS_AND_CONDITIONS_ACCEPTED, false));

        // From the profile's agreements the accepted terms are only read: no box to tick.
        AgreementsViewModel agreements = GlobalContext.INSTANCE.get()
                .get(JvmClassMappingKt.getKotlinClass(AgreementsViewModel.class), null, null);
        agreements.showTermsAndConditions();
        Intent toRead = ((Intentional) agreements.getNavigation().getData())
                .addExtras(TermsAndConditionsActivity.Companion.startIntent(RuntimeEnvironment.getApplication(), true, null));
        TermsAndConditionsActivity read = Robolectric.buildActivity(TermsAndConditionsActivity.class, toRead).setup().get();
        assertEquals(View.GONE, read.findViewById(R.id.constraint_layout_terms_and_conditions_agreement).getVisibility());
        read.onBackPressed();
        assertTrue(shadowOf(read).getResultIntent()
                .getBooleanExtra(TermsAndConditionsActivity.EXTRA_TERMS_AND_CONDITIONS_ACCEPTED, false));
    }
}
