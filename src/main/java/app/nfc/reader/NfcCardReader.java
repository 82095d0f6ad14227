package app.nfc.reader;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cardscan.CardCallback;
import app.cardscan.CardError;

/**
 * Reads the card number and expiry date of a contactless payment card (EMV over ISO-DEP): selects
 * the payment directory, each application it lists, starts processing and reads the records the
 * card points to. Runs off the main thread; the callback is told on the main thread.
 */
public final class NfcCardReader {
    private static final byte[] PAYMENT_DIRECTORY = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);

    private final Tag tag;
    private final CardCallback callback;
    private final int minPanLength;
    private final int maxPanLength;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NfcCardReader(Tag tag, CardCallback callback, int minPanLength, int maxPanLength) {
        this.tag = tag;
        this.callback = callback;
        this.minPanLength = minPanLength;
        this.maxPanLength = maxPanLength;
    }

    public void read() {
        callback.onStarted();
        new Thread(this::readCard).start();
    }

    private void readCard() {
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) {
            post(null, CardError.CARD_NOT_SUPPORTED);
            return;
        }
        try {
            isoDep.connect();
            CardResponse response = readApplications(isoDep);
            post(response, response == null ? CardError.CARD_NOT_SUPPORTED : null);
        } catch (IOException e) {
            post(null, CardError.COMMUNICATION);
        } catch (RuntimeException e) {
            post(null, CardError.UNKNOWN);
        } finally {
            try {
                isoDep.close();
            } catch (IOException ignored) {
                // the card is gone already
            }
        }
    }

    private void post(CardResponse response, CardError error) {
        mainHandler.post(() -> {
            if (response != null) {
                callback.onReceive(response);
            } else {
                callback.onError(error);
            }
        });
    }

    private CardResponse readApplications(IsoDep isoDep) throws IOException {
        byte[] directory = transceive(isoDep, select(PAYMENT_DIRECTORY));
        if (directory == null) {
            return null;
        }
        for (byte[] aid : findAll(directory, 0x4F)) {
            byte[] fci = transceive(isoDep, select(aid));
            if (fci == null) {
                continue;
            }
            CardResponse response = readApplication(isoDep, fci);
            if (response != null) {
                return response;
            }
        }
        return null;
    }

    private CardResponse readApplication(IsoDep isoDep, byte[] fci) throws IOException {
        byte[] pdol = find(fci, 0x9F38);
        int dataLength = pdol == null ? 0 : dolLength(pdol);
        ByteArrayOutputStream gpo = new ByteArrayOutputStream();
        gpo.write(new byte[]{(byte) 0x80, (byte) 0xA8, 0x00, 0x00, (byte) (dataLength + 2), (byte) 0x83, (byte) dataLength});
        gpo.write(new byte[dataLength], 0, dataLength);
        gpo.write(0x00);
        byte[] processing = transceive(isoDep, gpo.toByteArray());
        if (processing == null) {
            return null;
        }
        List<byte[]> records = new ArrayList<>();
        records.add(processing);
        byte[] afl = find(processing, 0x94);
        if (afl == null) {
            byte[] format1 = find(processing, 0x80);
            if (format1 != null && format1.length > 2) {
                afl = Arrays.copyOfRange(format1, 2, format1.length);
            }
        }
        if (afl != null) {
            for (int i = 0; i + 3 < afl.length; i += 4) {
                int sfi = (afl[i] & 0xFF) >> 3;
                for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                    byte[] data = transceive(isoDep, new byte[]{0x00, (byte) 0xB2, (byte) record, (byte) ((sfi << 3) | 4), 0x00});
                    if (data != null) {
                        records.add(data);
                    }
                }
            }
        }
        return fromRecords(records);
    }

    // Card number from tag 5A (or track 2 equivalent data, tag 57), expiry from tag 5F24 (YYMMDD).
    private CardResponse fromRecords(List<byte[]> records) {
        byte[] digits = null;
        int month = 0;
        int year = 0;
        for (byte[] record : records) {
            byte[] pan = find(record, 0x5A);
            if (digits == null && pan != null) {
                digits = nibbles(pan, 0xF);
            }
            byte[] expiry = find(record, 0x5F24);
            if (expiry != null && expiry.length >= 2) {
                year = 2000 + bcd(expiry[0]);
                month = bcd(expiry[1]);
            }
            byte[] track2 = find(record, 0x57);
            if (track2 != null) {
                byte[] all = nibbles(track2, 0xF);
                int separator = indexOf(all, (byte) 0xD);
                if (separator > 0) {
                    if (digits == null) {
                        digits = Arrays.copyOf(all, separator);
                    }
                    if (month == 0 && all.length >= separator + 5) {
                        year = 2000 + all[separator + 1] * 10 + all[separator + 2];
                        month = all[separator + 3] * 10 + all[separator + 4];
                    }
                }
            }
        }
        if (digits == null || digits.length < minPanLength || (maxPanLength > 0 && digits.length > maxPanLength)) {
            return null;
        }
        return new CardResponse(digits, month, year);
    }

    private static byte[] select(byte[] name) {
        byte[] command = new byte[name.length + 6];
        command[1] = (byte) 0xA4;
        command[2] = 0x04;
        command[4] = (byte) name.length;
        System.arraycopy(name, 0, command, 5, name.length);
        return command;
    }

    // The response data without its status word, or null unless the status is 9000.
    private static byte[] transceive(IsoDep isoDep, byte[] command) throws IOException {
        byte[] response = isoDep.transceive(command);
        int n = response.length;
        if (n < 2 || response[n - 2] != (byte) 0x90 || response[n - 1] != 0x00) {
            return null;
        }
        return Arrays.copyOf(response, n - 2);
    }

    private static byte[] find(byte[] data, int wanted) {
        List<byte[]> found = findAll(data, wanted);
        return found.isEmpty() ? null : found.get(0);
    }

    // Values of every BER-TLV element with the wanted tag, searching constructed elements too.
    private static List<byte[]> findAll(byte[] data, int wanted) {
        List<byte[]> found = new ArrayList<>();
        collect(data, 0, data.length, wanted, found);
        return found;
    }

    private static void collect(byte[] data, int from, int to, int wanted, List<byte[]> found) {
        int i = from;
        while (i < to) {
            if (data[i] == 0x00 || data[i] == (byte) 0xFF) {
                i++;
                continue;
            }
            boolean constructed = (data[i] & 0x20) != 0;
            int tag = data[i++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                while (i < to) {
                    int next = data[i++] & 0xFF;
                    tag = (tag << 8) | next;
                    if ((next & 0x80) == 0) {
                        break;
                    }
                }
            }
            if (i >= to) {
                return;
            }
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int k = 0; k < count && i < to; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            }
            int end = Math.min(i + length, to);
            if (tag == wanted) {
                found.add(Arrays.copyOfRange(data, i, end));
            } else if (constructed) {
                collect(data, i, end, wanted, found);
            }
            i = end;
        }
    }

    // Sum of the lengths in a data object list (tag, length pairs).
    private static int dolLength(byte[] dol) {
        int total = 0;
        int i = 0;
        while (i < dol.length) {
            if ((dol[i++] & 0x1F) == 0x1F) {
                while (i < dol.length && (dol[i++] & 0x80) != 0) {
                    // further tag bytes
                }
            }
            if (i < dol.length) {
                total += dol[i++] & 0xFF;
            }
        }
        return total;
    }

    // The digits of packed BCD data, stopping at the first padding nibble.
    private static byte[] nibbles(byte[] data, int padding) {
        byte[] digits = new byte[data.length * 2];
        int n = 0;
        for (byte b : data) {
            int high = (b >> 4) & 0xF;
            int low = b & 0xF;
            if (high == padding) {
                break;
            }
            digits[n++] = (byte) high;
            if (low == padding) {
                break;
            }
            digits[n++] = (byte) low;
        }
        return Arrays.copyOf(digits, n);
    }

    private static int bcd(byte b) {
        return ((b >> 4) & 0xF) * 10 + (b & 0xF);
    }

    private static int indexOf(byte[] data, byte value) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
