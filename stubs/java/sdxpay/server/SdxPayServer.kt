// Stand-in for the payment SDK's servers (the REST APIs behind core.api.IApiPrd, IApiDev and IApi3C:
// virtual cards, token provisioning, wallet code, PIN display, digital card enrolment, 3-D Secure
// outcomes). It runs on this machine over HTTP, keeps its state in memory and answers from the
// requests. start() points core.Envs at it through the system property sdxpay.url.
package sdxpay.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.cert.CertificateFactory
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher

object SdxPayServer {
    data class ECard(
        val vcnId: String, val uniqueCardId: String, var name: String, val maxNumberOfPayments: Int,
        val maxValidityDate: String, var status: String, val creationDate: String,
        val pan: String, val expiryDate: String, val cvv: String
    )

    data class Provisioning(val cardId: String, val kind: String, val issuerId: String, val request: JsonObject)

    val eCards = ConcurrentHashMap<String, ECard>()
    val provisionings = CopyOnWriteArrayList<Provisioning>()
    val walletCodeResets = ConcurrentHashMap<String, String>()
    val digitalCards = ConcurrentHashMap<String, JsonObject>()
    val authenticationOutcomes = CopyOnWriteArrayList<JsonObject>()
    val pins = ConcurrentHashMap<String, String>()

    private var server: HttpServer? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** Starts the server on a free port (or the given one) and returns its base URL. */
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }.also { server = it }
        val url = "http://127.0.0.1:${running.address.port}/"
        System.setProperty("sdxpay.url", url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        reset()
    }

    fun reset() {
        eCards.clear(); provisionings.clear(); walletCodeResets.clear(); digitalCards.clear()
        authenticationOutcomes.clear(); pins.clear()
    }

    private class Reply(val code: Int, val body: Any? = null)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: IllegalArgumentException) {
            Reply(400, mapOf("error" to e.message))
        }
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is String -> body.toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (reply.body is String) "text/html" else "application/json")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        // The PRD and PRL (dev) interfaces differ only in their path prefixes.
        val path = exchange.requestURI.path.trim('/')
            .replace("splprl-virtual-cards-mgmt", "spl-virtualcardsmgmt")
            .replace("splprl-token-mgmt", "spl-tokenmgmt")
            .replace("splprl-pin-mgmt", "spl-pinmgmt")
            .split('/')
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (path.joinToString("/") == "ncol/test/orderstandard_utf8.asp") return order(text)
        val key = exchange.requestHeaders.getFirst("Ocp-Apim-Subscription-Key")
        if (key.isNullOrBlank() && path.first() != "cards") return Reply(401, mapOf("error" to "Missing subscription key"))
        val issuer = exchange.requestHeaders.getFirst("x-Issuer-Id").orEmpty()
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        fun needIssuer() = require(issuer.isNotBlank()) { "Missing x-Issuer-Id" }
        return when {
            method == "POST" && path == listOf("spl-virtualcardsmgmt", "v1", "virtualCards") -> { needIssuer(); createECard(body) }
            method == "GET" && path == listOf("spl-virtualcardsmgmt", "v1", "virtualCards", "vcnList") -> {
                val cardId = query["uniqueCardId"] ?: throw IllegalArgumentException("Missing uniqueCardId")
                Reply(200, eCards.values.filter { it.uniqueCardId == cardId && it.status != "Deleted" }.map { eCardJson(it, null) })
            }
            method == "POST" && path.size == 4 && path[0] == "spl-virtualcardsmgmt" -> {
                needIssuer()
                val card = eCards[path[3]] ?: return Reply(404, mapOf("error" to "Unknown vcnId"))
                Reply(200, eCardJson(card, body.string("walletCertificate")))
            }
            method == "PUT" && path.size == 5 && path[4] == "statusUpdate" -> { needIssuer(); updateECard(path[3], body) }
            method == "POST" && path.size == 6 && path[5] == "resetPasscode" -> {
                needIssuer()
                val consumer = body.string("uniqueConsumerId") ?: body.string("UniqueConsumerId")
                require(!consumer.isNullOrBlank()) { "Missing uniqueConsumerId" }
                walletCodeResets[path[4]] = consumer!!
                Reply(200, mapOf("result" to true))
            }
            method == "POST" && path.size == 5 && path[4] == "dataReminder" -> { needIssuer(); displayPin(path[3], body) }
            method == "PUT" && path.size == 5 && path[4] == "prepareDigitalCardEnrolment" -> {
                needIssuer()
                require(!body.string("deviceWalletId").isNullOrBlank()) { "Missing deviceWalletId" }
                digitalCards[path[3]] = body
                Reply(200, mapOf("enrollmentData" to encode("cardId" to path[3], "issuerId" to issuer,
                    "country" to exchange.requestHeaders.getFirst("Country").orEmpty(), "nameOnCard" to body.string("nameOnCard").orEmpty(),
                    "deviceWalletId" to body.string("deviceWalletId"), "nonce" to UUID.randomUUID().toString())))
            }
            method == "POST" && path.takeLast(4).take(3) == listOf("v1", "sca", "authenticationRequests") && path.last() == "outcome" -> {
                needIssuer()
                require(!body.string("id").isNullOrBlank()) { "Missing id" }
                authenticationOutcomes += body
                Reply(204)
            }
            path.last() == "cardEnrollment" && method == "GET" -> {
                val cardId = path[path.size - 2]
                provisionings += Provisioning(cardId, "SDX", issuer, body)
                Reply(200, mapOf("auth" to encode("cardId" to cardId, "issuerId" to issuer, "nonce" to UUID.randomUUID().toString()),
                    "cipheredCardData" to encode("cardId" to cardId, "pan" to panOf(cardId))))
            }
            method == "POST" && path.size == 5 && path[0] == "spl-tokenmgmt" && path[2] == "Cards" -> { needIssuer(); provision(path[3], path[4], issuer, body) }
            else -> Reply(404, mapOf("error" to "No route for $method /${path.joinToString("/")}"))
        }
    }

    private fun createECard(body: JsonObject): Reply {
        val cardId = body.string("uniqueCardId") ?: throw IllegalArgumentException("Missing uniqueCardId")
        val name = body.string("name") ?: throw IllegalArgumentException("Missing name")
        val certificate = body.string("walletCertificate") ?: throw IllegalArgumentException("Missing walletCertificate")
        val days = body.string("validityDuration")?.filter { it.isDigit() }?.toIntOrNull() ?: 30
        val now = Date()
        val validity = Calendar.getInstance().apply { time = now; add(Calendar.DAY_OF_YEAR, days) }.time
        val expiry = Calendar.getInstance().apply { time = now; add(Calendar.YEAR, 3) }
        val card = ECard(
            UUID.randomUUID().toString(), cardId, name, body.get("maxNumberOfPayments")?.takeUnless { it.isJsonNull }?.asInt ?: 1,
            day.format(validity), "Active", day.format(now), luhnPan("489537" + (100000000 + eCards.size)),
            String.format(Locale.US, "%02d/%02d", expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.YEAR) % 100),
            (100 + (cardId.hashCode() and 0x7fffffff) % 900).toString()
        )
        val json = eCardJson(card, certificate)
        eCards[card.vcnId] = card
        return Reply(200, json)
    }

    private fun eCardJson(card: ECard, certificate: String?): Map<String, Any> = mapOf(
        "vcnId" to card.vcnId, "providerId" to "SDX", "name" to card.name,
        "payload" to (certificate?.let { seal(it, mapOf("pan" to card.pan, "expiryDate" to card.expiryDate, "cvv" to card.cvv)) } ?: ""),
        "bin" to card.pan.take(6), "last4Digits" to card.pan.takeLast(4), "expiryDate" to card.expiryDate,
        "maxNumberOfPayments" to card.maxNumberOfPayments, "maxValidityDate" to card.maxValidityDate,
        "status" to card.status, "creationDate" to card.creationDate,
        "card" to mapOf("bin" to card.pan.take(6), "last4Digits" to card.pan.takeLast(4), "expiryDate" to card.expiryDate, "creationDate" to card.creationDate)
    )

    private fun updateECard(vcnId: String, body: JsonObject): Reply {
        val card = eCards[vcnId] ?: return Reply(404, mapOf("error" to "Unknown vcnId"))
        val status = when (body.string("action")) {
            "TOKEN_ACTIVATED" -> "Active"
            "TOKEN_SUSPENDED" -> "Suspended"
            "TOKEN_DELETED" -> "Deleted"
            else -> throw IllegalArgumentException("Unknown action")
        }
        if (card.status == "Deleted") return Reply(409, mapOf("error" to "Virtual card deleted"))
        card.status = status
        return Reply(200, mapOf("newVcnStatus" to status))
    }

    private fun displayPin(cardId: String, body: JsonObject): Reply {
        val certificate = body.string("walletCertificate") ?: throw IllegalArgumentException("Missing walletCertificate")
        val pin = pins.getOrPut(cardId) { String.format(Locale.US, "%04d", (cardId.hashCode() and 0x7fffffff) % 10000) }
        val pan = panOf(cardId)
        return Reply(200, mapOf("payLoad" to seal(certificate, mapOf("type" to (body.string("type") ?: ""), "pin" to pin, "pan" to pan))))
    }

    private fun provision(cardId: String, kind: String, issuer: String, body: JsonObject): Reply {
        provisionings += Provisioning(cardId, kind, issuer, body)
        return when (kind) {
            "vtsCardEnrolment" -> {
                require(!body.string("ClientDeviceId").isNullOrBlank()) { "Missing ClientDeviceId" }
                Reply(200, mapOf("encPaymentInstrument" to encode("cardId" to cardId, "pan" to panOf(cardId),
                    "clientAppId" to body.string("ClientAppId"), "clientDeviceId" to body.string("ClientDeviceId"),
                    "clientWalletAccountId" to body.string("ClientWalletAccountId"))))
            }
            "mdesCardEnrolment" -> Reply(200, mapOf("tav" to encode("cardId" to cardId, "issuerId" to issuer),
                "fundingAccountData" to encode("pan" to panOf(cardId))))
            "VTSGooglePayEnrolment", "MDESGooglePayEnrolment" ->
                Reply(200, mapOf("opc" to encode("cardId" to cardId, "wallet" to "GOOGLE_PAY", "request" to body.toString())))
            else -> Reply(404, mapOf("error" to "Unknown enrolment $kind"))
        }
    }

    private fun order(form: String): Reply {
        val fields = form.split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val orderId = fields["ORDERID"] ?: return Reply(400, "<html><body>Missing ORDERID</body></html>")
        return Reply(200, "<html><body>Order $orderId: ${fields["AMOUNT"].orEmpty()} ${fields["CURRENCY"].orEmpty()} accepted</body></html>")
    }

    /** Encrypts the data for the wallet with the public key of its PEM or Base64 certificate. */
    private fun seal(certificate: String, data: Map<String, String>): String {
        val der = certificate.lines().filterNot { it.startsWith("-----") }.joinToString("").trim()
        val cert = try {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(Base64.getMimeDecoder().decode(der)))
        } catch (e: Exception) {
            throw IllegalArgumentException("Invalid walletCertificate")
        }
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, cert.publicKey) }
        return Base64.getEncoder().encodeToString(cipher.doFinal(gson.toJson(data).toByteArray()))
    }

    private fun encode(vararg pairs: Pair<String, String?>) =
        Base64.getEncoder().encodeToString(gson.toJson(pairs.toMap()).toByteArray())

    /** A stable, Luhn-valid card number for a card id. */
    private fun panOf(cardId: String) = luhnPan("535522" + String.format(Locale.US, "%09d", (cardId.hashCode() and 0x7fffffff) % 1_000_000_000))

    private fun luhnPan(first15: String): String {
        val sum = first15.reversed().mapIndexed { i, c -> val d = c - '0'; if (i % 2 == 0) (d * 2).let { if (it > 9) it - 9 else it } else d }.sum()
        return first15 + (10 - sum % 10) % 10
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.let {
        if (it.isJsonPrimitive) it.asString else it.toString()
    }
}
