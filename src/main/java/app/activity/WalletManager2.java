/*
 * Manages one process-wide link to the Google Pay TapAndPay client: it reads the active wallet ID,
 * the stable hardware ID and the token list, keeps a local card list in step with the wallet's
 * tokens, and pushes cards into the wallet. The single instance initializes on the first
 * getInstance call, restores the saved card list, registers a data-changed listener and starts
 * refresh, which chains the wallet ID, hardware ID, environment and token-list calls. Until a
 * refresh ends, each query and each tokenization request waits in pending; the success path and
 * the failure path both set ready, clear refreshing, run the queue in order and empty it. Wallet
 * activity results come back through WalletRequest listeners keyed by request codes 50 and 51, and
 * the card list is written to SharedPreferences after each refresh and each added card. A string
 * decoder builds text from a character table through reflectively loaded static methods.
 */
package app.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tapandpay.issuer.ViewTokenRequest;

import fr.welvivik.sdk.WelvivikErrorCode;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.codec10.DataException;
import app.codec10.JSONObject;
import app.codec10.JsonArray;
import app.codec2.CountBox;
import app.log.Logger2;
import app.log.WalletRequest;
import app.log.AddressInfo;
import app.log.AppUtils;
import app.crypto.Client;
import app.reflect.PayloadLoader;
import app.batch.SdkErrorDetails;
import app.ui.display.ActivityCallback;
import app.ui.display.CardInfo2;
import app.ui.display.CardUpdateListener;
import app.ui.display.TokenState;
import app.wallet6.CardApplication;

public final class WalletManager2 implements CardUpdateListener {
    /**
     * Created during class initialization, before CARDS and the static block further down, because
     * static initializers run in textual order; the empty constructor reads none of them, and
     * getInstance only runs after class initialization has finished.
     */
    private static final WalletManager2 instance = new WalletManager2();

    /**
     * Null until initialize runs; each method here that calls the client returns at once, with no
     * callback, while it is null.
     */
    private TapAndPayClient client = null;
    /**
     * walletId and hardwareId are set during a successful refresh and reset to null by the failure
     * listener, so the getters below read them only after checking state.
     */
    private String walletId = null;
    private String hardwareId = null;
    /**
     * Wallet availability from the latest refresh: NOT_AVAILABLE after initialize, AVAILABLE once
     * a wallet ID of at most 24 characters arrives, and ERROR or NOT_AVAILABLE after a failure.
     */
    private ActivityCallback.CardEntry state;

    /**
     * ready becomes true after the first refresh ends and is never cleared; refreshing is true
     * only while a refresh chain is running. Queries run at once only when ready is true and
     * refreshing is false.
     */
    private final AtomicBoolean ready = new AtomicBoolean(false);
    private final AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Work deferred until the running refresh ends; it is drained in insertion order by both
     * refresh listeners and then cleared.
     */
    private final List<PendingAction> pending = new ArrayList<>();

    private WalletManager2() {}
    /**
     * Initializes only when no refresh has finished and none is running, so later calls return the
     * existing instance without rebuilding the client or registering another listener.
     */
    public static WalletManager2 getInstance(final Context context) {
        if (!instance.ready.get() && !instance.refreshing.get())
            instance.initialize(context);
        return instance;
    }

    /**
     * Order matters: the stored card list is loaded before the first refresh so that the merge in
     * refresh starts from what was saved, and the data-changed listener re-runs refresh whenever
     * the wallet's data changes.
     */
    private void initialize(final Context context) {

        Logger2.log();
        state = ActivityCallback.CardEntry.NOT_AVAILABLE;
        client = TapAndPay.getClient(context);
        Object[] cardsKey = new Object[1];
        // Produces the preference key used by the card store; restoreCards uses it both as the
        // SharedPreferences file name and as the entry key.
        decodeString(25 - TextUtils.indexOf("", ""), (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 25372), Color.blue(0) + 17, cardsKey);
        restoreCards(context, ((String) cardsKey[0]).intern());
        client.registerDataChangedListener(
                () -> {
                Logger2.log();
                refresh(context);
                });
        // Starts the first refresh directly, because the listener fires only on later changes.
        refresh(context);
    }

    private void refresh(Context context) {

        if (client == null)
            return;
        Logger2.log();
        // Set synchronously before the asynchronous chain starts, so calls made while the Tasks
        // are pending are queued instead of answered from stale state.
        refreshing.set(true);
        // Each onSuccessTask continuation runs only if the previous task succeeded; an exception
        // thrown inside one fails the whole chain, skips the rest and reaches the failure
        // listener.
        client.getActiveWalletId()
              .onSuccessTask(
                      walletIdValue -> {
                      Logger2.log();
                      // A wallet ID of 25 or more characters throws a RuntimeException; since that
                      // is not an ApiException, the failure listener sets state to NOT_AVAILABLE.
                      if (walletIdValue.length() <= 24) {
                      this.walletId = walletIdValue;
                      // state becomes AVAILABLE before the hardware ID is checked; if that later
                      // step fails, the failure listener overwrites it.
                      state = ActivityCallback.CardEntry.AVAILABLE;
                      return client.getStableHardwareId();
                      } else {
                          Logger2.log();
                          Object[] message = new Object[1];
                          decodeString(1530 - View.MeasureSpec.getSize(0), (char) (1070 - View.resolveSize(0, 0)), AndroidCharacter.getMirror('0') - 30, message);
                          throw new RuntimeException(((String) message[0]).intern());
                      }})
              .onSuccessTask(
                      hardwareIdValue -> {
                      Logger2.log();
                      // Same 24-character limit as the wallet ID; a longer hardware ID fails the
                      // chain the same way.
                      if (hardwareIdValue.length() <= 24) {
                          this.hardwareId = hardwareIdValue;
                          return client.getEnvironment();
                      } else {
                          Logger2.log();
                          Object[] message = new Object[1];
                          decodeString(KeyEvent.keyCodeFromString("") + 1409, (char) (30733 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 28 - View.MeasureSpec.getMode(0), message);
                          throw new RuntimeException(((String) message[0]).intern());
                      }})
              .onSuccessTask(
                      s -> {
                      // The environment value s is not used; this step only keeps the token list
                      // request after the environment call.
                      Logger2.log();
                      return client.listTokens();
              })
              .addOnSuccessListener(list -> {
                  Logger2.log();

              for (final TokenInfo t : list) {
              final String valueId = t.getIssuerTokenId();

              final String lastDigits = t.getFpanLastFour();
              final Integer service = t.getTokenServiceProvider();
              final TokenState state;
              // Maps the wallet token state to the local TokenState: 1 becomes UNTOKENIZED, 3
              // becomes NEEDS_VERIFICATION, every other value TOKENIZED. The mapping is used only
              // when a new card is created below; existing cards keep their stored state.
              if (1 == t.getTokenState()) {

              state = TokenState.UNTOKENIZED;
              } else if (3 == t.getTokenState()) {
              state = TokenState.NEEDS_VERIFICATION;
              } else {
              state = TokenState.TOKENIZED;
              }
              // Cards are matched by comparing the token's issuer token ID with the card name; if
              // the list holds the same ID twice, the second one finds the card the first one
              // added.
              boolean notExists = true;
              for (final CardInfo2 card : CARDS) {
              if (card.getName().equals(valueId)) {
              notExists = false;
              break;
              }
              }

              // A new card gets the current time as its timestamp together with the token's last
              // four digits and service provider.
              if (notExists) {

              // only tokens in states 2, 3, 4, 5 and 6 are kept in the card list
              if (t.getTokenState() == 2
                      || t.getTokenState() == 3
                      || t.getTokenState() == 4
                      || t.getTokenState() == 5
                      || t.getTokenState() == 6) {

              final Date updateDate = new Date();
              CARDS.add(new CardInfo2(valueId, updateDate.getTime(), lastDigits, service, state));

              }
              }
              }

              // Removes each card whose issuer token ID is missing from the list or whose token
              // state is outside 2 to 6. Example: with tokens A in state 5 and B in state 1 and
              // stored cards A and C, A stays, B is never added and C is removed, leaving only A.
              for (final Iterator<CardInfo2> iterator = CARDS
                      .iterator();
                      iterator.hasNext(); ) {
              final CardInfo2 card = iterator.next();
              boolean exists = false;
              for (final TokenInfo t : list) {
              if (t.getIssuerTokenId().equals(card.getName())) {
              if (t.getTokenState() == 2
                      || t.getTokenState() == 3
                      || t.getTokenState() == 4
                      || t.getTokenState() == 5
                      || t.getTokenState() == 6) {

              exists = true;
              break;
              }
              }
              }
              if (!exists) {

              // Removal goes through the iterator so the list can shrink during the loop without a
              // ConcurrentModificationException.
              iterator.remove();
              }
              }
              Object[] cardsKey = new Object[1];
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 25,
                      (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25371),
                      KeyEvent.normalizeMetaState(0) + 17, cardsKey);
              // Persists the merged list under the store key; the write uses apply, so it is done
              // asynchronously.
              saveCards(context, CARDS,
                      ((String) cardsKey[0]).intern());
              // Flags are set before the queue is drained, so a call made on this thread from
              // inside a queued action runs at once rather than being appended to the list being
              // iterated.
              ready.set(true);
              refreshing.set(false);
              Logger2.log();
              for (final PendingAction action : pending) {
              action.onDone();
              }
              pending.clear();
          })
              .addOnFailureListener(e -> {
                  Logger2.log();

              // ApiException status codes 15005 and 15009 map to NOT_AVAILABLE, any other API
              // status to ERROR, and any other exception to NOT_AVAILABLE.
              if (e instanceof ApiException) {
              final int statusCode = ((ApiException) e).getStatusCode();
              if (statusCode == 15005
                      || statusCode == 15009) {
              Logger2.log();
              state = ActivityCallback.CardEntry.NOT_AVAILABLE;
              } else {
              Logger2.log();
              state = ActivityCallback.CardEntry.ERROR;
              }
              } else {
              state = ActivityCallback.CardEntry.NOT_AVAILABLE;
              }

              // Clearing the IDs means a later successful refresh is the only way to get them
              // back.
              walletId = null;
              hardwareId = null;

              Object[] cardsKey = new Object[1];
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 25,
                      (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25372),
                      (ViewConfiguration.getTapTimeout() >> 16) + 17, cardsKey);
              // updateCards just saves CARDS as it is, so after a failure the stored list keeps
              // the last merged cards rather than being emptied.
              updateCards(context, CARDS,
                      ((String) cardsKey[0]).intern());

              ready.set(true);
              refreshing.set(false);

              // Queued actions now see a non-AVAILABLE state, so the getters below report the
              // wallet-not-available error instead of an ID or card list.
              for (final PendingAction action : pending) {
              action.onDone();
              }
              pending.clear();
          });
    }
    /**
     * Reports the current availability, directly or after the running refresh; if state is null
     * nothing is delivered.
     */
    @Override
    public final void peekService(final ActivityCallback.Callback2<ActivityCallback.CardEntry> callback) {

        final PendingAction action = () -> {
            if (state != null) {
                callback.valueOf(state);
            }
        };
        if (ready.get() && !refreshing.get()) {
            action.onDone();
        } else {
            pending.add(action);
        }
    }
    /**
     * Delivers the wallet ID only while state is AVAILABLE; otherwise the error callback receives
     * GooglePayWalletNotAvailable. When state is AVAILABLE but walletId is null, neither callback
     * is called.
     */
    @Override
    public final void valueOf(final ActivityCallback.Callback2<String> callback) {

        final PendingAction action = () -> {
            if (state != ActivityCallback.CardEntry.AVAILABLE) {
                callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable));
            } else if (walletId != null) {
                callback.valueOf(walletId);
            }
        };

        // Same gate as the other queries: answer now if a refresh has finished and none is
        // running, otherwise wait for the next refresh to end.
        if (ready.get() && !refreshing.get()) {
            action.onDone();
        } else {
            pending.add(action);
        }
    }
    /**
     * Mirrors valueOf for the hardware ID, with the same rule that no callback fires when state is
     * AVAILABLE but hardwareId is null.
     */
    @Override
    public final void getLastUserPresentEvent(final ActivityCallback.Callback2<String> callback) {

        final PendingAction action = () -> {
            if (state != ActivityCallback.CardEntry.AVAILABLE) {
                callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable));
            } else if (hardwareId != null) {
                callback.valueOf(hardwareId);
            }
        };

        if (ready.get() && !refreshing.get()) {
            action.onDone();
        } else {
            pending.add(action);
        }
    }
    /**
     * Passes CARDS itself rather than a copy, so the callback sees, and could change, the shared
     * list.
     */
    @Override
    public final void onReceive(final ActivityCallback.Callback2<List<CardInfo2>> callback) {

        final PendingAction action = () -> {
            if (state == ActivityCallback.CardEntry.AVAILABLE) {
                callback.valueOf(CARDS);
            } else {
                callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable));
            }
        };

        if (ready.get() && !refreshing.get()) {
            action.onDone();
        } else {
            pending.add(action);
        }
    }
    /**
     * Casts the token to Client.Token2; a token of any other type makes this cast throw
     * ClassCastException before anything else runs.
     */
    @Override
    public final void values(final Activity activity, final ActivityCallback.ActionCallback callback, final WalletRequest request, final CardApplication card, final CardInfo2 cardInfo, final Object token, final AddressInfo addressInfo) {
        provisionCard(activity, callback, request, card, cardInfo, (Client.Token2) token, addressInfo);
    }

    /**
     * Chooses the token service provider, registers the result listener for request code 50, then
     * starts the wallet's tokenization flow now or after the running refresh.
     */
    private void provisionCard(final Activity activity, final ActivityCallback.ActionCallback callback, final WalletRequest request, final CardApplication card, final CardInfo2 cardInfo, final Client.Token2 tokenCryptogramResponse, final AddressInfo addressInfo) {

        if (client == null)
            return;
        Logger2.log();
        // Returns without calling the callback when activity or request is missing.
        if (activity == null || request == null) {
            Logger2.log();
            return;
        }

        // The provider string from the token picks the service provider code: the first known
        // value gives 3, the second 4, and any other value throws UnsupportedOperationException
        // with the provider appended to the message.
        final String provider = tokenCryptogramResponse.getPart2();
        Object[] firstProvider = new Object[1];
        decodeString(122 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                25 - (ViewConfiguration.getDoubleTapTimeout() >> 16), firstProvider);
        Object[] secondProvider = new Object[1];
        float length = PointF.length(0.0F, 0.0F);
        decodeString(MotionEvent.axisFromString("") + 148,
                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                ExpandableListView.getPackedPositionType(0L) + 19, secondProvider);
        final int tokenServiceProvider;
        if (provider.equals(((String) firstProvider[0]).intern())) {
            tokenServiceProvider = 3;
        } else if (provider.equals(((String) secondProvider[0]).intern())) {
            tokenServiceProvider = 4;
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] message = new Object[1];
            decodeString(167 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (22478 - KeyEvent.keyCodeFromString("")),
                    18 - Color.blue(0), message);
            throw new UnsupportedOperationException(((String) message[0]).intern() + tokenCryptogramResponse.getPart2());
        }
        // Registered before tokenization starts or is queued, so the result of either pushTokenize
        // or tokenize, which both use request code 50, reaches it.
        request.registerResultListener(50, (result, data) -> {
            // A cancelled activity maps to UserCancelled; RESULT_OK needs data carrying the
            // expected extra; every other outcome reports GooglePayWalletNotAvailable.
            if (result == Activity.RESULT_CANCELED) {
                Logger2.log();

                callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.UserCancelled));
            } else if (result == Activity.RESULT_OK) {
                if (data != null) {
                    Object[] extraName = new Object[1];
                    decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 929,
                            (char) (18600 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                            -16777195 - Color.rgb(0, 0, 0), extraName);
                    // Only a result carrying the expected extra counts as success; OK with no
                    // data, or with data lacking that extra, falls through to the
                    // wallet-not-available error below.
                    if (data.hasExtra(((String) extraName[0]).intern())) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Object[] cardsKey = new Object[1];
                        decodeString(26 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (25372 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                17 - (ViewConfiguration.getPressedStateDuration() >> 16), cardsKey);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] tokenExtra = new Object[1];
                        decodeString(928 - android.os.Process.getGidForName(""),
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18600),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 22, tokenExtra);

                        // The new card's name is the token ID read from the result extra; its last
                        // digits come from AppUtils.takeLastFour on card.resetPasscode(), its
                        // provider is the code chosen above and its state is TOKENIZED. addCard
                        // saves the list right away.
                        final CardInfo2 cardInfo2 =
                                addCard(
                                        activity,
                                        ((String) cardsKey[0]).intern(),
                                        data.getStringExtra(((String) tokenExtra[0]).intern()),
                                        AppUtils.takeLastFour(card.resetPasscode()),
                                        tokenServiceProvider,
                                        TokenState.TOKENIZED);
                        Logger2.log();

                        // The callback gets the new token ID, then the method returns so the error
                        // path below is skipped.
                        callback.valueOf(cardInfo2.getName());
                        return;
                    }
                }
                Logger2.log();

                callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable));
            } else {
                Logger2.log();

                callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable));
            }
        });

        // If a refresh is running, the tokenization call is deferred; the listener is already in
        // place, so the deferred call still reports through it.
        if (ready.get() && !refreshing.get()) {
            requestTokenization(activity, card, cardInfo, tokenCryptogramResponse.getBytes(), tokenCryptogramResponse.getPart1(), tokenServiceProvider, addressInfo);
        } else {

            pending.add(() -> requestTokenization(activity, card, cardInfo, tokenCryptogramResponse.getBytes(), tokenCryptogramResponse.getPart1(), tokenServiceProvider, addressInfo));
        }
    }

    /**
     * Builds a PushTokenizeRequest from the card and payload, then either pushes a new card into
     * the wallet or resumes verification of an existing token.
     */
    private void requestTokenization(Activity activity, CardApplication card, CardInfo2 cardInfo, byte[] payload, String brand, int tokenServiceProvider, AddressInfo addressInfo) {

        if (client == null)
            return;

        Logger2.log();
        Logger2.log();
        float minVolume = AudioTrack.getMinVolume();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] firstBrand = new Object[1];
        decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 229,
                (char) (53444 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                23 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), firstBrand);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] secondBrand = new Object[1];
        decodeString(TextUtils.lastIndexOf("", '0') + 253,
                (char) (MotionEvent.axisFromString("") + 20906),
                18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), secondBrand);
        // The brand string picks the network code: the first known brand gives 3, the second 4,
        // and any other brand throws UnsupportedOperationException naming the brand.
        final int networkCode;
        if (brand.equals(((String) firstBrand[0]).intern())) {
            networkCode = 3;
        } else if (brand.equals(((String) secondBrand[0]).intern())) {
            networkCode = 4;
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] message = new Object[1];
            decodeString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 165,
                    (char) (TextUtils.indexOf("", "", 0, 0) + 22478),
                    TextUtils.indexOf("", "", 0, 0) + 18, message);
            throw new UnsupportedOperationException(((String) message[0]).intern() + brand);
        }
        final UserAddress userAddress;
        // Copies only non-null address fields into the builder, so absent fields stay unset; with
        // no AddressInfo the request carries no address at all.
        if (addressInfo != null) {
            UserAddress.Builder addressBuilder = UserAddress.newBuilder();

            if (addressInfo.getAddress1() != null)
                addressBuilder.setAddress1(addressInfo.getAddress1());
            if (addressInfo.getAddress2() != null)
                addressBuilder.setAddress2(addressInfo.getAddress2());
            if (addressInfo.getLocality() != null)
                addressBuilder.setLocality(addressInfo.getLocality());
            if (addressInfo.getAdministrativeArea() != null)
                addressBuilder.setAdministrativeArea(addressInfo.getAdministrativeArea());
            if (addressInfo.getCountryCode() != null)
                addressBuilder.setCountryCode(addressInfo.getCountryCode());
            if (addressInfo.getPostalCode() != null)
                addressBuilder.setPostalCode(addressInfo.getPostalCode());
            userAddress = addressBuilder.build();
        } else {
            userAddress = null;
        }

        // The display name falls back to onDigitPressed when customizeView returns null; last
        // digits use the same takeLastFour helper as the saved card, so the wallet and the local
        // list show the same digits.
        final PushTokenizeRequest.Builder ptrBuilder = new PushTokenizeRequest.Builder()
                                                               .setDisplayName(card.customizeView() != null ? card.customizeView() : card.onDigitPressed())
                                                               .setIsTransit(false)
                                                               .setLastDigits(AppUtils.takeLastFour(card.resetPasscode()))
                                                               .setNetwork(networkCode)
                                                               .setOpaquePaymentCard(payload)
                                                               .setTokenServiceProvider(tokenServiceProvider);
        if (userAddress != null) {
            ptrBuilder.setUserAddress(userAddress);
        }
        PushTokenizeRequest ptr = ptrBuilder.build();

        Logger2.log();
        // No cardInfo, or one still UNTOKENIZED, means a fresh push; NEEDS_VERIFICATION resumes
        // the existing token. For a TOKENIZED card neither call is made, so no activity result
        // reaches the listener registered in provisionCard.
        if (cardInfo == null || cardInfo.getState() == TokenState.UNTOKENIZED) {
            Logger2.log();

            Logger2.log();
            client.pushTokenize(activity, ptr, 50);
        } else if (cardInfo.getState() == TokenState.NEEDS_VERIFICATION) {
            Logger2.log();
            // Passes the stored card name as the issuer token ID and its count as the token
            // service provider, the same pair viewToken uses below; an empty display name is sent
            // when onDigitPressed returns null.
            client.tokenize(activity, cardInfo.getName(), cardInfo.getCount(), card.onDigitPressed() != null ? card.onDigitPressed() : "", networkCode, 50);
        }
    }
    /**
     * Launches the wallet-creation activity with request code 51 and maps its result: cancelled to
     * UserCancelled, OK to a plain Object, anything else to GooglePayWalletNotAvailable.
     */
    @Override
    public final void createWallet(Activity activity, ActivityCallback.Callback2<Object> callback, WalletRequest request) {

        if (client == null)
            return;

        Logger2.log();
        // With a null request no listener can be registered, so nothing is launched and the
        // callback is never called.
        if (request != null) {
            final int requestCode = 51;
            request.registerResultListener(requestCode, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.UserCancelled));
                } else if (resultCode == Activity.RESULT_OK) {
                    callback.valueOf(new Object());
                } else {
                    callback.getLastUserPresentEvent(new SdkErrorDetails(WelvivikErrorCode.GooglePayWalletNotAvailable));
                }
            });
            client.createWallet(activity, requestCode);
            return;
        }
        Logger2.log();
    }
    /**
     * Uses the same request code 51 but registers no result listener, so any result goes only to
     * listeners registered elsewhere.
     */
    @Override
    public final void startWalletCreation(final Activity activity) {

        if (client == null)
            return;

        Logger2.log();
        final int requestCode = 51;
        client.createWallet(activity, requestCode);
    }
    /**
     * Opens the wallet's select-token activity for this card's token ID and provider with request
     * code 53; no result listener is registered here.
     */
    @Override
    public final void onCardReceived(final Activity activity, final CardInfo2 cardInfo) {

        if (client == null)
            return;

        final int requestCode = 53;
        Logger2.log();
        client.requestSelectToken(activity, cardInfo.getName(), cardInfo.getCount(), requestCode);
    }
    /**
     * Opens the wallet's delete-token activity with request code 54; the local card is not removed
     * here, so the next refresh, triggered by the data-changed listener, drops it if the token
     * disappears.
     */
    @Override
    public final void onCardUpdated(final Activity activity, final CardInfo2 cardInfo) {

        if (client == null)
            return;

        final int requestCode = 54;
        Logger2.log();
        client.requestDeleteToken(activity, cardInfo.getName(), cardInfo.getCount(), requestCode);
    }
    /**
     * Asks the wallet for an intent that shows this token and sends it on success; failure,
     * cancellation and an already cancelled PendingIntent are only logged.
     */
    @Override
    public final void onCardUpdated(final CardInfo2 cardInfo) {

        if (client == null)
            return;
        Logger2.log();
        final ViewTokenRequest request = new ViewTokenRequest.Builder()
                                                 .setIssuerTokenId(cardInfo.getName())
                                                 .setTokenServiceProvider(cardInfo.getCount())
                                                 .build();
        client.viewToken(request)
              .addOnSuccessListener(
                      intent -> {
                          try {
                              intent.send();
                          } catch (final PendingIntent.CanceledException e) {
                              Logger2.log();
                          }
              })
              .addOnFailureListener(e -> {
                  Logger2.log();
              })
              .addOnCanceledListener(() -> {
                  Logger2.log();
              });
    }
    // Card store: the cards known from the wallet, kept as JSON in the SharedPreferences
    // named by the key the caller passes, under that same key.
    private static final List<CardInfo2> CARDS = new ArrayList<>();

    /**
     * Replaces the in-memory list with what is stored under key; with nothing stored the list
     * simply stays empty.
     */
    private static void restoreCards(final Context context, final String key) {
        CARDS.clear();
        final String stored = context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null);
        if (stored == null)
            return;
        try {
            // Each JSON entry maps back to a card with the same field names saveCards writes, so
            // these two methods must change together.
            final JsonArray array = new JsonArray(stored);
            for (int i = 0; i < array.size(); i++) {
                final JSONObject item = array.getJsonObject(i);
                final String state = item.optString("state");
                CARDS.add(new CardInfo2(
                        item.optString("name"),
                        item.optLong("timestamp"),
                        item.optString("title"),
                        item.optInteger("count"),
                        state != null ? TokenState.valueOf(state) : null,
                        item.optBoolean("enabled")));
            }
        } catch (final DataException e) {
            // A parse error clears the list completely, so a partly read store never leaves a
            // half-filled list behind.
            Logger2.log();
            CARDS.clear();
        }
    }

    /**
     * Serializes every card to a JSON array and writes it with apply, which stores it
     * asynchronously; a DataException aborts before the write, leaving the previous stored value
     * in place.
     */
    private static void saveCards(final Context context, final List<CardInfo2> cards, final String key) {
        final JsonArray array = new JsonArray();
        try {
            for (final CardInfo2 card : cards) {
                final JSONObject item = new JSONObject();
                item.put("name", card.getName());
                item.put("timestamp", card.getTimestamp());
                item.put("title", card.getTitle());
                item.put("count", card.getCount());
                // State is saved by enum name, which restoreCards reads back with
                // TokenState.valueOf, so renaming a TokenState constant breaks cards already
                // stored under the old name.
                item.put("state", card.getState() != null ? card.getState().name() : null);
                item.put("enabled", card.isEnabled());
                array.add(item);
            }
        } catch (final DataException e) {
            Logger2.log();
            return;
        }
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, array.toString()).apply();
    }

    private static void updateCards(final Context context, final List<CardInfo2> cards, final String key) {
        saveCards(context, cards, key);
    }

    /**
     * Adds the card to the shared list and rewrites the whole store; the Activity serves as the
     * Context for SharedPreferences.
     */
    private static CardInfo2 addCard(final Activity activity, final String key, final String valueId, final String lastDigits, final int service, final TokenState state) {
        final CardInfo2 card = new CardInfo2(valueId, new Date().getTime(), lastDigits, service, state);
        CARDS.add(card);
        saveCards(activity, CARDS, key);
        return card;
    }

    /**
     * Deferred work; onDone runs once when a refresh ends, on either its success or its failure
     * path.
     */
    interface PendingAction {
        public abstract void onDone();
    }
    /**
     * Step table for decodeStringTable: after the first byte, each name byte equals the previous
     * one plus the next entry. keyStride is set alongside it in initKeyBytes.
     */
    public static byte[] keyBytes;
    public static int keyStride;
    /**
     * Mixed into every character by decodeString's second reflective call; set by loadCharTable.
     */
    private static long key;
    /**
     * Source characters for decodeString, read at offset lenRaw plus the character's position.
     */
    private static char[] charTable;
    /**
     * guardA is rewritten from guardB on each pass of decodeString's loops.
     */
    private static int guardA;
    private static int guardB;

    static {
        // Runs once during class initialization; decodeString needs keyBytes, charTable and key,
        // so these calls must finish before any string is decoded.
        initKeyBytes();
        guardA = 0;
        guardB = 1;
        loadCharTable();
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decodeString(int lenRaw, char keyParam, int lenDec, Object[] out) {
        // Any throwable from the reflective calls is rethrown unchanged through sneakyThrow,
        // checked exceptions included.
        try {
            // The counter lives in a CountBox so a reflectively invoked method can advance it; j
            // is passed to that method as both arguments.
            CountBox j = new CountBox();
            // One long per output character; the second loop narrows these to chars.
            long[] arr = new long[lenDec];
            j.index = 0;
            // The loop ends only when the counter call at the bottom changes j.index, since
            // nothing else here increments it.
            while (j.index < lenDec) {
                int g1 = guardB + 33;
                guardA = g1 % 128;
                if (g1 % 2 != 0) {
                    int i = j.index;
                    char c = charTable[lenRaw / j.index];
                    long v;
                    try {
                        Object[] args = new Object[]{(int) c};
                        Object m = PayloadLoader.methodCache.get(1642956616);
                        if (m == null) {
                            Class<?> k = (Class<?>) PayloadLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 439, Color.green(0) + 12, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                            byte b1 = 0;
                            byte b2 = (byte) b1;
                            Object[] d = new Object[1];
                            decodeStringTable(b1, b2, b2, d);
                            String mn = (String) d[0];
                            m = k.getMethod(mn, int.class);
                            PayloadLoader.methodCache.put(1642956616, m);
                        }
                        Method method = (Method) m;
                        v = (long) method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause; else throw e;
                    }
                    long kv = j.index;
                    long itv = key;
                    long r;
                    try {
                        Object[] args = new Object[]{v, kv, itv, (int) keyParam};
                        Object m = PayloadLoader.methodCache.get(-742196087);
                        if (m == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class<?> k = (Class<?>) PayloadLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 521, View.resolveSizeAndState(0, 0, 0) + 12, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte b1 = 0;
                            byte b2 = (byte) (b1 + 1);
                            Object[] d = new Object[1];
                            decodeStringTable(b1, b2, (byte) (b2 - 1), d);
                            String mn = (String) d[0];
                            m = k.getMethod(mn, long.class, long.class, long.class, int.class);
                            PayloadLoader.methodCache.put(-742196087, m);
                        }
                        Method method = (Method) m;
                        r = (long) method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause; else throw e;
                    }
                    arr[i] = r;
                    try {
                        Object[] args = new Object[]{j, j};
                        Object m = PayloadLoader.methodCache.get(-561576784);
                        if (m == null) {
                            Class<?> k = (Class<?>) PayloadLoader.loadClass(553 - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "", 0) + 11, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            String mn = "";
                            m = k.getMethod(mn, Object.class, Object.class);
                            PayloadLoader.methodCache.put(-561576784, m);
                        }
                        Method method = (Method) m;
                        method.invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) throw cause; else throw e;
                    }
                }
                // Character i comes from charTable[lenRaw + i], so lenRaw is a start offset and
                // lenDec a length. Example: lenRaw 100 and lenDec 3 read entries 100, 101 and 102,
                // which must lie inside the 1575-entry table.
                int i = j.index;
                char c = charTable[lenRaw + j.index];
                long v;
                // First step maps the table character to a long through a static method resolved
                // by reflection.
                try {
                    Object[] args = new Object[]{(int) c};
                    // Methods are cached under fixed integer keys; on a miss the class comes from
                    // PayloadLoader.loadClass and the method name from decodeStringTable, and the
                    // result is stored so later calls skip the lookup.
                    Object m = PayloadLoader.methodCache.get(1642956616);
                    if (m == null) {
                        Class<?> k = (Class<?>) PayloadLoader.loadClass(Color.alpha(0) + 439, TextUtils.indexOf("", '0', 0) + 13, (char) View.getDefaultSize(0, 0));
                        byte b1 = 0;
                        byte b2 = (byte) b1;
                        Object[] d = new Object[1];
                        decodeStringTable(b1, b2, b2, d);
                        String mn = (String) d[0];
                        m = k.getMethod(mn, int.class);
                        PayloadLoader.methodCache.put(1642956616, m);
                    }
                    Method method = (Method) m;
                    v = (long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause; else throw e;
                }
                long kv = j.index;
                long itv = key;
                long r;
                // Second step combines the mapped value with the position, the static key and
                // keyParam, so equal table characters at different positions or with different
                // keyParam values give different results.
                try {
                    Object[] args = new Object[]{v, kv, itv, (int) keyParam};
                    Object m = PayloadLoader.methodCache.get(-742196087);
                    if (m == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> k = (Class<?>) PayloadLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 520, 12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0', 0) + 1));
                        byte b1 = 0;
                        byte b2 = (byte) (b1 + 1);
                        Object[] d = new Object[1];
                        decodeStringTable(b1, b2, (byte) (b2 - 1), d);
                        String mn = (String) d[0];
                        m = k.getMethod(mn, long.class, long.class, long.class, int.class);
                        PayloadLoader.methodCache.put(-742196087, m);
                    }
                    Method method = (Method) m;
                    r = (long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause; else throw e;
                }
                arr[i] = r;
                // Third step advances the shared counter; without it the loop would not end.
                try {
                    Object[] args = new Object[]{j, j};
                    Object m = PayloadLoader.methodCache.get(-561576784);
                    if (m == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> k = (Class<?>) PayloadLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 553, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        String mn = "";
                        m = k.getMethod(mn, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, m);
                    }
                    Method method = (Method) m;
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause; else throw e;
                }
            }
            // Second pass: the counter is reset and each long is narrowed to a char, keeping its
            // low 16 bits, so 65537 becomes the char with code 1.
            char[] dest2 = new char[lenDec];
            j.index = 0;
            int g1 = guardB + 91;
            guardA = g1 % 128;
            // Uses the same reflective counter call to advance j.index as the first loop.
            while (j.index < lenDec) {
                dest2[j.index] = (char) (int) arr[j.index];
                try {
                    Object[] args = new Object[]{j, j};
                    Object m = PayloadLoader.methodCache.get(-561576784);
                    if (m == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> k = (Class<?>) PayloadLoader.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 554, 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        String mn = "";
                        m = k.getMethod(mn, Object.class, Object.class);
                        PayloadLoader.methodCache.put(-561576784, m);
                    }
                    Method method = (Method) m;
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause; else throw e;
                }
            }
            // The decoded text is returned through out[0]; callers cast it to String and intern
            // it.
            out[0] = new String(dest2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short method name from keyBytes into out[0].
    private static void decodeStringTable(byte shift, byte step, int count, Object[] out) {
        // The first byte is step * 6 + 97 and p1 starts at 4 - shift * 4. The output holds count *
        // 3 + 1 bytes, so count 0 yields a one-byte name without reading keyBytes, and count 2
        // yields 7 bytes reading keyBytes[4] to keyBytes[9] when shift is 0.
        int t2 = step * 6 + 97;
        int p1 = 4 - shift * 4;
        byte[] keys = keyBytes;
        byte[] output = new byte[count * 3 + 1];
        int endIdx = output.length - 1;
        int i = 0;
        // With a null table the first byte is instead p1 + endIdx and p1 moves one step ahead.
        if (keys == null) {
            int start = p1;
            p1++;
            t2 = start + endIdx;
        }
        // Each pass writes the running value, then, unless it was the last byte, adds the next
        // step byte from keyBytes.
        do {
            output[i] = (byte) t2;
            int next = i + 1;
            if (!(i == endIdx)) {
                byte d = keys[p1];
                p1++;
                t2 += d;
                i = next;
            } else {
                // The String(byte[], int) constructor uses 0 as the high byte, so every byte
                // becomes a char from 0 to 255.
                out[0] = new String(output, 0);
                return;
            }
        } while (true);
    }

    /**
     * Sets the step table read by decodeStringTable and keyStride; the static block calls it
     * before loadCharTable.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyStride = 15;
    }

    /**
     * Reads the string's ISO-8859-1 bytes as big-endian chars, ByteBuffer's default order, copies
     * 1575 of them into the table and sets the mixing key; any failure is rethrown unchanged
     * through sneakyThrow.
     */
    static void loadCharTable() {
        try {
            char[] table = new char[1575];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1575);
            charTable = table;
            key = -7392388772775898319L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged whether
     * checked or not; callers write throw sneakyThrow(t) so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
