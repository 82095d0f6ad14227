/*
 * Decrypts a stream of 8-byte blocks with the Feistel network in FeistelCipher, chaining each
 * block to the previous ciphertext when mode is 2 and decrypting blocks independently otherwise.
 * fill reads and decrypts a block whenever the current one is used up. It keeps one byte of
 * lookahead so the final block can be cut short by the padding length in its last byte. The key
 * schedule object built in the constructor supplies the round keys and S-boxes passed in for every
 * block.
 */
package app.codec2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CbcDecryptInputStream extends FilterInputStream {
   private final int mode;
   private final int rounds;
   private CardCallback schedule;
   private byte[] block;
   private byte[] iv;
   private byte[] previousCipher;
   private int[] work;
   private int pos;
   private int limit;
   /**
    * Integer.MAX_VALUE means no byte has been read yet; a negative value means the source has
    * ended.
    */
   private int lookahead;

   public CbcDecryptInputStream(InputStream in, int[] key, byte[] iv, int rounds, boolean encoded, int mode) throws IOException {
      super(new BufferedInputStream(in, 4096));
      this.lookahead = Integer.MAX_VALUE;
      // Rounds are clamped to 3..16, e.g. 20 becomes 16 and 1 becomes 3.
      this.rounds = Math.min(Math.max(rounds, 3), 16);
      this.block = new byte[8];
      this.iv = new byte[8];
      this.previousCipher = new byte[8];
      this.work = new int[2];
      this.pos = 8;
      this.limit = 8;
      this.mode = mode;
      // Only mode 2 copies the iv, which must then hold at least 8 bytes; in other modes it stays
      // zero and unused.
      if (mode == 2) {
         System.arraycopy(iv, 0, this.iv, 0, 8);
      }

      this.schedule = new CardCallback(key, this.rounds, true, false);
   }

   public final int read() throws IOException {
      int len = this.fill();
      return this.pos < len ? this.block[this.pos++] & 255 : -1;
   }

   public final int read(byte[] buf, int off, int len) throws IOException {
      int i = off;

      for(int end = off + len; i < end; ++i) {
         int ln = this.fill();
         if (this.pos >= ln) {
            return i == off ? -1 : len - (end - i);
         }

         buf[i] = this.block[this.pos++];
      }

      return len;
   }

   public final long skip(long bytes) throws IOException {
      long i;
      for(i = 0L; i < bytes && this.read() != -1; ++i) {
      }

      return i;
   }

   public final int available() throws IOException {
      int ln = this.fill();
      return ln - this.pos;
   }

   public final boolean markSupported() {
      return false;
   }

   private void processBlock() {
      if (this.mode == 2) {
         // The ciphertext is saved first because the block is decrypted in place, and the saved
         // copy becomes the next block's chaining value.
         System.arraycopy(this.block, 0, this.previousCipher, 0, this.block.length);
      }

      // Bytes are packed big-endian into two ints, and the masks strip sign extension from
      // negative bytes.
      FeistelCipher.process((this.block[0] << 24 & -16777216) + (this.block[1] << 16 & 16711680) + (this.block[2] << 8 & '\uff00') + (this.block[3] & 255), (this.block[4] << 24 & -16777216) + (this.block[5] << 16 & 16711680) + (this.block[6] << 8 & '\uff00') + (this.block[7] & 255), false, this.rounds, this.schedule.roundKeys, this.schedule.sBoxes, this.work);
      int out0 = this.work[0];
      int out1 = this.work[1];
      this.block[0] = (byte)(out0 >> 24);
      this.block[1] = (byte)(out0 >> 16);
      this.block[2] = (byte)(out0 >> 8);
      this.block[3] = (byte)out0;
      this.block[4] = (byte)(out1 >> 24);
      this.block[5] = (byte)(out1 >> 16);
      this.block[6] = (byte)(out1 >> 8);
      this.block[7] = (byte)out1;
      // XORs in the previous ciphertext (the iv for the first block), then keeps this block's
      // ciphertext for the next one.
      if (this.mode == 2) {
         for(int i = 0; i < 8; ++i) {
            this.block[i] ^= this.iv[i];
         }

         System.arraycopy(this.previousCipher, 0, this.iv, 0, this.previousCipher.length);
      }

   }

   private int fill() throws IOException {
      if (this.lookahead == Integer.MAX_VALUE) {
         this.lookahead = this.in.read();
      }

      // As in the AES stream, an empty source, or a read after a final block whose last byte is 0,
      // throws IllegalStateException here.
      if (this.pos == 8) {
         this.block[0] = (byte)this.lookahead;
         if (this.lookahead < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int i;
         int l;
         for(i = 1; i < 8 && (l = this.in.read(this.block, i, 8 - i)) > 0; i += l) {
         }

         if (i < 8) {
            throw new IllegalStateException("unexpected block size");
         }

         this.processBlock();
         this.lookahead = this.in.read();
         this.pos = 0;
         // The last block carries its padding length in its final byte.
         this.limit = this.lookahead >= 0 ? 8 : 8 - (this.block[7] & 255);
      }

      return this.limit;
   }
}
