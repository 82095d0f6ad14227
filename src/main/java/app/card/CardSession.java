/*
 * Holds the fields of a card-creation request copied from a CreateCardRequestBuilder and checks
 * them in validate, which throws WalletValidationException with InvalidFormat on the first rule
 * the request breaks. validate first splits requests into an account-number shape and a card
 * shape, then checks field bounds and, on the card path, requires a secure PAN or exactly one
 * token source (VTS, MDES funding, MDES push receipt or Idemia data). Every label, message and
 * request name comes from decodeString, which turns a slice of cipherTable into text through
 * reflectively loaded static methods cached in PayloadLoader.methodCache; decodeKey builds those
 * methods' names from keyBytes. The accessors, validate and the decoder all step the same static
 * counters modulo 128, so calls on any instance change state that every other instance sees.
 */
package app.card;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.card.CreateCardRequestBuilder;
import fr.welvivik.sdk.card.CreateCardRequestPanSource;
import fr.welvivik.sdk.exception.WalletValidationErrorCode;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import app.codec11.CardScheme;
import app.codec2.CountBox;
import app.input.mask.InputFieldBase;
import app.log.AppUtils;
import app.log.Charsets2;
import app.reflect.PayloadLoader;

/**
 * Request data lives in final per-instance fields, while the key, table, seed and counters are
 * static and shared by all instances and threads with no locking around them.
 */
public final class CardSession implements RequestValidator {
  /**
   * decodeString reads the byte at index 2 as the seed for each uncached method-name lookup, and
   * decodeKey reads its name deltas from this array.
   */
  public static byte[] keyBytes;
  public static int keyBase;
  // Counters used by the string decoder's branch guards.
  private static int cursorA;
  private static int cursorB;
  // Counters used by the accessors' and validation's branch guards.
  private static int primaryCounter;
  private static int secondaryCounter;
  /**
   * Assigned once in the static initializer with 2178 chars; each decodeString call reads the
   * chars from its offset up to offset plus length, so every slice validate asks for must end at
   * or before index 2178.
   */
  private static char[] cipherTable;
  /**
   * Passed unchanged as the third argument of the second mixing method for every character of
   * every decoded string.
   */
  private static long seedValue;
  /**
   * On the card path it is checked with 0 and 8, and it is the only input to CardScheme.fromBin,
   * so the VISA and Mastercard rules depend on it.
   */
  private final String bin;
  /**
   * A card request that sets both bin and a non-zero binLength is rejected before any bounds are
   * checked.
   */
  private final int binLength;
  private final String lastDigits;
  /**
   * validate succeeds only when this plain form is null; a non-null pan skips the card checks and
   * ends in the method's last throw.
   */
  private final String pan;
  /**
   * The PAN form that validate accepts; its getLength() result must pass the check with 10 and 32,
   * and its presence rules out every token source.
   */
  private final InputFieldBase securePan;
  private final CreateCardRequestPanSource panSource;
  private final String expiryDate;
  /**
   * As with pan, a non-null plain cvx2 leads straight to an InvalidFormat throw; only secureCvx2
   * survives validation.
   */
  private final String cvx2;
  private final InputFieldBase secureCvx2;
  private final String issuerCardId;
  private final String issuerData;
  private final String cardholderName;
  /**
   * VTS token data; on the card path it is accepted only without a PAN, with a VISA scheme and
   * with 8192 as the byte limit.
   */
  private final byte[] vtsEncPaymentInstrument;
  /**
   * Required together with mdesFundingAccountInfo on the account path, optional beside it on the
   * card path, and rejected on the card path when funding info is absent.
   */
  private final byte[] mdesTav;
  private final byte[] mdesFundingAccountInfo;
  private final String mdesPushAccountReceipt;
  private final byte[] idemiaCipheredCardInformation;
  private final String idemiaAuthCode;
  /**
   * Stored and exposed by its accessor but not read by validate, so either value passes
   * validation.
   */
  private final boolean requiresTermsAndConditionsApproval;
  /**
   * A non-null value selects the account-number path in validate, which then forbids bin,
   * expiryDate and lastDigits.
   */
  private final String financialAccountNumber;
  private final String financialAccountLabel;

  static {
    try {
      // keyBytes and keyBase are assigned first, during class initialization, so they are in place
      // before any later decodeString call can need them.
      initKey();
      cursorA = 0;
      cursorB = 1;
      primaryCounter = 0;
      secondaryCounter = 1;
      char[] table = new char[2178];
      // The bytes are read back as big-endian chars, the ByteBuffer default, so each table char is
      // formed from two consecutive bytes, and 2178 chars take 4356 bytes.
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 2178);
      cipherTable = table;
      seedValue = -547376793353394863L;
    } catch (Throwable undeclared) {
      // Any failure, including the checked UnsupportedEncodingException that getBytes declares, is
      // rethrown unchanged; the JVM then wraps anything that is not an Error in
      // ExceptionInInitializerError, and the class cannot be used.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Stores each argument reference as given, with no checks; all validation is deferred to
   * validate.
   */
  private CardSession(final String bin, final int binLength, final String lastDigits, final String pan, final InputFieldBase securePan, final CreateCardRequestPanSource panSource, final String expiryDate, final String cvx2, final InputFieldBase secureCvx2, final String issuerCardId, final String issuerData, final String cardholderName, final byte[] vtsEncPaymentInstrument, final byte[] mdesTav, final byte[] mdesFundingAccountInfo, final String mdesPushAccountReceipt, final byte[] idemiaCipheredCardInformation, final String idemiaAuthCode, final boolean requiresTermsAndConditionsApproval, final String financialAccountNumber, final String financialAccountLabel) {
    this.bin = bin;
    this.binLength = binLength;
    this.lastDigits = lastDigits;
    this.pan = pan;
    this.securePan = securePan;
    this.panSource = panSource;
    this.expiryDate = expiryDate;
    this.cvx2 = cvx2;
    this.secureCvx2 = secureCvx2;
    this.issuerCardId = issuerCardId;
    this.issuerData = issuerData;
    this.cardholderName = cardholderName;
    this.vtsEncPaymentInstrument = vtsEncPaymentInstrument;
    this.mdesTav = mdesTav;
    this.mdesFundingAccountInfo = mdesFundingAccountInfo;
    this.mdesPushAccountReceipt = mdesPushAccountReceipt;
    this.idemiaCipheredCardInformation = idemiaCipheredCardInformation;
    this.idemiaAuthCode = idemiaAuthCode;
    this.requiresTermsAndConditionsApproval = requiresTermsAndConditionsApproval;
    this.financialAccountNumber = financialAccountNumber;
    this.financialAccountLabel = financialAccountLabel;
  }

  /**
   * Calls each builder getter once, in field order, and keeps the returned references directly, so
   * the arrays and InputFieldBase objects are the same objects the builder returned.
   */
  public CardSession(CreateCardRequestBuilder source) {
    this(source.getBin(), source.getBinLength(), source.getLastDigits(), source.getPan(), source.getSecurePan(), source.getPanSource(), source.getExpiryDate(), source.getCvx2(), source.getSecureCvx2(), source.getIssuerCardId(), source.getIssuerData(), source.getCardholderName(), source.getVtsEncPaymentInstrument(), source.getMdesTav(), source.getMdesFundingAccountInfo(), source.getMdesPushAccountReceipt(), source.getIdemiaCipheredCardInformation(), source.getIdemiaAuthCode(), source.requiresTermsAndConditionsApproval(), source.getFinancialAccountNumber(), source.getFinancialAccountLabel());
  }

  final String getBin() {
    // With primaryCounter at 4, secondaryCounter becomes 29 and primaryCounter becomes (29 + 21) %
    // 128 = 50, an even sum that takes the return path.
    int step = primaryCounter + 25;
    secondaryCounter = step % 128;
    String bin = this.bin;
    int next = secondaryCounter + 21;
    primaryCounter = next % 128;
    if (next % 2 == 0) {
      return bin;
    }
    ((Object) null).hashCode();
    throw null;
  }

  final int getBinLength() {
    // Reads primaryCounter once and writes secondaryCounter twice from that snapshot; only the
    // second write survives, so a state of 30 leaves (30 + 103) % 128 = 5.
    int state = primaryCounter;
    secondaryCounter = (state + 43) % 128;
    int binLength = this.binLength;
    secondaryCounter = (state + 103) % 128;
    return binLength;
  }

  final String getLastDigits() {
    // Same pattern as getBinLength: a primaryCounter of 100 leaves secondaryCounter at (100 + 83)
    // % 128 = 55, and the field is returned with no branch.
    int state = primaryCounter;
    secondaryCounter = (state + 11) % 128;
    String lastDigits = this.lastDigits;
    secondaryCounter = (state + 83) % 128;
    return lastDigits;
  }

  final String getPan() {
    // Writes both counters and never branches: a secondaryCounter of 100 gives primaryCounter 131
    // % 128 = 3, then secondaryCounter (3 + 53) % 128 = 56.
    int step = secondaryCounter + 31;
    primaryCounter = step % 128;
    String pan = this.pan;
    secondaryCounter = (primaryCounter + 53) % 128;
    return pan;
  }

  final InputFieldBase getSecurePan() {
    // With primaryCounter at 0 the second sum is 7, which is odd, so the stored secure field is
    // returned.
    int state = primaryCounter;
    secondaryCounter = (state + 51) % 128;
    InputFieldBase securePan = this.securePan;
    int next = state + 7;
    secondaryCounter = next % 128;
    if (next % 2 != 0) {
      return securePan;
    }
    throw null;
  }

  public final CreateCardRequestPanSource getPanSource() {
    // Public, unlike most accessors here; it moves primaryCounter forward from secondaryCounter
    // and then secondaryCounter forward by 97 from that result.
    int step = secondaryCounter + 93;
    int state = step % 128;
    primaryCounter = state;
    CreateCardRequestPanSource panSource = this.panSource;
    if (step % 2 != 0) {
      int trap = 74 / 0;
    }
    state += 97;
    secondaryCounter = state % 128;
    if (state % 2 == 0) {
      int trap = 10 / 0;
    }
    return panSource;
  }

  final String getExpiryDate() {
    int step = secondaryCounter + 9;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      return this.expiryDate;
    }
    ((Object) null).hashCode();
    throw null;
  }

  public final String getCvx2() {
    // Public accessor for the plain code; the counter sum from secondaryCounter plus 91 decides
    // the return path, as in getExpiryDate.
    int step = secondaryCounter + 91;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      return this.cvx2;
    }
    ((Object) null).hashCode();
    throw null;
  }

  final InputFieldBase getSecureCvx2() {
    int step = primaryCounter + 83;
    secondaryCounter = step % 128;
    InputFieldBase secureCvx2 = this.secureCvx2;
    int next = secondaryCounter + 27;
    primaryCounter = next % 128;
    if (next % 2 == 0) {
      return secureCvx2;
    }
    int trap = 98 / 0;
    return secureCvx2;
  }

  final String getIssuerCardId() {
    int state = primaryCounter;
    int step = state + 59;
    secondaryCounter = step % 128;
    String issuerCardId = this.issuerCardId;
    if (step % 2 == 0) {
      int trap = 18 / 0;
    }
    state += 107;
    secondaryCounter = state % 128;
    return issuerCardId;
  }

  final String getIssuerData() {
    int step = secondaryCounter + 113;
    primaryCounter = step % 128;
    String issuerData = this.issuerData;
    int next = primaryCounter + 85;
    secondaryCounter = next % 128;
    if (next % 2 != 0) {
      return issuerData;
    }
    throw null;
  }

  final String getCardholderName() {
    int state = secondaryCounter;
    int step = state + 115;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      String cardholderName = this.cardholderName;
      state += 7;
      primaryCounter = state % 128;
      return cardholderName;
    }
    ((Object) null).hashCode();
    throw null;
  }

  final byte[] getVtsEncPaymentInstrument() {
    int step = secondaryCounter + 63;
    primaryCounter = step % 128;
    byte[] vtsEncPaymentInstrument = this.vtsEncPaymentInstrument;
    int next = primaryCounter + 109;
    secondaryCounter = next % 128;
    if (next % 2 != 0) {
      return vtsEncPaymentInstrument;
    }
    throw null;
  }

  final byte[] getMdesTav() {
    // Moves only primaryCounter, from a snapshot of secondaryCounter: a state of 10 leaves
    // primaryCounter at 49.
    int state = secondaryCounter;
    primaryCounter = (state + 21) % 128;
    byte[] mdesTav = this.mdesTav;
    primaryCounter = (state + 39) % 128;
    return mdesTav;
  }

  final byte[] getMdesFundingAccountInfo() {
    int step = primaryCounter + 125;
    int state = step % 128;
    secondaryCounter = state;
    byte[] mdesFundingAccountInfo = this.mdesFundingAccountInfo;
    if (step % 2 == 0) {
      int trap = 48 / 0;
    }
    state += 33;
    primaryCounter = state % 128;
    if (state % 2 == 0) {
      return mdesFundingAccountInfo;
    }
    int trap = 76 / 0;
    return mdesFundingAccountInfo;
  }

  final String getMdesPushAccountReceipt() {
    int step = primaryCounter + 123;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      return this.mdesPushAccountReceipt;
    }
    throw null;
  }

  public final byte[] getIdemiaCipheredCardInformation() {
    // Public; it advances primaryCounter from secondaryCounter plus 95 and hands back the stored
    // array reference itself.
    int step = secondaryCounter + 95;
    primaryCounter = step % 128;
    byte[] idemiaCipheredCardInformation = this.idemiaCipheredCardInformation;
    if (step % 2 != 0) {
      int trap = 20 / 0;
    }
    return idemiaCipheredCardInformation;
  }

  public final String getIdemiaAuthCode() {
    int state = primaryCounter;
    int step = state + 43;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      String idemiaAuthCode = this.idemiaAuthCode;
      state += 49;
      secondaryCounter = state % 128;
      return idemiaAuthCode;
    }
    throw null;
  }

  public final boolean requiresTermsAndConditionsApproval() {
    // The two writes use the same snapshot, so only (state + 61) % 128 remains; a state of 70
    // leaves 3.
    int state = primaryCounter;
    secondaryCounter = (state + 75) % 128;
    boolean approval = this.requiresTermsAndConditionsApproval;
    secondaryCounter = (state + 61) % 128;
    return approval;
  }

  public final String getFinancialAccountNumber() {
    // A primaryCounter of 60 leaves secondaryCounter at (60 + 5) % 128 = 65 after the field is
    // read.
    int state = primaryCounter;
    secondaryCounter = (state + 81) % 128;
    String financialAccountNumber = this.financialAccountNumber;
    secondaryCounter = (state + 5) % 128;
    return financialAccountNumber;
  }

  public final String getFinancialAccountLabel() {
    int state = primaryCounter;
    secondaryCounter = (state + 57) % 128;
    String financialAccountLabel = this.financialAccountLabel;
    int next = state + 93;
    secondaryCounter = next % 128;
    if (next % 2 != 0) {
      return financialAccountLabel;
    }
    int trap = 23 / 0;
    return financialAccountLabel;
  }

  /**
   * Runs its checks in a fixed order and stops at the first failure: request shape, account-path
   * or card-path bounds, PAN and CVX form, expiry, issuer and holder strings, then the token
   * sources. Each check first decodes its label or message, so that decode runs even when the
   * check then passes.
   */
  @Override
  public final void validate() throws WalletValidationException {
    // A single-slot holder shared by every decodeString call in this method; each call overwrites
    // out[0], so its value is read and interned before the next decode.
    Object[] out = new Object[1];
    int start;
    char key;
    int count;
    int step;
    long timing;
    float level;
    double degrees;
    WalletValidationErrorCode code;

    start = TextUtils.getOffsetAfter("", 0);
    timing = SystemClock.elapsedRealtime();
    // The sign of elapsedRealtime is folded into the key: a positive uptime gives sign 1, so the
    // key becomes 21330.
    key = (char) ((timing < 0L ? -1 : timing == 0L ? 0 : 1) + 21329);
    count = 24 - TextUtils.getCapsMode("", 0, 0);
    decodeString(start, key, count, out);
    // This name is passed to every WalletValidationException the method builds itself; the
    // helper-raised failures get only their own label.
    String requestName = ((String) out[0]).intern();

    // Account-number requests must leave bin, expiryDate and lastDigits null; setting any one of
    // them alongside an account number is rejected before any bounds are checked.
    String financialAccountNumber = this.financialAccountNumber;
    if (financialAccountNumber != null) {
      step = primaryCounter + 67;
      secondaryCounter = step % 128;
      if (this.bin != null || this.expiryDate != null || this.lastDigits != null) {
        code = WalletValidationErrorCode.InvalidFormat;
        timing = android.os.Process.getElapsedCpuTime();
        // With a positive CPU time start is 25 - 1 = 24, and with the maximum volume of 1.0 the
        // key term is 1 - 1 = 0.
        start = 25 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
        level = AudioTrack.getMaxVolume();
        key = (char) (1 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1));
        count = (ViewConfiguration.getPressedStateDuration() >> 16) + 84;
        decodeString(start, key, count, out);
        throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
      }
    }
    // A request with none of the four identifying fields fits neither shape and is rejected.
    if (financialAccountNumber == null && this.bin == null && this.expiryDate == null && this.lastDigits == null) {
      code = WalletValidationErrorCode.InvalidFormat;
      start = 108 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      timing = android.os.Process.getElapsedCpuTime();
      key = (char) (27683 - (timing < 0L ? -1 : timing == 0L ? 0 : 1));
      count = 86 - View.MeasureSpec.getSize(0);
      decodeString(start, key, count, out);
      throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
    }
    // From here an account-number request has no card fields; it must carry both mdesTav and
    // mdesFundingAccountInfo, or one of the two throws below fires.
    if (financialAccountNumber != null) {
      start = ImageFormat.getBitsPerPixel(0) + 195;
      key = (char) Drawable.resolveOpacity(0, 0);
      count = Color.red(0) + 59;
      decodeString(start, key, count, out);
      // The account number is checked with 1 and 64, while most string checks in this method pass
      // 0 as the first number.
      requireValidString(financialAccountNumber, 1, 64, ((String) out[0]).intern());
      if (this.mdesTav != null) {
        byte[] mdesFundingAccountInfo = this.mdesFundingAccountInfo;
        if (mdesFundingAccountInfo != null) {
          // For any pid below 2^22 the shift gives 0, so start is 279, the same offset the card
          // path decodes before its own funding-info check.
          start = 279 - (android.os.Process.myPid() >> 22);
          key = (char) TextUtils.getCapsMode("", 0, 0);
          count = (ViewConfiguration.getLongPressTimeout() >> 16) + 58;
          decodeString(start, key, count, out);
          // Funding info is checked with 524288, mdesTav with 2048 and issuerCardId with 0 and 32,
          // in that order, and the first failure ends the method.
          requireValidBytes(mdesFundingAccountInfo, 524288, ((String) out[0]).intern());
          degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          start = 337 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
          key = (char) ((android.os.Process.myPid() >> 22) + 33104);
          level = AudioTrack.getMaxVolume();
          count = 42 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
          decodeString(start, key, count, out);
          requireValidBytes(this.mdesTav, 2048, ((String) out[0]).intern());
          start = TextUtils.lastIndexOf("", '0', 0, 0) + 379;
          key = (char) Color.blue(0);
          count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 49;
          decodeString(start, key, count, out);
          requireValidString(this.issuerCardId, 0, 32, ((String) out[0]).intern());
          // The account path succeeds here, so the card-only rules below, such as the expiry, PAN
          // and scheme checks, never apply to it.
          return;
        }
        // Reached when mdesTav is present but funding info is missing.
        code = WalletValidationErrorCode.InvalidFormat;
        timing = SystemClock.elapsedRealtime();
        start = 254 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
        key = (char) (KeyEvent.keyCodeFromString("") + 61298);
        timing = ExpandableListView.getPackedPositionForChild(0, 0);
        count = 25 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
        decodeString(start, key, count, out);
        throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
      }
      // Reached when an account-number request has no mdesTav at all.
      code = WalletValidationErrorCode.InvalidFormat;
      start = TextUtils.lastIndexOf("", '0') + 254;
      key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 61298);
      level = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      count = (level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 26;
      decodeString(start, key, count, out);
      throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
    }
    // On the card path a bin together with a non-zero binLength is rejected outright; either one
    // may be given alone.
    if (this.bin != null && this.binLength != 0) {
      code = WalletValidationErrorCode.InvalidFormat;
      degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      start = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 427;
      level = PointF.length(0.0F, 0.0F);
      key = (char) (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
      level = TypedValue.complexToFloat(0);
      count = (level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 41;
      decodeString(start, key, count, out);
      throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
    }
    start = (android.os.Process.myTid() >> 22) + 468;
    key = (char) (41451 - View.combineMeasuredStates(0, 0));
    level = AudioTrack.getMaxVolume();
    count = 40 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
    decodeString(start, key, count, out);
    // bin, binLength and lastDigits are then checked in that order, with 0 and 8, 0 and 8, and 0
    // and 4.
    requireValidString(this.bin, 0, 8, ((String) out[0]).intern());
    level = PointF.length(0.0F, 0.0F);
    start = (level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 507;
    key = (char) TextUtils.indexOf("", "", 0, 0);
    timing = ViewConfiguration.getZoomControlsTimeout();
    count = 36 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
    decodeString(start, key, count, out);
    requireValid(this.binLength, 0, 8, ((String) out[0]).intern());
    // AndroidCharacter.getMirror returns '0' (48) for '0', which has no mirror form, so start is
    // 590 - 48 = 542.
    start = 590 - AndroidCharacter.getMirror('0');
    timing = ViewConfiguration.getZoomControlsTimeout();
    key = (char) (1 - (timing < 0L ? -1 : timing == 0L ? 0 : 1));
    count = View.resolveSize(0, 0) + 46;
    decodeString(start, key, count, out);
    requireValidString(this.lastDigits, 0, 4, ((String) out[0]).intern());
    // Only the secure PAN form passes: a non-null pan skips this whole block and reaches the final
    // throw of the method.
    String pan = this.pan;
    if (pan == null) {
      if (pan != null && this.securePan != null) {
        code = WalletValidationErrorCode.InvalidFormat;
        start = 634 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        key = (char) (15302 - Drawable.resolveOpacity(0, 0));
        count = TextUtils.indexOf("", "", 0, 0) + 38;
        decodeString(start, key, count, out);
        throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
      }
      start = 672 - ExpandableListView.getPackedPositionGroup(0L);
      key = (char) (9595 - AndroidCharacter.getMirror('0'));
      timing = ExpandableListView.getPackedPositionForGroup(0);
      count = 27 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
      decodeString(start, key, count, out);
      // panSource is required on every card request that gets this far, whether or not a PAN is
      // supplied.
      requireNonNull(this.panSource, ((String) out[0]).intern());
      // Because pan is null in this block, hasPan is true exactly when securePan is set, and later
      // it rules out every token-based source.
      boolean hasPan = !(pan == null && this.securePan == null);
      if (hasPan) {
        InputFieldBase securePan = this.securePan;
        int panLength;
        if (securePan != null) {
          step = primaryCounter + 83;
          secondaryCounter = step % 128;
          panLength = securePan.getLength();
        } else {
          panLength = pan.length();
        }
        // The message is built from decoded pieces around the bounds themselves:
        // StringBuilder.append(int) writes decimal digits, so append(10) and append(32) insert
        // "10" and "32", the same numbers later passed to requireValid.
        StringBuilder message = new StringBuilder();
        level = AudioTrack.getMinVolume();
        start = (level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 699;
        degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        count = -MotionEvent.axisFromString("");
        decodeString(start, key, count, out);
        message.append(((String) out[0]).intern());
        String panKind;
        // The middle piece differs between the secure and plain forms; since pan is null here, the
        // secure branch is the one reached.
        if (this.securePan != null) {
          step = primaryCounter + 51;
          secondaryCounter = step % 128;
          if (step % 2 == 0) {
            start = 32176 << ViewConfiguration.getTouchSlop() + 39;
            key = (char) (28505 >> Gravity.getAbsoluteGravity(0, 1));
            count = 38 << View.combineMeasuredStates(0, 0);
            decodeString(start, key, count, out);
            panKind = ((String) out[0]).intern();
          } else {
            start = (ViewConfiguration.getTouchSlop() >> 8) + 700;
            key = (char) (Gravity.getAbsoluteGravity(0, 0) + 19368);
            count = 9 - View.combineMeasuredStates(0, 0);
            decodeString(start, key, count, out);
            panKind = ((String) out[0]).intern();
          }
        } else {
          start = 709 - KeyEvent.keyCodeFromString("");
          level = PointF.length(0.0F, 0.0F);
          key = (char) ((level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 664);
          count = TextUtils.indexOf("", "", 0) + 3;
          decodeString(start, key, count, out);
          panKind = ((String) out[0]).intern();
        }
        message.append(panKind);
        start = 712 - TextUtils.indexOf("", "", 0, 0);
        key = (char) Drawable.resolveOpacity(0, 0);
        level = PointF.length(0.0F, 0.0F);
        count = (level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 23;
        decodeString(start, key, count, out);
        message.append(((String) out[0]).intern()).append(10);
        timing = ExpandableListView.getPackedPositionForGroup(0);
        start = (timing < 0L ? -1 : timing == 0L ? 0 : 1) + 735;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so count is 5,
        // and Color.argb of all zeros makes the key 0.
        key = (char) Color.argb(0, 0, 0, 0);
        count = Color.rgb(0, 0, 0) + 16777221;
        decodeString(start, key, count, out);
        message.append(((String) out[0]).intern()).append(32);
        timing = ViewConfiguration.getGlobalActionKeyTimeout();
        start = 741 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
        key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        count = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        decodeString(start, key, count, out);
        // The PAN length is then checked with 10 and 32, using the message just built as the
        // label.
        requireValid(panLength, 10, 32, message.append(((String) out[0]).intern()).toString());
      }
      String cvx2 = this.cvx2;
      // The same rule as for pan: only secureCvx2 may carry the code, because a non-null cvx2
      // falls to the throw right after this block.
      if (cvx2 == null) {
        if (cvx2 != null && this.secureCvx2 != null) {
          code = WalletValidationErrorCode.InvalidFormat;
          start = ExpandableListView.getPackedPositionChild(0L) + 793;
          key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 65095);
          count = (KeyEvent.getMaxKeyCode() >> 16) + 45;
          decodeString(start, key, count, out);
          throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
        }
        if ((cvx2 != null || this.secureCvx2 != null) && cvx2 != null) {
          byte[] bytes = cvx2.getBytes(Charsets2.defaultCharset());
          if (bytes != null) {
            boolean allDigits = true;
            for (int index = 0; index < bytes.length; index++) {
              byte value = bytes[index];
              if (value >= 48) {
                step = primaryCounter + 33;
                secondaryCounter = step % 128;
                if (step % 2 == 0 ? value <= 7 : value <= 57) {
                  continue;
                }
              }
              step = primaryCounter + 125;
              secondaryCounter = step % 128;
              allDigits = false;
              break;
            }
            if (!allDigits) {
              code = WalletValidationErrorCode.InvalidFormat;
              start = 837 - Color.blue(0);
              key = (char) (Color.rgb(0, 0, 0) + 16777216);
              count = 39 - View.MeasureSpec.makeMeasureSpec(0, 0);
              decodeString(start, key, count, out);
              throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
            }
          }
        }
        start = TextUtils.getOffsetBefore("", 0) + 876;
        key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        timing = ExpandableListView.getPackedPositionForChild(0, 0);
        count = 27 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
        decodeString(start, key, count, out);
        // expiryDate is required on the card path and must also pass
        // AppUtils.ExpiryChecker.isValidExpiry; a date that fails that check throws after this
        // block.
        requireNonNull(this.expiryDate, ((String) out[0]).intern());
        if (AppUtils.ExpiryChecker.isValidExpiry(this.expiryDate)) {
          start = 378 - (ViewConfiguration.getFadingEdgeLength() >> 16);
          key = (char) Color.argb(0, 0, 0, 0);
          count = 49 - View.MeasureSpec.getMode(0);
          decodeString(start, key, count, out);
          // issuerCardId, issuerData and cardholderName follow, checked with 0 and 32, 0 and 1024,
          // and 0 and 100.
          requireValidString(this.issuerCardId, 0, 32, ((String) out[0]).intern());
          start = 962 - ExpandableListView.getPackedPositionGroup(0L);
          key = (char) View.MeasureSpec.getMode(0);
          count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 49;
          decodeString(start, key, count, out);
          requireValidString(this.issuerData, 0, 1024, ((String) out[0]).intern());
          start = 1011 - (ViewConfiguration.getEdgeSlop() >> 16);
          key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62028);
          count = (ViewConfiguration.getFadingEdgeLength() >> 16) + 52;
          decodeString(start, key, count, out);
          requireValidString(this.cardholderName, 0, 100, ((String) out[0]).intern());
          // The scheme comes from bin alone, so the VISA, MASTERCARD and MAESTRO rules below turn
          // on the bin value supplied with the request.
          CardScheme scheme = CardScheme.fromBin(this.bin);
          // tokenSource records which token source has already been accepted; each later source
          // rejects the request when it is already set, and a request without a PAN needs it set
          // by the end.
          String tokenSource;
          // A VTS instrument rules out a PAN, requires the VISA scheme and is checked with 8192 as
          // its byte limit.
          if (this.vtsEncPaymentInstrument != null) {
            start = 1063 - Color.red(0);
            key = (char) Color.green(0);
            count = Gravity.getAbsoluteGravity(0, 0) + 3;
            decodeString(start, key, count, out);
            tokenSource = ((String) out[0]).intern();
            if (hasPan) {
              start = 1066 - View.resolveSize(0, 0);
              level = TypedValue.complexToFloat(0);
              key = (char) (10085 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1));
              count = 60 - Drawable.resolveOpacity(0, 0);
              decodeString(start, key, count, out);
              throw invalidFormat(((String) out[0]).intern());
            }
            if (scheme != CardScheme.VISA) {
              start = 1126 - View.resolveSizeAndState(0, 0, 0);
              key = (char) TextUtils.getCapsMode("", 0, 0);
              count = View.MeasureSpec.getSize(0) + 73;
              decodeString(start, key, count, out);
              throw invalidFormat(((String) out[0]).intern());
            }
            timing = ViewConfiguration.getGlobalActionKeyTimeout();
            start = (timing < 0L ? -1 : timing == 0L ? 0 : 1) + 1198;
            key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            count = 57 - (android.os.Process.myPid() >> 22);
            decodeString(start, key, count, out);
            requireValidBytes(this.vtsEncPaymentInstrument, 8192, ((String) out[0]).intern());
          } else {
            tokenSource = null;
          }
          // MDES funding info needs no earlier source and no PAN, and only the MASTERCARD or
          // MAESTRO scheme gets past the scheme check.
          if (this.mdesFundingAccountInfo != null) {
            step = primaryCounter + 43;
            secondaryCounter = step % 128;
            if (tokenSource != null) {
              // The message puts the previously accepted tokenSource between two decoded pieces,
              // so it shows which source came first.
              StringBuilder message = new StringBuilder();
              level = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              start = (level > 0.0F ? 1 : level == 0.0F ? 0 : -1) + 1256;
              key = (char) (45427 - TextUtils.getCapsMode("", 0, 0));
              count = (ViewConfiguration.getEdgeSlop() >> 16) + 38;
              decodeString(start, key, count, out);
              message.append(((String) out[0]).intern()).append(tokenSource);
              timing = ViewConfiguration.getGlobalActionKeyTimeout();
              start = (timing < 0L ? -1 : timing == 0L ? 0 : 1) + 1293;
              key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
              count = 22 - TextUtils.getCapsMode("", 0, 0);
              decodeString(start, key, count, out);
              throw invalidFormat(message.append(((String) out[0]).intern()).toString());
            }
            if (hasPan) {
              start = (KeyEvent.getMaxKeyCode() >> 16) + 1316;
              key = (char) (android.os.Process.getGidForName("") + 63833);
              count = 59 - TextUtils.indexOf("", "");
              decodeString(start, key, count, out);
              throw invalidFormat(((String) out[0]).intern());
            }
            if (scheme != CardScheme.MASTERCARD) {
              step = primaryCounter + 39;
              secondaryCounter = step % 128;
              if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
              }
              if (scheme != CardScheme.MAESTRO) {
                level = ViewConfiguration.getScrollFriction();
                start = 1376 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
                key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                timing = SystemClock.uptimeMillis();
                count = 79 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
                decodeString(start, key, count, out);
                throw invalidFormat(((String) out[0]).intern());
              }
            }
            // tokenSource is set to the MDES tag before the byte checks, so the Idemia block and
            // the final check below see that a source was accepted.
            start = 1453 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            key = (char) (TextUtils.getOffsetBefore("", 0) + 25422);
            count = TextUtils.indexOf("", '0') + 5;
            decodeString(start, key, count, out);
            tokenSource = ((String) out[0]).intern();
            // Same offset, 279, as the account path's funding-info label, and the same 524288
            // limit follows.
            start = View.combineMeasuredStates(0, 0) + 279;
            key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            count = 57 - (byte) KeyEvent.getModifierMetaStateMask();
            decodeString(start, key, count, out);
            requireValidBytes(this.mdesFundingAccountInfo, 524288, ((String) out[0]).intern());
            // On the card path mdesTav is optional next to funding info and is checked with 2048
            // only when present.
            byte[] mdesTav = this.mdesTav;
            if (mdesTav != null) {
              start = 337 - View.MeasureSpec.getMode(0);
              timing = ExpandableListView.getPackedPositionForGroup(0);
              key = (char) (33104 - (timing < 0L ? -1 : timing == 0L ? 0 : 1));
              count = 41 - TextUtils.indexOf("", "", 0);
              decodeString(start, key, count, out);
              requireValidBytes(mdesTav, 2048, ((String) out[0]).intern());
            }
          } else if (this.mdesTav != null) {
            // -16775759 minus Color.rgb(0, 0, 0), which is -16777216, gives start 1457.
            start = -16775759 - Color.rgb(0, 0, 0);
            timing = SystemClock.currentThreadTimeMillis();
            key = (char) (1 - (timing < -1L ? -1 : timing == -1L ? 0 : 1));
            count = 60 - (byte) KeyEvent.getModifierMetaStateMask();
            decodeString(start, key, count, out);
            throw invalidFormat(((String) out[0]).intern());
          }
          // A push receipt cannot be combined with funding info, an earlier token source or a PAN,
          // and it requires MASTERCARD only; Maestro, accepted for funding info, fails here.
          if (this.mdesPushAccountReceipt != null) {
            if (this.mdesFundingAccountInfo != null) {
              step = secondaryCounter + 105;
              primaryCounter = step % 128;
              start = View.MeasureSpec.getSize(0) + 1518;
              key = (char) (android.os.Process.myPid() >> 22);
              timing = ExpandableListView.getPackedPositionForChild(0, 0);
              count = 82 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
              decodeString(start, key, count, out);
              throw invalidFormat(((String) out[0]).intern());
            }
            if (tokenSource != null) {
              StringBuilder message = new StringBuilder();
              start = 1601 - TextUtils.getCapsMode("", 0, 0);
              // Subtracting opaque black (-16777216) from -16777216 leaves a key of 0.
              key = (char) (-16777216 - Color.rgb(0, 0, 0));
              count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38;
              decodeString(start, key, count, out);
              message.append(((String) out[0]).intern()).append(tokenSource);
              level = AudioTrack.getMaxVolume();
              start = 1295 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
              key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
              count = TextUtils.indexOf("", '0') + 23;
              decodeString(start, key, count, out);
              throw invalidFormat(message.append(((String) out[0]).intern()).toString());
            }
            if (hasPan) {
              step = primaryCounter + 111;
              secondaryCounter = step % 128;
              if (step % 2 == 0) {
                start = 2302 / (ViewConfiguration.getTouchSlop() - 125);
                key = (char) (17098 >> (ViewConfiguration.getEdgeSlop() >>> 8));
                count = View.MeasureSpec.getMode(1) + 25;
                decodeString(start, key, count, out);
                throw invalidFormat(((String) out[0]).intern());
              }
              start = (ViewConfiguration.getTouchSlop() >> 8) + 1639;
              key = (char) (15751 - (ViewConfiguration.getEdgeSlop() >> 16));
              count = View.MeasureSpec.getMode(0) + 59;
              decodeString(start, key, count, out);
              throw invalidFormat(((String) out[0]).intern());
            }
            if (scheme != CardScheme.MASTERCARD) {
              start = 1698 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
              key = (char) (android.os.Process.myPid() >> 22);
              // Adding Color.rgb(0, 0, 0), which is -16777216, to 16777294 gives a count of 78.
              count = Color.rgb(0, 0, 0) + 16777294;
              decodeString(start, key, count, out);
              throw invalidFormat(((String) out[0]).intern());
            }
            start = KeyEvent.keyCodeFromString("") + 1453;
            key = (char) (25422 - View.combineMeasuredStates(0, 0));
            count = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
            decodeString(start, key, count, out);
            tokenSource = ((String) out[0]).intern();
            start = (android.os.Process.myTid() >> 22) + 1776;
            key = (char) (Gravity.getAbsoluteGravity(0, 0) + 21611);
            timing = ViewConfiguration.getZoomControlsTimeout();
            count = 55 - (timing < 0L ? -1 : timing == 0L ? 0 : 1);
            decodeString(start, key, count, out);
            // The receipt string is then checked with 0 and 64 after tokenSource has been set.
            requireValidString(this.mdesPushAccountReceipt, 0, 64, ((String) out[0]).intern());
          }
          // Ciphered Idemia data rules out a PAN and any earlier token source, is checked with
          // 8192 as its byte limit, and checks its auth code as a string only when one is present.
          if (this.idemiaCipheredCardInformation != null) {
            if (hasPan) {
              start = 1830 - TextUtils.getOffsetBefore("", 0);
              key = (char) TextUtils.indexOf("", "", 0);
              count = 47 - (byte) KeyEvent.getModifierMetaStateMask();
              decodeString(start, key, count, out);
              throw invalidFormat(((String) out[0]).intern());
            }
            if (tokenSource != null) {
              StringBuilder message = new StringBuilder();
              start = 1878 - TextUtils.getCapsMode("", 0, 0);
              key = (char) (TextUtils.lastIndexOf("", '0') + 24418);
              count = View.resolveSize(0, 0) + 27;
              decodeString(start, key, count, out);
              message.append(((String) out[0]).intern()).append(tokenSource);
              start = 1294 - (ViewConfiguration.getTapTimeout() >> 16);
              timing = ExpandableListView.getPackedPositionForGroup(0);
              key = (char) (timing < 0L ? -1 : timing == 0L ? 0 : 1);
              count = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
              decodeString(start, key, count, out);
              throw invalidFormat(message.append(((String) out[0]).intern()).toString());
            }
            start = 1905 - View.combineMeasuredStates(0, 0);
            timing = SystemClock.currentThreadTimeMillis();
            key = (char) ((timing < -1L ? -1 : timing == -1L ? 0 : 1) - 1);
            // getMirror('0') returns 48, so count is 48 - 42 = 6.
            count = AndroidCharacter.getMirror('0') - 42;
            decodeString(start, key, count, out);
            tokenSource = ((String) out[0]).intern();
            start = TextUtils.getOffsetBefore("", 0) + 1911;
            key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18389);
            count = (ViewConfiguration.getEdgeSlop() >> 16) + 63;
            decodeString(start, key, count, out);
            requireValidBytes(this.idemiaCipheredCardInformation, 8192, ((String) out[0]).intern());
            String idemiaAuthCode = this.idemiaAuthCode;
            // The counter parity picks one of two label and bound pairs; the odd branch checks the
            // code with 0 and 4096.
            if (idemiaAuthCode != null) {
              step = primaryCounter + 1;
              secondaryCounter = step % 128;
              if (step % 2 == 0) {
                start = TextUtils.indexOf("", '=', 1, 0) + 14386;
                degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                count = 107 % android.os.Process.getGidForName("");
                decodeString(start, key, count, out);
                requireValidString(idemiaAuthCode, 1, 2205, ((String) out[0]).intern());
              } else {
                start = 1973 - TextUtils.indexOf("", '0', 0, 0);
                degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                key = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                count = android.os.Process.getGidForName("") + 54;
                decodeString(start, key, count, out);
                requireValidString(idemiaAuthCode, 0, 4096, ((String) out[0]).intern());
              }
            }
          } else if (this.idemiaAuthCode != null) {
            code = WalletValidationErrorCode.InvalidFormat;
            start = View.MeasureSpec.getSize(0) + 2027;
            key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            count = View.resolveSize(0, 0) + 67;
            decodeString(start, key, count, out);
            throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
          }
          // Without a secure PAN, one token source must have been accepted, and both lastDigits
          // and bin must then be non-null.
          if (!hasPan) {
            if (tokenSource == null) {
              code = WalletValidationErrorCode.InvalidFormat;
              start = 2094 - (ViewConfiguration.getLongPressTimeout() >> 16);
              key = (char) (27230 - (ViewConfiguration.getTapTimeout() >> 16));
              degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              count = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 35;
              decodeString(start, key, count, out);
              throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
            }
            // These two slices sit back to back when their platform terms are zero: 2129 with
            // length 28 ends at 2157, where the bin label starts, and 2157 plus 21 ends at 2178,
            // the table size.
            start = KeyEvent.getDeadChar(0, 0) + 2129;
            level = AudioTrack.getMinVolume();
            key = (char) (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
            count = View.resolveSize(0, 0) + 28;
            decodeString(start, key, count, out);
            requireNonNull(this.lastDigits, ((String) out[0]).intern());
            start = 2157 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            key = (char) (61742 - ImageFormat.getBitsPerPixel(0));
            count = TextUtils.indexOf("", "", 0, 0) + 21;
            decodeString(start, key, count, out);
            requireNonNull(this.bin, ((String) out[0]).intern());
          }
          return;
        }
        // Reached when the expiry date fails isValidExpiry.
        code = WalletValidationErrorCode.InvalidFormat;
        level = AudioTrack.getMinVolume();
        start = 904 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1);
        key = (char) (48 - AndroidCharacter.getMirror('0'));
        count = TextUtils.getOffsetBefore("", 0) + 58;
        decodeString(start, key, count, out);
        throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
      }
      // Reached when a plain cvx2 string is present.
      code = WalletValidationErrorCode.InvalidFormat;
      start = TextUtils.lastIndexOf("", '0', 0, 0) + 746;
      key = (char) (2734 - Color.red(0));
      count = 46 - TextUtils.indexOf("", '0', 0, 0);
      decodeString(start, key, count, out);
      throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
    }
    // Reached when a plain pan string is present, which rejects every card request that carries
    // one.
    code = WalletValidationErrorCode.InvalidFormat;
    start = (byte) KeyEvent.getModifierMetaStateMask() + 589;
    level = AudioTrack.getMaxVolume();
    key = (char) (37217 - (level > 0.0F ? 1 : level == 0.0F ? 0 : -1));
    timing = ViewConfiguration.getGlobalActionKeyTimeout();
    count = (timing < 0L ? -1 : timing == 0L ? 0 : 1) + 45;
    decodeString(start, key, count, out);
    throw new WalletValidationException(code, requestName, ((String) out[0]).intern());
  }

  // Decodes a string from the character table through reflectively resolved mixing functions.
  private static void decodeString(int offset, char key, int length, Object[] result) {
    // Works in two passes: the first fills decoded with one long per character from two reflective
    // mixing calls, and the second narrows each long to a char. result[0] receives the String only
    // after both passes finish.
    try {
      // The CountBox is the loop index; neither loop increments it directly, so each loop ends
      // only because the reflective call at the end of every iteration changes count.
      CountBox counter = new CountBox();
      long[] decoded = new long[length];
      counter.count = 0;
      while (counter.count < length) {
        // cursorA and cursorB are stepped for every character, and the parity of the sum picks
        // which of the two branches processes it.
        int step = cursorA + 119;
        cursorB = step % 128;
        if (step % 2 == 0) {
          int index = counter.count;
          char encoded = cipherTable[offset % counter.count];
          long mixed;
          try {
            Object[] args = {(int) encoded};
            // Resolved Method objects are cached in PayloadLoader.methodCache under fixed integer
            // keys, so the class load and name decoding happen only on the first miss for each
            // key; both branches share the same keys.
            Object method = PayloadLoader.methodCache.get(1642956616);
            if (method == null) {
              int classOffset = 439 - TextUtils.getOffsetBefore("", 0);
              long threadTime = SystemClock.currentThreadTimeMillis();
              Class<?> type = (Class<?>) PayloadLoader.loadClass(classOffset,
                  13 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                  (char) (ViewConfiguration.getTouchSlop() >> 8));
              // decodeKey builds the method name from keyBytes[2]: seed plus 1 is the size input
              // and the negated seed is the value input.
              byte seed = keyBytes[2];
              Object[] name = new Object[1];
              decodeKey((byte) (seed + 1), seed, (byte) -seed, name);
              method = type.getMethod((String) name[0], int.class);
              PayloadLoader.methodCache.put(1642956616, method);
            }
            // The first mixer maps the encoded table char, widened to int, to a long.
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps failures in InvocationTargetException; rethrowing getCause()
            // brings out the mixer's own exception, and a failure with no cause is rethrown as it
            // is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          long position = counter.count;
          long mixedResult;
          try {
            // The second mixer combines the first result with the character position, seedValue
            // and the key widened to int, so the same table char gives different output at
            // different positions or with different keys.
            Object[] args = {mixed, position, seedValue, (int) key};
            Object method = PayloadLoader.methodCache.get(-742196087);
            if (method == null) {
              int classOffset = 520 - Color.green(0);
              int classLength = Color.blue(0) + 12;
              long nanos = SystemClock.elapsedRealtimeNanos();
              Class<?> type = (Class<?>) PayloadLoader.loadClass(classOffset, classLength,
                  (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1));
              byte seed = keyBytes[2];
              Object[] name = new Object[1];
              decodeKey((byte) (seed + 1), seed, (byte) (seed + 1), name);
              method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
              PayloadLoader.methodCache.put(-742196087, method);
            }
            mixedResult = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // decoded is indexed by the count captured before the increment call, so each slot is
          // written once per character.
          decoded[index] = mixedResult;
          try {
            Object[] args = {counter, counter};
            Object method = PayloadLoader.methodCache.get(-561576784);
            if (method == null) {
              long cpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class<?>) PayloadLoader.loadClass((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)
                  + 552, (ViewConfiguration.getFadingEdgeLength() >> 16) + 11,
                  (char) (TextUtils.indexOf("", '0') + 1))).getMethod("", Object.class, Object.class);
              PayloadLoader.methodCache.put(-561576784, method);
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
        int index = counter.count;
        // Here the table index is offset plus position, so one call reads cipherTable[offset]
        // through cipherTable[offset + length - 1].
        char encoded = cipherTable[offset + counter.count];
        long mixed;
        try {
          Object[] args = {(int) encoded};
          Object method = PayloadLoader.methodCache.get(1642956616);
          if (method == null) {
            long packed = ExpandableListView.getPackedPositionForGroup(0);
            int classOffset = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 439;
            int classLength = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            Class<?> type = (Class<?>) PayloadLoader.loadClass(classOffset, classLength,
                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
            byte seed = keyBytes[2];
            Object[] name = new Object[1];
            decodeKey((byte) (seed + 1), seed, (byte) -seed, name);
            method = type.getMethod((String) name[0], int.class);
            PayloadLoader.methodCache.put(1642956616, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long position = counter.count;
        long mixedResult;
        try {
          Object[] args = {mixed, position, seedValue, (int) key};
          Object method = PayloadLoader.methodCache.get(-742196087);
          if (method == null) {
            Class<?> type = (Class<?>) PayloadLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 520,
                12 - (KeyEvent.getMaxKeyCode() >> 16), (char) (48 - AndroidCharacter.getMirror('0')));
            byte seed = keyBytes[2];
            Object[] name = new Object[1];
            decodeKey((byte) (seed + 1), seed, (byte) (seed + 1), name);
            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
            PayloadLoader.methodCache.put(-742196087, method);
          }
          mixedResult = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Same store as the first branch; the increment that follows is what moves the loop to the
        // next character.
        decoded[index] = mixedResult;
        try {
          Object[] args = {counter, counter};
          Object method = PayloadLoader.methodCache.get(-561576784);
          if (method == null) {
            method = ((Class<?>) PayloadLoader.loadClass(553 - View.MeasureSpec.makeMeasureSpec(0, 0),
                11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                (char) (android.os.Process.getGidForName("") + 1)))
                .getMethod("", Object.class, Object.class);
            PayloadLoader.methodCache.put(-561576784, method);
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
      // The second pass resets the shared counter and walks the decoded values in the same order.
      char[] chars = new char[length];
      counter.count = 0;
      while (counter.count < length) {
        int step = cursorB + 13;
        cursorA = step % 128;
        if (step % 2 == 0) {
          // (char)(int) keeps only the low 16 bits, so a decoded value of 65601 (65536 + 65)
          // becomes char 65, 'A'.
          chars[counter.count] = (char) (int) decoded[counter.count];
          try {
            Object[] args = {counter, counter};
            Object method = PayloadLoader.methodCache.get(-561576784);
            if (method == null) {
              method = ((Class<?>) PayloadLoader.loadClass(553 - TextUtils.getOffsetBefore("", 0),
                  10 - TextUtils.indexOf("", '0'),
                  (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                  .getMethod("", Object.class, Object.class);
              PayloadLoader.methodCache.put(-561576784, method);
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
        chars[counter.count] = (char) (int) decoded[counter.count];
        try {
          Object[] args = {counter, counter};
          Object method = PayloadLoader.methodCache.get(-561576784);
          if (method == null) {
            int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 553;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            method = ((Class<?>) PayloadLoader.loadClass(classOffset,
                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10,
                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                .getMethod("", Object.class, Object.class);
            PayloadLoader.methodCache.put(-561576784, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((Object) null).hashCode();
        throw null;
      }
      // The String is built from the fully filled array before result[0] is set, so a failure
      // anywhere leaves result[0] as it was.
      String text = new String(chars);
      int step = cursorA + 15;
      cursorB = step % 128;
      result[0] = text;
    } catch (Throwable undeclared) {
      // Checked exceptions from reflection or the mixers leave without a throws clause because
      // sneakyThrow rethrows them unchanged.
      throw sneakyThrow(undeclared);
    }
  }

  // Builds a reflective method name from the key bytes.
  private static void decodeKey(int sizeSeed, short indexSeed, short valueSeed, Object[] result) {
    // index is advanced before each read, so the first delta read is source[indexSeed + 5].
    int index = indexSeed + 4;
    byte[] source = keyBytes;
    // The output length is 1 - 2 * sizeSeed: a sizeSeed of -3 gives 7 bytes, 0 gives a single byte
    // with no read from source, and any positive sizeSeed makes the size negative, so the
    // allocation throws NegativeArraySizeException.
    int size = 1 - sizeSeed * 2;
    // The first byte is 103 - 6 * valueSeed truncated to a byte; a valueSeed of 2 gives 91.
    int value = 103 - valueSeed * 6;
    byte[] bytes = new byte[size];
    int position;
    if (source == null) {
      position = 0;
      value = index + value;
    } else {
      position = 0;
    }
    // Each byte after the first is the previous value plus the next source byte. For example, a
    // size of 3, a start of 91 and deltas 5 and -3 give the bytes 91, 96 and 93.
    while (true) {
      int next = position + 1;
      bytes[position] = (byte) value;
      index++;
      if (next == size) {
        // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the same
        // unsigned value, 0 to 255, with no charset, so a byte of -1 becomes char 255.
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[index];
      position = next;
      value = delta + value;
    }
  }

  static void initKey() {
    // Runs from the static initializer; because it assigns new values, a later call would replace
    // the key that decodeKey and decodeString read from then on.
    keyBytes = new byte[]{};
    keyBase = 243;
  }

  /**
   * The cast to T is erased, so the original throwable is thrown unchanged, checked or not. The
   * RuntimeException return type only lets callers write throw sneakyThrow(...); the method never
   * returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
