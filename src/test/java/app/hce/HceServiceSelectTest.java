package app.hce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import fr.welvivik.exposed.WelvivikHostApduService;
import fr.welvivik.sdk.util.HceHelper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;
import pl.brisavik.dlaciebie2.app.ProvidersFirstApplication;

/**
 * V2 Contactless payment: a payment terminal selects the payment directory (PPSE). Android routes
 * the SELECT to the manifest's HOST_APDU_SERVICE whose apduservice.xml lists the AID, creates that
 * service and hands it the command. The service's class cannot initialise: HceService decodes its
 * log tag from the hidden string table (an empty literal), so the run stops there, before onCreate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProvidersFirstApplication.class)
public class HceServiceSelectTest {

    static final String PPSE = "325041592E5359532E4444463031";
    static final byte[] SELECT_PPSE = hex("00A404000E" + PPSE + "00");

    @Test
    public void terminalsSelectReachesTheServiceWhichStopsAtItsHiddenStringTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(HostApduService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<ResolveInfo> found =
                app.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        ServiceInfo service = found.get(0).serviceInfo;
        assertEquals(HceHelper.getHceServiceClass().getName(), service.name);
        assertEquals("android.permission.BIND_NFC_SERVICE", service.permission);
        int xml = service.metaData.getInt(HostApduService.SERVICE_META_DATA);
        assertTrue(paymentAids(app.getResources().getXml(xml)).contains(PPSE));

        Throwable stop = assertThrows(Throwable.class, () -> Robolectric
                .buildService(WelvivikHostApduService.class).create().get()
                .processCommandApdu(SELECT_PPSE, new Bundle()));
        Throwable cause = rootOf(stop);
        assertTrue(stop instanceof ExceptionInInitializerError);
        assertTrue(cause instanceof ArrayIndexOutOfBoundsException);
        assertTrue(ranIn(cause, HceService.class, "decodeString"));
        // The handler onCreate would make stops the same way: its handler's key table is hidden too.
        Throwable next = assertThrows(Throwable.class, () -> new ChannelSessionHandler(app, bytes -> { }));
        assertTrue(ranIn(rootOf(next), AbstractHceHandler.class, "initKeyChars"));
    }

    @Test
    public void aListenerMayUnregisterItselfWhenNfcTurnsOn() {
        Application app = RuntimeEnvironment.getApplication();
        int[] calls = {0};
        HceHelper.registerNfcStatusListener(app, new HceHelper.NfcStatusListener() {
            public void onNfcActivated() { calls[0]++; HceHelper.unregisterNfcStatusListener(app, this); }
            public void onNfcDeactivated() { }
        });
        app.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
                .putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON));
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls[0]);
    }

    static List<String> paymentAids(XmlResourceParser parser) throws Exception {
        List<String> aids = new ArrayList<>();
        String android = "http://schemas.android.com/apk/res/android";
        boolean payment = false;
        for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e != XmlPullParser.START_TAG) continue;
            if (parser.getName().equals("aid-group")) {
                payment = "payment".equals(parser.getAttributeValue(android, "category"));
            } else if (payment && parser.getName().equals("aid-filter")) {
                aids.add(parser.getAttributeValue(android, "name"));
            }
        }
        return aids;
    }

    static boolean ranIn(Throwable thrown, Class<?> type, String method) {
        for (StackTraceElement frame : thrown.getStackTrace()) {
            if (frame.getClassName().equals(type.getName()) && frame.getMethodName().equals(method)) return true;
        }
        return false;
    }

    static Throwable rootOf(Throwable thrown) {
        while (thrown.getCause() != null) thrown = thrown.getCause();
        return thrown;
    }

    static byte[] hex(String text) {
        byte[] out = new byte[text.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
