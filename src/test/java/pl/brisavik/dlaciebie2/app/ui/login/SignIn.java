package pl.brisavik.dlaciebie2.app.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.Map;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;

/**
 * Signs a user in as they do on a device: LoginActivity's "Log in", the sign-in provider's page in
 * the browser (its form posted with the user's e-mail and password), and the browser's redirect back
 * to the app, which Android hands to AppAuth's RedirectUriReceiverActivity.
 */
public final class SignIn {
    private SignIn() {
    }

    /** Idles the main looper until the supplier gives a value (background HTTP and Rx work included); see MainLooper.await. */
    public static <T> T await(Supplier<T> value) {
        return MainLooper.await(value);
    }

    /** Taps "Log in", signs in with the given credentials, and returns the browser's redirect back to the app. */
    public static Uri logInInBrowser(LoginActivity login, String email, String password) throws Exception {
        return throughProvider(login, pl.brisavik.dlaciebie2.app.R.id.button_login, "username=" + enc(email) + "&password=" + enc(password));
    }

    /** Taps the launcher's "Log in" or "Register", posts the fields on the provider's page it opens, and returns the redirect back. */
    public static Uri throughProvider(LoginActivity login, int button, String fields) throws Exception {
        ShadowActivity shadow = shadowOf(login);
        while (shadow.getNextStartedActivityForResult() != null) ; // starts before this one (the list holds every start)
        ShadowActivity.IntentForResult toProvider = await(() -> {
            login.findViewById(button).performClick();
            return shadow.getNextStartedActivityForResult();
        });
        assertNotNull("the button starts the provider's page", toProvider);
        return inBrowser(login, toProvider, fields);
    }

    /**
     * The provider's page that the app opened through AppAuth, in the browser: its form posted with
     * the given fields (with none, its redirect followed), then the browser's redirect back to the
     * app, which Android hands to AppAuth's RedirectUriReceiverActivity, and AppAuth's result handed
     * to the activity that asked. Returns that redirect.
     */
    public static Uri inBrowser(Activity host, ShadowActivity.IntentForResult toProvider, String fields) throws Exception {
        shadowOf(host).getNextStartedActivity(); // the same start, as the plain list of started activities holds it
        ActivityController<AuthorizationManagementActivity> management =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, toProvider.intent).setup();
        HttpURLConnection page = (HttpURLConnection) new URL(
                shadowOf(management.get()).getNextStartedActivity().getData().toString()).openConnection();
        page.setInstanceFollowRedirects(false);
        if (fields != null) {
            String form = read(page);
            Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(form);
            assertTrue(form, action.find());
            StringBuilder body = new StringBuilder(fields);
            Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"/>").matcher(form);
            while (hidden.find()) body.append('&').append(enc(hidden.group(1))).append('=').append(enc(hidden.group(2)));
            page = (HttpURLConnection) new URL(action.group(1)).openConnection();
            page.setInstanceFollowRedirects(false);
            page.setDoOutput(true);
            try (OutputStream out = page.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        page.getResponseCode();
        Uri redirect = Uri.parse(page.getHeaderField("Location"));
        Activity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, redirect)).create().get();
        management.newIntent(shadowOf(receiver).getNextStartedActivity()).resume();
        ShadowActivity result = shadowOf(management.get());
        shadowOf(host).receiveResult(toProvider.intent, result.getResultCode(), result.getResultIntent());
        return redirect;
    }

    /** The simple class name of the screen in the main screen's content, or null while there is none. */
    public static String shown(FragmentActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(pl.brisavik.dlaciebie2.app.R.id.mainContent);
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /** The given screen's name once it is the one in the main screen's content, else null. */
    public static String shownIf(FragmentActivity main, String name) {
        return name.equals(shown(main)) ? name : null;
    }

    /** Signs the seeded user in and sets the security code: returns the main screen's start intent. */
    public static Intent toMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logInInBrowser(login, "jan.kowalski@example.com", "Haslo123!");
        return setSecurityCode(login);
    }

    /** Sets the security code on the screen the signed-in launcher opens: returns the main screen's start intent. */
    public static Intent setSecurityCode(LoginActivity login) throws Exception {
        Intent code = await(() -> shadowOf(login).getNextStartedActivity());
        Activity security = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(code.getComponent().getClassName()).asSubclass(Activity.class), code).setup().get();
        typeCode(security, "2580");
        typeCode(security, "2580");
        return await(() -> shadowOf(security).getNextStartedActivity());
    }

    /** The tokens the sign-in provider gave the user at an earlier sign-in, kept as AppAuth keeps them. */
    public static void signedInEarlier(pl.brisavik.dlaciebie2.app.domain.token.Keyring keyring) throws Exception {
        String issuer = System.getProperty("dlaciebie.auth.url");
        Uri redirect = Uri.parse("pl.brisavik.dlaciebie2.app:/oauth2redirect");
        HttpURLConnection authorize = (HttpURLConnection) new URL(issuer + "/authorize?redirect_uri="
                + URLEncoder.encode(redirect.toString(), "UTF-8") + "&username=jan.kowalski%40example.com&password=Haslo123%21")
                .openConnection();
        authorize.setInstanceFollowRedirects(false);
        String code = Uri.parse(authorize.getHeaderField("Location")).getQueryParameter("code");
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse(issuer + "/authorize"), Uri.parse(issuer + "/token"));
        AuthorizationRequest request = new AuthorizationRequest.Builder(config, "dlaciebie-mobile",
                ResponseTypeValues.CODE, redirect).setCodeVerifier(null).build();
        AuthorizationResponse response = new AuthorizationResponse.Builder(request).setAuthorizationCode(code).build();
        TokenRequest exchange = response.createTokenExchangeRequest();
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : exchange.getRequestParameters().entrySet()) {
            form.append(form.length() == 0 ? "" : "&").append(p.getKey()).append('=').append(URLEncoder.encode(p.getValue(), "UTF-8"));
        }
        HttpURLConnection token = (HttpURLConnection) new URL(issuer + "/token").openConnection();
        token.setDoOutput(true);
        token.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        String json = new String(token.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        keyring.getAuthStateManager().replace(new AuthState(response,
                new TokenResponse.Builder(exchange).fromResponseJsonString(json).build(), null));
    }

    /** Taps the digits on the security code keypad. */
    public static void typeCode(Activity activity, String code) {
        View pad = activity.findViewById(pl.brisavik.dlaciebie2.app.R.id.security_code_view);
        for (char digit : code.toCharArray()) {
            ArrayList<View> keys = new ArrayList<>();
            pad.findViewsWithText(keys, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            keys.get(0).performClick();
            MainLooper.idle();
        }
    }

    public static String read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    public static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
