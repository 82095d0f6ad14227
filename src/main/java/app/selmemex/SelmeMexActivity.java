/*
 * Collects payment card details on one screen and hands them to a caller-supplied PromptCallback.
 * start() stores the callback and EmvTerminalConfig in static fields. onCreate then reads theme
 * strings and drawables, builds the PAN, CVX2, expiry and cardholder sections from the config
 * switches, and ties each field's validity to a TrackingButton entry; those entries together
 * enable the submit button and the keypad's extra button. Submitting turns the fields into a
 * CardResult, passes it to the callback, and reacts to the returned state by finishing, showing a
 * wait layout or showing an error dialog. When NFC is on, a tag delivered by intent is read by
 * NfcCardReader, which reports through cardCallback, and the PAN can be filled through fillPan.
 * Static helpers rebuild at run time the strings used as patterns, separators, action names and
 * lookup keys.
 */
package app.selmemex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationType;
import fr.welvivik.sdk.ui.LocaleManager;

import app.batch.SdkErrorDetails;
import app.weldenor.SelmeMexView;
import app.cardscheme.OtherSchemeMatcher;
import app.cardscheme.PrefixFourMatcher;
import app.cardscheme.PrefixTwoOrFiveMatcher;
import app.codec2.BitPermuter;
import app.codec2.CharState;
import app.codec2.MixedPair;
import app.emv2.EmvTerminalConfig;
import app.emv2.EntityBase;
import app.input.mask.FieldValidationController;
import app.input.mask.InputFieldBase;
import app.input.mask.ValidatingTextInputLayout;
import app.log.AppUtils;
import app.log.CardResult;
import app.log.ClickGuardListener;
import app.log.Logger2;
import app.nfc.reader.NfcCardReader;
import app.nfc.reader.NfcReader;
import app.nfc.reader.NfcScanLayout;
import app.reflect.PayloadLoader;
import app.action.ActionCallback;
import app.cardscan.CardCallback;
import app.match.CardTypeHandler;
import app.ui.PromptCallback;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Screen used to enter payment card details.
 */
public final class SelmeMexActivity extends AppCompatActivity {
    /**
     * Byte source read by decodeStaticString. initCipher assigns it from the static initializer,
     * so it holds its table before any decode helper can run.
     */
    public static byte[] cipherTable = null;
    public static int cipherOffset = 0;
    /**
     * Byte table and keys read by decodeShortString and decodeIntString. initKeys assigns all of
     * them in one step from the static initializer, right after initCipher.
     */
    private static byte[] encodedBytes;
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Terminal configuration stored by start(). onCreate maps its getters onto the form switches
     * below and uses it only after the promptCallback check; both fields are written together in
     * start().
     */
    private static EmvTerminalConfig emvConfig;
    private static short[] shortTable;
    private static long longKey;
    /**
     * Written by start() and read by every later step, including static helpers such as
     * disableHceIfDefault and disableHceComponent. Being static, it outlives a single activity
     * instance, and the next start() call replaces it.
     */
    private static PromptCallback promptCallback;
    private static int decodeStateA;
    private static int decodeStateB;
    static int counterA;
    static int counterB;

    /**
     * TrackingButton entry id of the CVX2 field. It is stored so that setupOtherCard can remove
     * the same entry that setupCvx2Field added.
     */
    private int buttonCount;
    private TextInputLayout cvx2InputLayout;
    private ValidatingTextInputLayout cardholderLayout;
    NfcScanLayout nfcScanLayout;
    /**
     * The one help dialog currently shown for CVX2 or expiry. Each end-icon click dismisses the
     * previous dialog before replacing this reference, and onPause dismisses whatever it holds.
     */
    private AlertDialog activeDialog;
    private String expiryDialogInstruction;
    /**
     * Theme switch for overlay protection. Together with a non-empty instruction text it decides
     * whether overlayListener is created. Every later overlay check tests overlayListener, not
     * this flag.
     */
    private boolean overlayEnabled;
    private String cameraInstruction;
    private View nfcScanRootView;
    private String cvx2DialogButton;
    /**
     * Starts from the config and is cleared in onCreate when NFC cannot be used, so later code
     * reads false when no adapter or required system feature is present.
     */
    private boolean nfcEnabled;
    private boolean hasCardholder;
    /**
     * These NFC error texts, like nfcScanLayout and keypad, are package-private rather than
     * private, so other code in app.selmemex can reach them directly.
     */
    String cardNotSupportedText;
    private String errorDialogButton;
    private String expiryDialogButton;
    String signalLostText;
    private Drawable visaCardImage;
    SelmeMexView keypad;
    String nfcOtherText;
    private Drawable mastercardCardImage;
    private Drawable expiryDialogImage;
    private Drawable genericCardImage;
    private boolean hasResetPasscode;
    private AlertDialog infoDialog;
    private String cardholderErrorMessage;
    /**
     * Screen rectangle of the keypad. It is computed on the first outside-touch check in
     * dispatchTouchEvent and then reused without recalculation.
     */
    private Rect keypadBounds;
    /**
     * Kind of PAN entry passed into CardResult. fillPan sets it, and buildResult overrides it with
     * MANUAL once the PAN controller reports a modification. It stays null if neither happens.
     */
    private CardResult.ResultKind resultKind;
    private FieldValidationController panController;
    private TextInputLayout panLayout;
    private NfcReader nfcReader;
    private Drawable cvx2DialogImage;
    private String panErrorMessage;
    /**
     * Zero hides the whole PAN section and makes buildResult pass a null PAN. Any other value is
     * handed to the PAN FieldValidationController and to each NfcCardReader.
     */
    private int panMode;
    private String cvx2ErrorMessage;
    /**
     * True between onResume and onPause. Help and error dialogs are created only while it is true,
     * so none are built for a screen that is in the background.
     */
    private boolean resumed;
    private LinearLayout waitingLayout;
    /**
     * True when disableHceIfDefault changed the HCE service's component state. onDestroy checks it
     * and calls disableHceComponent to set that component enabled again.
     */
    private boolean hceDisabled;
    private String cvx2DialogInstruction;
    private String expiryErrorMessage;
    /**
     * Length argument passed to the PAN controller's bind and to every NfcCardReader.
     */
    private int panLength;
    /**
     * Combines every field's validity through its entries. Its enabled state is the gate that
     * editorListener checks before clicking it.
     */
    private TrackingButton submitButton;
    private FieldValidationController cvx2Controller;
    private ValidatingTextInputLayout expiryLayout;
    private boolean hasExpiry;
    /**
     * Application types for which addCardType reveals the CVX2 section while hasCvx2 is false. A
     * null list skips that reveal.
     */
    private List<EmvApplicationType> supportedTypes;
    private boolean hasCvx2;
    /**
     * Text shown in a long Toast each time the overlay guard reports an obscured window. A null or
     * empty value turns overlay protection off altogether.
     */
    private String overlayProtectionInstruction = null;
    /**
     * Non-null only when overlay protection is on. Its presence also switches on the in-app keypad
     * path in setupPanField, dispatchTouchEvent and onBackPressed.
     */
    private ClickGuardListener overlayListener = null;

    /**
     * A {@link TextView.OnEditorActionListener} that is listening for IME action to trigger form validation.
     */
    private final TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
        private static int stateA = 1;
        private static int stateB;

        // Handles the keyboard action of whichever field is last in the form. IME_ACTION_DONE (6)
        // clicks submit only when submitButton is enabled. The method returns that enabled state,
        // so the IME action counts as consumed only when it submitted. Other action ids return
        // false and leave the default handling in place.
        @Override
        public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            int current = stateB;
            int one = 1;
            int i2 = (current ^ 0x29) + ((current & 0x29) << 1);
            stateA = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0 ? (actionId == 6 ? 91 : 14) != 91 : (actionId == 90 ? 24 : 21) != 24) {
                return false;
            }
            boolean enabled = submitButton.isEnabled();
            if ((enabled ? 10 : 49) != 49) {
                int state = stateB;
                int i3 = ((state | 0x3b) << 1) - (state ^ 0x3b);
                stateA = i3 % 128;
                if ((i3 % 2 == 0 ? 66 : 45) != 66) {
                    submitButton.performClick();
                } else {
                    submitButton.performClick();
                    try {
                        int i4 = 61 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int state = stateB;
            int i3 = (state & 0x65) + (state | 0x65);
            stateA = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : one) == 0) {
                return enabled;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    };

    /**
     * Built once with this activity as its argument. Every NfcCardReader created in onNewIntent
     * reports to this same instance.
     */
    private final CardCallback cardCallback = new ErrorStatusListener(this);

    static {
        // initCipher and initKeys must run before any decode helper is called, because those
        // helpers read the tables and keys these two calls assign.
        initCipher();
        decodeStateA = 0;
        decodeStateB = 1;
        counterA = 0;
        counterB = 1;
        initKeys();
        View.MeasureSpec.getMode(0);
        int i = counterB + 15;
        counterA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Starts the card prompt, unless the callback reports that it cannot be displayed.
     */
    public static void start(Context context, PromptCallback callback, EmvTerminalConfig config) {
        // Both statics are written before the display-error check. A refused launch therefore
        // still replaces the callback and config that a running instance would read.
        SelmeMexActivity.promptCallback = callback;
        SelmeMexActivity.emvConfig = config;
        SdkErrorDetails error = callback.getDisplayError();
        // A non-null display error means the prompt cannot be shown. The callback is told through
        // onDisplayImpossible and no activity is started.
        if ((error != null ? 88 : 57) != 57) {
            SelmeMexActivity.promptCallback.onDisplayImpossible(error);
            return;
        }
        Intent intent = new Intent(context, SelmeMexActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. If an instance of this screen already exists in the
        // task, the activities above it are cleared instead of another copy being stacked on top.
        intent.addFlags(67108864);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is called
        // from a context that is not an Activity, such as an Application or a Service.
        if ((!(context instanceof Activity) ? 44 : 29) == 44) {
            int i = counterA + 49;
            counterB = i % 128;
            int i1 = i % 2 == 0 ? 1 : 0;
            intent.addFlags(268435456);
            if (i1 != 0) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        context.startActivity(intent);
        int i = counterB + 71;
        counterA = i % 128;
        int i1 = i % 2;
    }

    @Override
    protected final void attachBaseContext(Context baseContext) {
        int i = counterB + 117;
        counterA = i % 128;
        int i1 = i % 2;
        // The base context is swapped for the one LocaleManager localizes before the activity uses
        // it. Resources resolved later, including every string read in onCreate, come from that
        // locale.
        super.attachBaseContext(LocaleManager.getInstance().getLocalizedContext(baseContext));
        int i2 = counterA + 113;
        counterB = i2 % 128;
        if ((i2 % 2 == 0 ? 67 : 66) == 66) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Turns on AppCompat loading of vector drawables from resources before super.onCreate,
        // ahead of the theme drawables resolved below.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        PromptCallback callback = SelmeMexActivity.promptCallback;
        // Without a callback stored by start() in this process, there is nothing to report results
        // to, so the screen closes at once.
        if (callback == null) {
            finish();
            return;
        }
        // The callback's theme must be applied before any attribute is resolved, because every
        // string, drawable and boolean below is read through theme attributes.
        setTheme(callback.getThemeResId());
        if (emvConfig.getCallback() != null) {
            emvConfig.getCallback().onActivityStart(getApplicationContext());
        }
        // Each attribute is resolved into one shared TypedValue, and its resourceId is looked up
        // right away. The next resolveAttribute overwrites that value, so each lookup must
        // directly follow its own resolve call.
        Resources.Theme theme = getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_title, typedValue, true);
        String title = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_panTextInputLayout_errorMessage, typedValue, true);
        panErrorMessage = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_expiryDateTextInputLayout_errorMessage, typedValue,
                true);
        expiryErrorMessage = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_expiryDateDialog_instructionText, typedValue, true);
        expiryDialogInstruction = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_expiryDateDialog_buttonText, typedValue, true);
        expiryDialogButton = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_cvx2TextInputLayout_errorMessage, typedValue, true);
        cvx2ErrorMessage = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_cvx2Dialog_instructionText, typedValue, true);
        cvx2DialogInstruction = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_cvx2Dialog_buttonText, typedValue, true);
        cvx2DialogButton = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_cardholderNameTextInputLayout_errorMessage,
                typedValue, true);
        cardholderErrorMessage = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_cvx2DialogImage_src, typedValue, true);
        cvx2DialogImage = ResourcesCompat.getDrawable(getResources(), typedValue.resourceId, theme);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_expiryDateDialogImage_src, typedValue, true);
        expiryDialogImage = ResourcesCompat.getDrawable(getResources(), typedValue.resourceId, theme);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_genericCard_src, typedValue, true);
        genericCardImage = ResourcesCompat.getDrawable(getResources(), typedValue.resourceId, theme);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_visaCard_src, typedValue, true);
        visaCardImage = ResourcesCompat.getDrawable(getResources(), typedValue.resourceId, theme);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_mastercardCard_src, typedValue, true);
        mastercardCardImage = ResourcesCompat.getDrawable(getResources(), typedValue.resourceId, theme);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_errorDialog_buttonText, typedValue, true);
        errorDialogButton = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_nfcScanError_cardNotSupportedText, typedValue,
                true);
        cardNotSupportedText = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_nfcScanError_signalLostText, typedValue, true);
        signalLostText = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_nfcScanError_otherText, typedValue, true);
        nfcOtherText = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_cameraScan_instructionText, typedValue, true);
        cameraInstruction = getResources().getString(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_overlayProtection_enabled, typedValue, true);
        overlayEnabled = getResources().getBoolean(typedValue.resourceId);
        theme.resolveAttribute(R.attr.welvivikSelmeMexActivityTheme_overlayProtection_instructionText, typedValue,
                true);
        this.overlayProtectionInstruction = getResources().getString(typedValue.resourceId);
        setTitle(title);
        // The content view must be set before the findViewById calls below; the window flag comes
        // right after it.
        setContentView(R.layout.card_form_prompt_activity);
        // FLAG_SECURE: keeps the entered card data out of screenshots
        getWindow().setFlags(8192, 8192);
        ActionBar actionBar = getSupportActionBar();
        if ((actionBar != null ? 84 : 78) == 84) {
            int i = counterA + 97;
            counterB = i % 128;
            int i1 = i % 2;
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        submitButton = (TrackingButton) findViewById(R.id.button);
        if (getIntent() == null) {
            return;
        }
        waitingLayout = (LinearLayout) findViewById(R.id.waitingLayout);
        // Config getters are mapped onto form switches here, and each switch is defined by how the
        // fields use it below. panMode and panLength drive the PAN section; hasCvx2, hasExpiry and
        // hasCardholder show the other sections; nfcEnabled controls the NFC section.
        panMode = emvConfig.getTerminalType();
        panLength = emvConfig.getTerminalCapabilities();
        this.hasCvx2 = emvConfig.isPinBypass();
        supportedTypes = emvConfig.getApplicationTypes();
        hasExpiry = emvConfig.isContactless();
        hasCardholder = emvConfig.isOnlinePin();
        nfcEnabled = emvConfig.isSignature();
        hasResetPasscode = emvConfig.isForceOnline();
        // Overlay protection needs both the theme switch and a non-empty instruction text.
        // Otherwise overlayListener stays null, and the fields keep the default touch and keyboard
        // handling.
        if (overlayEnabled) {
            int i = counterA + 125;
            counterB = i % 128;
            int i1 = i % 2;
            String instruction = this.overlayProtectionInstruction;
            if ((instruction != null ? 27 : 44) != 44 && !instruction.isEmpty()) {
                this.overlayListener = new ClickGuardListener() {
                    private static int stateA = 1;
                    private static int stateB;

                    // Shows the instruction as a long Toast (duration 1) each time the guard
                    // reports a touch through an obscured window, using the context the guard
                    // passes in.
                    @Override
                    public final void onOverlayDetected(Context context) {
                        int current = stateA;
                        int i4 = ((current | 0x7d) << 1) - (current ^ 0x7d);
                        stateB = i4 % 128;
                        int i5 = i4 % 2;
                        Toast.makeText(context, overlayProtectionInstruction, 1).show();
                        int state = stateB;
                        int i6 = (state ^ 0x43) + ((state & 0x43) << 1);
                        stateA = i6 % 128;
                        int i7 = i6 % 2;
                    }
                };
            }
        }
        SelmeMexView keypadView = keypad = (SelmeMexView) findViewById(R.id.keypad);
        ClickGuardListener overlay = this.overlayListener;
        // With overlay protection, touches on the keypad go through the guard. The keypad's extra
        // button acts as a second submit by clicking submitButton, so it runs the same click
        // listener.
        if ((overlay != null ? 1 : 0) != 0) {
            keypadView.setObscuredWindowOnTouchListener(overlay);
            keypad.setOnExtraButtonListener(() -> {
                int i4 = counterA + 103;
                counterB = i4 % 128;
                if ((i4 % 2 == 0 ? 84 : 20) != 84) {
                    submitButton.performClick();
                } else {
                    submitButton.performClick();
                    try {
                        int i5 = 94 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
        }
        RelativeLayout panRelativeLayout = (RelativeLayout) findViewById(R.id.panRelativeLayout);
        // setupPanField is applied to the PAN, CVX2 and expiry layouts before their sections are
        // configured. The cardholder layout never gets the custom keypad handling.
        setupPanField(panLayout = (TextInputLayout) findViewById(R.id.panTextInputLayout));
        int mode = panMode;
        int gone = 8;
        // Mode 0 hides the whole PAN block with GONE (8). Otherwise, on API 26 and later, autofill
        // is told to skip this layout and all its children
        // (IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, 8), and setupPanLayout adds validation.
        if (mode != 0) {
            if (Build.VERSION.SDK_INT >= 26) {
                panLayout.setImportantForAutofill(8);
            }
            setupPanLayout(panRelativeLayout);
        } else {
            panRelativeLayout.setVisibility(8);
        }
        setupPanField(cvx2InputLayout = (TextInputLayout) findViewById(R.id.cvx2TextInputLayout));
        // Without CVX2 the section is made INVISIBLE (4) rather than GONE. It keeps its space, so
        // addCardType can later show it in place.
        if (this.hasCvx2) {
            setupCvx2Field((RelativeLayout) findViewById(R.id.cvx2RelativeLayout), cvx2InputLayout);
        } else {
            ((RelativeLayout) findViewById(R.id.cvx2Layout)).setVisibility(4);
        }
        setupPanField(expiryLayout = (ValidatingTextInputLayout) findViewById(R.id.expiryDateTextInputLayout));
        // The expiry section is also hidden with INVISIBLE, so the layout's geometry stays the
        // same whether or not expiry is asked for.
        if (hasExpiry) {
            setupExpiryField();
        } else {
            ((RelativeLayout) findViewById(R.id.expiryDateLayout)).setVisibility(4);
        }
        ValidatingTextInputLayout cardholder = cardholderLayout =
                (ValidatingTextInputLayout) findViewById(R.id.cardholderNameTextInputLayout);
        // The cardholder field is GONE when the config does not request it, and buildResult then
        // passes a null name.
        if (hasCardholder) {
            int i1 = counterB + 113;
            counterA = i1 % 128;
            int i2 = i1 % 2;
            setupCardholderField();
        } else {
            cardholder.setVisibility(8);
        }
        ClickGuardListener overlay1 = this.overlayListener;
        // Touches on the submit button also pass through the overlay guard.
        if ((overlay1 != null ? 0 : 1) != 1) {
            submitButton.setOnTouchListener(overlay1);
        }
        // On click the keypad is closed, the current fields become a CardResult, and the
        // callback's submit returns an observable state bound to this activity's lifecycle. Each
        // click registers a new observer on the returned object.
        submitButton.setOnClickListener(view -> {
            int i4 = counterA + 117;
            counterB = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 46) != 46) {
                keypad.detach();
                CardResult result = buildResult();
                SelmeMexActivity.promptCallback.submit(this, result).observe(this, state -> {
                    // Blank means success and closes the screen. NamedPair carries an error title
                    // and message: the form is re-enabled, the wait layout hidden and the error
                    // shown. Empty means work is in progress, so the form is locked and the wait
                    // layout shown. Any other state is ignored.
                    if ((state instanceof EntityBase.Blank ? 83 : 43) != 83) {
                        if ((state instanceof EntityBase.NamedPair ? 98 : 92) != 92) {
                            enableFields();
                            waitingLayout.setVisibility(8);
                            EntityBase.NamedPair failure = (EntityBase.NamedPair) state;
                            showErrorDialog(failure.getKey(), failure.getValue());
                            return;
                        }
                        if (state instanceof EntityBase.Empty) {
                            int i6 = counterA + 75;
                            counterB = i6 % 128;
                            int i7 = i6 % 2;
                            disableFields();
                            waitingLayout.setVisibility(0);
                        }
                        return;
                    }
                    finishWithSuccess();
                    int i6 = counterB + 57;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                });
                try {
                    int i5 = 25 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                keypad.detach();
                CardResult result = buildResult();
                SelmeMexActivity.promptCallback.submit(this, result).observe(this, state -> {
                    if ((state instanceof EntityBase.Blank ? 83 : 43) != 83) {
                        if ((state instanceof EntityBase.NamedPair ? 98 : 92) != 92) {
                            enableFields();
                            waitingLayout.setVisibility(8);
                            EntityBase.NamedPair failure = (EntityBase.NamedPair) state;
                            showErrorDialog(failure.getKey(), failure.getValue());
                            return;
                        }
                        if (state instanceof EntityBase.Empty) {
                            int i6 = counterA + 75;
                            counterB = i6 % 128;
                            int i7 = i6 % 2;
                            disableFields();
                            waitingLayout.setVisibility(0);
                        }
                        return;
                    }
                    finishWithSuccess();
                    int i6 = counterB + 57;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                });
            }
            int i5 = counterA + 45;
            counterB = i5 % 128;
            if ((i5 % 2 == 0 ? 98 : 89) != 98) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        });
        // The NFC section is shown only when the config asks for it. The reader is then created
        // and probed; if either probe fails, nfcEnabled is cleared.
        nfcScanRootView = findViewById(R.id.nfcScanRoot);
        nfcScanLayout = (NfcScanLayout) findViewById(R.id.nfcScanProcessLayout);
        nfcScanRootView.setVisibility(nfcEnabled ? 0 : gone);
        if (nfcEnabled) {
            // Reading needs both an NFC adapter and the system feature named by the decoded
            // string. The feature check runs only when the adapter exists.
            if (((nfcReader = new NfcReader(this)).getAdapter() != null ? 1 : 0) != 0) {
                PackageManager packageManager = getPackageManager();
                short s = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 29);
                float maxVolume = AudioTrack.getMaxVolume();
                int i1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 34;
                int i2 = 191277588 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int i3 = 129409194 + KeyEvent.keyCodeFromString("");
                byte b = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] decoded = new Object[1];
                decodeShortString(s, i1, i2, i3, b, decoded);
                if (packageManager.hasSystemFeature(((String) decoded[0]).intern())) {
                    // The HCE service may be turned off for this screen's lifetime. The launching
                    // intent is then passed to onNewIntent, so a tag intent that started this
                    // activity is handled at once.
                    hceDisabled = disableHceIfDefault(this, nfcReader.getAdapter());
                    onNewIntent(getIntent());
                    return;
                }
            }
            Logger2.trace();
            nfcEnabled = false;
        }
    }

    /**
     * Turns off the host app's HCE service component when it is not the default service for the
     * decoded card-emulation category. It returns true only in that case, so onDestroy knows to
     * undo it. A missing CardEmulation instance or a null service class name from the callback
     * changes nothing and returns false. The change uses COMPONENT_ENABLED_STATE_DISABLED (2) with
     * DONT_KILL_APP (1), so the app process keeps running.
     */
    private static boolean disableHceIfDefault(Context context, NfcAdapter nfcAdapter) {
        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        if ((cardEmulation == null ? 89 : 9) != 89) {
            if (promptCallback.getHceServiceClassName() == null) {
                return false;
            }
            ComponentName component = new ComponentName(context, promptCallback.getHceServiceClassName());
            short s = (short) (KeyEvent.normalizeMetaState(0) - 13);
            int i = -47 - android.os.Process.getGidForName("");
            int i1 = 191277645 - ExpandableListView.getPackedPositionChild(0L);
            int i2 = 129409209 + TextUtils.getOffsetBefore("", 0);
            byte b = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeShortString(s, i, i1, i2, b, decoded);
            if (!cardEmulation.isDefaultServiceForCategory(component, ((String) decoded[0]).intern())) {
                context.getPackageManager().setComponentEnabledSetting(component, 2, 1);
                int i3 = counterB + 105;
                counterA = i3 % 128;
                if ((i3 % 2 != 0 ? 21 : 12) != 21) {
                    return true;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }
        int i = counterA + 117;
        counterB = i % 128;
        int i1 = i % 2;
        return false;
    }

    /**
     * Sets the HCE service component to COMPONENT_ENABLED_STATE_ENABLED (1) with DONT_KILL_APP
     * (1). onDestroy calls it to reverse disableHceIfDefault, and it needs promptCallback to still
     * return the same class name.
     */
    private static void disableHceComponent(Context context) {
        context.getPackageManager().setComponentEnabledSetting(
                new ComponentName(context, promptCallback.getHceServiceClassName()), 1, 1);
        int i = counterB + 43;
        counterA = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i1 = 43 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces system keyboard handling with the in-app keypad for one field, but only when
     * overlay protection is on. A null layout, a null EditText or a null overlayListener leaves
     * the field untouched. The start icon width is read once here, so an icon that addCardType
     * sets later does not change the tap offset used below.
     */
    private void setupPanField(TextInputLayout inputLayout) {
        if ((inputLayout != null ? 52 : 75) != 75 && inputLayout.getEditText() != null) {
            if (overlayListener == null) {
                return;
            }
            EditText editText = inputLayout.getEditText();
            // Input type 1 is TYPE_CLASS_TEXT.
            editText.setInputType(1);
            Drawable startIconDrawable = inputLayout.getStartIconDrawable();
            int iconWidth = 0;
            int i1;
            if ((startIconDrawable == null ? 1 : 0) != 1) {
                iconWidth = inputLayout.getStartIconDrawable().getIntrinsicWidth();
                i1 = counterB + 79;
                counterA = i1 % 128;
            } else {
                i1 = counterA + 117;
                counterB = i1 % 128;
            }
            int i2 = i1 % 2;
            int startOffset = iconWidth;
            // The listener always returns true, so the EditText's own touch handling never runs,
            // including the system keyboard it would show on a tap. A touch the overlay guard
            // consumes stops there. Any other touch first attaches the keypad to this field.
            editText.setOnTouchListener((view, motionEvent) -> {
                int i5 = counterA + 95;
                counterB = i5 % 128;
                if ((i5 % 2 == 0 ? 5 : 45) == 45) {
                    ClickGuardListener listener = this.overlayListener;
                    int zero = 0;
                    if ((listener != null ? 1 : 0) != 1 || !listener.onTouch(view, motionEvent)) {
                        keypad.attach(editText);
                        int action = motionEvent.getAction();
                        if (action != 0) {
                            // On ACTION_UP the field takes focus and shows its cursor by hand,
                            // because the default touch handling that would do this is bypassed.
                            if (action == 1) {
                                editText.requestFocus();
                                editText.requestFocusFromTouch();
                                editText.setCursorVisible(true);
                            }
                        } else {
                            Layout layout = editText.getLayout();
                            float adjustedX = motionEvent.getX() - startOffset;
                            int offset = layout.getOffsetForHorizontal(0, adjustedX);
                            if (offset > 0) {
                                int i7 = counterB + 41;
                                counterA = i7 % 128;
                                if (i7 % 2 != 0 ? (!(adjustedX > layout.getLineMax(1)) ? 1 : zero) != 1
                                        : adjustedX > layout.getLineMax(0)) {
                                    int i8 = counterB + 83;
                                    counterA = i8 % 128;
                                    int i9 = i8 % 2;
                                    editText.setSelection(offset);
                                } else {
                                    editText.setSelection(offset - 1);
                                }
                            }
                        }
                        return true;
                    }
                    return true;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            });
            // Focus is copied to the activated and pressed states, so the field's state drawables
            // follow focus even though taps are handled manually.
            editText.setOnFocusChangeListener((view, hasFocus) -> {
                int i4 = counterB + 99;
                counterA = i4 % 128;
                int i5 = i4 % 2;
                editText.setActivated(hasFocus);
                editText.setPressed(hasFocus);
                int i6 = counterB + 121;
                counterA = i6 % 128;
                if ((i6 % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    int i7 = 80 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            });
            return;
        }
        int i = counterA + 121;
        counterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Views handle the event first, and only a touch that no view consumed is examined further.
     * With overlay protection and the keypad attached, an ACTION_DOWN inside the keypad rectangle
     * is swallowed, while one outside it closes the keypad. The rectangle is location plus size:
     * location (0, 1200) and size 1080 by 600 give left 0, top 1200, right 1080 and bottom 1800.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean dispatched = super.dispatchTouchEvent(motionEvent);
        boolean handled = true;
        if (dispatched) {
            int i = counterB + 27;
            counterA = i % 128;
            return (i % 2 != 0 ? 2 : 73) == 2 ? false : handled;
        }
        if ((overlayListener != null ? 75 : 35) != 35 && keypad.isAttached() && motionEvent.getAction() == 0) {
            if (keypadBounds == null) {
                int[] location = new int[2];
                keypad.getLocationOnScreen(location);
                (keypadBounds = new Rect()).left = location[0];
                keypadBounds.top = location[1];
                keypadBounds.right = location[0] + keypad.getWidth();
                keypadBounds.bottom = location[1] + keypad.getHeight();
            }
            if (keypadBounds.contains((int) motionEvent.getX(), (int) motionEvent.getY())) {
                int i = counterB + 45;
                counterA = i % 128;
                return i % 2 != 0 ? false : handled;
            }
            keypad.detach();
            return true;
        }
        return false;
    }

    /**
     * Marks the screen resumed, restarts NFC reading when an adapter exists, and assigns IME
     * actions. With CVX2, the editor listener goes on the CVX2 field and expiry gets
     * IME_ACTION_NEXT (5). Without it, expiry is last and gets IME_ACTION_DONE (6). Being in
     * onResume, this runs again on every return to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        int one = 1;
        resumed = true;
        NfcReader reader = this.nfcReader;
        if (reader != null) {
            int i1 = counterA + 61;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            if ((reader.getAdapter() != null ? 1 : 0) != 0) {
                this.nfcReader.enable();
            }
        }
        if ((!hasCvx2 ? 0 : one) != 0) {
            int i1 = counterA + 3;
            counterB = i1 % 128;
            int i2 = i1 % 2;
            cvx2InputLayout.getEditText().setOnEditorActionListener(editorListener);
            expiryLayout.getEditText().setImeOptions(5);
            int i3 = counterB + 33;
            counterA = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        expiryLayout.getEditText().setOnEditorActionListener(editorListener);
        expiryLayout.getEditText().setImeOptions(6);
    }

    /**
     * Undoes the HCE change if one was made, resets both field controllers, and notifies the
     * config callback through onActivityStop before super.onDestroy. This pairs with the
     * onActivityStart call near the top of onCreate.
     */
    @Override
    protected final void onDestroy() {
        int i = counterA + 71;
        counterB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            boolean disabled = this.hceDisabled;
            try {
                int i1 = 51 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (disabled) {
                disableHceComponent(this);
            }
        } else if ((this.hceDisabled ? 0 : 1) == 0) {
            disableHceComponent(this);
        }
        InputFieldBase panField = this.panController;
        if ((panField != null ? 0 : 1) == 0) {
            panField.reset();
            int i1 = counterA + 69;
            counterB = i1 % 128;
            int i2 = i1 % 2;
        }
        InputFieldBase cvx2Field = this.cvx2Controller;
        if (cvx2Field != null) {
            int i1 = counterA + 11;
            counterB = i1 % 128;
            int i2 = i1 % 2 == 0 ? 1 : 0;
            cvx2Field.reset();
            if (i2 == 1) {
                try {
                    int i3 = 11 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        if (emvConfig.getCallback() != null) {
            emvConfig.getCallback().onActivityStop();
            int i1 = counterB + 91;
            counterA = i1 % 128;
            int i2 = i1 % 2;
        }
        super.onDestroy();
        int i1 = counterB + 37;
        counterA = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * While the custom keypad is open, back only closes it and the screen stays. Otherwise the
     * screen is cancelled: RESULT_CANCELED (0) is set, the controllers are reset, super finishes
     * the activity, and the callback's onDisplayCancelled is called last.
     */
    @Override
    public final void onBackPressed() {
        int i = counterB + 111;
        counterA = i % 128;
        int i1 = i % 2;
        if (overlayListener != null && (keypad.isAttached() ? 1 : 0) == 1) {
            int i2 = counterA + 125;
            counterB = i2 % 128;
            if ((i2 % 2 == 0 ? 69 : 15) == 15) {
                keypad.detach();
                return;
            }
            keypad.detach();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        setResult(0);
        finishWithCancel();
        super.onBackPressed();
        promptCallback.onDisplayCancelled();
    }

    /**
     * The toolbar up arrow follows the same cancel path as back. It does not first close an open
     * keypad, and it always returns true.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        int i = counterB + 21;
        counterA = i % 128;
        if (i % 2 != 0) {}
        setResult(0);
        finishWithCancel();
        finish();
        promptCallback.onDisplayCancelled();
        int i1 = counterA + 21;
        counterB = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 0) {
            return true;
        }
        try {
            int i2 = 29 / 0;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both dialogs are dismissed and resumed is cleared before NFC reading stops. No dialog stays
     * open in the background, and none is created again until onResume.
     */
    @Override
    protected final void onPause() {
        Dialog dialog = activeDialog;
        if ((dialog != null ? 1 : 0) == 1) {
            dialog.dismiss();
        }
        Dialog errorDialog = infoDialog;
        if ((errorDialog != null ? 0 : 1) == 0) {
            int i = counterB + 57;
            counterA = i % 128;
            int i1 = i % 2 != 0 ? 0 : 1;
            errorDialog.dismiss();
            if (i1 != 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = counterA + 39;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }
        resumed = false;
        NfcReader reader = this.nfcReader;
        if (reader != null) {
            int i = counterB + 63;
            counterA = i % 128;
            if (i % 2 != 0) {
                NfcAdapter adapter = reader.getAdapter();
                int i1;
                try {
                    int i2 = 32 / 0;
                    i1 = adapter != null ? 14 : 29;
                } catch (Throwable e) {
                    throw e;
                }
                if (i1 != 29) {
                    this.nfcReader.disable();
                }
            } else if ((reader.getAdapter() != null ? 49 : 31) == 49) {
                this.nfcReader.disable();
            }
        }
        super.onPause();
    }

    /**
     * Re-enables submit and each field layout that exists. It runs when the callback reports an
     * error, so the form can be corrected and submitted again.
     */
    private void enableFields() {
        int i = counterB + 39;
        counterA = i % 128;
        int i1 = i % 2;
        submitButton.setEnabled(true);
        TextInputLayout pan = this.panLayout;
        int zero = 0;
        if (pan != null) {
            int i3 = counterA + 25;
            counterB = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                pan.setEnabled(true);
            } else {
                pan.setEnabled(false);
            }
        }
        TextInputLayout cvx2 = cvx2InputLayout;
        if ((cvx2 != null ? 11 : 21) != 21) {
            cvx2.setEnabled(true);
        }
        ValidatingTextInputLayout expiry = this.expiryLayout;
        if (expiry != null) {
            expiry.setEnabled(true);
        }
        ValidatingTextInputLayout cardholder = cardholderLayout;
        if ((cardholder != null ? 1 : zero) == 1) {
            cardholder.setEnabled(true);
        }
    }

    /**
     * Locks the form while the callback works. Each field's current text color is read before
     * setEnabled(false) and applied again after, so locked fields keep that color instead of the
     * disabled color from their color state list.
     */
    private void disableFields() {
        submitButton.setEnabled(false);
        TextInputLayout pan = this.panLayout;
        if ((pan != null ? 0 : 1) == 0) {
            int currentTextColor = pan.getEditText().getCurrentTextColor();
            this.panLayout.setEnabled(false);
            this.panLayout.getEditText().setTextColor(currentTextColor);
        }
        TextInputLayout cvx2 = cvx2InputLayout;
        if ((cvx2 != null ? 90 : 34) != 34) {
            int i = counterB + 113;
            counterA = i % 128;
            int i1 = i % 2;
            int currentTextColor = cvx2.getEditText().getCurrentTextColor();
            cvx2InputLayout.setEnabled(false);
            cvx2InputLayout.getEditText().setTextColor(currentTextColor);
        }
        ValidatingTextInputLayout expiry = this.expiryLayout;
        if (expiry != null) {
            int i = counterA + 51;
            counterB = i % 128;
            int currentTextColor;
            if (i % 2 == 0) {
                currentTextColor = expiry.getEditText().getCurrentTextColor();
                this.expiryLayout.setEnabled(true);
            } else {
                currentTextColor = expiry.getEditText().getCurrentTextColor();
                this.expiryLayout.setEnabled(false);
            }
            this.expiryLayout.getEditText().setTextColor(currentTextColor);
        }
        ValidatingTextInputLayout cardholder = cardholderLayout;
        if (cardholder != null) {
            int currentTextColor = cardholder.getEditText().getCurrentTextColor();
            cardholderLayout.setEnabled(false);
            cardholderLayout.getEditText().setTextColor(currentTextColor);
            int i = counterA + 19;
            counterB = i % 128;
            int i1 = i % 2;
        }
        int i = counterA + 43;
        counterB = i % 128;
        if (i % 2 == 0) {
            try {
                int i1 = 17 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Setup PAN field.
     *
     * @param relativeLayout pan relative layout
     */
    private void setupPanLayout(RelativeLayout relativeLayout) {
        (panController = new FieldValidationController(new Sentinel(), this, panLayout, relativeLayout, this.panMode))
                .bind(panLength, new ActionCallback() {
            private static int stateA = 1;
            private static int stateB;
            // Each callback reserves its own TrackingButton entry when it is constructed. The PAN
            // therefore adds one entry for this bind rule and another for the rule below, and
            // submit stays disabled until both report valid.
            private int entry = submitButton.addEntry();

            // Validity changes go to submitButton.setEntry, which recomputes submit and keypad
            // state. onError only puts panErrorMessage on the layout and does not touch the entry.
            @Override
            public final void onValid() {
                int i2 = stateA + 42 - 1;
                stateB = i2 % 128;
                if (i2 % 2 != 0) {}
                submitButton.setEntry(entry, true, keypad);
            }

            @Override
            public final void onInvalid() {
                int current = stateA;
                int i2 = ((current | 0x27) << 1) - (current ^ 0x27);
                stateB = i2 % 128;
                if (i2 % 2 != 0) {}
                submitButton.setEntry(entry, false, keypad);
            }

            @Override
            public final void onError() {
                int i2 = stateB + 36 - 1;
                stateA = i2 % 128;
                if ((i2 % 2 == 0 ? 85 : 60) != 85) {
                    panLayout.setError(panErrorMessage);
                    int i3 = stateA + 77;
                    stateB = i3 % 128;
                    if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                        try {
                            int i4 = 4 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return;
                }
                panLayout.setError(panErrorMessage);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        // The rule registered through addLuhnValidation has its own entry. A PAN that passes the
        // bind rule but fails this one still keeps submit disabled.
        panController.addLuhnValidation(new ActionCallback() {
            private static int stateA = 1;
            private static int stateB;
            private int entry = submitButton.addEntry();

            @Override
            public final void onValid() {
                int i2 = stateA + 76 - 1;
                stateB = i2 % 128;
                if ((i2 % 2 != 0 ? 57 : 80) != 57) {
                    submitButton.setEntry(entry, true, keypad);
                } else {
                    submitButton.setEntry(entry, false, keypad);
                }
                int i3 = stateA + 113;
                stateB = i3 % 128;
                if ((i3 % 2 != 0 ? 15 : 32) == 32) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onInvalid() {
                int current = stateB;
                int i2 = ((current | 0x67) << 1) - (current ^ 0x67);
                stateA = i2 % 128;
                int i3 = i2 % 2;
                submitButton.setEntry(entry, false, keypad);
                int next = stateB;
                int i4 = (next ^ 1) + ((next & 1) << 1);
                stateA = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public final void onError() {
                int current = stateB;
                int i2 = (current & 0x6b) + (current | 0x6b);
                stateA = i2 % 128;
                int i3 = i2 % 2;
                panLayout.setError(panErrorMessage);
                int i4 = stateB + 41;
                stateA = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        // Matchers are registered in order: HceMdes and HceVts, each with its scheme drawable,
        // then the fallback OtherSchemeMatcher with genericCardImage. Only these two types get a
        // matcher in addCardType.
        addCardType(EmvApplicationType.HceMdes, mastercardCardImage);
        addCardType(EmvApplicationType.HceVts, visaCardImage);
        setupOtherCard(genericCardImage);
        // The PAN has no end icon. The start icon is the slot the scheme drawables go into.
        panLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        int i = counterB + 109;
        counterA = i % 128;
        int i1 = i % 2;
    }

    /**
     * Setup CVX2 field.
     *
     * @param relativeLayout cvx2 relative layout
     * @param inputLayout cvx2 input layout
     */
    private void setupCvx2Field(RelativeLayout relativeLayout, TextInputLayout inputLayout) {
        // Creates a new controller on each call. addCardType can call this again after
        // setupOtherCard has hidden the section, and each call adds a fresh TrackingButton entry
        // whose id replaces buttonCount.
        cvx2Controller = new FieldValidationController(new Sentinel(), this, inputLayout, relativeLayout);
        buttonCount = submitButton.addEntry();
        // The CVX2 controller is bound with length 3. Its callbacks forward validity to the
        // buttonCount entry and show cvx2ErrorMessage on error.
        cvx2Controller.bind(3, new ActionCallback() {
            private static int stateB;
            private static int stateA = 1;

            @Override
            public final void onValid() {
                int i4 = stateB + 17;
                stateA = i4 % 128;
                int i5 = i4 % 2;
                submitButton.setEntry(buttonCount, true, keypad);
                int current = stateB;
                int i6 = (current ^ 0x15) + ((current & 0x15) << 1);
                stateA = i6 % 128;
                int i7 = i6 % 2;
            }

            @Override
            public final void onInvalid() {
                int current = stateA;
                int i4 = (current ^ 0x4d) + ((current & 0x4d) << 1);
                stateB = i4 % 128;
                int i5 = i4 % 2;
                submitButton.setEntry(buttonCount, false, keypad);
                int next = stateA;
                int i6 = ((next | 0x77) << 1) - (next ^ 0x77);
                stateB = i6 % 128;
                if ((i6 % 2 != 0 ? 13 : 30) != 13) {
                    return;
                }
                try {
                    int i7 = 43 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public final void onError() {
                int i4 = stateB + 89;
                stateA = i4 % 128;
                int i5 = i4 % 2;
                inputLayout.setError(cvx2ErrorMessage);
                int current = stateB;
                int i6 = ((current | 0x51) << 1) - (current ^ 0x51);
                stateA = i6 % 128;
                if ((i6 % 2 == 0 ? 1 : 42) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        });
        // The help icon appears only for a non-empty instruction text. Its dialog uses the field
        // hint as title, the instruction as message and cvx2DialogImage as icon.
        String instruction = this.cvx2DialogInstruction;
        if ((instruction.isEmpty() ? 31 : 94) != 31) {
            inputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            inputLayout.setEndIconOnClickListener(view -> {
                // Any open help dialog is dismissed first, so activeDialog holds at most one. The
                // new dialog is built only while the screen is resumed.
                Dialog dialog = activeDialog;
                if ((dialog != null ? 4 : 91) == 4) {
                    int i4 = counterA + 67;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                    dialog.dismiss();
                    int i6 = counterB + 103;
                    counterA = i6 % 128;
                    int i7 = i6 % 2;
                }
                if (resumed) {
                    (activeDialog = new AlertDialog.Builder(this).create()).setTitle(inputLayout.getHint());
                    activeDialog.setMessage(instruction);
                    activeDialog.setIcon(cvx2DialogImage);
                    // The neutral button only dismisses the dialog; it changes nothing in the
                    // form.
                    activeDialog.setButton(AlertDialog.BUTTON_NEUTRAL, cvx2DialogButton, (di, which) -> {
                        int i9 = counterB + 35;
                        counterA = i9 % 128;
                        int i10 = i9 % 2 != 0 ? 21 : 82;
                        di.dismiss();
                        if (i10 != 21) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    });
                    activeDialog.show();
                }
            });
            return;
        }
        int i = counterA + 49;
        counterB = i % 128;
        int i1 = i % 2;
        inputLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
        int i2 = counterB + 1;
        counterA = i2 % 128;
        if ((i2 % 2 != 0 ? 13 : 24) != 13) {
            return;
        }
        try {
            int i3 = 76 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Setup expiry date field.
     */
    private void setupExpiryField() {
        // Registers the expiry entry on submitButton, then a validator whose result comes from
        // isValidExpiry on the field text and whose error is expiryErrorMessage. The listener
        // forwards each result to that entry.
        int entry = submitButton.addEntry();
        ValidatingTextInputLayout.ValidationListener listener = new ValidatingTextInputLayout.ValidationListener() {
            private static int stateA = 1;
            private static int stateB;

            @Override
            public final void onValid() {
                int i2 = stateA + 37;
                stateB = i2 % 128;
                int i3 = i2 % 2;
                submitButton.setEntry(entry, true, keypad);
                int i4 = stateA + 124 - 1;
                stateB = i4 % 128;
                if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final void onInvalid() {
                int current = stateA;
                int i2 = (current & 9) + (current | 9);
                stateB = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 0) {
                    submitButton.setEntry(entry, false, keypad);
                } else {
                    submitButton.setEntry(entry, true, keypad);
                }
                int next = stateB;
                int i3 = ((next | 0x4d) << 1) - (next ^ 0x4d);
                stateA = i3 % 128;
                int i4 = i3 % 2;
            }
        };
        expiryLayout.setContentValidator(new ValidatingTextInputLayout.Validator(listener) {
            private static int stateA = 1;
            private static int stateB;

            @Override
            public final boolean isValid(String input) {
                int i = stateA + 34 - 1;
                stateB = i % 128;
                int i1 = i % 2;
                // Validation is delegated to isValidExpiry, which accepts only the full
                // five-character form.
                boolean valid = isValidExpiry(input);
                int i2 = stateA + 15;
                stateB = i2 % 128;
                if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                    return valid;
                }
                try {
                    int i3 = 17 / 0;
                    return valid;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final String getErrorMessage() {
                int i2 = stateB + 16 - 1;
                stateA = i2 % 128;
                int i3 = i2 % 2 == 0 ? 0 : 1;
                if (i3 != 0) {
                    return expiryErrorMessage;
                }
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        expiryLayout.getEditText().setTypeface(Typeface.MONOSPACE);
        // Formats typing into month, separator and year. beforeTextChanged records the edit size
        // and flags deleting or appending. onTextChanged tests typed characters against decoded
        // patterns. afterTextChanged applies the flagged edits. selfEdit marks edits the watcher
        // makes itself, so the nested callbacks they trigger skip the checks.
        expiryLayout.getEditText().addTextChangedListener(new TextWatcher() {
            public static byte[] nameTable = null;
            public static int nameOffset = 0;
            private static int charStateA;
            private static int charStateB;
            private static int stateA;
            private static int stateB;
            private static char keyChar;
            private static long keyLong;
            private static int keyInt;
            // Set when the last character must go after the change: after backspacing over the
            // separator, or when a typed character is rejected.
            private boolean deleteLast;
            // Set when a single typed character brings the text to exactly two characters, so the
            // separator follows it.
            private boolean appendSeparator;
            // Set when the first character typed at index 0 matches the third pattern. A decoded
            // prefix is then inserted at index 0.
            private boolean insertZero;
            // True only while the watcher's own append is being delivered. The nested before and
            // on callbacks skip their checks, and the nested afterTextChanged clears it.
            private boolean selfEdit;
            // after minus count from beforeTextChanged: 1 for one typed character, -1 for one
            // deleted, and 1 for two characters pasted over one.
            private int changeDelta;

            static {
                initNames();
                charStateA = 0;
                charStateB = 1;
                stateA = 0;
                stateB = 1;
                keyChar = '\uec16';
                keyLong = -2228031016533923090L;
                keyInt = 1458662126;
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int zero = 0;
                // All three flags are cleared on every call, including the nested calls caused by
                // the watcher's own edits. After such an edit, afterTextChanged reads the flags
                // the nested pass left behind.
                deleteLast = false;
                this.appendSeparator = false;
                insertZero = false;
                if (!selfEdit) {
                    int delta = this.changeDelta = after - count;
                    // Backspace over the separator at index 2. For 12/ the text becomes 12, and
                    // deleteLast then removes the 2 as well, leaving 1.
                    if (start == 2 && delta == -1 && s.charAt(2) == '/') {
                        int i5 = stateB + 55;
                        stateA = i5 % 128;
                        if (i5 % 2 != 0) {}
                        deleteLast = true;
                    }
                    int length = s.length();
                    int currentDelta = this.changeDelta;
                    // A typed character that makes the text two characters long asks for the
                    // separator. Typing 1 and then 2 gives 12 followed by the separator.
                    if ((length + currentDelta == 2 ? 2 : 75) == 2) {
                        int state = stateA;
                        int i5 = state + 23;
                        stateB = i5 % 128;
                        if ((i5 % 2 == 0 ? 0 : 1) != 0 ? currentDelta == 1 : (currentDelta == 1 ? 1 : zero) == 1) {
                            this.appendSeparator = true;
                            state += 113;
                            stateB = state % 128;
                            int i6 = state % 2;
                        }
                    }
                }
            }

            // For one typed character, the character at index start of the normalized text is
            // tested against a first pattern; if it fails, it is marked for removal and the
            // pending separator is dropped. A character typed at index 1 after a first character
            // other than 0 is tested against a second pattern and removed on a match. The first
            // character typed at index 0 sets insertZero when it matches a third pattern.
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!selfEdit) {
                    int i3 = stateA + 105;
                    stateB = i3 % 128;
                    int i4 = i3 % 2 == 0 ? 12 : 51;
                    int zero = 0;
                    CharSequence normalized;
                    checked: {
                        firstDigit: {
                            if (i4 != 12) {
                                normalized = AppUtils.normalize(s);
                                if ((this.changeDelta == 1 ? 1 : 0) != 1) {
                                    break firstDigit;
                                }
                            } else {
                                normalized = AppUtils.normalize(s);
                                if (this.changeDelta != 0) {
                                    break firstDigit;
                                }
                            }
                            String typed = String.valueOf(normalized.charAt(start));
                            char c = (char) (46261 - Color.alpha(0));
                            int i6 = 1919770712 - TextUtils.indexOf("", "");
                            Object[] decoded = new Object[1];
                            decodeChars(c, "", "", "", i6, decoded);
                            if (!typed.matches(((String) decoded[0]).intern())) {
                                deleteLast = true;
                                this.appendSeparator = false;
                                break checked;
                            }
                        }
                        if (this.changeDelta == 1) {
                            int i6 = stateA + 109;
                            stateB = i6 % 128;
                            int i7 = i6 % 2;
                            if (start == 1 && normalized.charAt(0) != '0') {
                                int i8 = stateA + 81;
                                stateB = i8 % 128;
                                int i9 = i8 % 2;
                                String typed = String.valueOf(normalized.charAt(start));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char c = (char) (43117 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int i10 = Gravity.getAbsoluteGravity(0, 0) - 433521000;
                                Object[] decoded = new Object[1];
                                decodeChars(c, "", "", "", i10, decoded);
                                if (typed.matches(((String) decoded[0]).intern())) {
                                    deleteLast = true;
                                    this.appendSeparator = false;
                                }
                            }
                        }
                    }
                    if (this.changeDelta == 1 && start == 0) {
                        String typed = String.valueOf(normalized.charAt(start));
                        char c = (char) (12665 - Color.blue(0));
                        float minVolume = AudioTrack.getMinVolume();
                        int i6 = -1451558829 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decodeChars(c, "", "", "", i6, decoded);
                        if ((!typed.matches(((String) decoded[0]).intern()) ? 1 : zero) == 0) {
                            insertZero = true;
                        }
                    }
                }
            }

            // The PAN controller is revalidated on every expiry change, including the watcher's
            // own edits. A pending selfEdit mark is cleared here, which is how the nested pass
            // after an append ends. The flagged edits then run in order: delete the last
            // character, append the separator, insert the prefix.
            @Override
            public final void afterTextChanged(Editable editable) {
                int i2 = stateB + 91;
                stateA = i2 % 128;
                resetFlag: {
                    if ((i2 % 2 != 0 ? 28 : 47) != 28) {
                        if (panController != null) {
                            panController.revalidate(true);
                        }
                        if (!selfEdit) {
                            break resetFlag;
                        }
                    } else {
                        if (panController != null) {
                            panController.revalidate(true);
                        }
                        if ((selfEdit ? 1 : 0) != 1) {
                            break resetFlag;
                        }
                    }
                    int i3 = stateB + 3;
                    stateA = i3 % 128;
                    int i4 = i3 % 2;
                    selfEdit = false;
                }
                if (deleteLast) {
                    // Removes one character from the end of the text, wherever the cursor is.
                    editable.delete(editable.length() - 1, editable.length());
                }
                if ((this.appendSeparator ? 30 : 52) != 52) {
                    int i3 = stateB + 109;
                    stateA = i3 % 128;
                    Object separator;
                    if (i3 % 2 != 0) {
                        selfEdit = true;
                        char c = (char) (24388 >> ViewConfiguration.getKeyRepeatDelay() - 108);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i4 = -141213206 / (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Object[] decoded = new Object[1];
                        decodeChars(c, "", "", "", i4, decoded);
                        separator = decoded[0];
                    } else {
                        selfEdit = true;
                        char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 4488);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i4 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 141213206;
                        Object[] decoded = new Object[1];
                        decodeChars(c, "", "", "", i4, decoded);
                        separator = decoded[0];
                    }
                    // selfEdit was set just before this append. The callbacks it triggers skip the
                    // checks, and the nested afterTextChanged clears selfEdit again.
                    editable.append(((String) separator).intern());
                }
                if ((insertZero ? 73 : 66) != 66) {
                    int i3 = stateA + 81;
                    stateB = i3 % 128;
                    int i4 = i3 % 2;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char c = (char) (52972 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int i5 = -1744954136 - TextUtils.indexOf("", "", 0);
                    Object[] decoded = new Object[1];
                    decodeChars(c, "", "", "", i5, decoded);
                    // The prefix is inserted without selfEdit. Its nested pass runs the full
                    // checks on the new text as if it were a user edit.
                    editable.insert(0, ((String) decoded[0]).intern());
                }
            }

            // Builds a string with one character per element of the second array argument, mixing
            // in the first and third arrays, the char and int seeds, the static keys and three
            // helper methods found by reflection. Each helper Method is cached in
            // PayloadLoader.methodCache under a fixed int key, so the class and name lookup runs
            // once per key. An InvocationTargetException is unwrapped to its cause before being
            // rethrown.
            private static void decodeChars(char c, String s, String s1, String s2, int i, Object[] os) {
                try {
                    int i1 = charStateB + 13;
                    int i2 = i1 % 128;
                    charStateA = i2;
                    int i3 = i1 % 2;
                    Object o1;
                    if (s2 != null) {
                        i2 += 111;
                        charStateB = i2 % 128;
                        if (i2 % 2 == 0) {
                            s2.toCharArray();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        o1 = s2.toCharArray();
                    } else {
                        o1 = s2;
                    }
                    char[] cs = (char[]) o1;
                    Object o3 = (s1 != null ? 1 : 0) != 0 ? s1.toCharArray() : s1;
                    char[] cs1 = (char[]) o3;
                    Object o2;
                    if ((s != null ? 1 : 0) != 0) {
                        o2 = s.toCharArray();
                        int i4 = charStateA + 83;
                        charStateB = i4 % 128;
                        int i5 = i4 % 2;
                    } else {
                        o2 = s;
                    }
                    char[] cs2 = (char[]) o2;
                    MixedPair pair = new MixedPair();
                    int length = cs2.length;
                    char[] cs3 = new char[length];
                    int length1 = cs.length;
                    char[] cs4 = new char[length1];
                    System.arraycopy(cs2, 0, cs3, 0, length);
                    System.arraycopy(cs, 0, cs4, 0, length1);
                    cs3[0] ^= c;
                    cs4[2] += (char) i;
                    int length2 = cs1.length;
                    char[] cs5 = new char[length2];
                    pair.index = 0;
                    while ((pair.index < length2 ? 28 : 99) != 99) {
                        int i4 = charStateB + 117;
                        charStateA = i4 % 128;
                        int i5 = i4 % 2;
                        int intValue;
                        try {
                            Object[] os1 = {pair};
                            Object cached = PayloadLoader.methodCache.get(-1197088433);
                            if (cached == null) {
                                Class c1 = (Class) PayloadLoader.resolveClass(497 - Color.argb(0, 0, 0, 0),
                                        11 - TextUtils.getCapsMode("", 0, 0), (char) Color.red(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 | 6), os2);
                                cached = c1.getMethod((String) os2[0], Object.class);
                                PayloadLoader.methodCache.put(-1197088433, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int intValue1;
                        try {
                            Object[] os1 = {pair};
                            Object cached = PayloadLoader.methodCache.get(-351684781);
                            if (cached == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float length3 = PointF.length(0.0F, 0.0F);
                                Class c1 = (Class) PayloadLoader.resolveClass(498
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) -nameTable[1];
                                Object[] os2 = new Object[1];
                                decodeName(b, (byte) b, b1, os2);
                                cached = c1.getMethod((String) os2[0], Object.class);
                                PayloadLoader.methodCache.put(-351684781, cached);
                            }
                            intValue1 = (Integer) ((Method) cached).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i6 = cs3[pair.index % 4] * 32718;
                        char c1 = cs4[intValue];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = (int) c1;
                            os1[1] = i6;
                            os1[0] = pair;
                            Object cached = PayloadLoader.methodCache.get(1690835780);
                            if (cached == null) {
                                Class c2 = (Class) PayloadLoader.resolveClass(
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 508,
                                        12 - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 3), os2);
                                cached = c2.getMethod((String) os2[0], Object.class, int.class, int.class);
                                PayloadLoader.methodCache.put(1690835780, cached);
                            }
                            ((Method) cached).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i7 = cs3[intValue1] * 32718;
                        char c2 = cs4[intValue];
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = (int) c2;
                            os1[0] = i7;
                            Object cached = PayloadLoader.methodCache.get(-1714017058);
                            if (cached == null) {
                                Class c3 = (Class) PayloadLoader.resolveClass(
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 280,
                                        View.MeasureSpec.getMode(0) + 11,
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 33453));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                cached = c3.getMethod((String) os2[0], int.class, int.class);
                                PayloadLoader.methodCache.put(-1714017058, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cs4[intValue1] = charValue;
                        cs3[intValue1] = pair.value;
                        int index = pair.index;
                        char c3 = cs1[pair.index];
                        long l = cs3[intValue1] ^ c3 ^ (keyLong ^ 0xe114719856f16aeeL);
                        cs5[index] = (char) (int) ((int) (keyInt ^ 0xe114719856f16aeeL) ^ l
                                ^ (char) (int) (keyChar ^ 0xe114719856f16aeeL));
                        pair.index++;
                    }
                    os[0] = new String(cs5);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Writes 1 - 3*i1 bytes. The first byte is 116 - s, and each next byte adds the
            // following nameTable byte, reading from index 3*i + 4. The bytes become a String
            // through the String(byte[], int hibyte) constructor, which puts hibyte 0 in the high
            // byte of every char.
            private static void decodeName(int i, int i1, short s, Object[] os) {
                int i2 = i * 3 + 4;
                byte[] bs = nameTable;
                int i3 = 116 - s;
                int i4 = 1 - i1 * 3;
                byte[] bs1 = new byte[i4];
                int i5 = -1;
                int i6 = i4 - 1;
                if (bs == null) {
                    i2++;
                    i3 = i6 + i3;
                }
                while (true) {
                    i5++;
                    bs1[i5] = (byte) i3;
                    if (i5 == i6) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i2];
                    i2++;
                    i3 += b;
                }
            }

            static void initNames() {
                nameTable = new byte[]{};
                nameOffset = 134;
            }
        });
        // Uses the same help-dialog scheme as CVX2, with the expiry hint, expiryDialogImage and
        // expiryDialogButton. Both share activeDialog, so opening one closes the other.
        String instruction = this.expiryDialogInstruction;
        if ((instruction.isEmpty() ? 1 : 0) != 1) {
            expiryLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            expiryLayout.setEndIconOnClickListener(view -> {
                int i2 = counterA + 15;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                Dialog dialog = activeDialog;
                if ((dialog != null ? 0 : 1) == 0) {
                    dialog.dismiss();
                    int i4 = counterA + 77;
                    counterB = i4 % 128;
                    int i5 = i4 % 2;
                }
                if (resumed) {
                    (activeDialog = new AlertDialog.Builder(this).create()).setTitle(expiryLayout.getHint());
                    activeDialog.setMessage(instruction);
                    activeDialog.setIcon(expiryDialogImage);
                    activeDialog.setButton(AlertDialog.BUTTON_NEUTRAL, expiryDialogButton, (di, which) -> {
                        int i7 = counterA + 71;
                        counterB = i7 % 128;
                        int i8 = i7 % 2 == 0 ? 0 : 1;
                        di.dismiss();
                        if (i8 != 1) {
                            try {
                                int i9 = 42 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int i9 = counterA + 19;
                        counterB = i9 % 128;
                        if ((i9 % 2 == 0 ? 93 : 5) != 93) {
                            return;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    });
                    activeDialog.show();
                }
            });
            int i = counterA + 15;
            counterB = i % 128;
            int i1 = i % 2;
            return;
        }
        int i = counterA + 45;
        counterB = i % 128;
        if (i % 2 == 0) {}
        expiryLayout.setEndIconMode(TextInputLayout.END_ICON_NONE);
    }

    /**
     * Setup card holder name field.
     */
    private void setupCardholderField() {
        // Registers the cardholder entry on submitButton, with a listener that forwards validator
        // results to it.
        int entry = submitButton.addEntry();
        ValidatingTextInputLayout.ValidationListener listener = new ValidatingTextInputLayout.ValidationListener() {
            private static int stateB;
            private static int stateA = 1;

            @Override
            public final void onValid() {
                int current = stateB;
                int i1 = ((current | 0x23) << 1) - (current ^ 0x23);
                stateA = i1 % 128;
                int i2 = i1 % 2;
                submitButton.setEntry(entry, true, keypad);
                int next = stateA;
                int i3 = (next & 0x7b) + (next | 0x7b);
                stateB = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public final void onInvalid() {
                int i1 = stateA + 116 - 1;
                stateB = i1 % 128;
                if ((i1 % 2 != 0 ? 64 : 43) != 64) {
                    submitButton.setEntry(entry, false, keypad);
                } else {
                    submitButton.setEntry(entry, true, keypad);
                }
            }
        };
        // isValid returns true for any input, including an empty name, so this entry only ever
        // receives valid results from this validator.
        cardholderLayout.setContentValidator(new ValidatingTextInputLayout.Validator(listener) {
            private static int stateB;
            private static int stateA = 1;

            @Override
            public final boolean isValid(String input) {
                int current = stateB;
                int i = ((current | 0x3d) << 1) - (current ^ 0x3d);
                stateA = i % 128;
                int i1 = i % 2;
                int i2 = (current & 0x43) + (current | 0x43);
                stateA = i2 % 128;
                int i3 = i2 % 2;
                return true;
            }

            @Override
            public final String getErrorMessage() {
                int i1 = stateA + 59;
                stateB = i1 % 128;
                int i2 = i1 % 2;
                String message = cardholderErrorMessage;
                int current = stateA;
                int i3 = (current ^ 0x55) + ((current & 0x55) << 1);
                stateB = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                    return message;
                }
                try {
                    int i4 = 33 / 0;
                    return message;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        });
        int i = counterB + 49;
        counterA = i % 128;
        if ((i % 2 != 0 ? 16 : 22) != 16) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Collect the entered card details.
     */
    private CardResult buildResult() {
        // Gathers four values and the result kind into a CardResult. Each value is null when its
        // section is off: the PAN when panMode is 0, expiry when hasExpiry is false, CVX2 when no
        // controller exists or its length is 0, and the name when hasCardholder is false.
        int counter = SelmeMexActivity.counterB;
        int i = counter + 21;
        counterA = i % 128;
        int i1 = i % 2;
        FieldValidationController pan;
        if (panMode != 0) {
            counter += 39;
            counterA = counter % 128;
            if (counter % 2 != 0) {
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            pan = this.panController;
        } else {
            pan = null;
        }
        String expiry;
        if (hasExpiry) {
            int i2 = counterA + 91;
            SelmeMexActivity.counterB = i2 % 128;
            int i3 = i2 % 2;
            // Reorders MM?YY into YYMM by index. For 07/29, substring(3) is 29 and substring(0, 2)
            // is 07, giving 2907. The indices assume the five-character form that isValidExpiry
            // checks.
            String text = expiryLayout.getEditText().getText().toString();
            expiry = text.substring(3).concat(text.substring(0, 2));
        } else {
            expiry = null;
        }
        InputFieldBase cvx2Field = this.cvx2Controller;
        FieldValidationController cvx2;
        if ((cvx2Field != null ? 63 : 70) == 63) {
            int i2 = counterA + 123;
            SelmeMexActivity.counterB = i2 % 128;
            if (i2 % 2 == 0) {
                cvx2Field.getLength();
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if (cvx2Field.getLength() != 0) {
                cvx2 = this.cvx2Controller;
            } else {
                cvx2 = null;
            }
        } else {
            cvx2 = null;
        }
        // The cardholder text is passed as typed, with no trimming.
        String name = hasCardholder ? cardholderLayout.getEditText().getText().toString() : null;
        InputFieldBase panField = this.panController;
        // A PAN that the controller reports as modified is sent as MANUAL. Otherwise the kind set
        // by fillPan is kept, and it is null if fillPan never ran.
        if ((panField != null ? 96 : 64) == 96 && panField.isModified()) {
            resultKind = CardResult.ResultKind.MANUAL;
        }
        CardResult result = new CardResult(pan, expiry, cvx2, name, resultKind);
        int i2 = SelmeMexActivity.counterB + 1;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Set the successful result and close the card prompt.
     */
    private void finishWithSuccess() {
        // The result intent carries no card data, which has already gone to the callback's submit.
        // Controllers are reset before finish, and onDisplaySuccess is called after it.
        setResult(Activity.RESULT_OK, new Intent());
        InputFieldBase panField = this.panController;
        if ((panField != null ? 75 : 48) != 48) {
            int i = counterA + 49;
            counterB = i % 128;
            int i1 = i % 2 == 0 ? 1 : 0;
            panField.reset();
            if (i1 != 0) {
                try {
                    int i2 = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        InputFieldBase cvx2Field = this.cvx2Controller;
        if ((cvx2Field != null ? 42 : 35) == 42) {
            int i = counterA + 15;
            counterB = i % 128;
            int i1 = i % 2;
            cvx2Field.reset();
        }
        finish();
        promptCallback.onDisplaySuccess();
    }

    /**
     * Release the field controllers.
     */
    private void finishWithCancel() {
        // Resets only the controllers that exist. Setting the result, finishing and notifying the
        // callback are left to the callers.
        InputFieldBase panField = this.panController;
        if ((panField != null ? 45 : 23) != 23) {
            int i = counterB + 89;
            counterA = i % 128;
            if (i % 2 != 0) {
                panField.reset();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            panField.reset();
        }
        InputFieldBase cvx2Field = this.cvx2Controller;
        if ((cvx2Field != null ? 0 : 1) != 1) {
            int i = counterA + 65;
            counterB = i % 128;
            int i1 = i % 2 == 0 ? 16 : 51;
            cvx2Field.reset();
            if (i1 == 16) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    /**
     * Display error dialog.
     *
     * @param errorTitle error title
     * @param errorMessage error message
     */
    private void showErrorDialog(String errorTitle, String errorMessage) {
        int i = counterA + 5;
        counterB = i % 128;
        int i1 = i % 2;
        // The dialog is built only while resumed and stored in infoDialog so onPause can dismiss
        // it. The title and message are the key and value of the NamedPair state.
        if (resumed) {
            (infoDialog = new AlertDialog.Builder(this).create()).setTitle(errorTitle);
            infoDialog.setMessage(errorMessage);
            infoDialog.setButton(AlertDialog.BUTTON_NEUTRAL, errorDialogButton, (di, which) -> {
                int i5 = counterB + 19;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                di.dismiss();
                int i7 = counterA + 99;
                counterB = i7 % 128;
                int i8 = i7 % 2;
            });
            infoDialog.show();
            int i2 = counterA + 1;
            counterB = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Add a supported payment application with its image to be used to display scheme specific icon.
     *
     * @param applicationType supported application type
     * @param cardImage card image
     */
    private void addCardType(EmvApplicationType applicationType, Drawable cardImage) {
        // Only HceVts and HceMdes get a matcher; any other type registers nothing. On a match, the
        // scheme drawable goes into the PAN start icon. If CVX2 is off in the config, the type is
        // in supportedTypes and the CVX2 section is not visible, the section is shown, the editor
        // listener moves to the CVX2 field with IME_ACTION_NEXT on expiry, and setupCvx2Field adds
        // an entry, so submit now also waits for CVX2.
        int i = counterA + 29;
        counterB = i % 128;
        int i1 = i % 2;
        CardTypeHandler handler;
        switch (applicationType) {
            case HceVts:
                handler = new PrefixFourMatcher();
                break;
            case HceMdes:
                handler = new PrefixTwoOrFiveMatcher();
                break;
            default:
                handler = null;
                break;
        }
        if ((handler != null ? 71 : 83) != 83) {
            int i2 = counterA + 49;
            counterB = i2 % 128;
            int i3 = i2 % 2;
            panController.configure(handler, () -> {
                int i4 = counterB + 121;
                counterA = i4 % 128;
                int i5 = i4 % 2;
                panLayout.setStartIconDrawable(cardImage);
                if ((!hasCvx2 ? 78 : 72) != 72 && (supportedTypes != null ? 0 : 1) != 1) {
                    View cvx2Layout = (RelativeLayout) findViewById(R.id.cvx2Layout);
                    if (supportedTypes.contains(applicationType)) {
                        int i6 = counterB + 55;
                        counterA = i6 % 128;
                        if (i6 % 2 != 0) {
                            cvx2Layout.getVisibility();
                            try {
                                ((Object) null).hashCode();
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        if ((cvx2Layout.getVisibility() != 0 ? 81 : 82) != 82) {
                            int i7 = counterB + 35;
                            counterA = i7 % 128;
                            int i8 = i7 % 2;
                            cvx2InputLayout.getEditText().setOnEditorActionListener(editorListener);
                            expiryLayout.getEditText().setImeOptions(5);
                            cvx2Layout.setVisibility(0);
                            setupCvx2Field((RelativeLayout) findViewById(R.id.cvx2RelativeLayout), cvx2InputLayout);
                        }
                    }
                }
            });
        }
        int i2 = counterA + 13;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Add other supported payment schemes with its image to be used to display scheme specific icon.
     *
     * @param cardImage card image
     */
    private void setupOtherCard(Drawable cardImage) {
        // The fallback matcher puts the generic drawable in the start icon and undoes a CVX2
        // reveal made by addCardType. When CVX2 is off in the config and its section is visible,
        // expiry gets the editor listener and IME_ACTION_DONE (6), the buttonCount entry is
        // removed, the controller is reset and the section is hidden with INVISIBLE.
        panController.configure(new OtherSchemeMatcher(), () -> {
            int i2 = counterA + 65;
            counterB = i2 % 128;
            if (i2 % 2 != 0) {
                panLayout.setStartIconDrawable(cardImage);
                if ((!hasCvx2 ? 26 : 28) == 26) {
                    View cvx2Layout = (RelativeLayout) findViewById(R.id.cvx2Layout);
                    if ((cvx2Layout.getVisibility() == 0 ? 0 : 1) == 0) {
                        int i3 = counterA + 67;
                        counterB = i3 % 128;
                        TextView editText;
                        int imeOptions;
                        if (i3 % 2 == 0) {
                            expiryLayout.getEditText().setOnEditorActionListener(editorListener);
                            editText = expiryLayout.getEditText();
                            imeOptions = 18;
                        } else {
                            expiryLayout.getEditText().setOnEditorActionListener(editorListener);
                            editText = expiryLayout.getEditText();
                            imeOptions = 6;
                        }
                        editText.setImeOptions(imeOptions);
                        submitButton.removeEntry(buttonCount);
                        cvx2Controller.reset();
                        cvx2Layout.setVisibility(4);
                        int i5 = counterA + 5;
                        counterB = i5 % 128;
                        int i6 = i5 % 2;
                    }
                }
                return;
            }
            panLayout.setStartIconDrawable(cardImage);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        });
        int i = counterA + 79;
        counterB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Check if an expiry date is a complete MM/YY date that is not in the past.
     *
     * @return true if expiry date is valid, false otherwise
     */
    private static boolean isValidExpiry(String expiry) {
        // Needs exactly five characters, a split into two parts on the decoded separator, a
        // two-character month and numeric parts. The month must be 1 to 12, and the year is
        // compared with the last two digits of the current year. With currentMonth 6 and
        // currentYear 27: 05/27 fails, 06/27 passes, 01/28 passes and 12/26 fails.
        int length = expiry.length();
        boolean valid = true;
        if (length != 5) {
            int i = SelmeMexActivity.counterA + 115;
            counterB = i % 128;
            return (i % 2 == 0 ? 99 : 68) == 68 ? false : valid;
        }
        Calendar currentCalendar = Calendar.getInstance();
        // Calendar field 2 is MONTH, which is zero-based, hence the +1. Field 1 is YEAR, and
        // substring(2) keeps the last two digits of a four-digit year, so 2027 gives 27.
        int currentMonth = currentCalendar.get(2) + 1;
        int currentYear = Integer.parseInt(String.valueOf(currentCalendar.get(1)).substring(2));
        String cleanedExpiry = AppUtils.normalize(expiry);
        short s2 = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 3);
        int i1 = -52 - Drawable.resolveOpacity(0, 0);
        int i2 = Color.alpha(0) + 191277652;
        float minVolume = AudioTrack.getMinVolume();
        int i3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 129409144;
        float maxVolume = AudioTrack.getMaxVolume();
        byte b = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] decoded = new Object[1];
        decodeShortString(s2, i1, i2, i3, b, decoded);
        // The split pattern is decoded at run time; any input that does not give exactly two parts
        // is rejected below.
        String[] parts = cleanedExpiry.split(((String) decoded[0]).intern());
        if (parts.length != 2) {
            int i4 = SelmeMexActivity.counterA + 37;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        if (parts[0].length() != 2) {
            return false;
        }
        int enteredMonth;
        int enteredYear;
        // A part that is not numeric makes the method return false instead of throwing.
        try {
            enteredMonth = Integer.parseInt(parts[0]);
            enteredYear = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return false;
        }
        int counter = SelmeMexActivity.counterA;
        int i4 = counter + 77;
        counterB = i4 % 128;
        int i5 = i4 % 2;
        // The comparisons run only for months 1 to 12. An earlier year fails, the same year needs
        // a month no earlier than the current one, and a later year always passes.
        if (enteredMonth > 0 && (enteredMonth > 12 ? 0 : 1) != 0) {
            if ((enteredYear < currentYear ? 75 : 42) != 42) {
                return false;
            }
            if ((currentYear == enteredYear ? 74 : 13) != 13) {
                counter += 7;
                counterB = counter % 128;
                int i6 = counter % 2;
                return enteredMonth >= currentMonth;
            }
            return true;
        }
        return false;
    }

    /**
     * Reacts only when the intent action is one of three decoded action strings. Reading needs a
     * reader whose adapter exists and which reports isActive; otherwise the intent is only logged.
     * onCreate also calls this with the launch intent.
     */
    @Override
    protected final void onNewIntent(Intent intent) {
        android.os.Process.myPid();
        super.onNewIntent(intent);
        String action = intent.getAction();
        String[] actions = new String[3];
        int zero = 0;
        int alpha = Color.alpha(0);
        Object[] os = new Object[1];
        decodeIntString("",
                alpha, os);
        actions[0] = ((String) os[0]).intern();
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] os1 = new Object[1];
        decodeIntString("",
                packedPositionType, os1);
        actions[1] = ((String) os1[0]).intern();
        int argb = Color.argb(0, 0, 0, 0);
        Object[] os2 = new Object[1];
        decodeIntString("",
                argb, os2);
        actions[2] = ((String) os2[0]).intern();
        if ((AppUtils.ExpiryChecker.containsItem(action, actions) ? 1 : 0) != 0) {
            int i1 = counterA + 21;
            counterB = i1 % 128;
            readTag: {
                if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                    Logger2.trace();
                    if ((this.nfcReader != null ? 21 : 7) != 21) {
                        break readTag;
                    }
                } else {
                    Logger2.trace();
                    NfcReader reader = this.nfcReader;
                    int i2;
                    try {
                        int i3 = 22 / 0;
                        i2 = reader != null ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i2 != 1) {
                        break readTag;
                    }
                }
                // With no adapter, or with a reader that is not active, the tag in the intent is
                // ignored.
                if (this.nfcReader.getAdapter() != null) {
                    int i2 = counterB + 91;
                    counterA = i2 % 128;
                    int i3 = i2 % 2;
                    if (this.nfcReader.isActive()) {
                        int i4 = counterB + 67;
                        counterA = i4 % 128;
                        if ((i4 % 2 != 0 ? 94 : 55) == 55) {
                            Logger2.trace();
                            int keyCode = KeyEvent.keyCodeFromString("");
                            Object[] os3 = new Object[1];
                            decodeIntString("",
                                    keyCode, os3);
                            // The Tag parcelable is read under a decoded extra key. A null tag is
                            // logged, and the method leaves without reading.
                            Tag tag = (Tag) intent.getParcelableExtra(((String) os3[0]).intern());
                            if (tag == null) {
                                int i5 = counterB + 37;
                                counterA = i5 % 128;
                                if ((i5 % 2 != 0 ? 1 : zero) == 0) {
                                    Logger2.trace();
                                    int i6 = counterA + 113;
                                    counterB = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        return;
                                    }
                                    try {
                                        throw null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                Logger2.trace();
                                try {
                                    ((Object) null).hashCode();
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            Logger2.trace();
                            // Each tag gets a new NfcCardReader. Results come back through
                            // cardCallback, not through this method, which returns right after
                            // starting the read.
                            new NfcCardReader(tag, cardCallback, this.panLength, panMode).read();
                            return;
                        }
                        Logger2.trace();
                        int keyCode = KeyEvent.keyCodeFromString("");
                        Object[] os3 = new Object[1];
                        decodeIntString("",
                                keyCode, os3);
                        Tag tag = (Tag) intent.getParcelableExtra(((String) os3[0]).intern());
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
            Logger2.trace();
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i2 = counterB + 21;
        counterA = i2 % 128;
        int i3 = i2 % 2 != 0 ? 90 : 60;
        super.onActivityResult(requestCode, resultCode, data);
        if (i3 != 90) {
            int i4 = counterA + 51;
            counterB = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Clears the PAN field, then replays each byte as a key press: DOWN (0) and then UP (1) for
     * the key code from AppUtils.digitValue. The digits thus take the same key path as typing, and
     * bytes that map to -1 are skipped. The controller is then revalidated with false and
     * resultKind recorded, so buildResult reports this kind unless the controller later reports
     * isModified.
     */
    final void fillPan(byte[] pan, boolean flag, CardResult.ResultKind kind) {
        int i = counterB + 53;
        counterA = i % 128;
        int i1 = i % 2;
        panLayout.getEditText().setText("");
        int length = pan.length;
        for (int idx = 0; (idx < length ? 0 : 1) != 1; idx++) {
            int keyCode = AppUtils.digitValue(pan[idx], false);
            if (keyCode != -1) {
                panLayout.getEditText().dispatchKeyEvent(new KeyEvent(0, keyCode));
                panLayout.getEditText().dispatchKeyEvent(new KeyEvent(1, keyCode));
            }
        }
        panController.revalidate(false);
        this.resultKind = kind;
        int i2 = counterA + 85;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Set expiry date.
     *
     * @param expiryMonth expiry month
     * @param expiryYear  expiry year
     */
    final void setExpiryText(int expiryMonth, int expiryYear) {
        // Builds the expiry text from numbers. A month below 10 gets a decoded prefix, a year
        // longer than two characters drops its first two (2029 becomes 29), and a decoded
        // separator joins them. Setting the text runs the expiry watcher and validator on the new
        // value.
        int i2 = counterA + 119;
        counterB = i2 % 128;
        String monthStr;
        padded: {
            if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                monthStr = String.valueOf(expiryMonth);
                if (expiryMonth >= 11) {
                    break padded;
                }
            } else {
                monthStr = String.valueOf(expiryMonth);
                if (expiryMonth >= 10) {
                    break padded;
                }
            }
            StringBuilder monthBuilder = new StringBuilder();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            short s1 = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 122);
            int i3 = -52 - Drawable.resolveOpacity(0, 0);
            int i4 = KeyEvent.keyCodeFromString("") + 191277747;
            int i5 = ExpandableListView.getPackedPositionType(0L) + 129409145;
            byte b = (byte) ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decodeShortString(s1, i3, i4, i5, b, decoded);
            monthStr = monthBuilder.append(((String) decoded[0]).intern()).append(monthStr).toString();
        }
        // A two-character year such as 29 is used as it is; only longer ones are cut.
        String yearStr = String.valueOf(expiryYear);
        if ((yearStr.length() > 2 ? 0 : 1) == 0) {
            int i3 = counterA + 115;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            yearStr = yearStr.substring(2);
        }
        StringBuilder builder = new StringBuilder().append(monthStr);
        short s2 = (short) (TextUtils.indexOf("", '0', 0) - 2);
        int i3 = -52 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int i4 = (KeyEvent.getMaxKeyCode() >> 16) + 191277652;
        int i5 = 129409144 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        byte b = (byte) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] decoded = new Object[1];
        decodeShortString(s2, i3, i4, i5, b, decoded);
        String combined = builder.append(((String) decoded[0]).intern()).append(yearStr).toString();
        expiryLayout.getEditText().setText(combined);
    }

    /**
     * Builds a string one char at a time from encodedBytes, or from shortTable when no byte table
     * is present. It starts at an index derived from the arguments and keyB and walks downward;
     * each char is the previous one plus the table entry mixed with s and b. The length comes from
     * a reflected helper, and a length of 0 or less yields an empty string. Reflected Methods are
     * cached in PayloadLoader.methodCache.
     */
    private static void decodeShortString(short s, int i, int i1, int i2, byte b, Object[] os) {
        try {
            CharState state = new CharState();
            StringBuilder builder = new StringBuilder();
            int key = SelmeMexActivity.keyA;
            int intValue;
            int i3;
            int i4;
            try {
                Object[] os1 = new Object[2];
                os1[1] = key;
                os1[0] = i;
                Object cached = PayloadLoader.methodCache.get(-279486775);
                if (cached == null) {
                    int i5 = 451 - View.resolveSize(0, 0);
                    int i6 = 11 - (android.os.Process.myTid() >> 22);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class c = (Class) PayloadLoader.resolveClass(i5, i6,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33975));
                    byte b1 = (byte) 0;
                    Object[] os2 = new Object[1];
                    decodeStaticString((byte) 46, b1, (byte) b1, os2);
                    cached = c.getMethod((String) os2[0], int.class, int.class);
                    PayloadLoader.methodCache.put(-279486775, cached);
                }
                intValue = (Integer) ((Method) cached).invoke(null, os1);
                i3 = (intValue == -1 ? 0 : 1) ^ 1;
                i4 = i3 != 0 ? 0 : 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (i4 == 0) {
                int i5 = decodeStateA + 63;
                decodeStateB = i5 % 128;
                int i6 = i5 % 2;
                byte[] bytes = SelmeMexActivity.encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] bs = new byte[length];
                    for (int i7 = 0; i7 < length; i7++) {
                        byte b1 = bytes[i7];
                        byte byteValue;
                        try {
                            Object[] os1 = {(int) b1};
                            Object cached = PayloadLoader.methodCache.get(-557063686);
                            if (cached == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c = (Class) PayloadLoader.resolveClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 279, (android.os.Process.myPid() >> 22) + 11,
                                        (char) (33453 - View.MeasureSpec.getMode(0)));
                                byte b2 = (byte) 0;
                                Object[] os2 = new Object[1];
                                decodeStaticString((byte) 47, b2, (byte) b2, os2);
                                cached = c.getMethod((String) os2[0], int.class);
                                PayloadLoader.methodCache.put(-557063686, cached);
                            }
                            byteValue = (Byte) ((Method) cached).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        bs[i7] = byteValue;
                    }
                    bytes = bs;
                }
                if (bytes != null) {
                    byte[] table = SelmeMexActivity.encodedBytes;
                    int secondKey = SelmeMexActivity.keyB;
                    int intValue1;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = secondKey;
                        os1[0] = i1;
                        Object cached = PayloadLoader.methodCache.get(-279486775);
                        if (cached == null) {
                            Class c = (Class) PayloadLoader.resolveClass(451 - View.MeasureSpec.getSize(0),
                                    10 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 33977));
                            byte b1 = (byte) 0;
                            Object[] os2 = new Object[1];
                            decodeStaticString((byte) 46, b1, (byte) b1, os2);
                            cached = c.getMethod((String) os2[0], int.class, int.class);
                            PayloadLoader.methodCache.put(-279486775, cached);
                        }
                        intValue1 = (Integer) ((Method) cached).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    intValue = (byte) ((byte) (int) (table[intValue1] ^ 0xa2424b30f89e83f5L)
                            + (int) (SelmeMexActivity.keyA ^ 0xa2424b30f89e83f5L));
                } else {
                    intValue = (short) ((short) (int) (shortTable[i1
                            + (int) (SelmeMexActivity.keyB ^ 0xa2424b30f89e83f5L)] ^ 0xa2424b30f89e83f5L)
                            + (int) (SelmeMexActivity.keyA ^ 0xa2424b30f89e83f5L));
                }
            }
            if ((intValue > 0 ? 0 : 1) == 0) {
                int i5 = decodeStateB;
                int i6 = i5 + 93;
                decodeStateA = i6 % 128;
                int i7 = i6 % 2;
                int i8 = i1 + intValue - 2 + (int) (SelmeMexActivity.keyB ^ 0xa2424b30f89e83f5L);
                int i9;
                if (i3 != 0) {
                    i5 += 41;
                    decodeStateA = i5 % 128;
                    int i10 = i5 % 2;
                    i9 = 1;
                } else {
                    i9 = 0;
                }
                state.index = i8 + i9;
                int thirdKey = SelmeMexActivity.keyC;
                Object appended;
                try {
                    Object[] os1 = new Object[4];
                    os1[3] = builder;
                    os1[2] = thirdKey;
                    os1[1] = i2;
                    os1[0] = state;
                    Object cached = PayloadLoader.methodCache.get(-385017202);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) PayloadLoader.resolveClass(543 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                11 - Color.alpha(0), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 34934)))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        PayloadLoader.methodCache.put(-385017202, cached);
                    }
                    appended = ((Method) cached).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] bytes = SelmeMexActivity.encodedBytes;
                if (bytes != null) {
                    int i10 = decodeStateA + 49;
                    decodeStateB = i10 % 128;
                    int i11 = i10 % 2;
                    int length = bytes.length;
                    byte[] bs = new byte[length];
                    int i12 = 0;
                    while (i12 < length) {
                        int i13 = decodeStateA + 73;
                        decodeStateB = i13 % 128;
                        if (i13 % 2 == 0) {
                            bs[i12] = (byte) (int) (bytes[i12] % -6754753817400671243L);
                            i12 *= 0;
                            continue;
                        }
                        bs[i12] = (byte) (int) (bytes[i12] ^ 0xa2424b30f89e83f5L);
                        i12++;
                    }
                    bytes = bs;
                }
                int useBytes;
                if (bytes != null) {
                    int i11 = decodeStateA + 85;
                    decodeStateB = i11 % 128;
                    int i12 = i11 % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                state.count = 1;
                int i11 = decodeStateA + 55;
                decodeStateB = i11 % 128;
                int i12 = i11 % 2;
                while (state.count < intValue) {
                    if ((useBytes != 0 ? 1 : 0) != 1) {
                        short s1 = (short) (int) (shortTable[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                    } else {
                        byte b1 = (byte) (int) (SelmeMexActivity.encodedBytes[state.index--] ^ 0xa2424b30f89e83f5L);
                        state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            os[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs BitPermuter.permute over the input chars with a key derived from longKey and the shift
     * code. It then rewrites each char from index 4 onward with a reflected helper and returns
     * only the chars after the first four.
     */
    private static void decodeIntString(String input, int shiftCode, Object[] os) {
        try {
            int seed = decodeStateB;
            int i2 = seed + 61;
            decodeStateA = i2 % 128;
            if ((i2 % 2 != 0 ? 66 : 26) != 66) {
                Object source;
                if (input != null) {
                    seed += 77;
                    decodeStateA = seed % 128;
                    if (seed % 2 != 0) {
                        source = input.toCharArray();
                        try {
                            int i3 = 0 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = input.toCharArray();
                    }
                } else {
                    source = input;
                }
                char[] chars = (char[]) source;
                BitPermuter permuter = new BitPermuter();
                char[] decodedChars = BitPermuter.permute(SelmeMexActivity.longKey ^ 0xa1aefd821f6b49e3L, chars, shiftCode);
                permuter.index = 4;
                while (true) {
                    if ((permuter.index < decodedChars.length ? 35 : 93) != 35) {
                        String result = new String(decodedChars, 4, decodedChars.length - 4);
                        int i3 = decodeStateA + 31;
                        decodeStateB = i3 % 128;
                        int i4 = i3 % 2;
                        os[0] = result;
                        return;
                    }
                    int i3 = decodeStateA + 29;
                    decodeStateB = i3 % 128;
                    int i4 = i3 % 2;
                    permuter.offset = permuter.index - 4;
                    int index = permuter.index;
                    long l = decodedChars[permuter.index] ^ decodedChars[permuter.index % 4];
                    long l1 = permuter.offset;
                    long key = SelmeMexActivity.longKey;
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = key;
                        os1[1] = l1;
                        os1[0] = l;
                        Object cached = PayloadLoader.methodCache.get(-2076653421);
                        if (cached == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) PayloadLoader.resolveClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 9,
                                    (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 12,
                                    (char) (AndroidCharacter.getMirror('0') - 48)))
                                    .getMethod("", long.class, long.class, long.class);
                            PayloadLoader.methodCache.put(-2076653421, cached);
                        }
                        charValue = (Character) ((Method) cached).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedChars[index] = charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = permuter;
                        os1[0] = permuter;
                        Object cached = PayloadLoader.methodCache.get(536655305);
                        if (cached == null) {
                            Class c = (Class) PayloadLoader.resolveClass(51 - MotionEvent.axisFromString(""),
                                    11 - View.getDefaultSize(0, 0), (char) Color.green(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeStaticString(b, b1, (byte) b1, os2);
                            cached = c.getMethod((String) os2[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(536655305, cached);
                        }
                        ((Method) cached).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces length*2 + 1 bytes. The first byte is 112 - start, and each next one subtracts the
     * following cipherTable byte, reading from index 3 - 4*offset + 1 onward. The bytes become a
     * String through the hibyte-0 constructor.
     */
    private static void decodeStaticString(short start, int offset, int length, Object[] os) {
        int value = 112 - start;
        int idx = 3 - offset * 4;
        byte[] bytes = cipherTable;
        int totalLen = length * 2 + 1;
        byte[] out = new byte[totalLen];
        int last = totalLen - 1;
        int i;
        if (bytes == null) {
            value = -idx + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            out[i] = (byte) value;
            idx++;
            if (i == last) {
                os[0] = new String(out, 0);
                return;
            }
            i++;
            value = -bytes[idx] + value;
        }
    }

    /**
     * Assigns the keys, the byte table and the long key that decodeShortString and decodeIntString
     * read. The static initializer calls it after initCipher.
     */
    static void initKeys() {
        keyA = -123829312;
        keyB = 201840153;
        encodedBytes = new byte[]{};
        keyC = 14146626;
        longKey = -2655078016986781573L;
    }

    /**
     * Assigns the table that decodeStaticString reads; the static initializer calls it first.
     */
    static void initCipher() {
        cipherTable = new byte[]{};
        cipherOffset = 68;
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked Throwable propagate from callers
     * that declare no checked exceptions. The RuntimeException return type lets call sites write
     * throw rethrow(e). It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Token passed to the field validation controllers.
     */
    public static final class Sentinel {

        /**
         * Private, so only code inside SelmeMexActivity, including its nested types, can create
         * the token handed to FieldValidationController.
         */
        private Sentinel() {}
    }

    /**
     * Button subtype used to keep track of active entries.
     */
    public static final class TrackingButton extends AppCompatButton {
        private static int stateB;
        private static int stateA = 1;
        /**
         * Maps each entry id to its validity. A new entry starts as false and counts as invalid in
         * the next setEntry.
         */
        private final Map<Integer, Boolean> entries = new HashMap<>();

        /**
         * The three standard View constructors; the two-argument one is what layout inflation uses
         * for R.id.button.
         */
        public TrackingButton(Context context) {
            super(context);
        }

        public TrackingButton(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TrackingButton(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Add a new entry in collection of button entries.
         *
         * @return entry id
         */
        public final int addEntry() {
            // Ids are the map size at the time of the call, so on a fresh button the first call
            // returns 0 and the second returns 1.
            int current = TrackingButton.stateA;
            int i = (current & 0x53) + (current | 0x53);
            stateB = i % 128;
            int i1 = i % 2;
            int entryId = entries.size();
            entries.put(entryId, Boolean.FALSE);
            int next = TrackingButton.stateA;
            int i2 = (next ^ 3) + ((next & 3) << 1);
            stateB = i2 % 128;
            int i3 = i2 % 2;
            return entryId;
        }

        /**
         * Remove entry from collection of button entries.
         *
         * @param entry entry id
         */
        public final void removeEntry(int entry) {
            // Removing an id takes it out of the all-valid check. The button state is recomputed
            // only on the next setEntry call.
            int i1 = stateA + 110 - 1;
            stateB = i1 % 128;
            int i2 = i1 % 2;
            entries.remove(Integer.valueOf(entry));
            int i3 = stateA + 89;
            stateB = i3 % 128;
            if ((i3 % 2 != 0 ? 23 : 38) != 23) {
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Set an entry to valid or invalid and propagate changes to keypad.
         *
         * @param entry entry id
         * @param valid entry validity status
         * @param keypad card prompt keypad
         */
        public final void setEntry(int entry, boolean valid, SelmeMexView keypad) {
            // Records one field's validity, then scans all entries, and any false entry makes the
            // result false. The result sets both the keypad's extra button visibility and this
            // button's enabled state: entries {0: true, 1: false} hide the extra button and
            // disable submit.
            int current = TrackingButton.stateB;
            boolean allValid = true;
            int i1 = (current ^ 0x33) + ((current & 0x33) << 1);
            TrackingButton.stateA = i1 % 128;
            int i2 = i1 % 2;
            entries.put(entry, valid);
            Iterator<Boolean> iterator = entries.values().iterator();
            while ((iterator.hasNext() ? 79 : 48) == 79) {
                int i3 = TrackingButton.stateA + 2 - 1;
                TrackingButton.stateB = i3 % 128;
                int i4 = i3 % 2;
                if ((!iterator.next().booleanValue() ? 77 : 13) == 13) {
                    int i5 = TrackingButton.stateB + 39;
                    TrackingButton.stateA = i5 % 128;
                    int i6 = i5 % 2;
                    continue;
                }
                int state = TrackingButton.stateA;
                int i5 = (state & 0x6f) + (state | 0x6f);
                TrackingButton.stateB = i5 % 128;
                allValid = (i5 % 2 != 0 ? 72 : 5) != 5;
                state += 14;
                int i6 = state - 1;
                TrackingButton.stateB = i6 % 128;
                int i7 = i6 % 2;
                break;
            }
            keypad.setExtraButtonVisible(allValid);
            setEnabled(allValid);
        }
    }
}
