/*
 * Full-screen activity that shows a card image and a PIN on a window marked FLAG_SECURE.
 * createIntent must run first, because it stores the launcher, config and PIN in static fields
 * that onCreate reads. onCreate then clears the PIN and config, so each handoff is used once.
 * Leaving the foreground finishes the activity. onDestroy reports the stop to the config callback
 * and success to the launcher.
 */
package app.card.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.log.Charsets2;
import fr.welvivik.sdk.R;
import fr.welvivik.sdk.authentication.CustomerAuthenticatedProcessActivityCallback;
import fr.welvivik.sdk.ui.LocaleManager;
import fr.welvivik.sdk.util.ResourcesHelper;

public final class SecureDisplayActivity extends AppCompatActivity {
  /**
   * These statics carry data from createIntent to onCreate, because the launcher, config and PIN
   * are not put into the Intent extras.
   */
  private static CardLauncher cardLauncher;
  private static CardDisplayConfig config;
  private static String pinText;
  private CustomerAuthenticatedProcessActivityCallback callback;

  static Intent createIntent(
      final Context context,
      final CardLauncher launcher,
      final CardDisplayConfig displayConfig,
      final String pin) {
    final Intent intent = new Intent(context, SecureDisplayActivity.class);
    // A context that is not an Activity has no task to join. Without FLAG_ACTIVITY_NEW_TASK,
    // startActivity from such a context throws.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    SecureDisplayActivity.cardLauncher = launcher;
    SecureDisplayActivity.config = displayConfig;
    SecureDisplayActivity.pinText = pin;
    return intent;
  }

  @Override
  protected final void attachBaseContext(final Context newBase) {
    super.attachBaseContext(LocaleManager.getInstance().getLocalizedContext(newBase));
  }

  @Override
  protected final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The config is null once an earlier onCreate has used it, or if createIntent never ran. The
    // activity then closes without drawing anything.
    if (SecureDisplayActivity.config == null) {
      finish();
      return;
    }

    // The theme is set before any theme attributes are resolved below, so those lookups see the
    // launcher's theme.
    setTheme(SecureDisplayActivity.cardLauncher.getThemeResource());

    if (SecureDisplayActivity.config.getCallback() != null) {
      SecureDisplayActivity.config.getCallback().onActivityStart(this.getApplicationContext());
    }

    final Resources.Theme theme = getTheme();
    TypedValue typedValue = new TypedValue();

    // resolveAttribute turns the theme attribute into a resource id, and the boolean and string
    // are then read from that id.
    theme.resolveAttribute(R.attr.welvivikPinDisplayTheme_closeButton_enabled, typedValue, true);
    boolean closeButtonEnabled = getResources().getBoolean(typedValue.resourceId);

    theme.resolveAttribute(R.attr.welvivikPinDisplayTheme_screenTitle, typedValue, true);
    String title = getResources().getString(typedValue.resourceId);

    // set view layout
    setContentView(R.layout.secure_display_pin_activity);
    // FLAG_SECURE stops the window's content from showing in screenshots and on non-secure
    // displays.
    getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }

    final ImageView closeButtonImage =
        (ImageView) findViewById(R.id.pinSecureDisplay_act_img_close);

    if (closeButtonEnabled) {
      closeButtonImage.setVisibility(View.VISIBLE);
      closeButtonImage.setOnClickListener(v -> finish());
    } else {
      closeButtonImage.setVisibility(View.GONE);
    }

    final ImageView imageView = (ImageView) findViewById(R.id.pinSecureDisplay_act_image_card);

    // Image choice order: the config drawable first, then the display's graphic resource, then a
    // drawable named by the layout description with its file extension trimmed. If none of these
    // yields an image, the view's visibility is left as it is.
    if (SecureDisplayActivity.config.getDrawable() == null) {
      if (SecureDisplayActivity.config.getDisplay() != null) {
        final Drawable drawable =
            SecureDisplayActivity.config.getDisplay().getGraphicResource(this.getApplicationContext());

        final String resource =
            ResourcesHelper.trimExtensionFile(config.getDisplay().getLayoutDescription());
        final Drawable imageResource =
            ResourcesHelper.resolveResourceAsDrawable(this.getApplicationContext(), resource);

        if (drawable != null) {
          imageView.setVisibility(View.VISIBLE);
          imageView.setImageDrawable(drawable);
        } else if (imageResource != null) {
          imageView.setVisibility(View.VISIBLE);
          imageView.setImageDrawable(imageResource);
        }
      }
    } else {
      // setting drawn icon
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageDrawable(
          SecureDisplayActivity.config.getDrawable());
    }

    final SpacedTextView passcodeView = findViewById(R.id.pinSecureDisplay_act_text_pin);
    // The PIN is encoded with the charset from Charsets2 and passed as bytes. The static string is
    // then cleared so it does not outlive this screen.
    final byte[] passdata = SecureDisplayActivity.pinText.getBytes(Charsets2.charset());
    passcodeView.setSecureData(passdata);
    SecureDisplayActivity.pinText = null;

    this.callback = SecureDisplayActivity.config.getCallback();
    // Clearing the config makes a later onCreate, for example after recreation, finish at once
    // instead of showing the PIN again.
    SecureDisplayActivity.config = null;
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // Finishing on pause closes the PIN screen as soon as the user leaves it.
    finish();
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();

    if (this.callback != null) {
      this.callback.onActivityStop();
    }

    // The launcher is notified once, then cleared, so a second onDestroy does not report success
    // again.
    if (SecureDisplayActivity.cardLauncher != null) {
      SecureDisplayActivity.cardLauncher.onDisplaySuccess();
      SecureDisplayActivity.cardLauncher = null;
    }
  }
}
