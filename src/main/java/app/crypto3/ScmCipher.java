package app.crypto3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.reflect.PayloadLoader;

/**
 * The SDK's storage cipher: AES-GCM over texts the SDK keeps in its preferences, under the app's own
 * key (made once, kept in the app's private preferences) or a key the caller gives. The numbered
 * secure-component operations run in the hidden payload, which PayloadLoader reports absent.
 */
public final class ScmCipher {
    private static final String PREFS = "app.crypto3.scm";
    private static final String KEY = "k";
    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final byte[] key;

    public ScmCipher(Context context) { this.key = appKey(context.getApplicationContext()); }

    public ScmCipher(byte[] key) {
        if (key == null || (key.length != 16 && key.length != 24 && key.length != 32)) {
            throw new IllegalArgumentException("AES key of 16, 24 or 32 bytes expected");
        }
        this.key = key.clone();
    }

    private static synchronized byte[] appKey(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY, null);
        if (stored != null) return Base64.decode(stored, Base64.NO_WRAP);
        byte[] k = new byte[32];
        RANDOM.nextBytes(k);
        prefs.edit().putString(KEY, Base64.encodeToString(k, Base64.NO_WRAP)).apply();
        return k;
    }

    /** The Base64 of IV and AES-GCM ciphertext of the text's UTF-8 bytes. */
    public String encrypt(String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            byte[] body = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + body.length).put(iv).put(body).array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text encrypt gave; IllegalArgumentException when it was not made under this key. */
    public String decrypt(String encoded) {
        try {
            byte[] all = Base64.decode(encoded, Base64.NO_WRAP);
            if (all.length <= IV_LENGTH) throw new IllegalArgumentException("cipher text too short");
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, all, 0, IV_LENGTH));
            return new String(c.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }

    private static String secureComponent(int operation, int mode) {
        return String.valueOf(PayloadLoader.load(operation, mode, (char) 0));
    }

    /** Reads a value of the secure component (hidden payload). */
    public String read(int operation, int mode, String data, Object a, Object b, Object c, Object d) { return secureComponent(operation, mode); }

    /** Encodes data with the secure component (hidden payload). */
    public String encode(int operation, int mode, String data, Object a, Object b, Object c, Object d) { return secureComponent(operation, mode); }

    /** Runs a secure component operation (hidden payload). */
    public String onReceive(int operation, int mode, String data, Object a, Object b, Object c, Object d) { return secureComponent(operation, mode); }

    /** Resets the secure component after a failed environment check; it runs in the hidden payload, reported absent. */
    public void peekService() {
        throw new IllegalStateException("hidden secure component payload absent");
    }
}
