package com.brisavik.pex.payment.core.common

import java.io.StringWriter
import java.security.cert.Certificate
import org.bouncycastle.openssl.jcajce.JcaPEMWriter

/**
 * The certificate as PEM text ("-----BEGIN CERTIFICATE-----" and its Base64 body), or null when
 * there is no certificate or it cannot be encoded. The function form of
 * X509Certificate.convertToBase64PEMString in Extensions.kt, for callers holding a nullable one.
 */
fun convertToBase64PEMString(certificate: Certificate?): String? {
    certificate ?: return null
    return try {
        val writer = StringWriter()
        JcaPEMWriter(writer).use { it.writeObject(certificate) }
        writer.toString()
    } catch (e: Exception) {
        null
    }
}
