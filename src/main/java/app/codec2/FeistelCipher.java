/*
 * Runs a Feistel network on one 64-bit block given as two ints and writes the swapped,
 * key-whitened halves into result2.
 */
package app.codec2;

public final class FeistelCipher {
   public static void process(int pre0, int pre1, boolean encode, int rounds, int[] round, int[][] sBox, int[] result2) {
      // Decryption runs the same network with the subkeys in reverse order.
      if (!encode) {
         // round is reversed in place and restored before returning, so the array must not be used
         // by a concurrent call.
         reverse(round);
      }

      for(int i = 0; i < rounds; ++i) {
         int temp = pre0 ^ round[i];
         // Since + binds tighter than ^, the round function is ((S0 + S1) ^ S2) + S3 over the four
         // bytes of temp.
         int cipherText = pre1 ^ (sBox[0][temp >>> 24] + sBox[1][temp >>> 16 & 255] ^ sBox[2][temp >>> 8 & 255]) + sBox[3][temp & 255];
         pre1 = temp;
         pre0 = cipherText;
      }

      int res0 = pre0 ^ round[round.length - 2];
      int res1 = pre1 ^ round[round.length - 1];
      if (!encode) {
         reverse(round);
      }

      result2[0] = res1;
      result2[1] = res0;
   }

   private static void reverse(int[] array) {
      for(int i = 0; i < array.length / 2; ++i) {
         int temp = array[i];
         array[i] = array[array.length - i - 1];
         array[array.length - i - 1] = temp;
      }

   }
}
