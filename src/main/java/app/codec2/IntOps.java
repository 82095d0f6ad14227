package app.codec2;

public final class IntOps {
    public int getLastUserPresentEvent, index, left, peekService, position, right, values;
  public int first, second, third;

  /** reverses the contents of `data`. */
  public static void reverse(int[] data) {
    for (int i = 0; i < data.length / 2; i++) {
      int tmp = data[i];
      data[i] = data[data.length - i - 1];
      data[data.length - i - 1] = tmp;
    }
  }

  /** Blowfish-style round function: mixes the four bytes of `n` through the S-boxes. */
  public static int substitute(int n) {
    return (CardCallback.instance.sBoxes[0][0xFF & (n >>> 24)]
        + CardCallback.instance.sBoxes[1][0xFF & (n >>> 16)]
        ^ CardCallback.instance.sBoxes[2][0xFF & (n >>> 8)])
            + CardCallback.instance.sBoxes[3][0xFF & (n)];
  }
}
