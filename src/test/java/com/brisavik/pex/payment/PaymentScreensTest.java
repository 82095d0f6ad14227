package com.brisavik.pex.payment;

import static com.brisavik.pex.payment.PayScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.brisavik.dlaciebie2.app.ui.MainLooper.stoppedAtWalletSdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.view.View;
import com.brisavik.pex.payment.auth3ds.confirmtransaction.presentation.view.Auth3dsConfirmTransactionActivity;
import com.brisavik.pex.payment.auth3ds.error.Auth3dsErrorActivity;
import com.brisavik.pex.payment.auth3ds.inappauthentication.WalletCustomKeyboard;
import com.brisavik.pex.payment.auth3ds.services.PushAuthenticatorService;
import com.brisavik.pex.payment.cardenrollment.error.CardEnrollmentFailedPluxeeActivity;
import com.brisavik.pex.payment.core.common.Notifications;
import com.brisavik.pex.payment.core.common.SharedPreferencesHelper;
import com.brisavik.pex.payment.error.GenericErrorActivity;
import com.brisavik.pex.payment.error.countries.GenericErrorPluxeeActivity;
import com.brisavik.pex.payment.googlepay.GooglePayPushProvisioningActivity;
import com.google.android.gms.tapandpay.TapAndPay;
import fr.welvivik.sdk.sca.CancellationReason;
import com.brisavik.pex.payment.googlepay.view.UserAddressActivity;
import com.brisavik.pex.payment.intro.presentation.view.IntroductionActivity;
import com.brisavik.pex.payment.intro.presentation.view.countries.IntroPluxeeActivity;
import com.brisavik.pex.payment.nfc.nfcNotActivated.NfcNotActivatedActivity;
import com.brisavik.pex.payment.nfc.nfcNotSupported.NfcNotSupportedActivity;
import com.brisavik.pex.payment.nfc.nfcNotSupported.countries.NfcNotSupportedGlobalActivity;
import com.brisavik.pex.payment.nfc.nfcNotSupported.countries.NfcNotSupportedPluxeeActivity;
import com.brisavik.pex.payment.presentation.view.theme.Theme;
import com.brisavik.pex.payment.payinstructions.EnrollCardErrorActivity;
import com.brisavik.pex.payment.payinstructions.EnrollIntroActivity;
import com.brisavik.pex.payment.core.domain.Schema;
import com.brisavik.pex.payment.core.models.SDXPayCardInfoLogo;
import com.brisavik.pex.payment.core.models.SDXPayECardInfo;
import com.brisavik.pex.payment.pay.presentation.view.PayErrorActivity;
import com.brisavik.pex.payment.pay.presentation.view.PaySuccessActivity;
import com.brisavik.pex.payment.pay.presentation.view.countries.payerror.PayErrorBrazilActivity;
import com.brisavik.pex.payment.pay.presentation.view.countries.payerror.PayErrorPluxeeActivity;
import com.brisavik.pex.payment.pay.presentation.view.countries.paysuccess.PaySuccessPluxeeActivity;
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.PinAuthenticationActivity;
import com.brisavik.pex.payment.payment.presentation.view.pinAuthentication.countries.PinAuthenticationCodenameActivity;
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.PinBlockedActivity;
import com.brisavik.pex.payment.payment.presentation.view.pinBlocked.countries.PinBlockedPluxeeActivity;
import com.brisavik.pex.payment.pin.pinadded.PinAddedActivity;
import com.brisavik.pex.payment.pin.pinadded.countries.PinAddedCodenameActivity;
import com.brisavik.pex.payment.pin.pinupdate.firststep.view.countries.PinUpdateFirstStepPluxeeActivity;
import com.brisavik.pex.payment.pin.presentation.view.ConfirmationPinActivity;
import com.brisavik.pex.payment.pin.presentation.view.FingerprintNotAllowedActivity;
import com.brisavik.pex.payment.pin.presentation.view.PinActivity;
import com.brisavik.pex.payment.pin.presentation.view.countries.PinPluxeeActivity;
import com.brisavik.pex.payment.pin.presentation.view.countries.confirmationpin.ConfirmationPinCodenameActivity;
import com.brisavik.pex.payment.pin.presentation.view.countries.fingerprintnotallowed.FingerprintNotAllowedCodenameActivity;
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.IntroductionPinActivity;
import com.brisavik.pex.payment.pin.presentation.view.introductionpin.countries.IntroductionPinCodenameActivity;
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard.ECardBottomSheetDialog;
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.deletevirtualcard.ECardBottomSheetDialogPluxee;
import com.brisavik.pex.payment.presentation.customviews.bottomsheet.fingerprint.FingerprintTransparentBottomSheetDialog;
import com.brisavik.pex.payment.presentation.main.PlxMainActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import dlaciebie.server.DlaCiebieServer;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;
import pl.brisavik.dlaciebie2.app.data.card.dto.CardDto;
import pl.brisavik.dlaciebie2.app.data.dto.ProcessingStatus;
import pl.brisavik.dlaciebie2.app.domain.profile.model.Agreement;
import pl.brisavik.dlaciebie2.app.domain.profile.model.Profile;
import pl.brisavik.dlaciebie2.app.ui.MainLooper;
import pl.brisavik.dlaciebie2.app.ui.login.SignIn;
import pl.brisavik.dlaciebie2.app.ui.main.MainScreenActivity;
import pl.brisavik.dlaciebie2.app.ui.wallet.WalletUi;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.ExecuteSdxOperationDelegateImpl;
import pl.brisavik.dlaciebie2.app.ui.wallet.cardsecurityinformation.model.SdxOperation;

/**
 * The payment SDK's screens, each opened from the intent its starter sends (the app's theme: the
 * SDK's CODENAME screens) and driven as a user does. Where a screen builds the wallet SDK's
 * WalletManager, it stops at WalletController's hidden string table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class PaymentScreensTest {

    /** P10: NFC not supported, NFC switched off, and the generic error screen. */
    @Test
    public void p10NfcAndGenericErrorScreensOpenAndClose() {
        Activity host = host();
        NfcNotSupportedActivity.Companion.launch(host);
        Activity notSupported = openNext(host, NfcNotSupportedPluxeeActivity.class);
        tap(notSupported, R.id.btnBackToWallet);
        assertClosed(notSupported);

        // NFC off: the screen sends the user to the NFC settings; back with NFC on, the starter hears done.
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        List<String> heard = new ArrayList<>();
        NfcNotActivatedActivity.Companion.launchListener(() -> heard.add("done"), host);
        Intent toNotActivated = next(host);
        assertEquals(NfcNotActivatedActivity.class.getName(), toNotActivated.getComponent().getClassName());
        ActivityController<NfcNotActivatedActivity> shown = Robolectric.buildActivity(NfcNotActivatedActivity.class, toNotActivated).setup();
        Activity notActivated = shown.get();
        tap(notActivated, R.id.btnActivateNfc);
        assertEquals(Settings.ACTION_NFC_SETTINGS, Shadows.shadowOf(notActivated).getNextStartedActivity().getAction());
        assertTrue(heard.isEmpty());
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        shown.pause().resume();
        idle();
        assertEquals(Collections.singletonList("done"), heard);
        assertClosed(notActivated);

        // The generic error screen: in the Google Pay flow its title says so; after a failed wallet
        // creation, retry ends the whole task.
        new SharedPreferencesHelper(app).save("G_PAY_VIEW", true);
        GenericErrorActivity.Companion.launch(host);
        Activity error = openNext(host, GenericErrorPluxeeActivity.class);
        assertEquals(app.getString(R.string.plx_g_pay_title), text(error, R.id.txvPinTitleMsg));
        tap(error, R.id.btnRetry);
        assertClosed(error);
        Activity afterWalletCreation = open(new Intent(app, GenericErrorPluxeeActivity.class)
                .putExtra("IS_WALLET_CREATION_ERROR", true));
        tap(afterWalletCreation, R.id.btnRetry);
        assertTrue(afterWalletCreation.isFinishing());
    }

    /** P10 under the Brazil theme: a phone without NFC gets the not-supported screen. */
    @Test
    public void p10BrazilNfcNotSupportedOpensTheNotSupportedScreen() {
        Activity host = host();
        new SharedPreferencesHelper(RuntimeEnvironment.getApplication()).save("THEME_SELECTED", Theme.BR.getId());
        NfcNotSupportedActivity.Companion.launch(host);
        openNext(host, NfcNotSupportedGlobalActivity.class);
    }

    /** The eCard sheets and the fingerprint sheet come back when their screen is recreated, as on a rotation. */
    @Test
    public void p7ECardSheetSurvivesRecreation() {
        assertSheetSurvivesRecreation(new ECardBottomSheetDialog(dialog -> Unit.INSTANCE), ECardBottomSheetDialog.TAG);
        assertSheetSurvivesRecreation(new ECardBottomSheetDialogPluxee(dialog -> Unit.INSTANCE), ECardBottomSheetDialogPluxee.TAG);
        assertSheetSurvivesRecreation(new FingerprintTransparentBottomSheetDialog(dialog -> Unit.INSTANCE),
                FingerprintTransparentBottomSheetDialog.TAG);
    }

    private static void assertSheetSurvivesRecreation(DialogFragment sheet, String tag) {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        sheet.show(screen.get().getSupportFragmentManager(), tag);
        idle();
        screen.recreate();
        assertNotNull(sheet.getClass().getSimpleName(), screen.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    /**
     * P8: the wallet with a card of the Google Pay issuer shows "add to Google Pay" and starts
     * nothing by itself; a tap pushes the card into Google Pay and the wallet then shows it added.
     * The address form defaults to Poland.
     */
    @Test
    public void p8GooglePayPushProvisioningAndUserAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Shadows.shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        DlaCiebieServer.INSTANCE.getCards().values().forEach(c -> c.setProvider("IMAGOR"));
        ActivityController<MainScreenActivity> wallet = Robolectric.buildActivity(MainScreenActivity.class, SignIn.toMainScreen());
        MainLooper.run(wallet::setup);
        View button = wallet.get().findViewById(R.id.add_to_google_pay_button);
        View result = wallet.get().findViewById(R.id.add_to_google_pay_result);
        awaitFrames(() -> button.isShown() && !result.isShown());
        assertNull(Shadows.shadowOf(wallet.get()).getNextStartedActivity());
        button.performClick();
        MainLooper.run(wallet::pause);
        Activity push = open(Shadows.shadowOf(wallet.get()).getNextStartedActivity());
        assertTrue(push instanceof GooglePayPushProvisioningActivity);
        MainLooper.waitFor(() -> !TapAndPay.getClient(app).listTokens().getResult().isEmpty());
        // Google Pay hands its push result back; the screen closes.
        Shadows.shadowOf(push).callOnActivityResult(GooglePayPushProvisioningActivity.REQUEST_CODE_PUSH_TOKENIZE, Activity.RESULT_OK, null);
        assertTrue(push.isFinishing());
        MainLooper.run(wallet::resume);
        awaitFrames(() -> result.isShown() && !button.isShown());

        // The address form: empty fields are refused one by one, a bad phone number too; a full
        // address is kept and handed back.
        Activity host = host();
        UserAddressActivity.Companion.start(host);
        Activity form = open(Shadows.shadowOf(host).getNextStartedActivityForResult().intent);
        tap(form, R.id.btnContinue);
        for (int id : new int[] {R.id.txvNameError, R.id.txvStreetError, R.id.txvPostalCodeError, R.id.txvCityError, R.id.txvPhoneError}) {
            assertEquals(View.VISIBLE, form.findViewById(id).getVisibility());
        }
        type(form, R.id.edtName, "Jan Kowalski");
        type(form, R.id.edtStreetAddress, "Prosta 1");
        type(form, R.id.edtPostalCode, "00850");
        type(form, R.id.edtCity, "Warszawa");
        type(form, R.id.edtPhoneNumber, "12");
        tap(form, R.id.btnContinue);
        assertEquals(View.GONE, form.findViewById(R.id.txvNameError).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.txvPhoneError).getVisibility());
        assertFalse(form.isFinishing());
        type(form, R.id.edtPhoneNumber, "48600100200");
        tap(form, R.id.btnContinue);
        assertTrue(form.isFinishing());
        assertEquals(UserAddressActivity.USER_ADDRESS_RESULT_OK, Shadows.shadowOf(form).getResultCode());
        assertTrue(new SharedPreferencesHelper(form).getString("G_PAY_USER_ADDRESS").contains("\"countryCallingCode\":\"PL\""));
    }

    private static void awaitFrames(java.util.function.BooleanSupplier shown) {
        assertNotNull(WalletUi.await(() -> shown.getAsBoolean() ? shown : null));
    }

    /** P2: the wallet introduction, the enrolment screens; enrolment itself needs the wallet SDK. */
    @Test
    public void p2EnrolmentIntroAndErrorScreens() {
        Activity host = host();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        prefs.save("discoveryItems", "1, 2");
        IntroductionActivity.Companion.launch(host);
        IntroPluxeeActivity intro = openNext(host, IntroPluxeeActivity.class);
        assertEquals(2, intro.getBindingIntroPluxee().viewPager.getAdapter().getItemCount());
        tap(intro, R.id.introMaybe);
        assertClosed(intro);
        assertFalse(prefs.getBoolean("TOUR_PAYMENT_NFC", true));
        // Continue: the tour is done and the wallet code introduction (P3) opens in its place.
        IntroductionActivity.Companion.launch(host);
        intro = openNext(host, IntroPluxeeActivity.class);
        tap(intro, R.id.introActivate);
        assertTrue(prefs.getBoolean("TOUR_PAYMENT_NFC", false));
        assertTrue(intro.isFinishing());
        assertEquals(IntroductionPinCodenameActivity.class.getName(), next(intro).getComponent().getClassName());

        // The failed enrolment screen shows the card it was for; either action closes it.
        prefs.save("lastDigits", "2345");
        EnrollCardErrorActivity.Companion.launch(host);
        Activity failed = openNext(host, CardEnrollmentFailedPluxeeActivity.class);
        assertEquals("****  ****  **** 2345", text(failed, R.id.txvLastInto));
        tap(failed, R.id.btnAction);
        assertClosed(failed);
        // Its toolbar asks whether to quit: "yes" closes the question with the screen.
        EnrollCardErrorActivity.Companion.launch(host);
        failed = openNext(host, CardEnrollmentFailedPluxeeActivity.class);
        tap(failed, R.id.toolbar);
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        quit.findViewById(R.id.yes).performClick();
        idle();
        assertFalse(quit.isShowing());
        assertClosed(failed);

        // The enrolment intro builds the wallet SDK's WalletManager: it stops there.
        EnrollIntroActivity.Companion.launch(host);
        Intent enroll = next(host);
        assertNotNull(enroll);
        assertTrue(stoppedAtWalletSdk(thrown(() -> open(enroll))));
    }

    /** P9: a 3-D Secure request's confirm screen, opened with the request as its intro screen sends it. */
    @Test
    public void p9ConfirmTransactionScreenShowsTheRequest() {
        host();
        Application app = RuntimeEnvironment.getApplication();
        String issuerData = "{\"merchantName\":\"Sklep Jan\",\"currency\":\"978\",\"amount\":\"1250\",\"token\":\"t\",\"actionDateTimestamp\":\""
                + new Date(0).getTime() + "\"}";
        Intent intent = new Intent(app, Auth3dsConfirmTransactionActivity.class)
                .putExtra("id", "req-1").putExtra("expiryTime", 60000L)
                .putExtra("ISSUER_DATA", issuerData.getBytes(StandardCharsets.UTF_8));
        Activity confirm = open(intent);
        assertTrue(text(confirm, R.id.txvAmount).contains("12"));
        assertEquals("Sklep Jan", text(confirm, R.id.txvMerchant));
        tap(confirm, R.id.btnConfirm);
        Intent keyboard = Shadows.shadowOf(confirm).getNextStartedActivity();
        assertEquals(WalletCustomKeyboard.class.getName(), keyboard.getComponent().getClassName());
        assertTrue(confirm.isFinishing());
        // A request in złoty (985), a currency the SDK's code table does not list, shows in złoty.
        Activity pln = open(new Intent(intent).putExtra("ISSUER_DATA",
                issuerData.replace("978", "985").getBytes(StandardCharsets.UTF_8)));
        assertEquals("PLN12.50", text(pln, R.id.txvAmount));

        // The error screen tells why a confirmation failed.
        Activity expired = open(new Intent(app, Auth3dsErrorActivity.class).putExtra(WalletCustomKeyboard.RESULT, WalletCustomKeyboard.TIMER_EXPIRED));
        assertEquals(app.getString(R.string.pay_3ds_timer_expired_title), text(expired, R.id.txvAuthErrorTitle));
        tap(expired, R.id.btnAction);
        assertTrue(expired.isFinishing());

        // A request the server cancels takes its notification away.
        Notifications.INSTANCE.notifier(app, "3-D Secure", "Sklep Jan", null);
        new PushAuthenticatorService().onRequestCancelled(app, "req-1", CancellationReason.CancelledBySender);
        assertTrue(Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().isEmpty());

        SDXPayMethods methods = new SDXPayMethods();
        methods.toggle3DS(app, true);
        assertTrue(new SharedPreferencesHelper(app).getBoolean("toggle3DS", false));
    }

    /**
     * P3: the wallet code screens (introduction, create, confirm, code added, fingerprint not
     * allowed) are chosen for the app's theme; each builds the wallet SDK's WalletManager as it
     * opens, so each stops there, before the user can type a code.
     */
    @Test
    public void p3WalletCodeScreensStopAtTheWalletSdk() {
        Activity host = host();
        List<Runnable> starters = java.util.Arrays.asList(
                () -> IntroductionPinActivity.Companion.launch(host),
                () -> PinActivity.Companion.launch(host),
                () -> ConfirmationPinActivity.Companion.launch(host),
                () -> PinAddedActivity.Companion.launch(host),
                () -> FingerprintNotAllowedActivity.Companion.launch(host));
        Class<?>[] expected = {IntroductionPinCodenameActivity.class, PinPluxeeActivity.class,
                ConfirmationPinCodenameActivity.class, PinAddedCodenameActivity.class, FingerprintNotAllowedCodenameActivity.class};
        for (int i = 0; i < expected.length; i++) {
            starters.get(i).run();
            Intent intent = next(host);
            assertEquals(expected[i].getName(), intent.getComponent().getClassName());
            assertTrue(expected[i].getSimpleName(), stoppedAtWalletSdk(thrown(() -> open(intent))));
        }
    }

    /**
     * P4: paying needs the wallet (code or biometric authentication stop at it); the result screens
     * show the card paid with and close.
     */
    @Test
    public void p4PayScreens() {
        Activity host = host();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        prefs.save("lastDigits", "2345");
        PinAuthenticationActivity.Companion.launch(host);
        Intent auth = next(host);
        assertEquals(PinAuthenticationCodenameActivity.class.getName(), auth.getComponent().getClassName());
        assertTrue(stoppedAtWalletSdk(thrown(() -> open(auth))));

        PaySuccessActivity.Companion.launch(host, null);
        Activity success = openNext(host, PaySuccessPluxeeActivity.class);
        assertTrue(text(success, R.id.txvSuccessLastDigits).contains("2345"));
        success.onWindowFocusChanged(true);
        tap(success, R.id.btnOk);
        assertClosed(success);

        PayErrorActivity.Companion.launch(host, null);
        Activity error = openNext(host, PayErrorPluxeeActivity.class);
        assertTrue(text(error, R.id.txvErrorLastDigits).contains("2345"));
        tap(error, R.id.txvLater);
        assertClosed(error);

        // Code blocked: with the host's help address, "get help" opens it.
        prefs.save("CUSTOM_SCHEME", "dlaciebie://help");
        PinBlockedActivity.Companion.launch(host);
        Activity blocked = openNext(host, PinBlockedPluxeeActivity.class);
        tap(blocked, R.id.getHelp);
        Intent help = Shadows.shadowOf(blocked).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("dlaciebie://help", help.getDataString());

        // Under the Brazil theme the pay error screen shows its own layout.
        prefs.save("THEME_SELECTED", Theme.BR.getId());
        PayErrorActivity.Companion.launch(host, null);
        Activity brazilError = openNext(host, PayErrorBrazilActivity.class);
        assertEquals(app.getString(R.string.pay_try_again), text(brazilError, R.id.btnTryAgain));
    }

    /**
     * P5: changing the code opens its first step, which needs the wallet; resetting the code asks the
     * server for the wallet the wallet SDK created (its id, which the SDK saves on connection).
     */
    @Test
    public void p5ChangeAndResetWalletCode() throws Exception {
        Activity host = host();
        Application app = RuntimeEnvironment.getApplication();
        SDXPay.changePin(host);
        Intent first = next(host);
        assertEquals(PinUpdateFirstStepPluxeeActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(stoppedAtWalletSdk(thrown(() -> open(first))));

        new ExecuteSdxOperationDelegateImpl().initializeSdx(app, profile("connect-42"));
        assertFalse(SDXPay.INSTANCE.isResetWalletCodeAvailable(app));
        new SharedPreferencesHelper(app).saveWalletId("wallet-1");
        assertTrue(SDXPay.INSTANCE.isResetWalletCodeAvailable(app));
        SDXPay.resetWalletCode(host);
        Activity reset = open(Shadows.shadowOf(host).getNextStartedActivity());
        for (int i = 0; i < 100 && !reset.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(reset.isFinishing());
        assertEquals("connect-42", sdxpay.server.SdxPayServer.INSTANCE.getWalletCodeResets().get("wallet-1"));

        // Offline: the generic error screen opens over it.
        Shadows.shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        SDXPay.resetWalletCode(host);
        Activity offline = open(Shadows.shadowOf(host).getNextStartedActivity());
        assertFalse(offline.isFinishing());
        assertEquals(GenericErrorPluxeeActivity.class.getName(), next(offline).getComponent().getClassName());
    }

    /**
     * P5: a profile without a connect ID (the app then skips the SDK's initialisation) leaves the
     * SDK no client id; resetting the code of the wallet it created shows the generic error screen.
     */
    @Test
    public void p5ResetWalletCodeWithoutClientIdShowsError() {
        Activity host = host();
        Application app = RuntimeEnvironment.getApplication();
        new ExecuteSdxOperationDelegateImpl().initializeSdx(app, profile(null));
        new SharedPreferencesHelper(app).saveWalletId("wallet-1");
        assertTrue(SDXPay.INSTANCE.isResetWalletCodeAvailable(app));
        SDXPay.resetWalletCode(host);
        Activity reset = open(Shadows.shadowOf(host).getNextStartedActivity());
        Intent error = next(reset);
        assertNotNull("an error screen was started", error);
        assertEquals(GenericErrorPluxeeActivity.class.getName(), error.getComponent().getClassName());
    }

    /**
     * P7: the app's "show PIN" card operation and the eCard start hand the card to the SDK, whose
     * screens need the wallet: both stop at it.
     */
    @Test
    public void p7PinDisplayAndECardStopAtTheWalletSdk() {
        Activity host = host();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
        new ExecuteSdxOperationDelegateImpl().executeSdxOperation(host, SdxOperation.DisplayPin.INSTANCE, card("spl-card-1", "5123456789012345"));
        Intent main = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PlxMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("displayPin", false));
        assertEquals("spl-card-1", prefs.getString("CARD_ID"));
        assertTrue(stoppedAtWalletSdk(thrown(() -> open(main))));

        SDXPay.INSTANCE.startECard(host, new SDXPayECardInfo("ecard-1", "Karta", 3, null, null, null,
                new SDXPayCardInfoLogo(null, Schema.mastercard)), Collections.emptyList());
        Intent eCard = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("ecard-1", prefs.getString("uniqueCardId"));
        assertTrue(stoppedAtWalletSdk(thrown(() -> open(eCard))));
        // A later eCard without a payment limit has none, not the earlier eCard's 3.
        assertEquals(3, prefs.getInt("maxNumberOfPayments"));
        SDXPay.INSTANCE.startECard(host, new SDXPayECardInfo("ecard-2", "Karta", null, null, null, null,
                new SDXPayCardInfoLogo(null, Schema.mastercard)), Collections.emptyList());
        assertEquals(-1, prefs.getIntNumberOfPayments("maxNumberOfPayments"));
    }

    private static Profile profile(String connectId) {
        return new Profile(connectId, 1, "Jan", "Kowalski", "jan.kowalski@example.com", true, "+48600100200",
                null, new Agreement(null, null, true, false), null, null, null,
                Collections.emptyList(), Collections.emptyList(), null);
    }

    private static CardDto card(String splCardId, String number) {
        Date now = new Date();
        return new CardDto(7L, splCardId, "Karta", ProcessingStatus.values()[0], number, "nik", null, null, null,
                null, now, null, now, null, null, null, null, null, null, null, null, null, null, null);
    }
}
