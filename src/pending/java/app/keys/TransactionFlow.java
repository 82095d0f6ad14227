/*
 * Drives one card-emulation transaction exchange in three stages, with every answer returned as an
 * ApduResponse. startFlow checks the session timer and the selected application, lets an
 * AuthProvider pick an authentication route, and stores the resulting BinaryReport on the
 * ReleasableMethod. When the report succeeds, processDecision runs the transaction processor and
 * either refuses or builds a response. prepare and buildFinalResponse obtain authentication data
 * through ApduExchanger and assemble the final TLV answer. The ReleasableMethod argument carries
 * all per-transaction state between these calls, and the TLV labels come from decodeString reading
 * the static char table that the static initializer fills.
 */
package app.keys;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec11.AmountValue;
import app.codec11.Tlv;
import app.codec2.CountBox;
import app.codec8.AuthProvider;
import app.codec8.BinaryReport;
import app.codec8.StringDecryptor2;
import app.codec9.TransactionRecord;
import app.action.CredentialState;
import app.crypto3.ScmCipher;
import app.device.codec.ExtendedCommandBytes;
import app.emv.EmvApplication6;
import app.emv.format.DecodeException;
import app.encoding.ByteEncoder;
import app.apdu.ApduExchanger;
import app.apdu.AuthenticationMode;
import app.authentication.AuthenticationResult;
import app.hce.transaction.ApduResponse;
import app.hce2.KeyedValue;
import app.hce.transaction.StepDescriptor;
import app.log.Logger2;
import app.payload.codec.EncodedPayload;
import app.payload.codec.ReflectiveStringDecoder;
import app.payload.codec.ShortIdPayload;
import app.payload.codec.StringDecryptor;
import app.reflect.PayloadLoader;
import app.session5.SessionTimer;
import app.session9.AuthMethodType;
import app.session9.AuthenticationManager;
import app.session9.AuthenticationSession;
import fr.welvivik.sdk.transaction.hce.HceTransactionStepName;
import transaction.ProcessResult;
import transaction.TransactionProcessor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members and is package-private, so the flow is driven by other classes in
 * app.keys through startFlow, prepare and buildFinalResponse.
 */
final class TransactionFlow {

	/**
	 * Byte table read by decodeStringTable; initKey assigns it while the class initializes.
	 */
	public static byte[] decodeKey = null;
	public static int decodeOffset = 0;
	/**
	 * Seed passed to the reflective combining step for every character that decodeString produces.
	 */
	private static long seedValue;
	/**
	 * Source characters for decodeString, which reads from it starting at the caller's offset.
	 */
	private static char[] charTable;
	/**
	 * Counters that are shared and rewritten throughout the class; several branch choices in
	 * decodeString and the flow methods depend on their parity.
	 */
	private static int counterA;
	private static int counterB;
	private static int flagA;
	private static int flagB;

	static
	{
		// initKey runs before initCharTable so that both tables exist before any decodeString or
		// decodeStringTable call.
		initKey();
		counterA = 0;
		counterB = 1;
		flagA = 0;
		flagB = 1;
		initCharTable();
		SystemClock.elapsedRealtime();
		View.MeasureSpec.makeMeasureSpec(0, 0);
		ViewConfiguration.getScrollBarFadeDuration();
		int i = flagB + 67;
		flagA = i % 128;
		if ((i % 2 != 0 ? 16 : 46) == 16) {
			try {
				((Object) null).hashCode();
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * Entry point: validates the timer state and the application, then routes the exchange to
	 * processDecision, to buildResponse, or to an inactive-credential refusal. It returns null
	 * when the application is not active.
	 */
	static ApduResponse startFlow(boolean isWhite, ReleasableMethod releasable) {
		int i = 0;
		Color.green(0);
		ViewConfiguration.getScrollBarSize();
		ViewConfiguration.getScrollFriction();
		// Combines the application id, amount and limit into one KeyedValue, which the timer
		// checks now and may schedule later.
		EmvApplication6 application = releasable.getWrapper();
		SessionTimer timer = SessionTimer.getInstance();
		BigDecimal amount = releasable.getAmount();
		AmountValue amountValue = releasable.getLimit();
		String number = application.getApplicationId();
		KeyedValue service = new KeyedValue(number, amount, amountValue);
		// Reads the timer's verdict before clearing it, so each call judges the transaction
		// against a fresh timer state.
		boolean valid = timer.check(service);
		timer.clear();
		// A failed timer check resets the transaction but does not end the flow, so the later
		// application and report checks still run.
		if (!valid) {
			int i1 = flagB + 5;
			flagA = i1 % 128;
			if ((i1 % 2 != 0 ? 35 : 26) != 35) {
				Logger2.log();
				releasable.getTransaction().reset();
			} else {
				Logger2.log();
				releasable.getTransaction().reset();
				try {
					int i2 = 78 / 0;
				} catch (Throwable e) {
					throw e;
				}
			}
		}
		if (!application.isActive()) {
			Logger2.log();
			return null;
		}
		// The initial limit, not the limit used in the timer key, feeds both the AuthMethod and
		// the AuthProvider.
		AmountValue amountField = releasable.getInitialLimit();
		AuthMethod method = new AuthMethod(amountField);
		releasable.getContext();
		TransactionRecord record = releasable.getRecord();
		AuthProvider provider = new AuthProvider(amountField, method, record);
		new StringDecryptor2();
		BinaryReport report = provider.select(StringDecryptor2.getRegistry());
		// The report is kept on the ReleasableMethod because prepare, buildResponse and
		// buildFinalResponse read it back through getReport().
		releasable.setReport(report);
		if (report.isSuccess()) {
			Logger2.log();
			return processDecision(isWhite, releasable, report);
		}
		// With i at 0, this holds only when the candidate list is non-null and non-empty. In that
		// case the timer is scheduled and a response carrying those candidates is built.
		if ((report.getCandidates() == null ? 1 : i) != 1 && !report.getCandidates().isEmpty()) {
			Logger2.log();
			try {
				timer.schedule(service, releasable.getAuthenticator().getPayload().getContent().getResult());
			} catch (DecodeException e) {
				Logger2.log();
				return buildResponse(isWhite, releasable);
			}
			int i1 = flagA + 39;
			flagB = i1 % 128;
			int i2 = i1 % 2;
			return buildResponse(isWhite, releasable);
		}
		// Reached when the report neither succeeds nor offers candidates, so the answer marks the
		// credential INACTIVE.
		Logger2.log();
		releasable.prepareOutput();
		byte[] bytes = ExtendedCommandBytes.getBytes();
		CredentialState state = CredentialState.INACTIVE;
		return new ApduResponse(bytes, state);
	}

	// ── Stage 2: Transaction processing ──

	private static ApduResponse processDecision(boolean isWhite, ReleasableMethod releasable, BinaryReport report) {
		// Runs the transaction processor on the session and timestamp that the successful report
		// selected. The processor's status then picks one of three outcomes.
		new TransactionProcessor();
		ProcessResult result = TransactionProcessor.process(releasable.getContext(), releasable.getChannel(), report.getSession(),
				report.getTimestamp(), releasable.getRecord());
		Logger2.log();
		// A declined transaction invalidates it only when the report carries data; the caller then
		// receives null instead of a response.
		if (result.getStatus() == ProcessResult.Status.DECLINE) {
			int i = flagA + 99;
			flagB = i % 128;
			if (i % 2 != 0) {
				if (!report.getData().isEmpty()) {
					releasable.getTransaction().invalidate();
				}
				result.log();
				return null;
			}
			report.getData().isEmpty();
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		// Each method type the processor asks for is looked up among the sessions registered with
		// AuthenticationManager. Types without a registered session are logged and skipped.
		if (result.getStatus() == ProcessResult.Status.PROCEED) {
			List list = new ArrayList<>();
			AuthenticationManager manager = AuthenticationManager.getInstance();
			Iterator<AuthMethodType> iterator = result.getMethods().iterator();
			int i = flagB + 119;
			flagA = i % 128;
			int i1 = i % 2;
			while ((iterator.hasNext() ? 1 : 0) == 1) {
				int i2 = flagB + 3;
				flagA = i2 % 128;
				int i3 = i2 % 2;
				AuthMethodType type = iterator.next();
				AuthenticationSession session = (AuthenticationSession) manager.getMethods().get(type);
				if (session != null) {
					list.add(session);
					continue;
				}
				Logger2.log();
			}
			// If none of the requested types has a registered session, the answer is a REJECTED
			// credential state.
			if (list.isEmpty()) {
				Logger2.log();
				releasable.prepareOutput();
				byte[] bytes = ExtendedCommandBytes.getBytes();
				CredentialState state = CredentialState.REJECTED;
				return new ApduResponse(bytes, state);
			}
			return buildResponse(isWhite, releasable);
		}
		// Any status other than DECLINE or PROCEED also ends in a REJECTED answer.
		releasable.prepareOutput();
		byte[] bytes = ExtendedCommandBytes.getBytes();
		CredentialState state = CredentialState.REJECTED;
		ApduResponse response = new ApduResponse(bytes, state);
		int i = flagB + 47;
		flagA = i % 128;
		int i1 = i % 2;
		return response;
	}

	/**
	 * Makes the authentication payload for the final answer and returns whether one was stored. It
	 * dereferences getReport() at once, so a report must already be set, as startFlow does through
	 * setReport.
	 */
	static boolean prepare(boolean isWhite, ReleasableMethod releasable, boolean withRetry) {
		releasable.setAuthSession(releasable.getReport().getSession());
		releasable.refresh();
		EmvApplication6 application = releasable.getWrapper();
		BinaryReport report = releasable.getReport();
		boolean result = false;
		boolean authenticated;
		// withRetry picks the SIGNED_CRYPTOGRAM path and advances the transaction. It first
		// returns false for an application that fails isValid.
		if (withRetry) {
			if (!application.isValid()) {
				Logger2.log();
				return false;
			}
			releasable.getTransaction().advance();
			authenticated = true;
		} else {
			authenticated = false;
		}
		// Applications needing sync with non-empty report data first obtain a CRYPTOGRAM result.
		// That result replaces the command bytes before the main exchange, and a null result stops
		// prepare before any payload is stored.
		if (application.needsSync()) {
			int i = flagA + 87;
			flagB = i % 128;
			int i1 = i % 2;
			if ((report.getData() != null ? 0 : 1) != 1 && !report.getData().isEmpty()) {
				byte[] bytes = authenticate(releasable, report);
				if (bytes == null) {
					int i2 = flagA + 13;
					flagB = i2 % 128;
					return i2 % 2 == 0 ? true : result;
				}
				releasable.getCommand().setBytes(bytes);
			}
		}
		releasable.setAuthenticated(authenticated);
		// A plain StringDecryptor is the default decoder. It is replaced below only for a white
		// flow on an active application whose channel is IDLE.
		releasable.setDecoder(new StringDecryptor());
		releasable.getTerminal().reset();
		if (isWhite && (releasable.getWrapper().isActive() ? 1 : 0) == 1) {
			int i = flagB + 13;
			flagA = i % 128;
			int i1 = i % 2;
			if (releasable.getChannelState() == ReceiveKeyType.IDLE) {
				ReflectiveStringDecoder decoder = new ReflectiveStringDecoder();
				if (releasable.getReport().getData() != null) {
					int i2 = flagA + 77;
					flagB = i2 % 128;
					int i3 = i2 % 2;
					// The replacement decoder is reset only when the report carries non-empty
					// data.
					if (!releasable.getReport().getData().isEmpty()) {
						decoder.reset();
					}
				}
				releasable.setDecoder(decoder);
			}
		}
		byte[] bytes;
		// The authenticated flag chosen above decides the exchange mode: the signed-cryptogram
		// call for the retry path, otherwise a required SESSION_KEY exchange.
		if (authenticated) {
			bytes = authenticateWithRetry(releasable, report);
		} else {
			bytes = authenticateOnce(releasable, true, report);
		}
		// A null result means the exchange did not succeed, so no payload is stored and the caller
		// sees false.
		if ((bytes == null ? 0 : 1) != 1) {
			int i = flagA + 7;
			flagB = i % 128;
			int i1 = i % 2;
			return false;
		}
		releasable.setPayload(bytes);
		return true;
	}

	/**
	 * Runs a CRYPTOGRAM exchange using the report's result and a factory built from the
	 * releasable's settings. It returns the result data on SUCCESS and null otherwise.
	 */
	private static byte[] authenticate(ReleasableMethod releasable, BinaryReport report) {
		AuthenticationResult result = ApduExchanger.exchange(AuthenticationMode.CRYPTOGRAM, report.getSession(), new ScmCipher(releasable.getContext()), new CardData(), true,
				report.getResult(), createFactory(releasable),
				releasable.getSettings().getValue());
		if ((result.getStatus() == AuthenticationResult.ResultStatus.SUCCESS ? 1 : 0) != 1) {
			// DECLINED records a failure on the releasable, while any other non-success status is
			// only logged; both give null.
			if ((result.getStatus() == AuthenticationResult.ResultStatus.DECLINED ? 0 : 1) != 1) {
				int i = flagA + 109;
				flagB = i % 128;
				if ((i % 2 == 0 ? 46 : 78) != 46) {
					Logger2.log();
					releasable.recordFailure();
				} else {
					Logger2.log();
					releasable.recordFailure();
					try {
						int i1 = 3 / 0;
					} catch (Throwable e) {
						throw e;
					}
				}
				return null;
			}
			Logger2.log();
			return null;
		}
		int i = flagA + 49;
		flagB = i % 128;
		int i1 = i % 2;
		return result.getData();
	}

	/**
	 * SESSION_KEY exchange without the report result. The required flag is passed through
	 * unchanged: prepare passes true and buildResponse passes false.
	 */
	private static byte[] authenticateOnce(ReleasableMethod releasable, boolean required, BinaryReport report) {
		AuthenticationResult result = ApduExchanger.exchange(AuthenticationMode.SESSION_KEY, report.getSession(), new ScmCipher(releasable.getContext()), new CardData(),
				required, createFactory(releasable),
				releasable.getSettings().getValue());
		// 78 marks SUCCESS and 96 marks everything else, so only SUCCESS returns data.
		int i = result.getStatus() == AuthenticationResult.ResultStatus.SUCCESS ? 78 : 96;
		int i1 = 1;
		if (i != 96) {
			int i2 = flagA + 1;
			flagB = i2 % 128;
			int i3 = i2 % 2;
			return result.getData();
		}
		if ((result.getStatus() == AuthenticationResult.ResultStatus.DECLINED ? 10 : 58) != 58) {
			int i2 = flagA + 23;
			flagB = i2 % 128;
			if ((i2 % 2 == 0 ? 0 : i1) != 0) {
				Logger2.log();
				releasable.recordFailure();
				return null;
			}
			Logger2.log();
			releasable.recordFailure();
			try {
				((Object) null).hashCode();
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		// Non-success statuses other than DECLINED are only logged and give null without recording
		// a failure.
		Logger2.log();
		return null;
	}

	/**
	 * Runs the SIGNED_CRYPTOGRAM exchange and returns its data on SUCCESS or null otherwise. The
	 * labeled blocks route the three outcomes: break succeeded, break failed for DECLINED, and
	 * fall-through for other statuses.
	 */
	private static byte[] authenticateWithRetry(ReleasableMethod releasable, BinaryReport report) {
		AuthenticationResult result;
		int i;
		IOException error;
		succeeded: {
			failed: {
				try {
					// buildHeader and buildStatusBytes are evaluated inside the try, so an
					// IOException while building them gives null just like one from the exchange
					// itself.
					result = ApduExchanger.exchange(AuthenticationMode.SIGNED_CRYPTOGRAM, report.getSession(), new ScmCipher(releasable.getContext()), new CardData(), true,
							report.getResult(), buildHeader(releasable),
							createFactory(releasable), buildStatusBytes(releasable), readBytes(releasable),
							releasable.getWrapper().getFlags(), releasable.getSettings().getValue());
					AuthenticationResult.ResultStatus status = result.getStatus();
					AuthenticationResult.ResultStatus success = AuthenticationResult.ResultStatus.SUCCESS;
					i = 0;
					if (status == success) {
						break succeeded;
					}
					if ((result.getStatus() == AuthenticationResult.ResultStatus.DECLINED ? 1 : i) != 0) {
						break failed;
					}
					Logger2.log();
				} catch (IOException e) {
					error = e;
					Logger2.log();
					return null;
				}
				int i1 = flagB + 41;
				flagA = i1 % 128;
				if ((i1 % 2 != 0 ? 78 : 79) == 79) {
					return null;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
			// Reached only through break failed, that is, a DECLINED status, which records a
			// failure before returning null.
			int i1 = flagA + 17;
			flagB = i1 % 128;
			int i2 = i1 % 2;
			try {
				if (false) {
					throw (IOException) null;
				}
				Logger2.log();
				releasable.recordFailure();
			} catch (IOException e) {
				error = e;
				Logger2.log();
				return null;
			}
			int i3 = flagB + 61;
			flagA = i3 % 128;
			int i4 = i3 % 2;
			return null;
		}
		// Reached only through break succeeded, that is, a SUCCESS status.
		int i1 = flagA + 71;
		flagB = i1 % 128;
		int i2 = i1 % 2;
		try {
			if (false) {
				throw (IOException) null;
			}
			if ((i2 != 0 ? 1 : i) != 0) {
				return result.getData();
			}
			result.getData();
		} catch (IOException e) {
			error = e;
			Logger2.log();
			return null;
		}
		try {
			try {
				if (false) {
					throw (IOException) null;
				}
				((Object) null).hashCode();
				throw null;
			} catch (IOException e) {
				error = e;
			}
		} catch (Throwable e) {
			throw e;
		}
		Logger2.log();
		return null;
	}

	// ── Stage 3: Response ──

	private static ApduResponse buildResponse(boolean isWhite, ReleasableMethod releasable) {
		int i = flagA + 77;
		flagB = i % 128;
		int i1 = i % 2;
		// A white flow builds a full TLV answer. Any other flow answers with an empty payload that
		// still carries the report's candidate sessions.
		if (isWhite) {
			releasable.getCommand().setTransactionId(releasable.getTransaction().getId());
			// The passcode handler's count becomes the short identifier element of the TLV.
			int identifier = releasable.getPasscodeHandler().getCount();
			EncodedPayload idPayload = new ShortIdPayload(identifier);
			StringDecryptor decryptor = new StringDecryptor();
			decryptor.selectApproval();
			int i2 = 1190 - Color.blue(0);
			char c = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 62743);
			float length = PointF.length(0.0F, 0.0F);
			int i3 = 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
			Object[] os = new Object[1];
			// decodeString fills os[0]; the interned text labels the payload built from the
			// non-required session-key exchange.
			decodeString(i2, c, i3, os);
			String s = ((String) os[0]).intern();
			// required is false here, unlike in prepare. A failed exchange yields null bytes,
			// which go into the EncodedPayload as they are.
			byte[] bytes = authenticateOnce(releasable, false, releasable.getReport());
			EncodedPayload payload = new EncodedPayload(s, bytes);
			byte[] tlv;
			built: {
				// A six-element TLV that adds the decoder's bytes is built only for an active
				// application whose channel is IDLE. Every other case falls through to the
				// five-element form below.
				if ((isWhite ? 0 : 1) == 0 && (releasable.getWrapper().isActive() ? 11 : 42) == 11) {
					int i4 = flagB + 29;
					flagA = i4 % 128;
					if (i4 % 2 != 0) {
						releasable.getChannelState();
						ReceiveKeyType idle = ReceiveKeyType.IDLE;
						try {
							((Object) null).hashCode();
							throw null;
						} catch (Throwable e) {
							throw e;
						}
					}
					if (releasable.getChannelState() == ReceiveKeyType.IDLE) {
						ReflectiveStringDecoder decoder = new ReflectiveStringDecoder();
						decoder.load();
						int i5 = 1194 - (android.os.Process.myTid() >> 22);
						char c1 = (char) KeyEvent.keyCodeFromString("");
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						int i6 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1;
						Object[] os1 = new Object[1];
						decodeString(i5, c1, i6, os1);
						tlv = Tlv.build(((String) os1[0]).intern(), idPayload.getBytes(), decryptor.getBytes(),
								releasable.getCommand().getBytes(), payload.getBytes(), decoder.getBytes());
						break built;
					}
				}
				// Default layout: identifier, decryptor bytes, command bytes and payload, under
				// the decoded tag.
				int i4 = TextUtils.indexOf("", "", 0) + 1194;
				char c1 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
				int i5 = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
				Object[] os1 = new Object[1];
				decodeString(i4, c1, i5, os1);
				tlv = Tlv.build(((String) os1[0]).intern(), idPayload.getBytes(), decryptor.getBytes(),
						releasable.getCommand().getBytes(), payload.getBytes());
			}
			releasable.prepareOutput();
			// The TLV is concatenated with the key from ExtendedCommandBytes, after prepareOutput
			// has run.
			byte[] wrapped = Tlv.concat(tlv, ExtendedCommandBytes.getKey());
			List<AuthenticationSession> sessions = releasable.getReport().getCandidates();
			return new ApduResponse(wrapped, sessions);
		}
		PayloadDecryptor output = (PayloadDecryptor) releasable.prepareOutput();
		byte[] bytes = PayloadDecryptor.createEmpty();
		List<AuthenticationSession> sessions = releasable.getReport().getCandidates();
		return new ApduResponse(bytes, sessions);
	}

	/**
	 * Restarts the transaction so the command carries a new transaction id, then builds the final
	 * TLV answer. It is tagged as the ApplicationCryptogramReturned step.
	 */
	static ApduResponse buildFinalResponse(boolean isWhite, ReleasableMethod releasable) {
		int i = flagB + 111;
		flagA = i % 128;
		if ((i % 2 != 0 ? 95 : 4) == 4) {
			releasable.getTransaction().restart();
			releasable.getCommand().setTransactionId(releasable.getTransaction().getId());
			String s;
			// The outer TLV tag is decoded from a different table position for white and non-white
			// flows.
			if ((isWhite ? 1 : 84) != 1) {
				int i1 = 1196 - KeyEvent.normalizeMetaState(0);
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29787);
				int i2 = 1 - android.os.Process.getGidForName("");
				Object[] os = new Object[1];
				decodeString(i1, c, i2, os);
				s = ((String) os[0]).intern();
				int i3 = flagB + 59;
				flagA = i3 % 128;
				int i4 = i3 % 2;
			} else {
				float minVolume = AudioTrack.getMinVolume();
				int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1194;
				char c = (char) (android.os.Process.myPid() >> 22);
				int i2 = 2 - TextUtils.getCapsMode("", 0, 0);
				Object[] os = new Object[1];
				decodeString(i1, c, i2, os);
				s = ((String) os[0]).intern();
			}
			EncodedPayload payload;
			// Fallback and normal flows wrap the same stored payload, the one prepare saved
			// through setPayload, under different decoded labels.
			if (releasable.isFallback()) {
				int i1 = (android.os.Process.myPid() >> 22) + 1198;
				char c = (char) (android.os.Process.myTid() >> 22);
				float minVolume = AudioTrack.getMinVolume();
				int i2 = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				Object[] os = new Object[1];
				decodeString(i1, c, i2, os);
				String s1 = ((String) os[0]).intern();
				byte[] bytes = releasable.getPayload();
				payload = new EncodedPayload(s1, bytes);
			} else {
				float length = PointF.length(0.0F, 0.0F);
				int i1 = 1190 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
				char c = (char) (TextUtils.indexOf("", "") + 62743);
				int i2 = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
				Object[] os = new Object[1];
				decodeString(i1, c, i2, os);
				String s1 = ((String) os[0]).intern();
				byte[] bytes = releasable.getPayload();
				payload = new EncodedPayload(s1, bytes);
			}
			byte[] bytes;
			// The extra element is appended only when an extra exists and is not optional;
			// otherwise the TLV has four elements after the tag.
			if (releasable.getExtra() != null) {
				int i1 = flagA + 61;
				flagB = i1 % 128;
				int i2 = i1 % 2;
				if (!releasable.getExtra().isOptional()) {
					bytes = Tlv.build(s, releasable.getHeader().getBytes(), releasable.getTerminal().getCode(),
							releasable.getCommand().getBytes(), payload.getBytes(), releasable.getExtra().getBytes());
				} else {
					bytes = Tlv.build(s, releasable.getHeader().getBytes(), releasable.getTerminal().getCode(),
							releasable.getCommand().getBytes(), payload.getBytes());
				}
			} else {
				bytes = Tlv.build(s, releasable.getHeader().getBytes(), releasable.getTerminal().getCode(),
						releasable.getCommand().getBytes(), payload.getBytes());
			}
			releasable.prepareOutput();
			byte[] wrapped = Tlv.concat(bytes, ExtendedCommandBytes.getKey());
			TransactionRecord record = releasable.getRecord();
			HceTransactionStepName name = HceTransactionStepName.ApplicationCryptogramReturned;
			// The step descriptor names the returned cryptogram step, with 4 passed alongside the
			// name.
			StepDescriptor step = new StepDescriptor(name, 4);
			return new ApduResponse(wrapped, record, step);
		}
		releasable.getTransaction().restart();
		releasable.getCommand().setTransactionId(releasable.getTransaction().getId());
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	// ── Shared builders ──

	private static PinnedSocketFactory createFactory(ReleasableMethod releasable) {
		// Copies every connection parameter from the releasable into a factory bound to the
		// current command. A new factory is made for each exchange.
		PinnedSocketFactory factory = new PinnedSocketFactory(releasable.getCommand());
		factory.setHost(releasable.getHost());
		factory.setPort(releasable.getPort());
		factory.setKey(releasable.getKey());
		factory.setSalt(releasable.getSalt());
		factory.setPin(releasable.getPin());
		factory.setLabel(releasable.getLabel());
		// The single tag byte is wrapped in a one-element array because the setter takes bytes.
		factory.setTag(new byte[]{releasable.getTag()});
		factory.setManager(releasable.getManager());
		factory.setWork(releasable.getWork());
		// The config value comes from the header object, the same one whose bytes buildStatusBytes
		// writes.
		factory.setConfig(releasable.getHeader().getValue());
		int i = flagB + 19;
		flagA = i % 128;
		int i1 = i % 2;
		return factory;
	}

	/**
	 * Builds the header bytes for the signed exchange: three fixed bytes, the length byte 8, eight
	 * bytes handed to a reflectively created object, then the terminal value.
	 */
	private static byte[] buildHeader(ReleasableMethod releasable) throws IOException {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			stream.write(5);
			stream.write(1);
			stream.write(31);
			byte[] bs = new byte[8];
			int i = flagB + 65;
			flagA = i % 128;
			int i1 = i % 2 != 0 ? 1 : 0;
			Object generator;
			try {
				if (i1 != 1) {
					int i2 = 1202 - TextUtils.getCapsMode("", 0, 0);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 36450);
					int i3 = 26 - KeyEvent.normalizeMetaState(0);
					Object[] os = new Object[1];
					decodeString(i2, c, i3, os);
					// The class name is decoded at run time and instantiated through its
					// no-argument constructor.
					generator = Class.forName(((String) os[0]).intern()).getDeclaredConstructor(null).newInstance(null);
				} else {
					int i2 = 15303 << TextUtils.getCapsMode("", 1, 1);
					long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
					char c = (char) (36450 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
					int i3 = KeyEvent.normalizeMetaState(1) + 99;
					Object[] os = new Object[1];
					decodeString(i2, c, i3, os);
					generator = Class.forName(((String) os[0]).intern()).getDeclaredConstructor(null).newInstance(null);
				}
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			int i2 = flagB + 41;
			flagA = i2 % 128;
			int i3 = i2 % 2;
			try {
				Object[] os = {bs};
				int i4 = 1250 - AndroidCharacter.getMirror('0');
				char c = (char) (View.resolveSizeAndState(0, 0, 0) + 36451);
				int i5 = 26 - View.resolveSize(0, 0);
				Object[] os1 = new Object[1];
				decodeString(i4, c, i5, os1);
				Class<?> type = Class.forName(((String) os1[0]).intern());
				int i6 = -16775988 - Color.rgb(0, 0, 0);
				char c2 = (char) TextUtils.indexOf("", "", 0, 0);
				int i7 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
				Object[] os2 = new Object[1];
				decodeString(i6, c2, i7, os2);
				// The decoded method receives bs. Whatever it puts into the array is what the
				// header carries, because bs is written only after this call.
				type.getMethod(((String) os2[0]).intern(), byte[].class).invoke(generator, os);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The 8 written here equals the length of bs that follows.
			stream.write(8);
			stream.write(bs);
			stream.write(releasable.getTerminal().getValue());
			return stream.toByteArray();
		} catch (Throwable undeclared$) {
			// Every throwable, checked or not, leaves through rethrow without being wrapped.
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Concatenates mode, status, terminal code, header bytes and command bytes in this fixed
	 * order, then encodes the whole buffer with ByteEncoder.
	 */
	private static byte[] buildStatusBytes(ReleasableMethod releasable) throws IOException {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		stream.write(releasable.getMode().getValue());
		stream.write(releasable.getStatus().getCode());
		stream.write(releasable.getTerminal().getCode());
		stream.write(releasable.getHeader().getBytes());
		stream.write(releasable.getCommand().getBytes());
		if ((releasable.getExtra() != null ? 24 : 78) != 78) {
			int i = flagB + 35;
			flagA = i % 128;
			int i1 = i % 2;
			int i2 = 1;
			int i3 = 0;
			if (i1 != 0) {
				boolean optional = releasable.getExtra().isOptional();
				int i4;
				try {
					int i5 = 67 / 0;
					i4 = !optional ? 1 : i3;
				} catch (Throwable e) {
					throw e;
				}
				if (i4 == 1) {
					stream.write(releasable.getExtra().getBytes());
				}
			} else if ((releasable.getExtra().isOptional() ? 0 : i2) != 0) {
				stream.write(releasable.getExtra().getBytes());
			}
		}
		byte[] bs = ByteEncoder.encode(stream.toByteArray());
		int i = flagA + 115;
		flagB = i % 128;
		int i1 = i % 2;
		return bs;
	}

	/**
	 * Supplies the status object's bytes as a separate argument to the signed exchange.
	 */
	private static byte[] readBytes(ReleasableMethod releasable) {
		int i = flagA + 81;
		flagB = i % 128;
		int i1 = i % 2;
		byte[] bs = releasable.getStatus().getBytes();
		int i2 = flagA + 61;
		flagB = i2 % 128;
		int i3 = i2 % 2;
		return bs;
	}

	// Decodes a string from the character table through reflectively loaded helpers.
	private static void decodeString(int offset, char key, int length, Object[] out) {
		// Builds a string of length chars in two passes. The first pass converts table characters
		// to longs, and the second narrows each long to a char.
		try {
			CountBox counter = new CountBox();
			// One slot per output character; each is filled in the first pass and read in the
			// second.
			long[] decoded = new long[length];
			counter.index = 0;
			while (true) {
				// The loop makes no change to counter.index except through the reflective step
				// call, so both passes rely on that call to move forward.
				if ((counter.index < length ? 0 : 1) != 0) {
					char[] cs = new char[length];
					counter.index = 0;
					while (counter.index < length) {
						int i2 = counterA + 25;
						counterB = i2 % 128;
						if ((i2 % 2 == 0 ? 0 : 1) != 1) {
							// Each long keeps only its low 16 bits when it is cast to char.
							cs[counter.index] = (char) (int) decoded[counter.index];
							try {
								Object[] args = new Object[2];
								args[1] = counter;
								args[0] = counter;
								// Reflective methods are loaded once and kept in
								// PayloadLoader.cache under a fixed int key; later calls take the
								// cached Method.
								Object method = PayloadLoader.cache.get(-561576784);
								if (method == null) {
									long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
									method = ((Class) PayloadLoader.loadClass((elapsedCpuTime < 0L ? -1
											: elapsedCpuTime == 0L ? 0 : 1) + 552,
											ExpandableListView.getPackedPositionChild(0L) + 12,
											(char) KeyEvent.normalizeMetaState(0)))
											.getMethod("", Object.class, Object.class);
									PayloadLoader.cache.put(-561576784, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							try {
								int i3 = 44 / 0;
								continue;
							} catch (Throwable e) {
								throw e;
							}
						}
						cs[counter.index] = (char) (int) decoded[counter.index];
						try {
							Object[] args = new Object[2];
							args[1] = counter;
							args[0] = counter;
							Object method = PayloadLoader.cache.get(-561576784);
							if (method == null) {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								method = ((Class) PayloadLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
										+ 552, TextUtils.indexOf("", '0', 0) + 12,
										(char) (MotionEvent.axisFromString("") + 1)))
										.getMethod("", Object.class, Object.class);
								PayloadLoader.cache.put(-561576784, method);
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
					// The finished string is returned through out[0], which is why callers pass a
					// one-element array.
					out[0] = new String(cs);
					return;
				}
				int i2 = counterA + 53;
				counterB = i2 % 128;
				if (i2 % 2 == 0) {
					int index = counter.index;
					char tableChar = charTable[counter.index * offset];
					long charValue;
					try {
						Object[] args = {(int) tableChar};
						Object method = PayloadLoader.cache.get(1642956616);
						if (method == null) {
							int i3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 439;
							double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Class type = (Class) PayloadLoader.loadClass(i3,
									12 - (convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
									(char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							Object[] name = new Object[1];
							decodeStringTable(zero, one, (byte) (one - 1), name);
							// The method name itself comes from decodeStringTable, so this lookup
							// depends on decodeKey as well as the char table.
							method = type.getMethod((String) name[0], int.class);
							PayloadLoader.cache.put(1642956616, method);
						}
						charValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The combining step receives the converted char, its position, seedValue and
					// the caller's key. The same table char can therefore give different results
					// at different positions.
					long position = counter.index;
					long seed = seedValue;
					long decodedValue;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = seed;
						args[1] = position;
						args[0] = charValue;
						Object method = PayloadLoader.cache.get(-742196087);
						if (method == null) {
							Class type = (Class) PayloadLoader.loadClass(Color.argb(0, 0, 0, 0) + 520,
									12 - Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.getCapsMode("", 0, 0));
							byte zero = (byte) 0;
							byte same = (byte) zero;
							Object[] name = new Object[1];
							decodeStringTable(zero, same, (byte) same, name);
							method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
							PayloadLoader.cache.put(-742196087, method);
						}
						decodedValue = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					decoded[index] = decodedValue;
					try {
						Object[] args = new Object[2];
						args[1] = counter;
						args[0] = counter;
						Object method = PayloadLoader.cache.get(-561576784);
						if (method == null) {
							method = ((Class) PayloadLoader.loadClass(553 - (ViewConfiguration.getTapTimeout() >> 16),
									11 - View.MeasureSpec.makeMeasureSpec(0, 0),
									(char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
									.getMethod("", Object.class, Object.class);
							PayloadLoader.cache.put(-561576784, method);
						}
						((Method) method).invoke(null, args);
						continue;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				int index = counter.index;
				// This branch reads consecutive characters starting at offset: offset 1194 with
				// length 2 reads entries 1194 and 1195.
				char tableChar = charTable[offset + counter.index];
				long charValue;
				try {
					Object[] args = {(int) tableChar};
					Object method = PayloadLoader.cache.get(1642956616);
					if (method == null) {
						Class type = (Class) PayloadLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 439,
								TextUtils.indexOf("", "", 0) + 12, (char) (android.os.Process.myTid() >> 22));
						byte zero = (byte) 0;
						byte one = (byte) (zero + 1);
						Object[] name = new Object[1];
						decodeStringTable(zero, one, (byte) (one - 1), name);
						method = type.getMethod((String) name[0], int.class);
						PayloadLoader.cache.put(1642956616, method);
					}
					charValue = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				long position = counter.index;
				long seed = seedValue;
				long decodedValue;
				try {
					Object[] args = new Object[4];
					args[3] = (int) key;
					args[2] = seed;
					args[1] = position;
					args[0] = charValue;
					Object method = PayloadLoader.cache.get(-742196087);
					if (method == null) {
						int i3 = 520 - Color.blue(0);
						int i4 = View.combineMeasuredStates(0, 0) + 12;
						long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
						Class type = (Class) PayloadLoader.loadClass(i3, i4,
								(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
						byte zero = (byte) 0;
						byte same = (byte) zero;
						Object[] name = new Object[1];
						decodeStringTable(zero, same, (byte) same, name);
						method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
						PayloadLoader.cache.put(-742196087, method);
					}
					decodedValue = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				decoded[index] = decodedValue;
				try {
					Object[] args = new Object[2];
					args[1] = counter;
					args[0] = counter;
					Object method = PayloadLoader.cache.get(-561576784);
					if (method == null) {
						int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 553;
						long uptimeMillis = SystemClock.uptimeMillis();
						method = ((Class) PayloadLoader.loadClass(i3, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10,
								(char) (-1 - TextUtils.indexOf("", '0')))).getMethod("", Object.class, Object.class);
						PayloadLoader.cache.put(-561576784, method);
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
		} catch (Throwable undeclared$) {
			throw rethrow(undeclared$);
		}
	}

	// Builds a string from the key table.
	private static void decodeStringTable(int indexSeed, int valueSeed, short count, Object[] out) {
		// The first output byte is derived from valueSeed, and each later byte subtracts the next
		// decodeKey entry from the previous value. A count of 0 gives size 1, so the loop writes
		// one byte and returns without reading decodeKey.
		int value = 103 - valueSeed * 6;
		byte[] key = decodeKey;
		int index = indexSeed * 2 + 4;
		int size = count * 4 + 1;
		byte[] result = new byte[size];
		int position = -1;
		int last = size - 1;
		// With no key table the start value and index are adjusted before the loop.
		if (key == null) {
			value = index++ + -value;
		}
		while (true) {
			position++;
			result[position] = (byte) value;
			if (position == last) {
				// This String constructor uses 0 as the high byte of every char, so each char is
				// the byte's value from 0 to 255.
				out[0] = new String(result, 0);
				return;
			}
			int delta = -key[index];
			index++;
			value += delta;
		}
	}

	/**
	 * Fills charTable with 1237 chars; the source bytes are read in big-endian pairs, the
	 * ByteBuffer default, so two bytes make each char.
	 */
	static void initCharTable() {
		try {
			char[] cs = new char[1237];
			ByteBuffer.wrap(""
					.getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1237);
			charTable = cs;
			seedValue = -8749034019842887872L;
		} catch (Throwable undeclared$) {
			// Checked exceptions from getBytes leave unchecked through rethrow.
			throw rethrow(undeclared$);
		}
	}

	/**
	 * Sets the key table and offset; the static initializer calls it before initCharTable.
	 */
	static void initKey() {
		decodeKey = new byte[]{};
		decodeOffset = 56;
	}

	/**
	 * Throws the given throwable unchanged. The unchecked cast to T lets checked exceptions pass
	 * without a throws clause, and the RuntimeException return type lets callers write throw
	 * rethrow(e) so the path visibly ends.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
