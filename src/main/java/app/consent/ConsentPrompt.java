/*
 * Presents a consent screen as one kind of AuthSession: the user sees a title, a subtitle and a
 * submit button, and either confirms or cancels. The constructor resolves each text from string
 * resources when the caller passes null, and fixes all three for the life of the instance.
 * onAuthenticate puts a ConsentPromptFragment into the caller's container and connects its two
 * callbacks to the AuthCallback given for that launch. The fragment reads the texts back through
 * the public getters while it builds its view. The static counters are shared by every instance
 * and stepped modulo 128 by most methods.
 */
package app.consent;

import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import fr.welvivik.sdk.R;

import java.util.Date;

import app.log.AppUtils;
import app.session9.AuthPromptHandler;
import app.auth2.AuthSession;
import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.cipher.AuthResult;
import app.cipher.EmptyPayload;

/**
 * A final AuthSession whose texts are fixed at construction; fragment, callback and
 * fragmentManager change only when onAuthenticate runs.
 */
public final class ConsentPrompt extends AuthSession {
    /**
     * counterA and counterB are class-wide, so calls on any instance step the same two values;
     * each update takes a non-negative sum % 128, which keeps them between 0 and 127.
     */
    private static int counterB;
    private static char keyA;
    private static char keyC;
    private static char keyD;
    private static char keyB;
    /**
     * Resource identifiers captured once when the class loads; they are resolved only when an
     * instance is built, against the resources of the Context given to the constructor, so the
     * texts follow that Context's locale.
     */
    private static final int nameRes;
    private static final int defaultTitleRes;
    private static final int defaultSubtitleRes;
    private static final int submitLabelRes;
    private static final int iconRes;
    private static int counterA;
    /**
     * Null until onAuthenticate runs for the first time; each later run replaces it with a new
     * fragment.
     */
    private ConsentPromptFragment fragment;
    private AuthCallback callback;
    private FragmentManager fragmentManager;
    /**
     * Already passed through AppUtils.normalize, whether it came from the caller or from the
     * default resource.
     */
    private final String title;
    private final String subtitle;
    /**
     * Read from the submit-label resource as is, without normalization and without a caller
     * override.
     */
    private final String buttonLabel;
    private final AuthPromptHandler promptHandler;

    static {
        counterA = 1;
        initKeys();
        ViewConfiguration.getGlobalActionKeyTimeout();

        nameRes = R.string.welvivikConsentPromptName;
        defaultTitleRes = R.string.welvivikConsentPromptDefaultTitle;
        defaultSubtitleRes = R.string.welvivikConsentPromptDefaultSubtitle;
        submitLabelRes = R.string.welvivikConsentPromptSubmitButtonLabel;
        iconRes = R.drawable.welvivikConsentPromptIcon;
        int step = counterB + 45;
        counterA = step % 128;
        int parity = step % 2;
    }

    /**
     * Supplies the session name for the AuthSession constructor; it runs before any instance field
     * exists, so it is static and takes the Context directly.
     */
    private static String defaultName(final Context context) {
        int step = counterB + 53;
        counterA = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        Resources resources = context.getResources();
        String name;
        if (parity != 1) {
            name = resources.getString(nameRes);
            int crash = 73 / 0;
        } else {
            name = resources.getString(nameRes);
        }
        int endStep = counterA + 87;
        counterB = endStep % 128;
        int endParity = endStep % 2;
        return name;
    }

    /**
     * Fallback title, used only when the constructor receives a null title.
     */
    private static String defaultTitle(final Context context) {
        int step = counterA + 37;
        counterB = step % 128;
        Resources resources = context.getResources();
        if (step % 2 == 0) {
            return resources.getString(defaultTitleRes);
        }
        resources.getString(defaultTitleRes);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Fallback subtitle, used only when the constructor receives a null subtitle.
     */
    private static String defaultSubtitle(final Context context) {
        int step = counterB + 7;
        counterA = step % 128;
        Resources resources = context.getResources();
        if (step % 2 != 0) {
            final String subtitle = resources.getString(defaultSubtitleRes);
            int endStep = counterB + 51;
            counterA = endStep % 128;
            if (endStep % 2 != 0) {
                return subtitle;
            }
            throw null;
        }
        resources.getString(defaultSubtitleRes);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Supplies buttonLabel; unlike the title and subtitle, there is no caller value to prefer over
     * the resource.
     */
    private static String submitLabel(final Context context) {
        int step = counterB + 77;
        counterA = step % 128;
        int parity = step % 2;
        final String label = context.getResources().getString(submitLabelRes);
        int endStep = counterA + 57;
        counterB = endStep % 128;
        if (endStep % 2 == 0) {
            return label;
        }
        throw null;
    }

    @Override
    public final boolean isReady() {
        int step = counterA + 59;
        counterB = step % 128;
        int parity = step % 2;
        return true;
    }

    /**
     * Only null triggers a fallback: an empty title or subtitle is not null, so it is kept and
     * normalized as given. The handler is stored without a null check.
     */
    public ConsentPrompt(final Context context, final String title, final String subtitle, final AuthPromptHandler authPromptHandler) {
        // The super call must come first, which is why the name is fetched through a static helper
        // rather than an instance method.
        super(defaultName(context), iconRes);

        if (title == null) {
            this.title = AppUtils.normalize(defaultTitle(context));
        } else {
            this.title = AppUtils.normalize(title);
        }

        if (subtitle == null) {
            this.subtitle = AppUtils.normalize(defaultSubtitle(context));
        } else {
            this.subtitle = AppUtils.normalize(subtitle);
        }

        this.buttonLabel = submitLabel(context);
        this.promptHandler = authPromptHandler;
    }

    /**
     * Read by ConsentPromptFragment when it fills its title view; the value is the normalized text
     * chosen in the constructor.
     */
    public final String getTitle() {
        int step = counterA + 21;
        int next = counterB = step % 128;
        int parity = step % 2;
        final String title = this.title;
        int endStep = next + 119;
        counterA = endStep % 128;
        if (endStep % 2 == 0) {
            int crash = 41 / 0;
            return title;
        }
        return title;
    }

    public final String getSubtitle() {
        int current = counterB;
        int step = current + 79;
        counterA = step % 128;
        int parity = step % 2;
        final String subtitle = this.subtitle;
        int endStep = current + 27;
        counterA = endStep % 128;
        if (endStep % 2 != 0) {
            return subtitle;
        }
        throw null;
    }

    public final String getButtonLabel() {
        int step = counterB + 29;
        counterA = step % 128;
        if (step % 2 != 0) {
            return buttonLabel;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final void onAuthenticate(final FragmentActivity fragmentActivity, final int containerId, final CancellationSignal cancellationSignal, final AuthCallback authCallback) {
        final ConsentPrompt prompt = this;
        fragment = new ConsentPromptFragment(this, new ConsentPromptFragment.ConsentCallbacks() {

            private static int stateB;

            private static int stateA = 1;

            @Override
            public final void onConfirm() {
                // A confirm becomes a success carrying an EmptyPayload of type CONSENT, stamped
                // with a new Date taken at the tap, not at the moment the prompt was shown.
                authCallback.onSuccess(new EmptyPayload(AuthResult.AuthResultType.CONSENT, new Date()), prompt);
                int current = stateB;
                int step = ((current | 0x5d) << 1) - (current ^ 0x5d);
                stateA = step % 128;
                int parity = step % 2;
            }

            @Override
            public final void onCancel() {
                int current = stateA;
                int step = ((current | 0x33) << 1) - (current ^ 0x33);
                stateB = step % 128;
                int parity = step % 2;
                // A cancel is reported as AuthError.CANCELLED; the fragment is not removed from
                // the container here.
                authCallback.onError(AuthError.CANCELLED, prompt);
                int endStep = stateA + 92 - 1;
                stateB = endStep % 128;
                int endParity = endStep % 2;
            }

        });

        // Both the manager and the callback are kept in fields that a later call to onAuthenticate
        // overwrites.
        fragmentManager = fragmentActivity.getSupportFragmentManager();
        this.callback = authCallback;

        // replace removes whatever fragment sits in containerId, and addToBackStack lets the back
        // button undo the transaction and bring the previous content back. commit is scheduled
        // rather than run at once, so the fragment's view, and with it the getter calls, happen
        // after this method returns.
        fragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();

        int step = counterA + 3;
        counterB = step % 128;
        if (step % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final boolean link(final AuthSession other) {
        int step = counterA + 27;
        int next = step % 128;
        counterB = next;
        int parity = step % 2;
        if (other == null) {
            return true;
        }
        next += 105;
        counterA = next % 128;
        int endParity = next % 2;
        return false;
    }

    static void initKeys() {
        keyA = '\u1efa';
        keyD = '\u140c';
        keyC = '\u4cff';
        keyB = '\ubc83';
    }
}
