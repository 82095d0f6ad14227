/*
 * Builds EmvApplication5 records for the ResourceDecoder base by passing valueOf's three strings
 * and int straight to the EmvApplication5 constructor. Each call, and the class initializer, also
 * steps two static counters modulo 128.
 */
package app.codec5;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import app.emv.EmvApplication5;

public final class RecordFactory extends ResourceDecoder<EmvApplication5> {

    private static int seedB;

    private static int getSegment = 1;

    private static int counter;

    static {
        // initSeed runs first, so seedB holds its constant before the rest of the initializer.
        initSeed();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getLongPressTimeout();
        // getSegment starts at 1, so next is 48 and counter starts at 48.
        int next = getSegment + 47;
        counter = next % 128;
        int parity = next % 2;
    }

    @Override
    public final EmvApplication5 valueOf(String str, String str2, int i, String str3) {
        EmvApplication5 application = new EmvApplication5(str, str2, i, str3);
        int next = counter + 119;
        getSegment = next % 128;
        int parity = next % 2;
        return application;
    }

    static void initSeed() {
        seedB = -1524952580;
    }
}
