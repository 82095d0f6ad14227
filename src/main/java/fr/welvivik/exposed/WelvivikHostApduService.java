package fr.welvivik.exposed;

import app.hce.HceService;

// wsdk-written: the Host Card Emulation service the SDK exposes to the manifest
// (HceHelper.getHceServiceClass); the APDU work is the internal HceService's.
public class WelvivikHostApduService extends HceService {
}
