package com.brisavik.pex.payment

import fr.welvivik.sdk.authentication.CustomerAuthenticationPasscode

// Without a PIN the wallet connects without credentials
fun SDXPayMethods.disableFingerprintConnect(pin: String?) {
    if (pin == null) this.walletManager.connect()
    else {
        // The PIN is turned into a passcode from its UTF-8 bytes.
        val password = CustomerAuthenticationPasscode(pin.toByteArray())
        this.walletManager.connect(password, null)
    }
}
