package app.codec2;

public final class BitPermuter {
    public int delta, getLastUserPresentEvent, index, offset, position, relativeIndex, values;
    public int first, second;

    /**
     * Reorders the chars of `data`. A char whose bit in `mask` equals `compareWith` goes to the
     * front slots while fewer than four are used; the others go from slot 4 onwards while there is
     * room, and otherwise into the next front slot.
     */
    public static char[] permute(long mask, char[] data, int compareWith) {
        char[] out = new char[data.length];
        int offData = 0, offOut = 4;

        for (int i = 0; i < data.length; i++) {
            if (((mask >>> i) & 1) == compareWith && offData < 4) {
                out[offData] = data[i];
            } else {
                if (offOut < out.length) {
                    out[offOut] = data[i];
                    offOut++;
                    continue;
                } else {
                    out[offData] = data[i];
                }
            }
            offData++;
        }

        return out;
    }
}
