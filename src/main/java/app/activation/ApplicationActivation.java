/*
 * Validates activation requests for one EMV application and forwards them to a
 * WalletRequestHandler built on the WalletManager2 singleton, reporting the outcome through a
 * WelvivikCallback. Each instance keeps a state, an optional map of activation methods keyed by
 * id, and an optional selected method. activate starts activation with a chosen method id, while
 * activateIfReady sends a code against the selected method; both require ACTIVATION_REQUIRED and a
 * card in the credential store that claims this application id and reports READY. Every rejection
 * throws synchronously, with message text built by decode through reflective helpers that are
 * looked up once and cached. Copies are made only through withState and the subclass's createCopy,
 * since clone always throws.
 */
package app.activation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.WelvivikCallback;
import fr.welvivik.sdk.card.EmvApplicationActivationMethod;
import fr.welvivik.sdk.card.emvapplication.EmvApplication;
import fr.welvivik.sdk.card.emvapplication.EmvApplicationStatus;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.storage2.Response2;
import app.codec2.TripleInt;
import app.log.Activatable;
import app.wallet6.CardField;
import app.emv.entry.BasePasscodeHandler;
import app.listener.ResultListener;
import app.listener.WalletRequestHandler;
import app.profile.ApplicationInfo2;
import app.emv.format.WalletManager2;
import app.emv.format.ApplicationStatus;
import app.wallet6.CardApplication;
import app.core.ItemGroup;
import app.batch.SdkErrorDetails;
import app.reflect.PayloadLoader;
import app.wallet6.ApplicationStore;

/**
 * Holds the activation state and the activation methods of an EMV application.
 */
public abstract class ApplicationActivation implements Activatable<EmvApplication> {
    /**
     * decodeName reads this array as a sequence of byte deltas added to a running value; it is
     * public, static and mutable, so replacing it changes every later name lookup.
     */
    public static byte[] nameData = new byte[]{};
    /**
     * Passed as the second int argument to the per-character transform in decode, the same value
     * for every character of every string.
     */
    private static int cipherKey = -1524952653;
    /**
     * Each instance, including every copy made by withState, gets its own handler from this
     * initializer; activate and activateIfReady send their requests through it.
     */
    private final WalletRequestHandler requestHandler = new WalletRequestHandler(WalletManager2.getInstance());
    /**
     * Null until setActivations is called; while null, activate throws WrongState,
     * getActivationMethods returns null, and removeInactive and resetIfSame do nothing.
     */
    private Map<String, ApplicationInfo2> activations;
    /**
     * Null means no method is chosen: createActivationMethod then returns null and activateIfReady
     * rejects the call.
     */
    private ApplicationInfo2 selected;
    private final String applicationId;
    /**
     * Not set by the constructor, so currentStatus needs setState or withState to have run first.
     */
    private ActivationState state;

    /**
     * @param applicationId the application id.
     */
    public ApplicationActivation(String applicationId) {
        // Only the id is stored; state, activations and selected all start as null.
        this.applicationId = applicationId;
    }


    /**
     * Create a cloned instance using {@link ApplicationActivation#createCopy(String)} and return it with the passed state.
     *
     * @param state the new state for the created copy
     * @return an instance of the current implementation's class
     */
    public final ApplicationActivation withState(ActivationState state) {
        // The subclass builds an instance of its own class, and this method then fills in the
        // state and the copied methods and selection.
        ApplicationActivation instance = createCopy(applicationId);
        instance.state = state;
        // A new map is built and each value is replaced by the result of its copy(), so adding or
        // removing methods on the copy leaves this instance's map unchanged; a null map stays
        // null.
        if (activations != null) {
            Map<String, ApplicationInfo2> activs = new HashMap<>();
            for (Map.Entry<String, ApplicationInfo2> activation : activations.entrySet()) {
                activs.put(activation.getKey(), activation.getValue().copy());
            }
            instance.activations = activs;
        }
        if (selected != null) {
            instance.selected = selected.copy();
        }
        return instance;
    }

    /**
     * Used by {@link #findCard()} and {@link #findMatchingStoreId()}.
     *
     * @return the application id
     */
    public final String getApplicationId() {
        return applicationId;
    }

    /**
     * @return the current status of the application
     */
    public final EmvApplicationStatus currentStatus() {
        // The conversion belongs to ActivationState; a null state cannot be converted.
        return state.toEmvApplicationStatus();
    }

    /**
     * @return the current state
     */
    public final ActivationState getState() {
        return state;
    }

    /**
     * Put the provided state.
     *
     * @param state the new state
     */
    public final void setState(ActivationState state) {
        this.state = state;
    }

    /**
     * @return the activation methods keyed by their id
     */
    public final Map<String, ApplicationInfo2> getActivations() {
        // Returns the live map, so a caller's changes to it reach this instance directly.
        return activations;
    }

    /**
     * Put the new collection of activation methods.
     *
     * @param activations the new collection
     */
    public final void setActivations(Map<String, ApplicationInfo2> activations) {
        // The reference is kept as given; removeInactive later removes entries from this same map,
        // so the caller's map changes too.
        this.activations = activations;
    }

    public abstract boolean isEnabled();

    public abstract ApplicationStatus getStatus();

    /**
     * To build and publish the proper activation method if any.
     *
     * @return {@link EmvApplicationActivationMethod} or null
     */
    public final EmvApplicationActivationMethod createActivationMethod() {
        // No selection yields null instead of an exception, so callers must check the result.
        if (selected == null) {
            return null;
        }
        return new EmvApplicationActivationMethod(selected);
    }

    /**
     * To put the selected one or null.
     *
     * @param selected the value or null
     */
    public final void setSelected(ApplicationInfo2 selected) {
        this.selected = selected;
    }

    /**
     * Starts the activation with the given activation method.
     *
     * @param activationMethodId the mandatory id of the selected method
     * @param callback           to get the result
     * @throws WalletValidationException the bad request case
     */
    @SuppressWarnings("ConstantConditions")
    public final void activate(Context context, String activationMethodId, final WelvivikCallback callback) throws WalletValidationException {
        // Checks run in a fixed order: the state, then a null id, a missing map, an unknown id, a
        // method type that does not take a code, and a card that is not ready; only when all of
        // these pass does the asynchronous request start.
        if (getState() == ActivationState.ACTIVATION_REQUIRED) {
            ApplicationInfo2 activation;
            if (activationMethodId == null) {
                Object[] result = new Object[1];
                // decode writes the message into result[0], and the text is interned before it is
                // put into the exception.
                decode(29 - TextUtils.indexOf("", '0', 0),
                        Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 214,
                        "", false, 5 - View.resolveSizeAndState(0, 0, 0), result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.Mandatory, message);
            }
            if (activations == null) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] result = new Object[1];
                decode((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 14,
                        android.os.Process.getGidForName("") + 216,
                        "", false, TextUtils.getCapsMode("", 0, 0) + 8, result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, message);
            }
            // An id that is not in the map yields null and is reported with the Unknown code.
            activation = activations.get(activationMethodId);
            if (activation == null) {
                Object[] result = new Object[1];
                decode(Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 31,
                        215 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        "", false, 4 - android.os.Process.getGidForName(""), result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.Unknown, message);
            }
            // Only methods whose type requires an activation code are accepted here; any other
            // method is rejected with the Unexpected code and an extra details string.
            if (!activation.getActivationType().hasToSubmitActivationCode()) {
                Object[] result = new Object[1];
                decode(30 - (KeyEvent.getMaxKeyCode() >> 16), 215 - Color.blue(0),
                        "", false, Long.signum(android.os.Process.getElapsedCpuTime()) + 4, result);
                String message = ((String) result[0]).intern();
                Object[] detailsResult = new Object[1];
                decode(41 - TextUtils.indexOf("", "", 0, 0),
                        209 - ((android.os.Process.getThreadPriority(0) + 20) >> 6),
                        "", true, Long.signum(SystemClock.elapsedRealtime()) + 22, detailsResult);
                String details = ((String) detailsResult[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.Unexpected, message, details);
            }
            // findCard returns a card or throws IllegalStateException, and that unchecked
            // exception leaves this method unwrapped.
            CardApplication matchingSdkApp = findCard();
            // The card must report READY from setNotSelected; any other CardField value stops the
            // request with WrongState and details.
            if (matchingSdkApp != null && matchingSdkApp.setNotSelected() != CardField.READY) {
                Object[] result = new Object[1];
                decode(4 - (ViewConfiguration.getTapTimeout() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 207,
                        "", false, Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 3, result);
                String message = ((String) result[0]).intern();
                Object[] detailsResult = new Object[1];
                decode(43 - View.resolveSize(0, 0),
                        Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 210,
                        "", false, 10 - ExpandableListView.getPackedPositionType(0L), detailsResult);
                String details = ((String) detailsResult[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, message, details);
            }
            // The handler receives this instance and the chosen method; the no-argument onResult
            // maps to success, and the Response2 overload is converted through SdkErrorDetails
            // into the callback's error. With a null callback both results are dropped.
            requestHandler.activate(context, this, activation, new ResultListener() {
                @Override
                public void onResult() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onResult(Response2 error) {
                    if (callback != null) {
                        callback.onError(SdkErrorDetails.fromResponse(error).toWelvivikError());
                    }
                }
            });
        } else {
            // Any state other than ACTIVATION_REQUIRED is rejected before the id is even examined.
            Object[] result = new Object[1];
            decode(14 - View.resolveSizeAndState(0, 0, 0), 215 - TextUtils.getOffsetBefore("", 0),
                    "", false, 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), result);
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, message);
        }
    }

    /**
     * Submits the activation code for the selected activation method.
     *
     * @param code     to put as update
     * @param callback to get the result
     * @throws WalletValidationException the bad request case
     */
    @SuppressWarnings("ConstantConditions")
    public final void activateIfReady(Context context, String code, final WelvivikCallback callback) throws WalletValidationException {
        // The order is the state, a null code (Mandatory), an empty code (InvalidFormat), no
        // selection (Unknown), a selected type that does not take a code (WrongState), and a card
        // that is not ready (WrongState); only then is the code sent.
        if (getState() == ActivationState.ACTIVATION_REQUIRED) {
            if (code == null) {
                Object[] result = new Object[1];
                decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14,
                        213 - TextUtils.lastIndexOf("", '0', 0),
                        "", false, TextUtils.indexOf("", "") + 8, result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.Mandatory, message);
            }
            // hasText tests only the length, so a code made only of spaces passes this check.
            if (!hasText(code)) {
                Object[] result = new Object[1];
                decode(13 - TextUtils.lastIndexOf("", '0', 0),
                        214 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        "", false, (ViewConfiguration.getJumpTapTimeout() >> 16) + 8, result);
                String message = ((String) result[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.InvalidFormat, message);
            }
            // The code always belongs to the method set through setSelected, which is never read
            // from the activations map here.
            if (selected == null) {
                Object[] result = new Object[1];
                decode(Long.signum(SystemClock.elapsedRealtimeNanos()) + 29, 215 - Color.blue(0),
                        "", false, 4 - (byte) KeyEvent.getModifierMetaStateMask(), result);
                String message = ((String) result[0]).intern();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] detailsResult = new Object[1];
                decode((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 33,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 210,
                        "", false, View.resolveSizeAndState(0, 0, 0) + 30, detailsResult);
                String details = ((String) detailsResult[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.Unknown, message, details);
            }
            if (!selected.getActivationType().hasToSubmitActivationCode()) {
                float length = PointF.length(0.0F, 0.0F);
                Object[] result = new Object[1];
                decode(30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 215,
                        "", false, 5 - (ViewConfiguration.getScrollBarSize() >> 8), result);
                String message = ((String) result[0]).intern();
                Object[] detailsResult = new Object[1];
                decode((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 51,
                        Long.signum(SystemClock.elapsedRealtime()) + 208,
                        "", true, ExpandableListView.getPackedPositionType(0L) + 31, detailsResult);
                String details = ((String) detailsResult[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, message, details);
            }
            // No null check is needed, because findCard returns a card or throws
            // IllegalStateException.
            CardApplication matchingSdkApp = findCard();
            if (matchingSdkApp.setNotSelected() != CardField.READY) {
                Object[] result = new Object[1];
                decode(4 - Color.red(0), 206 - TextUtils.lastIndexOf("", '0', 0),
                        "", false, 3 - View.MeasureSpec.makeMeasureSpec(0, 0), result);
                String message = ((String) result[0]).intern();
                Object[] detailsResult = new Object[1];
                decode(((android.os.Process.getThreadPriority(0) + 20) >> 6) + 43,
                        ExpandableListView.getPackedPositionGroup(0L) + 211,
                        "", false, ExpandableListView.getPackedPositionGroup(0L) + 10, detailsResult);
                String details = ((String) detailsResult[0]).intern();
                throw new WalletValidationException(WalletValidationErrorCode.WrongState, message, details);
            }
            // The code travels through query rather than activate, with the same mapping of
            // results to the callback as in activate.
            requestHandler.query(context, this, code, new ResultListener() {
                @Override
                public void onResult() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onResult(Response2 error) {
                    if (callback != null) {
                        callback.onError(SdkErrorDetails.fromResponse(error).toWelvivikError());
                    }
                }
            });
        } else {
            // A wrong state is reported with WrongState before the code is examined, so a null
            // code in a wrong state does not produce Mandatory.
            Object[] result = new Object[1];
            decode(14 - View.getDefaultSize(0, 0), Color.rgb(0, 0, 0) + 16777431,
                    "", false, 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
            String message = ((String) result[0]).intern();
            throw new WalletValidationException(WalletValidationErrorCode.WrongState, message);
        }
    }

    /**
     * Returns true for any non-empty string; callers must check for null first, because length()
     * is called directly.
     */
    private static boolean hasText(String value) {
        if (value.length() != 0) {
            return true;
        }
        return false;
    }

    /**
     * To get the list of activations by computing the current collection.
     *
     * @return a list of {@link EmvApplicationActivationMethod}
     */
    public final List<EmvApplicationActivationMethod> getActivationMethods() {
        // A new list is built on each call with one EmvApplicationActivationMethod per entry, in
        // the map's iteration order; a null map gives null, not an empty list.
        if (activations != null) {
            List<EmvApplicationActivationMethod> methods = new ArrayList<>(activations.size());
            for (ApplicationInfo2 activation : activations.values()) {
                methods.add(new EmvApplicationActivationMethod(activation));
            }
            return methods;
        } else {
            return null;
        }
    }

    /**
     * Removes the activation methods that require an activation code.
     */
    public final void removeInactive() {
        if (activations == null) {
            return;
        }
        // Entries are removed through the iterator, because removing them through the map during a
        // for-each loop would throw ConcurrentModificationException.
        Iterator<Map.Entry<String, ApplicationInfo2>> iterator = activations.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ApplicationInfo2> entry = iterator.next();
            if (entry.getValue().getActivationType().hasToSubmitActivationCode()) {
                iterator.remove();
            }
        }
    }

    /**
     * To reset {@link #selected} by comparing it to the targets in the collection.
     *
     * @return true when the reset is done
     */
    public final boolean resetIfSame() {
        // Matching is by getName, not by key or identity. For example, if the selection is named X
        // and any map entry is named X, the selection is cleared and true is returned at the first
        // match. With no selection or no map, the result is false.
        if (selected != null && activations != null) {
            for (ApplicationInfo2 value : activations.values()) {
                if (value.getName().equals(selected.getName())) {
                    setSelected(null);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return the selected id reported by the matching card
     */
    public final String getSelectedIdOrEmpty() {
        // findCard throws IllegalStateException when no card claims the id, so this method gives
        // no result in that case; the returned text is whatever the card's onStopped gives.
        return findCard().onStopped();
    }

    public abstract ItemGroup<? extends BasePasscodeHandler> getItemGroup(String id);

    public abstract String getSelectedId();

    /**
     * @return The found card or IllegalStateException
     */
    private CardApplication findCard() {
        // Cards are checked in the order of the credential store's map values, and the first card
        // whose peekService accepts the id is returned.
        for (CardApplication cardApplication : WalletManager2.getInstance().getCredentialStore().getCards().values()) {
            if (cardApplication.peekService(getApplicationId())) {
                return cardApplication;
            }
        }
        // With no match, a format string is decoded and filled with the application id through
        // String.format before being thrown.
        float value = TypedValue.complexToFloat(0);
        Object[] result = new Object[1];
        decode(46 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 204,
                "", true, (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 7, result);
        throw new IllegalStateException(String.format(((String) result[0]).intern(), getApplicationId()));
    }


    /**
     * Finds the store id of the application store matching the application id.
     *
     * @return the store id or null
     */
    public final String findMatchingStoreId() {
        // Cards whose onDestroy returns null are skipped; onDestroy is called a second time for
        // the iteration, so it must return a usable value again.
        for (CardApplication cardApplication : WalletManager2.getInstance().getCredentialStore().getCards().values()) {
            if (cardApplication.onDestroy() == null) {
                continue;
            }
            for (ApplicationStore applicationStore : cardApplication.onDestroy().values()) {
                // The label of the first store, across all cards, whose containsName accepts the
                // id is returned; null means no store matched.
                if (applicationStore.containsName(getApplicationId())) {
                    return applicationStore.getLabel();
                }
            }
        }
        return null;
    }

    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Always throws, so copies can only be made with withState, which runs createCopy and
        // copies the maps.
        throw new CloneNotSupportedException();
    }

    /**
     * Decodes an obfuscated string and stores the result in {@code out[0]}.
     */
    private static void decode(int length, int offset, String encoded, boolean reverse, int rotation, Object[] out) {
        // Each index reads a source char into state.value, adds offset, passes the sum through a
        // reflectively loaded transform together with cipherKey, and stores the result; the later
        // steps can rotate and reverse the char array.
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            TripleInt state = new TripleInt();
            char[] chars = new char[length];
            state.index = 0;
            // state.index is not incremented anywhere in this loop; the loop ends only when the
            // reflectively invoked method, which gets state as both arguments, changes it.
            while (state.index < length) {
                state.value = source[state.index];
                chars[state.index] = (char) (offset + state.value);
                int position = state.index;
                char current = chars[position];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherKey;
                    args[0] = (int) current;
                    // The Method is cached in PayloadLoader.methodCache under a fixed int key, so
                    // PayloadLoader.loadClass and getMethod run only on the first lookup.
                    Object method = PayloadLoader.methodCache.get(-94186748);
                    if (method == null) {
                        method = ((Class) PayloadLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 585,
                                10 - TextUtils.lastIndexOf("", '0'), (char) (62139 - View.MeasureSpec.getSize(0))))
                                .getMethod("", int.class, int.class);
                        PayloadLoader.methodCache.put(-94186748, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = PayloadLoader.methodCache.get(-441572938);
                    if (method == null) {
                        float value = TypedValue.complexToFloat(0);
                        Class type = (Class) PayloadLoader.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 439,
                                12 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        Object[] name = new Object[1];
                        // The name of this helper method is not written as a literal but comes
                        // from decodeName reading nameData.
                        decodeName(-1, (byte) 0, (short) 0, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        PayloadLoader.methodCache.put(-441572938, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates the chars left by rotation. For example, with length 5, rotation 2 and chars
            // abcde, copy[0..1] goes to positions 3 and 4 and copy[2..4] to positions 0 to 2,
            // giving cdeab. A rotation above length would make the copy sizes negative.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Builds a reversed array; as in the first loop, the index advances only through the
            // reflective call that receives state.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = PayloadLoader.methodCache.get(-441572938);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) PayloadLoader.loadClass(View.getDefaultSize(0, 0) + 439,
                                    13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            Object[] name = new Object[1];
                            decodeName(-1, (byte) 0, (short) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-441572938, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown as it is, without wrapping, so callers see
            // the original throwable type.
            throw sneakyThrow(e);
        }
    }

    /**
     * Decodes a method name from {@link #nameData} and stores it in {@code out[0]}.
     */
    private static void decodeName(int start, byte base, short size, Object[] out) {
        // A running value is written one byte at a time, and each later byte is the previous one
        // plus data[position], with position advanced before each read.
        int current = base * 2 + 122;
        byte[] data = nameData;
        // The byte count comes from size; the loop returns right after writing the length-th byte,
        // so it reads length minus one deltas.
        int length = 1 - size * 2;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index = 0;
        if (data == null) {
            current += length;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == length) {
                // The deprecated String(byte[], int) constructor is used with a high byte of 0, so
                // each char equals its byte value taken as 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += data[position];
            index = next;
        }
    }

    /**
     * The subclass must return a fresh instance of its own class with the given id; withState then
     * fills in the state, the methods and the selection.
     */
    protected abstract ApplicationActivation createCopy(String appId);

    /**
     * Type erasure makes the cast unchecked, so any Throwable escapes without being declared; the
     * RuntimeException return type lets callers write throw sneakyThrow(e), so the call reads as a
     * throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
