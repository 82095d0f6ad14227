package app.batch;

import java.security.SecureRandom;
import java.util.Arrays;

/** Characters typed into a masked field, kept XORed with a random key so they never sit in memory in clear. */
public final class XorMask {
    private final char[] key;
    private final char[] masked;

    /** Masks the given characters; the array handed in is wiped. */
    public XorMask(char[] typedChars) {
        SecureRandom random = new SecureRandom();
        key = new char[typedChars.length];
        masked = new char[typedChars.length];
        for (int i = 0; i < typedChars.length; i++) {
            key[i] = (char) random.nextInt(Character.MAX_VALUE + 1);
            masked[i] = (char) (typedChars[i] ^ key[i]);
        }
        Arrays.fill(typedChars, '\0');
    }
}
