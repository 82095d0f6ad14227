/*
 * Builds the AES S-box, its inverse, four decryption lookup tables and the round constants once in
 * a static initializer, then uses them to expand a 16-byte key into the decryption key schedule
 * that AesDecryptInputStream reads. T1 to T3 are byte rotations of T0. splitPairs is separate from
 * the rest and turns an int into four arrays of four 2-bit values.
 */
package app.codec2;

public final class AesTables {
   private static byte[] SBOX = new byte[256];
   static final byte[] INV_SBOX = new byte[256];
   static final int[] T0 = new int[256];
   static final int[] T1 = new int[256];
   static final int[] T2 = new int[256];
   static final int[] T3 = new int[256];
   private static int[] RCON = new int[10];

   // Splits each byte of the value into four 2-bit indexes.
   public static byte[][] splitPairs(int pairsInt) {
      byte[][] pairsLarr = new byte[4][];

      for(int pairs = 0; pairs < 4; ++pairs) {
         // pairs << 3 brings byte 0 to 3 down to the low end, and >>> keeps sign bits out; e.g. a
         // low byte 0x1B yields {3, 2, 1, 0}, lowest bits first.
         int shifted = pairsInt >>> (pairs << 3);
         pairsLarr[pairs] = new byte[]{(byte)(shifted & 3), (byte)(shifted >> 2 & 3), (byte)(shifted >> 4 & 3), (byte)(shifted >> 6 & 3)};
      }

      return pairsLarr;
   }

   /**
    * Requires a 16-byte key (otherwise IllegalArgumentException) and rounds of at most 10, since
    * RCON advances once every four words and has ten entries.
    */
   static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
      if (key.length != 16) {
         throw new IllegalArgumentException();
      } else {
         int[] w = new int[(rounds + 1) * 4];
         int i = 0;
         int kidx = 0;

         // Packs the key big-endian; the top byte needs no mask because the shift by 24 pushes its
         // sign-extension bits out.
         for(; i < 4; w[i++] = key[kidx++] << 24 | (key[kidx++] & 255) << 16 | (key[kidx++] & 255) << 8 | key[kidx++] & 255) {
         }

         i = 4;
         kidx = 0;
         int rconpointer = 0;

         int idx;
         int j;
         for(; i < w.length; ++i) {
            j = w[i - 1];
            // Every fourth word rotates the previous word left by one byte, substitutes each byte
            // through SBOX and XORs the round constant into the top byte.
            if (kidx == 0) {
               idx = SBOX[j >>> 16 & 255] << 24 | (SBOX[j >>> 8 & 255] & 255) << 16 | (SBOX[j & 255] & 255) << 8 | SBOX[j >>> 24] & 255;
               j = idx ^ RCON[rconpointer];
               kidx = 4;
               ++rconpointer;
            }

            w[i] = w[i - 4] ^ j;
            --kidx;
         }

         if (key.length != 16) {
            throw new IllegalArgumentException();
         } else {
            // Decryption schedule: round keys in reverse round order, inner ones run through InvMixColumns.
            int[] scheduleCopy = new int[(rounds + 1) * 4];
            int c = 0;
            // Copies round keys last round first; e.g. with rounds 10, s starts at 40 so w[40..43]
            // comes first, the loop steps back through w[36..39] down to w[4..7], and w[0..3] ends
            // the schedule.
            int s = rounds << 2;

            for(idx = 0; idx < 4; ++idx) {
               scheduleCopy[c++] = w[s++];
            }

            for(j = 1; j < rounds; ++j) {
               s -= 8;
               // SBOX and INV_SBOX cancel, so T[SBOX[b]] holds the mixing products of b itself and
               // this yields the inverse-mixed word without a separate routine.
               scheduleCopy[c++] = T0[SBOX[w[s] >>> 24] & 255] ^ T1[SBOX[w[s] >>> 16 & 255] & 255] ^ T2[SBOX[w[s] >>> 8 & 255] & 255] ^ T3[SBOX[w[s++] & 255] & 255];
               scheduleCopy[c++] = T0[SBOX[w[s] >>> 24] & 255] ^ T1[SBOX[w[s] >>> 16 & 255] & 255] ^ T2[SBOX[w[s] >>> 8 & 255] & 255] ^ T3[SBOX[w[s++] & 255] & 255];
               scheduleCopy[c++] = T0[SBOX[w[s] >>> 24] & 255] ^ T1[SBOX[w[s] >>> 16 & 255] & 255] ^ T2[SBOX[w[s] >>> 8 & 255] & 255] ^ T3[SBOX[w[s++] & 255] & 255];
               scheduleCopy[c++] = T0[SBOX[w[s] >>> 24] & 255] ^ T1[SBOX[w[s] >>> 16 & 255] & 255] ^ T2[SBOX[w[s] >>> 8 & 255] & 255] ^ T3[SBOX[w[s++] & 255] & 255];
            }

            scheduleCopy[c++] = w[s - 8];
            scheduleCopy[c++] = w[s - 7];
            scheduleCopy[c++] = w[s - 6];
            scheduleCopy[c++] = w[s - 5];
            return scheduleCopy;
         }
      }
   }

   static {
      byte p = 1;
      byte q = 1;

      // p walks the powers of 3 in GF(2^8) while q tracks its inverse.
      do {
         // Multiplies p by 3 as p ^ 2p, reducing by 27 when the top bit was set.
         p = (byte)(p ^ p << 1 ^ ((p & 128) != 0 ? 27 : 0));
         byte x = (byte)(q ^ q << 1);
         x = (byte)(x ^ x << 2);
         x = (byte)(x ^ x << 4);
         q = (byte)(x ^ ((x & 128) != 0 ? 9 : 0));
         // Affine step: q XOR its left rotations by 1 to 4 bits XOR 99 gives the S-box entry for
         // p.
         SBOX[p & 255] = (byte)(q ^ 99 ^ ((q & 255) << 1 | (q & 255) >> 7) ^ ((q & 255) << 2 | (q & 255) >> 6) ^ ((q & 255) << 3 | (q & 255) >> 5) ^ ((q & 255) >> 4 | (q & 255) << 4));
      } while(p != 1);

      // Zero has no inverse and p never reaches it, so its entry is set on its own.
      SBOX[0] = 99;

      int i;
      int t;
      for(int value = 0; value < 256; ++value) {
         int sub = SBOX[value] & 255;
         INV_SBOX[sub] = (byte)value;
         int n = value << 1;
         // Doubling in GF(2^8): values past 8 bits are reduced with 283, e.g. 128 doubles to 256
         // and 256 ^ 283 = 27.
         n = n < 256 ? n : n ^ 283;
         int s = n;
         n <<= 1;
         n = n < 256 ? n : n ^ 283;
         int r = n;
         n <<= 1;
         n = n < 256 ? n : n ^ 283;
         int d = n;
         // With s, r, d as 2v, 4v, 8v, t is 9v and i is 14v, next to 13v and 11v; they are stored
         // at index SBOX[v], so each entry holds the products of INV_SBOX of its index.
         t = d ^ value;
         i = s ^ r ^ d;
         i = i << 24 | t << 16 | (t ^ r) << 8 | t ^ s;
         T0[sub] = i;
         T1[sub] = i << 24 | i >>> 8;
         T2[sub] = i << 16 | i >>> 16;
         T3[sub] = i << 8 | i >>> 24;
      }

      t = 1;
      i = 1;

      // Round constants start at 1 and double in GF(2^8), kept in the top byte where expandKey
      // XORs them.
      for(RCON[0] = 16777216; i < 10; RCON[i++] = t << 24) {
         t = t << 1 < 256 ? t << 1 : t << 1 ^ 283;
      }

   }
}
