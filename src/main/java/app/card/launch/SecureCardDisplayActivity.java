/*
 * Shows a payment card's number, expiry date and security code in a screen that blocks
 * screenshots, optionally lets the user copy the number, and closes itself on pause or on a tap
 * outside the card. createIntent must run first: it stores the launcher, the display data and the
 * card fields in static fields. onCreate reads those fields, hands the card values to
 * SpacedTextView instances and then clears them. onDestroy reports the stop to the authentication
 * callback and success to the launcher. Resource names and keys are built at run time by
 * decodeString, which calls reflectively loaded methods cached in PayloadLoader.methodCache.
 */
package app.card.launch;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import fr.welvivik.sdk.R;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.ui.LocaleManager;
import fr.welvivik.sdk.util.ResourcesHelper;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import app.codec2.IntPair;
import app.log.Charsets2;
import app.reflect.PayloadLoader;

public final class SecureCardDisplayActivity extends AppCompatActivity {

  /**
   * Byte table read by decodeKeyed; filled by initKeyBytes from the static initializer before any
   * decoding can run.
   */
  public static byte[] keyBytes = null;
  public static int keyLength = 0;
  /**
   * XORed, together with a fixed constant, into every value the first reflective call in
   * decodeString produces; set by initKeySeed.
   */
  private static long keySeed;

  // Counters used by the string decoder.
  private static int decodeState;
  /**
   * Every update stores a sum modulo 128, so both decoder counters stay in 0..127; the static
   * initializer starts them at 0 and 1.
   */
  private static int decodeCounter;

  // Counters used by the branch checks of the activity.
  private static int branchState;
  /**
   * Like the decoder counters, these stay in 0..127 and are shared by every instance and method of
   * the class.
   */
  private static int branchCounter;

  /**
   * Hold the arguments of createIntent, since the Intent carries none of them; only one display
   * can be pending, because a second createIntent call overwrites all of them.
   */
  private static ActivityLauncher launcher;
  private static CardDisplayData callback;
  private static String pan;
  private static String expiry;
  private static String cvx;
  private static Boolean showCopy;

  /**
   * Kept from the display data before the static callback is cleared, so onDestroy can still call
   * onActivityStop.
   */
  private CustomerAuthenticatedProcessActivityCallback authCallback;
  /**
   * On-screen rectangle of the card when the display data supplies bounds; onTouchEvent closes the
   * screen on a down touch outside it, and null turns that check off.
   */
  private Rect touchBounds = null;
  /**
   * Toast text shown after a copy, read from the theme in onCreate; null or empty suppresses the
   * toast.
   */
  private String copyLabel = null;
  /**
   * Copy of the number for the copy button's listener, which runs after the static pan has been
   * nulled at the end of onCreate.
   */
  private String panText = null;

  /**
   * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of this screen in the task to the front,
   * and NEW_TASK is added only for a non-Activity context, which Android needs in order to start
   * an activity from such a context.
   */
  static Intent createIntent(Context context, ActivityLauncher launcher, CardDisplayData callback, String pan, String expiry, String cvx, Boolean showCopy) {
    Intent intent = new Intent(context, SecureCardDisplayActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    boolean isNotActivity = (!(context instanceof Activity)) == true;
    if (isNotActivity) {
      int step = branchState + 73;
      branchCounter = step % 128;
      int parity = step % 2;
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      int nextStep = branchCounter + 37;
      branchState = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    SecureCardDisplayActivity.launcher = launcher;
    SecureCardDisplayActivity.callback = callback;
    SecureCardDisplayActivity.pan = pan;
    SecureCardDisplayActivity.expiry = expiry;
    SecureCardDisplayActivity.cvx = cvx;
    SecureCardDisplayActivity.showCopy = showCopy;
    return intent;
  }

  /**
   * Wraps the base context in the localized context from LocaleManager, so every resource and
   * theme lookup in this activity resolves in that locale.
   */
  @Override
  protected final void attachBaseContext(Context baseContext) {
    int step = branchCounter + 43;
    branchState = step % 128;
    int parity = step % 2;
    if (parity != 0) {
      super.attachBaseContext(LocaleManager.getInstance().getLocalizedContext(baseContext));
      try {
        int crash = 65 / 0;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      super.attachBaseContext(LocaleManager.getInstance().getLocalizedContext(baseContext));
    }
  }

  /**
   * Needs the statics set by createIntent; they are read once and then cleared, so the card data
   * lives only in the views and in panText.
   */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no display data, for example when the activity is recreated after onCreate has already
    // cleared it, the screen closes at once.
    if (callback == null) {
      finish();
      return;
    }
    // The theme comes from the launcher for this display data and must be set before getTheme() is
    // queried for the attributes below.
    setTheme(launcher.getThemeResource(callback));
    // Tells the authentication callback that the screen started; the matching onActivityStop call
    // happens in onDestroy.
    boolean hasAuthCallback = callback.getActivityCallback() != null;
    if (hasAuthCallback) {
      int step = branchCounter + 27;
      branchState = step % 128;
      boolean odd = step % 2 != 0;
      if (odd) {
        callback.getActivityCallback().onActivityStart(getApplicationContext());
        try {
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      } else {
        callback.getActivityCallback().onActivityStart(getApplicationContext());
      }
    }
    Resources.Theme theme = getTheme();
    // Resolves three theme attributes to resource ids: whether the close button shows, the action
    // bar title, and the copy confirmation text. One TypedValue is reused, so each value is read
    // right after its own resolveAttribute call.
    TypedValue typedValue = new TypedValue();
    theme.resolveAttribute(R.attr.welvivikCardDisplayTheme_closeButton_enabled, typedValue, true);
    boolean showCloseButton = getResources().getBoolean(typedValue.resourceId);
    theme.resolveAttribute(R.attr.welvivikCardDisplayTheme_screenTitle, typedValue, true);
    String screenTitle = getResources().getString(typedValue.resourceId);
    theme.resolveAttribute(R.attr.welvivikCardDisplayTheme_copyPanButton_confirmation_label, typedValue, true);
    copyLabel = getResources().getString(typedValue.resourceId);
    setContentView(R.layout.secure_display_card_activity);
    // FLAG_SECURE keeps the window out of screenshots, screen recordings and the recent-apps
    // thumbnail.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    boolean showActionBar = getSupportActionBar() != null == true;
    if (showActionBar) {
      int step = branchCounter + 73;
      branchState = step % 128;
      boolean odd = step % 2 != 0;
      if (odd) {
        getSupportActionBar().setTitle(screenTitle);
        try {
          throw null;
        } catch (Throwable th2) {
          throw th2;
        }
      } else {
        getSupportActionBar().setTitle(screenTitle);
      }
    }
    final ImageView closeView = findViewById(R.id.cardSecureDisplay_act_img_close);
    final ImageView cardImage = findViewById(R.id.cardSecureDisplay_act_guide_image_card);
    final SpacedTextView panView = findViewById(R.id.cardSecureDisplay_act_text_pan);
    final SpacedTextView expiryView = findViewById(R.id.cardSecureDisplay_act_text_expiry_date);
    final SpacedTextView cvxView = findViewById(R.id.cardSecureDisplay_act_text_cvx2);
    ImageView copyButton = findViewById(R.id.cardSecureDisplay_act_btn_copy_pan);
    // Card artwork: an explicit drawable takes precedence; otherwise the card display's graphic
    // resource is used, then a drawable resource named after its layout description without the
    // file extension. If neither resolves, the image keeps its layout state.
    if (callback.getDrawable() != null) {
      cardImage.setImageDrawable(callback.getDrawable());
    } else if (callback.getCardDisplay() != null) {
      Drawable drawable = callback.getCardDisplay().getGraphicResource(getApplicationContext());
      Drawable resourceDrawable = ResourcesHelper.resolveResourceAsDrawable(getApplicationContext(), ResourcesHelper.trimExtensionFile(callback.getCardDisplay().getLayoutDescription()));
      if (drawable != null) {
        cardImage.setVisibility(View.VISIBLE);
        cardImage.setImageDrawable(drawable);
      } else if (resourceDrawable != null) {
        cardImage.setVisibility(View.VISIBLE);
        cardImage.setImageDrawable(resourceDrawable);
      }
    }
    // Text colour: a theme colour from the display data is applied to all three fields; otherwise
    // the card display's foreground colour string is parsed with Color.parseColor, which throws
    // IllegalArgumentException for an unknown format.
    if (callback.getThemeResource() != null) {
      int step = branchCounter + 27;
      branchState = step % 128;
      boolean odd = step % 2 != 0;
      if (odd) {
        panView.setTextColor(callback.getThemeResource());
        expiryView.setTextColor(callback.getThemeResource());
        cvxView.setTextColor(callback.getThemeResource());
        try {
          throw null;
        } catch (Throwable th3) {
          throw th3;
        }
      } else {
        panView.setTextColor(callback.getThemeResource());
        expiryView.setTextColor(callback.getThemeResource());
        cvxView.setTextColor(callback.getThemeResource());
      }
    } else if (callback.getCardDisplay() != null) {
      int step = branchState + 117;
      branchCounter = step % 128;
      int parity = step % 2;
      if (parity == 0) {
        callback.getCardDisplay().getForegroundColor();
        try {
          throw null;
        } catch (Throwable th4) {
          throw th4;
        }
      } else {
        String fg = callback.getCardDisplay().getForegroundColor();
        if (fg != null) {
          int textColor = Color.parseColor(fg);
          panView.setTextColor(textColor);
          expiryView.setTextColor(textColor);
          cvxView.setTextColor(textColor);
        }
      }
    }

    // When the display data gives bounds, the card image is pinned to that rectangle: constrained
    // to the parent's top and start, sized to the bounds, and offset by their left and top.
    boolean hasAnchor = (callback.getBounds() != null ? 28 : 38) == 28;
    if (hasAnchor) {
      touchBounds = callback.getBounds();
      Resources resources = getResources();
      // Looks up a dimension resource by a name, type and package produced by decodeString;
      // getIdentifier returns 0 when there is no such resource, and then no offset is subtracted.
      int nameCode = (ViewConfiguration.getTapTimeout() >> 16) + 21773;
      Object[] decodedName = new Object[1];
      decodeString("", nameCode, decodedName);
      String resName = ((String) decodedName[0]).intern();
      int typeCode = 40163 - Drawable.resolveOpacity(0, 0);
      Object[] decodedType = new Object[1];
      decodeString("", typeCode, decodedType);
      String resType = ((String) decodedType[0]).intern();
      int packageCode = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7331;
      Object[] decodedPackage = new Object[1];
      decodeString("", packageCode, decodedPackage);
      int dimensionResId = resources.getIdentifier(resName, resType, ((String) decodedPackage[0]).intern());
      int resolvedDimension = 0;
      boolean hasDimensionRes = (dimensionResId != 0 ? 40 : 59) != 59;
      if (hasDimensionRes) {
        int step = branchCounter + 53;
        branchState = step % 128;
        int parity = step % 2;
        resolvedDimension = getResources().getDimensionPixelSize(dimensionResId);
      }
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardImage.getLayoutParams();
      layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
      layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
      layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
      layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
      layoutParams.width = callback.getBounds().width();
      layoutParams.height = callback.getBounds().height();
      // For example, a bounds top of 400 with a 60 px dimension gives a 340 px top margin; without
      // the resource the margin equals the bounds' top.
      layoutParams.topMargin = callback.getBounds().top - resolvedDimension;
      layoutParams.leftMargin = callback.getBounds().left;
      layoutParams.rightMargin = 0;
      layoutParams.bottomMargin = 0;
      cardImage.setLayoutParams(layoutParams);
      // A positioned card always hides the close button; a tap outside the card closes the screen
      // instead, as handled in onTouchEvent.
      showCloseButton = false;
    }
    // A visible close button finishes the activity; otherwise the button is removed from the
    // layout with View.GONE.
    if (showCloseButton) {
      closeView.setVisibility(View.VISIBLE);
      closeView.setOnClickListener(view -> {
        int step = branchState + 15;
        branchCounter = step % 128;
        boolean even = step % 2 == 0;
        finish();
        if (even) {
          try {
            int crash = 19 / 0;
          } catch (Throwable th) {
            throw th;
          }
        }
        int nextStep = branchCounter + 97;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
      });
    } else {
      closeView.setVisibility(View.GONE);
      closeView.setOnClickListener(view -> {
        int step = branchState + 113;
        branchCounter = step % 128;
        boolean even = step % 2 == 0;
        if (!even) {
          return;
        }
        try {
          int crash = 72 / 0;
        } catch (Throwable th) {
          throw th;
        }
      });
    }

    // Clearing the static callback here means the display data is not held after onCreate, and a
    // later onCreate on the same statics finishes at once.
    authCallback = callback.getActivityCallback();
    callback = null;
    // showCopy is unboxed here, so it must be non-null whenever onCreate gets this far.
    boolean showCopyButton = (showCopy ? 95 : 56) == 95;
    if (showCopyButton) {
      // The number is kept in an instance field because the listener runs later, after the static
      // pan is nulled.
      panText = pan;
      copyButton.setVisibility(View.VISIBLE);
      // On tap: puts the number on the primary clip under a decoded plain-text label, marks the
      // clip description with a boolean extra, shows the confirmation toast, then schedules
      // ClipboardClearWorker.
      copyButton.setOnClickListener(view -> {
        int serviceCode = 36473 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decodedService = new Object[1];
        decodeString("", serviceCode, decodedService);
        ClipboardManager clipboard = (ClipboardManager) getSystemService(((String) decodedService[0]).intern());
        int labelCode = KeyEvent.normalizeMetaState(0) + 21839;
        Object[] decodedLabel = new Object[1];
        decodeString("", labelCode, decodedLabel);
        ClipData clip = ClipData.newPlainText(((String) decodedLabel[0]).intern(), panText);
        // Both API branches decode the extra key from the same code, 60793, because Color.green(0)
        // and View.resolveSizeAndState(0, 0, 0) both return 0.
        PersistableBundle extras = new PersistableBundle();
        String extraKey;
        if (!(Build.VERSION.SDK_INT >= 33)) {
          int extraCode = 60793 - Color.green(0);
          Object[] decodedExtra = new Object[1];
          decodeString("", extraCode, decodedExtra);
          extraKey = ((String) decodedExtra[0]).intern();
          int step = branchCounter + 89;
          branchState = step % 128;
          int parity = step % 2;
        } else {
          int step = branchCounter + 109;
          branchState = step % 128;
          int parity = step % 2;
          int extraCode = 60793 - View.resolveSizeAndState(0, 0, 0);
          Object[] decodedExtra = new Object[1];
          decodeString("", extraCode, decodedExtra);
          extraKey = ((String) decodedExtra[0]).intern();
        }
        extras.putBoolean(extraKey, true);
        clip.getDescription().setExtras(extras);
        clipboard.setPrimaryClip(clip);
        // The toast appears only when copyLabel is non-null and has at least one character.
        boolean showCopyAlert = (copyLabel != null && (copyLabel.length() > 0 ? 55 : 8) != 8) == true;
        if (showCopyAlert) {
          int step = branchState + 103;
          branchCounter = step % 128;
          int parity = step % 2;
          Toast.makeText(getApplicationContext(), copyLabel, Toast.LENGTH_LONG).show();
        }
        // Enqueues a one-shot ClipboardClearWorker with a decoded key/value pair as input and a 30
        // second initial delay; each tap enqueues a new request, so several copies schedule
        // several runs.
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        Data.Builder dataBuilder = new Data.Builder();
        int dataKeyCode = Color.red(0) + 51109;
        Object[] decodedDataKey = new Object[1];
        decodeString("", dataKeyCode, decodedDataKey);
        String dataKey = ((String) decodedDataKey[0]).intern();
        int dataValueCode = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21839;
        Object[] decodedDataValue = new Object[1];
        decodeString("", dataValueCode, decodedDataValue);
        Data inputData = dataBuilder.putString(dataKey, ((String) decodedDataValue[0]).intern()).build();
        workManager.enqueue(new OneTimeWorkRequest.Builder(ClipboardClearWorker.class)
            .setInputData(inputData)
            .setInitialDelay(30L, TimeUnit.SECONDS).build());
      });
      // showCopy is cleared only when copying is enabled.
      showCopy = null;
    }
    // Each field is reset and then given the bytes of its value in the Charsets2.charset()
    // encoding, with a separator character and an array of positions where applicable.
    panView.reset();
    panView.setSecureData(pan.getBytes(Charsets2.charset()), ' ', new int[]{3, 7, 11, 15, 19});
    // The static reference to the number is dropped right after its bytes are handed to the view.
    pan = null;
    expiryView.reset();
    // A four-character expiry has its halves swapped, so "2612" becomes "1226"; any other length
    // passes unchanged, and a null expiry fails here.
    if (expiry.length() == 4) {
      expiry = expiry.substring(2, 4) + expiry.substring(0, 2);
    }
    expiryView.setSecureData(expiry.getBytes(Charsets2.charset()), '/', new int[]{1});
    expiry = null;
    // The security code is optional: when cvx is null the method returns here and its view keeps
    // the state the layout gave it.
    if (!(cvx != null == true)) return;
    cvxView.reset();
    cvxView.setSecureData(cvx.getBytes(Charsets2.charset()));
    cvx = null;
  }

  /**
   * Acts only when touchBounds is set, on ACTION_DOWN at a point with positive x and y. A touch on
   * or past any edge finishes the activity; for bounds (100,200)-(500,450), a touch at (300,300)
   * stays, while touches at (50,300) or (300,460) finish. The event then always reaches the
   * superclass.
   */
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    touchCheck:
    {
      boolean hasTouchBounds = (touchBounds != null ? 26 : 57) != 57;
      if (hasTouchBounds) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          float x = event.getX();
          float y = event.getY();
          if (x > 0.0f && y > 0.0f) {
            boolean pastLeftEdge = (!(x <= touchBounds.left) ? 48 : 80) == 48;
            if (pastLeftEdge) {
              int step = branchState + 23;
              branchCounter = step % 128;
              if (step % 2 == 0) {
                float right = touchBounds.right;
                try {
                  int crash = 13 / 0;
                } catch (Throwable th) {
                  throw th;
                }
                if (x >= right) {
                  finish();
                  break touchCheck;
                }
              } else if (x >= touchBounds.right) {
                finish();
                break touchCheck;
              }
              boolean pastTopEdge = (!(y <= touchBounds.top) ? 1 : 0) == 1;
              if (pastTopEdge) {
                int verticalStep = branchState + 81;
                branchCounter = verticalStep % 128;
                boolean even = verticalStep % 2 == 0;
                if (even) {
                  int bottom = touchBounds.bottom;
                  try {
                    throw null;
                  } catch (Throwable th) {
                    throw th;
                  }
                }
                if (y >= touchBounds.bottom) {
                  finish();
                }
              } else {
                finish();
              }
            } else {
              finish();
            }
          }
        }
      }
    }
    boolean consumed = super.onTouchEvent(event);
    int step = branchState + 119;
    branchCounter = step % 128;
    int parity = step % 2;
    return consumed;
  }

  /**
   * Finishes on every pause, so leaving the screen closes it; because onCreate cleared the
   * statics, showing the card again takes a new createIntent call.
   */
  @Override
  protected final void onPause() {
    int step = branchState + 111;
    branchCounter = step % 128;
    int parity = step % 2;
    super.onPause();
    finish();
    int nextStep = branchCounter + 73;
    branchState = nextStep % 128;
    if (!(nextStep % 2 != 0)) {
      return;
    }
    try {
      ((Object) null).hashCode();
      throw null;
    } catch (Throwable th) {
      throw th;
    }
  }

  /**
   * Every close of the screen comes through here and uses a fade-in/fade-out transition.
   */
  @Override
  public final void finish() {
    int step = branchState + 105;
    branchCounter = step % 128;
    boolean even = step % 2 == 0;
    if (even) {
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      super.finish();
      try {
        int crash = 99 / 0;
      } catch (Throwable th) {
        throw th;
      }
    } else {
      overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      super.finish();
    }
  }

  /**
   * Calls onActivityStop on the kept auth callback and onDisplaySuccess on the launcher, then
   * clears the launcher so a second destroy does not report success again.
   */
  @Override
  protected final void onDestroy() {
    int step = branchCounter + 111;
    branchState = step % 128;
    int parity = step % 2;
    super.onDestroy();
    if (!(authCallback == null == true)) {
      authCallback.onActivityStop();
      int nextStep = branchState + 105;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    if (launcher != null) {
      launcher.onDisplaySuccess();
      launcher = null;
    }
  }

  // Decodes an obfuscated string through reflectively loaded helper methods.
  private static void decodeString(String glue, int input, Object[] output) {
    // An IntPair holds a key seeded from input and a running index. For each char, the first
    // cached method maps the char and state to a long, stored after XOR with keySeed and a
    // constant, and the second method advances the state. A second pass turns each stored long
    // into a char, and the result goes to output[0].
    try {
      int step = decodeCounter + 49;
      decodeState = step % 128;
      int parity = step % 2;
      char[] chars = (char[]) (glue != null ? glue.toCharArray() : glue);
      IntPair state = new IntPair();
      state.key = input;
      int length = chars.length;
      long[] processedCodeInput = new long[length];
      state.index = 0;
      while (state.index < chars.length) {
        int loopStep = decodeCounter + 1;
        decodeState = loopStep % 128;
        int loopParity = loopStep % 2;
        int position = state.index;
        char current = chars[state.index];
        long mixed;
        try {
          Object[] args = new Object[3];
          args[2] = state;
          args[1] = state;
          args[0] = (int) current;
          // Each Method is looked up once and cached in PayloadLoader.methodCache under a fixed
          // integer key; its name comes from decodeKeyed and its class from
          // PayloadLoader.loadClass.
          Object cached = PayloadLoader.methodCache.get(-311674080);
          if (cached == null) {
            Class loaded = (Class) PayloadLoader.loadClass(Color.argb(0, 0, 0, 0) + 439,
                12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) (Color.rgb(0, 0, 0) + 16777216));
            byte first = (byte) 1;
            byte second = (byte) (first - 1);
            Object[] methodName = new Object[1];
            decodeKeyed(first, second, (byte) (second - 1), methodName);
            cached = loaded.getMethod((String) methodName[0], int.class, Object.class, Object.class);
            PayloadLoader.methodCache.put(-311674080, cached);
          }
          mixed = (Long) ((Method) cached).invoke(null, args);
        } catch (Throwable th) {
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
          // rethrowing the cause surfaces the method's own exception.
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        // Only the low 16 bits of this value survive the (char)(int) cast in the second pass.
        processedCodeInput[position] = mixed ^ (keySeed ^ 0x986500ddf4598a4dL);
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object cached = PayloadLoader.methodCache.get(624724294);
          if (cached == null) {
            int classCode = Color.argb(0, 0, 0, 0) + 291;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class loaded = (Class) PayloadLoader.loadClass(classCode,
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
                (char) (ViewConfiguration.getTouchSlop() >> 8));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] methodName = new Object[1];
            decodeKeyed(first, second, (byte) (second - 1), methodName);
            cached = loaded.getMethod((String) methodName[0], Object.class, Object.class);
            PayloadLoader.methodCache.put(624724294, cached);
          }
          ((Method) cached).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }

      // The second pass resets the shared index to 0 and depends on the advance method to move it
      // forward; nothing in this loop increments it directly.
      char[] out = new char[length];
      state.index = 0;
      while (state.index < chars.length) {
        int loopStep = decodeState + 5;
        decodeCounter = loopStep % 128;
        boolean odd = loopStep % 2 != 0;
        if (odd) {
          out[state.index] = (char) (int) processedCodeInput[state.index];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object cached = PayloadLoader.methodCache.get(624724294);
            if (cached == null) {
              int classCode = View.MeasureSpec.getMode(0) + 291;
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              Class loaded = (Class) PayloadLoader.loadClass(classCode,
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11,
                  (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] methodName = new Object[1];
              decodeKeyed(first, second, (byte) (second - 1), methodName);
              cached = loaded.getMethod((String) methodName[0], Object.class, Object.class);
              PayloadLoader.methodCache.put(624724294, cached);
            }
            ((Method) cached).invoke(null, args);
            continue;
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
        out[state.index] = (char) (int) processedCodeInput[state.index];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object cached = PayloadLoader.methodCache.get(624724294);
          if (cached == null) {
            Class loaded = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 292,
                11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] methodName = new Object[1];
            decodeKeyed(first, second, (byte) (second - 1), methodName);
            cached = loaded.getMethod((String) methodName[0], Object.class, Object.class);
            PayloadLoader.methodCache.put(624724294, cached);
          }
          ((Method) cached).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        try {
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }
      // The result has the same length as glue and is built only from the chars of the second
      // pass.
      output[0] = new String(out);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Builds a short string from the key table.
  private static void decodeKeyed(short offsetIdx, short length, byte modVal, Object[] dest) {
    int i = 0;
    // The buffer length is 1 - 2*length, so with length 0 it holds one byte and no table entry is
    // read. The first byte is offsetIdx*3 + 102, less the start index when the table is null. Each
    // further byte subtracts the next table entry, starting at index modVal + 5.
    byte[] tempBuffer = new byte[1 - (length * 2)];
    int accum = (offsetIdx * 3) + 102;
    int keyIdx = modVal + 4;
    if (keyBytes == null) {
      accum += -keyIdx;
    }
    while (true) {
      tempBuffer[i] = (byte) accum;
      i++;
      if (i == 1 - (length * 2)) {
        break;
      }
      keyIdx++;
      accum += -keyBytes[keyIdx];
    }
    // The two-argument String(byte[], int) constructor takes the second argument as the high byte,
    // so each char is the byte's unsigned value with a zero high byte.
    dest[0] = new String(tempBuffer, 0);
  }

  static {
    // Runs once at class load: the key table, counters and seed are set before any decodeString
    // call, and the card statics start as null, so onCreate finishes unless createIntent ran
    // first.
    initKeyBytes();

    decodeState = 0;
    decodeCounter = 1;
    branchState = 0;
    branchCounter = 1;
    initKeySeed();
    View.MeasureSpec.makeMeasureSpec(0, 0);
    ViewConfiguration.getPressedStateDuration();
    launcher = null;
    callback = null;
    pan = null;
    expiry = null;
    cvx = null;
    showCopy = null;
    int step = branchState + 17;
    branchCounter = step % 128;
    int parity = step % 2;
  }

  /**
   * Called from the static initializer before the counters and keySeed are set.
   */
  static void initKeyBytes() {
    keyBytes = new byte[] {};
    keyLength = 198;
  }

  /**
   * Supplies the keySeed that decodeString XORs into every stored value.
   */
  static void initKeySeed() {
    keySeed = -8287761810298952521L;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so checked exceptions pass through undeclared; the
    // RuntimeException return type lets callers write throw sneakyThrow(t), although no value is
    // ever returned.
    throw (T) thrown;
  }
}
