/*
 * Opens an HTTPS input stream for the URL and headers a DecodeSource holds and turns each handled
 * failure into a FetchException. openStream gets the connection from SecureConnector, sets
 * timeouts and headers, and returns the body only for 2xx codes; other codes are logged through
 * Logger2 and reported with a decodeString message followed by the code. decodeString runs a
 * 16-round mix over pairs of chars, calling a reflectively loaded function cached in
 * PayloadLoader.methodCache, with names from decodeMethodName and four char keys from initKeys.
 * The static block must set the table and keys before decodeString runs.
 */
package app.http;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.codec2.IntBox;
import app.log.Logger2;
import app.net.tls.SecureConnector;
import app.net.tls.TlsSetupException;
import app.reflect.PayloadLoader;
import app.source.DecodeSource;
import app.strings5.FetchException;

/** Source for HTTPS input connections. */
public final class HttpStreamSource
        implements StreamSource
{
    /**
     * Supplies the URL and request headers, read on each openStream call.
     */
    private final DecodeSource source;

    public HttpStreamSource(final DecodeSource source)
    {
        this.source = source;
    }

    @Override
    public final InputStream openStream()
            throws FetchException
    {
        try
        {
            new SecureConnector();
            final String serviceUrl = source.getUrl();
            // If this throws IOException or TlsSetupException, the catch below logs it and wraps
            // it.
            final HttpsURLConnection connection = SecureConnector.openConnection(new URL(serviceUrl));
            // Timeouts are in milliseconds: 10 s to connect and 60 s per read. Caching is off, so
            // each call goes to the server.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            connection.setUseCaches(false);

            // Each header goes through setRequestProperty; the counter updates next to it don't
            // change what is sent.
            for (Map.Entry<String, String> header : source.getHeaders().entrySet())
            {
                int step = counterB + 55;
                counterA = step % 128;
                connection.setRequestProperty(header.getKey(), header.getValue());
                step = counterB + 11;
                counterA = step % 128;
            }

            // Accepts 200 through 299 only, so 204 returns the stream while 301 or 404 takes the
            // error branch; getResponseCode sends the request if it hasn't been sent yet.
            if (connection.getResponseCode() >= 200 && connection.getResponseCode() < 300) {
                return connection.getInputStream();
            } else {
                Logger2.onFailure();
                final Object[] message = new Object[1];
                // The prefix comes from decodeString with length 44, and the status digits are
                // appended, so a 503 ends the message with "503".
                decodeString("", 44, message);
                throw new FetchException(((String) message[0]).intern() + Integer.toString(connection.getResponseCode()));
            }
        } catch (IOException | TlsSetupException | ClassCastException e)
        {
            Logger2.onFailure();
            // All three caught types are logged the same way and become a FetchException built
            // from the message alone.
            throw new FetchException(e.getMessage());
        }
    }

    public static byte[]
            stringTable =
            {  };

    public static final int stringKey = 210;
    /**
     * Four 16-bit keys, set once by initKeys: keyC and keyD are added into the mix terms for the
     * upper and lower halves, and keyA and keyB are passed to the reflective function.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;
    /**
     * Updated only by the header loop and the static block.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /** Decodes an obfuscated string; the round function is looked up reflectively and cached. */
    private static void decodeString(final String data, final int decodedStringLength, final Object[] output) {
        try {
            // sequenceStep is only read in this class, so this sum is always 86, which is even,
            // and the decoding path always runs.
            int step = sequenceStep + 85;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                final char[] input = data == null ? null : data.toCharArray();
                final IntBox i = new IntBox();
                // Input is used two chars at a time through input[i.index + 1]; an odd-length
                // input runs past the end, and the ArrayIndexOutOfBoundsException leaves through
                // the outer catch.
                final char[] result = new char[input.length];
                i.index = 0;
                char[] triple = new char[2];
                while (i.index < input.length) {
                    step = sequenceStep + 57;
                    sequenceIndex = step % 128;
                    triple[0] = input[i.index];
                    triple[1] = input[i.index + 1];
                    // k starts at 58224 and drops by 40503 each round as an int, so it runs 58224,
                    // 17721, -22782 and on for the 16 rounds.
                    int k = 58224;
                    for (int j = 0; j < 16; j++) {
                        step = sequenceStep + 65;
                        sequenceIndex = step % 128;
                        char c = triple[1];
                        char v = triple[0];
                        // Because + binds tighter than ^, this is (v + k) ^ ((v << 4) + key),
                        // where key is keyC XORed with the constant and cut to its low 16 bits by
                        // the (int) and then (char) casts.
                        int v0 = v + k ^ (v << 4) + (char) (int) (keyC ^ 0x3dcbcf1fb125be59L);
                        int v1 = v >>> 5;
                        char upper;
                        try {
                            Object method = PayloadLoader.methodCache.get(-1795362261);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 208,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10,
                                        (char) TextUtils.getTrimmedLength(""));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (short) 1, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.methodCache.put(-1795362261, method);
                            }
                            // The cached function combines the upper half, both mix terms and keyA
                            // into a new char, which replaces triple[1].
                            upper = (Character) ((Method) method).invoke(null, (int) c, v0, v1, (int) keyA);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        triple[1] = upper;

                        c = triple[0];
                        // The lower half's mix uses the freshly updated upper half, so the two
                        // updates have to stay in this order.
                        v0 = upper + k ^ (upper << 4) + (char) (int) (keyD ^ 0x3dcbcf1fb125be59L);
                        v1 = upper >>> 5;
                        char lower;
                        try {
                            Object method = PayloadLoader.methodCache.get(-1795362261);
                            if (method == null) {
                                Class type = (Class) PayloadLoader.loadClass(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 206,
                                        View.combineMeasuredStates(0, 0) + 10,
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (short) 1, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                PayloadLoader.methodCache.put(-1795362261, method);
                            }
                            lower = (Character) ((Method) method).invoke(null, (int) c, v0, v1, (int) keyB);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        triple[0] = lower;
                        k = k - 40503;
                    }

                    // After 16 rounds both halves are stored at their positions, and then the
                    // second helper is invoked on the IntBox; the loop relies on it to move
                    // i.index past the pair.
                    result[i.index] = triple[0];
                    result[i.index + 1] = triple[1];
                    try {
                        Object method = PayloadLoader.methodCache.get(-1826043161);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) PayloadLoader.loadClass(Long.compare(uptime, 0L) + 362,
                                    11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (KeyEvent.keyCodeFromString("") + 36295));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (short) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            PayloadLoader.methodCache.put(-1826043161, method);
                        }
                        ((Method) method).invoke(null, i, i);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first decodedStringLength chars are kept; a length larger than the
                // input throws StringIndexOutOfBoundsException, which goes out through rethrow.
                final String resultString = new String(result, 0, decodedStringLength);
                step = sequenceStep + 81;
                sequenceIndex = step % 128;
                output[0] = resultString;
                return;
            }
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Builds a reflective method name from the string table. */
    private static void decodeMethodName(final byte lengthKey, final short valueKey, final byte offsetKey, final Object[] output) {
        // Builds lengthKey*2+1 bytes from a start of 111 - valueKey*4, subtracting a table byte
        // for each later one. Every call here passes lengthKey 0, so one byte is written and the
        // table isn't read.
        final byte[] table = stringTable;
        final int length = lengthKey * 2 + 1;
        int value = 111 - valueKey * 4;
        int offset = offsetKey * 3 + 4;
        final byte[] bytes = new byte[length];
        final int last = length - 1;
        int index = 0;
        // Without a table, the start value is recomputed from last and offset, and the offset
        // moves one slot on.
        if (table == null) {
            value = last - offset;
            offset++;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            final byte delta = table[offset];
            offset++;
            value += -delta;
        }
    }

    /**
     * Table and keys have to be set before any decoding. counterA starts at 0, so step is 37,
     * which is odd, counterB becomes 37 and the block completes.
     */
    static
    {
        initTable();
        initKeys();
        View.resolveSize(0, 0);
        final int step = counterA + 37;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    static void initTable()
    {
        stringTable = new byte[]{   };
    }

    /**
     * The only writer of the four keys; decodeString reads all of them in each round.
     */
    static void initKeys(){
        keyD = (char) 0x5280;
        keyB = (char) 0x5e4d;
        keyC = (char) 0x488a;
        keyA = (char) 0x41a7;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown unchanged from a method
     * that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
