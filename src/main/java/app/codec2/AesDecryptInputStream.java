/*
 * Decrypts a stream of 16-byte blocks with an AES-style table decryption and hands out the
 * plaintext through the usual InputStream read methods. Each block is decrypted on its own with
 * the same round keys, with no chaining between blocks. fillBuffer pulls in the next block
 * whenever the 16-byte output buffer is used up. It keeps one byte of lookahead so it can tell
 * which block is the final one and drop the padding whose length that block's last byte gives. The
 * constructor expands the 16-byte key once through AesTables and inverts the caller's index
 * tables, which decryptBlock uses to pick which state word feeds each byte of every column.
 */
package app.codec2;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AesDecryptInputStream extends FilterInputStream {
   private static final byte[] INV_SBOX = AesTables.INV_SBOX;
   private static final int[] T0;
   private static final int[] T1;
   private static final int[] T2;
   private static final int[] T3;
   private final int rounds;
   /**
    * Working columns of the block being decrypted, each a big-endian int of four bytes, reused for
    * every block.
    */
   private final int[] state = new int[4];
   /**
    * Raw ciphertext of the current block; output holds its plaintext, served from position up to
    * limit.
    */
   private final byte[] block = new byte[16];
   private final byte[] output = new byte[16];
   private final int[] roundKeys;
   private final byte[][] invTables;
   /**
    * One byte read ahead from the source: Integer.MAX_VALUE means nothing has been read yet, and a
    * negative value means the source has ended, so the block just decrypted is the last.
    */
   private int firstByte;
   /**
    * Next index into output to hand out; starting at 16 forces the first read to decrypt a block.
    */
   private int position;
   private int limit;

   public AesDecryptInputStream(InputStream iStream, int rounds, byte[] password, byte[][] tables) {
      // fillBuffer reads one byte at a time for its lookahead, and the 4096-byte buffer serves
      // those reads from memory.
      super(new BufferedInputStream(iStream, 4096));
      this.firstByte = Integer.MAX_VALUE;
      this.position = 16;
      this.limit = 16;
      this.rounds = rounds;
      // Throws IllegalArgumentException unless password is exactly 16 bytes.
      this.roundKeys = AesTables.expandKey(password, rounds);
      this.invTables = invertIndexes(tables);
   }

   public final int read() throws IOException {
      int block = this.fillBuffer();
      // Once the last block's data is used up, position stays at limit and this keeps returning
      // -1.
      return this.position >= block ? -1 : this.output[this.position++] & 255;
   }

   public final int read(byte[] buffer) throws IOException {
      return this.read(buffer, 0, buffer.length);
   }

   public final int read(byte[] buffer, int start, int amount) throws IOException {
      int i = start;

      for(int l = start + amount; i < l; ++i) {
         int block = this.fillBuffer();
         if (this.position >= block) {
            // i - start bytes have been copied, and this expression equals that; e.g. start 0,
            // amount 10, data ending after 6 bytes gives i = 6, l = 10, and 10 - 4 = 6.
            return start == i ? -1 : amount - (l - i);
         }

         buffer[i] = this.output[this.position++];
      }

      return amount;
   }

   public final long skip(long amount) throws IOException {
      long i;
      // Decrypts and discards one byte at a time, so it returns less than amount only at end of
      // stream.
      for(i = 0L; i < amount && this.read() != -1; ++i) {
      }

      return i;
   }

   public final int available() throws IOException {
      // May decrypt a block first, so it can block on the source or throw just as fillBuffer does.
      int block = this.fillBuffer();
      return block - this.position;
   }

   public final void close() throws IOException {
      super.close();
   }

   /**
    * Marking is not supported: mark and reset do nothing, in line with markSupported returning
    * false.
    */
   public final synchronized void mark(int readlimit) {
   }

   public final boolean markSupported() {
      return false;
   }

   public final synchronized void reset() throws IOException {
   }

   /**
    * Builds the inverse of each table: if tables[t][i] is v, then invTables[t][v] is i, e.g.
    * {1,2,3,0} inverts to {3,0,1,2}. Every entry must lie in 0..length-1 of its own table or an
    * ArrayIndexOutOfBoundsException results; with duplicate entries the later index wins and
    * unfilled slots stay 0.
    */
   private static byte[][] invertIndexes(byte[][] tables) {
      byte[][] invTables = new byte[tables.length][];

      for(int t = 0; t < tables.length; ++t) {
         invTables[t] = new byte[tables[t].length];

         for(int i = 0; i < tables[t].length; ++i) {
            invTables[t][tables[t][i]] = (byte)i;
         }
      }

      return invTables;
   }

   private int fillBuffer() throws IOException {
      // First call only: primes the lookahead byte.
      if (this.firstByte == Integer.MAX_VALUE) {
         this.firstByte = this.in.read();
      }

      // A new block is read only once position reaches 16; an empty source, or a read after a
      // final block whose last byte is 0, arrives here with firstByte negative and throws.
      if (this.position == 16) {
         this.block[0] = (byte)this.firstByte;
         if (this.firstByte < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int i;
         int l;
         // in.read may return fewer bytes than asked, so this loops until the block is full or the
         // source ends.
         for(i = 1; i < 16 && (l = this.in.read(this.block, i, 16 - i)) > 0; i += l) {
         }

         if (i < 16) {
            throw new IllegalStateException("unexpected block size");
         }

         this.decryptBlock(this.block, this.output);
         // Reading the next byte now is what tells whether this block was the last one.
         this.firstByte = this.in.read();
         // Serving restarts at 0; on the last block the limit set next is 16 minus its final byte,
         // e.g. a final byte of 5 leaves 11 bytes to serve.
         this.position = 0;
         // The last block carries its padding length in its final byte.
         this.limit = this.firstByte >= 0 ? 16 : 16 - (this.output[15] & 255);
      }

      return this.limit;
   }

   private void decryptBlock(byte[] input, byte[] output) {
      // Loads the ciphertext as four big-endian words and XORs in the first four round-key words,
      // which expandKey takes from the last encryption round.
      this.state[0] = (input[0] & 255) << 24 | (input[1] & 255) << 16 | (input[2] & 255) << 8 | input[3] & 255;
      this.state[0] ^= this.roundKeys[0];
      this.state[1] = (input[4] & 255) << 24 | (input[5] & 255) << 16 | (input[6] & 255) << 8 | input[7] & 255;
      this.state[1] ^= this.roundKeys[1];
      this.state[2] = (input[8] & 255) << 24 | (input[9] & 255) << 16 | (input[10] & 255) << 8 | input[11] & 255;
      this.state[2] ^= this.roundKeys[2];
      this.state[3] = (input[12] & 255) << 24 | (input[13] & 255) << 16 | (input[14] & 255) << 8 | input[15] & 255;
      this.state[3] ^= this.roundKeys[3];
      int k = 4;

      int table;
      // Runs rounds - 1 full inverse rounds. Each T lookup combines the inverse S-box and inverse
      // MixColumns for one byte, and invTables[t][c] chooses the state word whose byte t feeds
      // column c. k advances four words per round and ends at 4 * rounds.
      for(int r = 1; r < this.rounds; k += 4) {
         table = T0[this.state[this.invTables[0][0]] >>> 24] ^ T1[this.state[this.invTables[1][0]] >>> 16 & 255] ^ T2[this.state[this.invTables[2][0]] >>> 8 & 255] ^ T3[this.state[this.invTables[3][0]] & 255] ^ this.roundKeys[k];
         int table1 = T0[this.state[this.invTables[0][1]] >>> 24] ^ T1[this.state[this.invTables[1][1]] >>> 16 & 255] ^ T2[this.state[this.invTables[2][1]] >>> 8 & 255] ^ T3[this.state[this.invTables[3][1]] & 255] ^ this.roundKeys[k + 1];
         int table2 = T0[this.state[this.invTables[0][2]] >>> 24] ^ T1[this.state[this.invTables[1][2]] >>> 16 & 255] ^ T2[this.state[this.invTables[2][2]] >>> 8 & 255] ^ T3[this.state[this.invTables[3][2]] & 255] ^ this.roundKeys[k + 2];
         int table3 = T0[this.state[this.invTables[0][3]] >>> 24] ^ T1[this.state[this.invTables[1][3]] >>> 16 & 255] ^ T2[this.state[this.invTables[2][3]] >>> 8 & 255] ^ T3[this.state[this.invTables[3][3]] & 255] ^ this.roundKeys[k + 3];
         this.state[0] = table;
         this.state[1] = table1;
         this.state[2] = table2;
         this.state[3] = table3;
         ++r;
      }

      // The final round has no mixing: each byte goes through INV_SBOX alone and is XORed with the
      // matching byte of the last four round-key words, and the byte cast drops the higher key
      // bits.
      table = this.roundKeys[k];
      output[0] = (byte)(INV_SBOX[this.state[this.invTables[0][0]] >>> 24] ^ table >>> 24);
      output[1] = (byte)(INV_SBOX[this.state[this.invTables[1][0]] >>> 16 & 255] ^ table >>> 16);
      output[2] = (byte)(INV_SBOX[this.state[this.invTables[2][0]] >>> 8 & 255] ^ table >>> 8);
      output[3] = (byte)(INV_SBOX[this.state[this.invTables[3][0]] & 255] ^ table);
      table = this.roundKeys[k + 1];
      output[4] = (byte)(INV_SBOX[this.state[this.invTables[0][1]] >>> 24] ^ table >>> 24);
      output[5] = (byte)(INV_SBOX[this.state[this.invTables[1][1]] >>> 16 & 255] ^ table >>> 16);
      output[6] = (byte)(INV_SBOX[this.state[this.invTables[2][1]] >>> 8 & 255] ^ table >>> 8);
      output[7] = (byte)(INV_SBOX[this.state[this.invTables[3][1]] & 255] ^ table);
      table = this.roundKeys[k + 2];
      output[8] = (byte)(INV_SBOX[this.state[this.invTables[0][2]] >>> 24] ^ table >>> 24);
      output[9] = (byte)(INV_SBOX[this.state[this.invTables[1][2]] >>> 16 & 255] ^ table >>> 16);
      output[10] = (byte)(INV_SBOX[this.state[this.invTables[2][2]] >>> 8 & 255] ^ table >>> 8);
      output[11] = (byte)(INV_SBOX[this.state[this.invTables[3][2]] & 255] ^ table);
      table = this.roundKeys[k + 3];
      output[12] = (byte)(INV_SBOX[this.state[this.invTables[0][3]] >>> 24] ^ table >>> 24);
      output[13] = (byte)(INV_SBOX[this.state[this.invTables[1][3]] >>> 16 & 255] ^ table >>> 16);
      output[14] = (byte)(INV_SBOX[this.state[this.invTables[2][3]] >>> 8 & 255] ^ table >>> 8);
      output[15] = (byte)(INV_SBOX[this.state[this.invTables[3][3]] & 255] ^ table);
   }

   static {
      T0 = AesTables.T0;
      T1 = AesTables.T1;
      T2 = AesTables.T2;
      T3 = AesTables.T3;
   }
}
