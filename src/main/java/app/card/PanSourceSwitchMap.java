/*
 * Builds two lookup tables, once at class load, that map the ordinals of
 * CreateCardRequestPanSource and of ApplicationStatus to case numbers starting at 1. A switch over
 * either enum can use these numbers. Each entry is set inside its own try that swallows
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of stopping
 * class loading. The counters cursor and slot move modulo 128 along the way and are never written
 * into either table.
 */
package app.card;

import fr.welvivik.sdk.card.CreateCardRequestPanSource;
import app.emv.format.ApplicationStatus;

// Switch tables for CreateCardRequestPanSource and ApplicationStatus; cursor and slot are obfuscation counters.
final class PanSourceSwitchMap {
    private static int cursor;
    private static int slot;
    static final int[] panSourceMap;
    static final int[] statusMap;

    static {
        slot = 1;
        // Sizing by values().length keeps every ordinal in range, and any slot left unset stays 0.
        panSourceMap = new int[CreateCardRequestPanSource.values().length];
        try {
            panSourceMap[CreateCardRequestPanSource.IssuerPush.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            panSourceMap[CreateCardRequestPanSource.ManualEntry.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            panSourceMap[CreateCardRequestPanSource.NfcScan.ordinal()] = 3;
            // With every constant present, the counters go slot 1, cursor 28, slot 125, then
            // cursor 2, 70 and 106, so the parity test after BLOCKED sees an even value.
            cursor = (slot + 28 - 1) % 128;
        } catch (NoSuchFieldError e3) {
        }
        try {
            panSourceMap[CreateCardRequestPanSource.CameraScan.ordinal()] = 4;
            slot = (cursor + 97) % 128;
        } catch (NoSuchFieldError e4) {
        }
        statusMap = new int[ApplicationStatus.values().length];
        try {
            statusMap[ApplicationStatus.ACTIVE.ordinal()] = 1;
            cursor = (slot + 5) % 128;
        } catch (NoSuchFieldError e5) {
        }
        try {
            statusMap[ApplicationStatus.INACTIVE.ordinal()] = 2;
            cursor = (slot + 74 - 1) % 128;
        } catch (NoSuchFieldError e6) {
        }
        try {
            statusMap[ApplicationStatus.BLOCKED.ordinal()] = 3;
            cursor = (slot + 109) % 128;
            if (cursor % 2 != 0) {
                throw null;
            }
        } catch (NoSuchFieldError e7) {
        }
    }
}
