// Stand-in for the app's backend: the REST API behind the Retrofit endpoints of
// pl.brisavik.dlaciebie2.app.data (base URL in module/Builders.kt), the maintenance status file, the
// terms document, and the Connect sign-in provider (OpenID discovery, authorize, token, end-session,
// the terms manager, the account manager)
// that AppAuth and utils.oauth talk to. It runs on this machine over HTTP, keeps its state in memory
// (users, cards, transactions, promotions, acceptance points, devices, agreements, notifications)
// and answers from the requests, with the {"code","message"} error bodies the app's mappers read.
// After a request that the backend answers by push it sends the push that MessagingService reads,
// through the Firebase Cloud Messaging stand-in (fcm.server.FcmServer), to the push token of each
// device the user registered. start() points the app at it through the system properties
// dlaciebie.api.url, dlaciebie.maintenance.url, dlaciebie.terms.url and dlaciebie.auth.url.
package dlaciebie.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import fcm.server.FcmServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object DlaCiebieServer {
    class User(
        val id: Int, var name: String, var lastName: String, val email: String, var password: String,
        var phoneNumber: String?, var province: String?, var city: String?, var birthdate: String?,
        var active: Boolean, var phoneConfirmed: Boolean
    ) {
        val connectId: String = UUID.randomUUID().toString()
        var registered = false
        var positiveRating: Boolean? = null
        val acceptedTerms = ConcurrentHashMap<Long, String>()
        var newPhone: String? = null
        var phoneStatus = "NO_NUMBER"
        var smsCode: String? = null
        var smsSent = 0
        val favourites: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val devices = ConcurrentHashMap<String, JsonObject>()
    }

    class Card(val id: Long, val userId: Int, var name: String, val number: String, val nik: String, val group: String) {
        var status = "ACTIVE"
        var processing = "NO_PROCESSING"
        var balance = 250.0
        var pin = "0000"
        val created = Date()
        var updated = Date()
        var nikRequest = "NO_SMS_CODE"
        var nikCode: String? = null
        /** "ALIOR" or "IMAGOR": the card's issuer, which decides the card screens the app offers. */
        var provider = "ALIOR"
        val history = CopyOnWriteArrayList<Map<String, Any?>>()
    }

    class Authorization(val id: Long, val userId: Int, val cardId: Long, val merchant: String, val amount: String) {
        var status = "PENDING"
        val date = Date()
    }

    class Message(val to: String, val kind: String, val text: String)

    val users = ConcurrentHashMap<Int, User>()
    val cards = ConcurrentHashMap<Long, Card>()
    val authorizations = ConcurrentHashMap<Long, Authorization>()
    val tokens = ConcurrentHashMap<String, Int>()
    val refreshTokens = ConcurrentHashMap<String, Int>()
    /** What the stand-in "sent" by e-mail or SMS: activation links, delete links and codes. */
    val outbox = CopyOnWriteArrayList<Message>()
    val contactMessages = CopyOnWriteArrayList<JsonObject>()
    val logs = CopyOnWriteArrayList<JsonObject>()
    val pins = ConcurrentHashMap<String, String>()
    /** "OK", "MAINTENANCE" or "UNKNOWN": the maintenance file, and the X-Service-Status header of every answer. */
    @Volatile var maintenance = "OK"
    @Volatile var minimalAppVersion = "1.0.0"

    private class Grant(val userId: Int, val redirectUri: String, val challenge: String?, val nonce: String?)
    private val codes = ConcurrentHashMap<String, Grant>()
    private val linkTokens = ConcurrentHashMap<String, Pair<String, Int>>()
    private val ids = AtomicLong(1000)
    private var server: HttpServer? = null
    private var base = ""
    private val gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()
    private fun iso(d: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d)
    /** UTC with milliseconds and no zone letter: the form the transaction confirmation's timer parses. */
    private fun utcMillis(d: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d)

    val terms = listOf(
        mapOf("id" to 1L, "title" to "Regulamin aplikacji DlaCiebie", "type" to "TERMS", "action" to "REGISTRATION", "optional" to false, "editable" to false),
        mapOf("id" to 2L, "title" to "Zgoda na przetwarzanie danych osobowych", "type" to "AGREEMENT", "action" to "REGISTRATION", "optional" to true, "editable" to false),
        mapOf("id" to 3L, "title" to "Zgoda marketingowa", "type" to "AGREEMENT", "action" to "REGISTRATION", "optional" to true, "editable" to true),
        mapOf("id" to 4L, "title" to "Zgoda na kontakt SMS", "type" to "AGREEMENT", "action" to "UPDATE_PHONE_NUMBER", "optional" to true, "editable" to true)
    )
    private val places = mapOf(
        "mazowieckie" to listOf(Triple(1L, "Warszawa", 52.2297 to 21.0122), Triple(2L, "Radom", 51.4027 to 21.1471)),
        "małopolskie" to listOf(Triple(3L, "Kraków", 50.0647 to 19.9450), Triple(4L, "Tarnów", 50.0121 to 20.9858))
    )
    val points = listOf(
        Point("P1", "Sklep Pod Lipami", "Warszawa", "ul. Lipowa 1", "00-001", 52.2300, 21.0100, "FOOD"),
        Point("P2", "Bistro Centrum", "Warszawa", "ul. Marszałkowska 10", "00-590", 52.2280, 21.0150, "LUNCH"),
        Point("P3", "Apteka Zdrowie", "Kraków", "ul. Floriańska 5", "31-019", 50.0640, 19.9400, "HEALTH")
    )
    class Point(val id: String, val name: String, val city: String, val street: String, val postCode: String, val lat: Double, val lon: Double, val product: String)
    val promotions = listOf(
        Promotion(11L, "Rabat 10% na zakupy", "FOOD", "EAN_13", 3), Promotion(12L, "Kawa gratis do lunchu", "LUNCH", "NOT_CONCERNED", 1)
    )
    class Promotion(val id: Long, val name: String, val category: String, val encoding: String, val limit: Long) {
        val codes = ConcurrentHashMap<Int, Long>()
    }

    /** Starts the server on a free port (or the given one), seeds it, points the app at it and returns its base URL. */
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }.also { server = it; base = "http://127.0.0.1:${it.address.port}/"; if (users.isEmpty()) seed() }
        System.setProperty("dlaciebie.api.url", base + "api/")
        System.setProperty("dlaciebie.maintenance.url", base + "maintenance/status")
        System.setProperty("dlaciebie.terms.url", base + "terms/1")
        System.setProperty("dlaciebie.auth.url", base + "am/pl")
        return "http://127.0.0.1:${running.address.port}/"
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        reset()
    }

    fun reset() {
        users.clear(); cards.clear(); authorizations.clear(); tokens.clear(); refreshTokens.clear(); outbox.clear()
        contactMessages.clear(); logs.clear(); pins.clear(); codes.clear(); linkTokens.clear()
        promotions.forEach { it.codes.clear() }
        maintenance = "OK"
        minimalAppVersion = "1.0.0"
    }

    /** The registered user of a fresh start: jan.kowalski@example.com / Haslo123!, with two cards and a pending 3-D Secure payment. */
    fun seed() {
        val user = User(1, "Jan", "Kowalski", "jan.kowalski@example.com", "Haslo123!", "+48600100200", "mazowieckie", "Warszawa",
            "1985-04-12", active = true, phoneConfirmed = true).apply { registered = true; phoneStatus = "NO_NUMBER" }
        terms.forEach { t -> if (t["editable"] == false) user.acceptedTerms[t["id"] as Long] = iso(Date()) }
        users[user.id] = user
        addCard(user, "Karta lunchowa", "5375000011112222", "123456", "LUNCH_PASS_CARD")
        addCard(user, "Karta podarunkowa", "5375000033334444", "567890", "GIFT_CARD").balance = 100.0
        val first = cards.values.minByOrNull { it.id }!!
        val auth = Authorization(ids.incrementAndGet(), user.id, first.id, "Sklep Pod Lipami", "42.50")
        authorizations[auth.id] = auth
    }

    /** The one-time token of the last link (activate e-mail, delete account, confirm phone) sent to that address. */
    fun lastLinkToken(email: String, kind: String): String? =
        outbox.lastOrNull { it.to == email && it.kind == kind }?.text
    /** The last SMS code sent to that phone number. */
    fun lastSmsCode(phone: String): String? = outbox.lastOrNull { it.to == phone && it.kind == "sms" }?.text

    private fun addCard(user: User, name: String, number: String, nik: String, group: String) =
        Card(ids.incrementAndGet(), user.id, name, number, nik, group).also { card ->
            cards[card.id] = card
            listOf(-12.5 to "Sklep Pod Lipami", -23.0 to "Bistro Centrum", 200.0 to null).forEachIndexed { i, (amount, place) ->
                val date = Date(System.currentTimeMillis() - (i + 1) * 86_400_000L)
                card.history += mapOf("id" to card.id * 100 + i, "operationDate" to iso(date), "operationDateTime" to iso(date),
                    "amount" to amount, "type" to if (amount < 0) "PAYMENT" else "TOP_UP", "transactionSettled" to true, "place" to place)
            }
        }

    private class Reply(val code: Int, val body: Any? = null, val headers: Map<String, String> = emptyMap())
    private class Fail(val reply: Reply) : RuntimeException()

    private fun error(code: Int, errorCode: String, message: String) = Reply(code, mapOf("code" to errorCode, "message" to message))
    private fun fail(code: Int, errorCode: String, message: String): Nothing = throw Fail(error(code, errorCode, message))

    private class Call(val exchange: HttpExchange, val method: String, val path: List<String>, val query: Map<String, List<String>>, val text: String) {
        val body: JsonObject by lazy { if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject }
        fun q(name: String) = query[name]?.firstOrNull()
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString
        fun at(i: Int) = path.getOrElse(i) { "" }
        fun matches(m: String, vararg parts: String) = method == m && path.size == parts.size &&
            parts.indices.all { parts[it] == "*" || parts[it] == path[it] }
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val uri = exchange.requestURI
            val query = (uri.rawQuery ?: "").split('&').filter { '=' in it }
                .groupBy({ URLDecoder.decode(it.substringBefore('='), "UTF-8") }, { URLDecoder.decode(it.substringAfter('='), "UTF-8") })
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = uri.path.trim('/').split('/').filter { it.isNotEmpty() }
            val call = Call(exchange, exchange.requestMethod, path, query, text)
            when (path.firstOrNull()) {
                "api" -> api(Call(exchange, exchange.requestMethod, path.drop(1), query, text))
                "am" -> signIn(Call(exchange, exchange.requestMethod, path.drop(2), query, text))
                "maintenance" -> Reply(200, maintenance)
                "terms" -> Reply(200, "<html><body><h1>${terms.firstOrNull { it["id"] == path.getOrNull(1)?.toLongOrNull() }?.get("title") ?: "Regulamin"}</h1>" +
                    "<p>Regulamin korzystania z aplikacji DlaCiebie.</p></body></html>")
                else -> Reply(404, mapOf("code" to "NF", "message" to "No route for ${call.method} ${uri.path}"))
            }
        } catch (f: Fail) {
            f.reply
        } catch (e: IllegalArgumentException) {
            error(400, "IRB", e.message ?: "Bad request")
        } catch (e: com.google.gson.JsonParseException) {
            error(400, "IRB", "Malformed JSON")
        }
        val bytes = when (val body = reply.body) {
            null -> ByteArray(0)
            is String -> if (body.startsWith("<html>")) body.toByteArray() else gson.toJson(body).toByteArray()
            else -> gson.toJson(body).toByteArray()
        }
        val html = (reply.body as? String)?.startsWith("<html>") == true
        exchange.responseHeaders.add("Content-Type", if (html) "text/html; charset=utf-8" else "application/json")
        exchange.responseHeaders.add("X-Service-Status", maintenance)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    // ---- the sign-in provider (AppAuth) ----

    private fun signIn(c: Call): Reply {
        val issuer = base + "am/pl"
        return when {
            c.matches("GET", ".well-known", "openid-configuration") -> Reply(200, mapOf(
                "issuer" to issuer, "authorization_endpoint" to "$issuer/authorize", "token_endpoint" to "$issuer/token",
                "end_session_endpoint" to "$issuer/connect/endSession", "registration_endpoint" to "$issuer/register",
                "userinfo_endpoint" to "$issuer/userinfo", "jwks_uri" to "$issuer/jwks",
                "response_types_supported" to listOf("code"), "subject_types_supported" to listOf("public"),
                "id_token_signing_alg_values_supported" to listOf("none", "RS256"), "scopes_supported" to listOf("openid", "profile", "email"),
                "code_challenge_methods_supported" to listOf("S256", "plain")))
            c.matches("GET", "jwks") -> Reply(200, mapOf("keys" to emptyList<Any>()))
            c.path.isEmpty() -> accountManager(c)
            c.path.firstOrNull() == "authorize" || c.path.firstOrNull() == "register" -> authorize(c)
            c.matches("GET", "apps-and-services", "services") || c.matches("POST", "apps-and-services", "services") -> termsManager(c)
            c.matches("POST", "token") -> token(c)
            c.matches("GET", "userinfo") -> {
                val user = userOf(c)
                Reply(200, mapOf("sub" to user.connectId, "email" to user.email, "given_name" to user.name, "family_name" to user.lastName))
            }
            c.matches("GET", "connect", "endSession") -> {
                // Ending the session revokes the user's refresh tokens; access tokens already issued
                // stay valid until they expire (the app removes its device with its token afterwards).
                c.q("id_token_hint")?.let { hint -> claims(hint)?.get("sub")?.asString?.let { sub ->
                    users.values.firstOrNull { it.connectId == sub }?.let { u -> refreshTokens.values.removeIf { it == u.id } } } }
                val redirect = c.q("post_logout_redirect_uri")
                if (redirect == null) Reply(200, "<html><body>Wylogowano</body></html>")
                else Reply(302, null, mapOf("Location" to redirect + (c.q("state")?.let { "?state=" + enc(it) } ?: "")))
            }
            else -> Reply(404, mapOf("error" to "not_found"))
        }
    }

    /**
     * Without credentials a sign-in form; with login and password (form or query) a redirect with a code.
     * A sign-in needs an active account: one made here, or one whose e-mail link was used.
     */
    private fun authorize(c: Call): Reply {
        val params = c.query.mapValues { it.value.first() } + form(c.text)
        val redirect = params["redirect_uri"] ?: return Reply(400, mapOf("error" to "invalid_request"))
        if (params["action"] == "register" || c.at(0) == "register") return registerAccount(params, redirect)
        val login = params["username"] ?: params["login"]
        val password = params["password"]
        if (login == null || password == null) {
            val hidden = params.filterKeys { it !in setOf("username", "login", "password") }
                .entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\"/>" }
            return Reply(200, "<html><body><form method=\"post\" action=\"${base}am/pl/authorize\">$hidden" +
                "<input name=\"username\"/><input name=\"password\" type=\"password\"/><button type=\"submit\">Zaloguj</button></form></body></html>")
        }
        val user = users.values.firstOrNull { it.email.equals(login, true) && it.password == password && it.active }
        val state = params["state"]?.let { "&state=" + enc(it) } ?: ""
        val sep = if ('?' in redirect) "&" else "?"
        if (user == null) return Reply(302, null, mapOf("Location" to "$redirect${sep}error=access_denied&error_description=invalid_credentials$state"))
        return redirectWithCode(user, params, redirect)
    }

    /** The browser's way back to the app with a new authorization code for the signed-in user. */
    private fun redirectWithCode(user: User, params: Map<String, String>, redirect: String): Reply {
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(user.id, redirect, params["code_challenge"], params["nonce"])
        val sep = if ('?' in redirect) "&" else "?"
        return Reply(302, null, mapOf("Location" to "$redirect${sep}code=$code" + (params["state"]?.let { "&state=" + enc(it) } ?: "")))
    }

    /**
     * The provider's registration page (an authorization request with action=register): a form for the
     * name, last name, e-mail and password. A free e-mail, a password of 8 or more characters with a
     * digit and both names make an active account, which the backend has not met yet (its profile
     * answers USRNOEXIS until the app registers the user), and the browser goes back with a code;
     * otherwise the form comes back with what is wrong.
     */
    private fun registerAccount(params: Map<String, String>, redirect: String): Reply {
        val fields = listOf("name", "lastName", "username", "password")
        val (name, lastName, email, password) = fields.map { params[it]?.trim().orEmpty() }
        val problem = when {
            params["username"] == null -> ""
            name.isEmpty() || lastName.isEmpty() -> "Podaj imię i nazwisko."
            !Regex("""[^@\s]+@[^@\s]+\.[^@\s]+""").matches(email) -> "Nieprawidłowy adres e-mail."
            users.values.any { it.email.equals(email, true) } -> "Konto z tym adresem już istnieje."
            password.length < 8 || password.none { it.isDigit() } -> "Hasło musi mieć co najmniej 8 znaków i cyfrę."
            else -> null
        }
        if (problem != null) {
            val hidden = params.filterKeys { it !in fields }.entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\"/>" }
            return Reply(200, "<html><body><p>$problem</p><form method=\"post\" action=\"${base}am/pl/authorize\">$hidden" +
                "<input name=\"name\"/><input name=\"lastName\"/><input name=\"username\"/><input name=\"password\" type=\"password\"/>" +
                "<button type=\"submit\">Zarejestruj</button></form></body></html>")
        }
        val user = User((users.keys.maxOrNull() ?: 0) + 1, name, lastName, email, password, null, null, null, null, active = true, phoneConfirmed = false)
        users[user.id] = user
        return redirectWithCode(user, params, redirect)
    }

    /**
     * The provider's terms manager (an authorization request of its own): a form to sign in and tick the
     * required terms; the ticked ones are recorded as accepted. Until the user's required terms are all
     * accepted the form comes back; then the browser goes back to the app with a code.
     */
    private fun termsManager(c: Call): Reply {
        val params = c.query.mapValues { it.value.first() } + form(c.text)
        val redirect = params["redirect_uri"] ?: return Reply(400, mapOf("error" to "invalid_request"))
        val required = terms.filter { it["optional"] == false }
        val user = users.values.firstOrNull { it.email.equals(params["username"], true) && it.password == params["password"] }
        user?.let { u -> required.filter { params["term_${it["id"]}"] == "on" }.forEach { u.acceptedTerms[it["id"] as Long] = iso(Date()) } }
        if (user == null || required.any { it["id"] !in user.acceptedTerms.keys }) {
            val hidden = params.filterKeys { it !in setOf("username", "password") && !it.startsWith("term_") }
                .entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\"/>" }
            val boxes = required.joinToString("") { "<label><input type=\"checkbox\" name=\"term_${it["id"]}\"/>${it["title"]}</label>" +
                "<a href=\"${base}terms/${it["id"]}\">Regulamin</a>" }
            return Reply(200, "<html><body><form method=\"post\" action=\"${base}am/pl/apps-and-services/services\">$hidden" +
                "<input name=\"username\"/><input name=\"password\" type=\"password\"/>$boxes<button type=\"submit\">Akceptuj</button></form></body></html>")
        }
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(user.id, redirect, params["code_challenge"], params["nonce"])
        val sep = if ('?' in redirect) "&" else "?"
        return Reply(302, null, mapOf("Location" to "$redirect${sep}code=$code" + (params["state"]?.let { "&state=" + enc(it) } ?: "")))
    }

    /**
     * The provider's account manager (an authorization request of its own, at the provider's base
     * address): a form to sign in and change the name and last name. With the user's credentials the
     * names given are saved and the browser goes back to the app with a code; otherwise the form comes back.
     */
    private fun accountManager(c: Call): Reply {
        val params = c.query.mapValues { it.value.first() } + form(c.text)
        val redirect = params["redirect_uri"] ?: return Reply(400, mapOf("error" to "invalid_request"))
        val user = users.values.firstOrNull { it.email.equals(params["username"], true) && it.password == params["password"] }
        if (user == null) {
            val hidden = params.filterKeys { it !in setOf("username", "password", "name", "lastName") }
                .entries.joinToString("") { "<input type=\"hidden\" name=\"${it.key}\" value=\"${it.value}\"/>" }
            return Reply(200, "<html><body><form method=\"post\" action=\"${base}am/pl\">$hidden" +
                "<input name=\"username\"/><input name=\"password\" type=\"password\"/><input name=\"name\"/><input name=\"lastName\"/>" +
                "<button type=\"submit\">Zapisz</button></form></body></html>")
        }
        params["name"]?.takeIf { it.isNotBlank() }?.let { user.name = it }
        params["lastName"]?.takeIf { it.isNotBlank() }?.let { user.lastName = it }
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(user.id, redirect, params["code_challenge"], params["nonce"])
        val sep = if ('?' in redirect) "&" else "?"
        return Reply(302, null, mapOf("Location" to "$redirect${sep}code=$code" + (params["state"]?.let { "&state=" + enc(it) } ?: "")))
    }

    private fun token(c: Call): Reply {
        val params = form(c.text)
        val userId = when (params["grant_type"]) {
            "authorization_code" -> {
                val grant = codes.remove(params["code"] ?: "") ?: return Reply(400, mapOf("error" to "invalid_grant"))
                if (grant.redirectUri != params["redirect_uri"]) return Reply(400, mapOf("error" to "invalid_grant"))
                grant.challenge?.let { challenge ->
                    val verifier = params["code_verifier"] ?: return Reply(400, mapOf("error" to "invalid_grant"))
                    val s256 = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                    if (challenge != s256 && challenge != verifier) return Reply(400, mapOf("error" to "invalid_grant"))
                }
                return issue(grant.userId, params["client_id"] ?: "dlaciebie-mobile", grant.nonce)
            }
            "refresh_token" -> refreshTokens[params["refresh_token"] ?: ""] ?: return Reply(400, mapOf("error" to "invalid_grant"))
            else -> return Reply(400, mapOf("error" to "unsupported_grant_type"))
        }
        return issue(userId, params["client_id"] ?: "dlaciebie-mobile", null)
    }

    private fun issue(userId: Int, clientId: String, nonce: String?): Reply {
        val user = users[userId] ?: return Reply(400, mapOf("error" to "invalid_grant"))
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = userId
        refreshTokens[refresh] = userId
        val now = System.currentTimeMillis() / 1000
        val payload = mutableMapOf<String, Any>("iss" to base + "am/pl", "sub" to user.connectId, "aud" to clientId, "azp" to clientId,
            "iat" to now, "exp" to now + 3600, "auth_time" to now, "email" to user.email)
        nonce?.let { payload["nonce"] = it }
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val idToken = b64.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            b64.encodeToString(gson.toJson(payload).toByteArray()) + "."
        return Reply(200, mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to 3600,
            "refresh_token" to refresh, "id_token" to idToken, "scope" to "openid profile email"))
    }

    private fun claims(jwt: String) = try {
        JsonParser.parseString(String(Base64.getUrlDecoder().decode(jwt.split('.')[1]))).asJsonObject
    } catch (e: Exception) { null }

    private fun logout(userId: Int?) {
        if (userId == null) return
        tokens.values.removeIf { it == userId }
        refreshTokens.values.removeIf { it == userId }
    }

    private fun form(text: String) = text.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    // ---- the REST API ----

    private fun userOf(c: Call): User {
        val auth = c.header("Authorization") ?: fail(401, "UNAUTHORIZED", "Missing token")
        val id = tokens[auth.removePrefix("Bearer ").trim()] ?: fail(401, "UNAUTHORIZED", "Invalid token")
        return users[id] ?: fail(401, "UNAUTHORIZED", "Unknown user")
    }

    /** A user the backend has met: registered through the app (its e-mail link, or the app's call after a sign-in). */
    private fun knownUser(c: Call) = userOf(c).also { if (!it.registered) fail(404, "USRNOEXIS", "User does not exist") }

    private fun activeUser(c: Call) = knownUser(c).also { if (!it.active) fail(403, "AVNS", "Account suspended") }

    /** Until the user's phone is confirmed, the cards answer PHNOEXIS (the wallet then opens its phone step). */
    private fun phoneFirst(c: Call): Reply? =
        if ("card" in c.path && !activeUser(c).phoneConfirmed) error(403, "PHNOEXIS", "Phone number not confirmed") else null

    private fun deviceId(c: Call, u: User) = c.header("X-DeviceId")?.takeIf { it.isNotBlank() } ?: fail(400, "DNF", "Missing device id")

    /** A device by the id the devices list gives it (the app's 3-D Secure calls use that one) or by its device id. */
    private fun deviceOf(u: User, key: String): JsonObject =
        u.devices.values.firstOrNull { it.get("id")?.asString == key } ?: u.devices[key] ?: fail(404, "DNF", "Device not found")

    private fun cardOf(c: Call, u: User, i: Int): Card {
        val card = cards[c.at(i).toLongOrNull() ?: fail(400, "CNF", "Bad card id")]
        if (card == null || card.userId != u.id) fail(404, "CNF", "Card not found")
        return card
    }

    private fun sendSms(u: User, phone: String) {
        if (u.smsSent >= 3) fail(400, "SMSCL", "SMS limit exceeded")
        u.smsSent++
        u.smsCode = String.format(Locale.US, "%06d", (Math.random() * 1_000_000).toInt())
        outbox += Message(phone, "sms", u.smsCode!!)
    }

    /** The backend's push: the data MessagingService reads, to the push token of each of the user's devices. */
    private fun push(u: User, vararg data: Pair<String, String>) =
        u.devices.values.mapNotNull { it.get("pushToken")?.asString }.forEach { FcmServer.send(it, mapOf(*data)) }

    private fun cardsPush(card: Card, name: String? = null) = push(users[card.userId]!!, "notificationAction" to "updateCards",
        if (name == null) "cid" to card.id.toString() else "notificationName" to name)

    private fun link(u: User, kind: String) {
        val token = UUID.randomUUID().toString()
        linkTokens[token] = kind to u.id
        outbox += Message(u.email, kind, token)
    }

    private fun useLink(token: String, kind: String): User {
        val (k, id) = linkTokens[token] ?: fail(404, "ATE", "Link expired or unknown")
        if (k != kind) fail(404, "ATE", "Link expired or unknown")
        linkTokens.remove(token)
        return users[id] ?: fail(404, "USRNOEXIS", "User does not exist")
    }

    private fun api(c: Call): Reply {
        if (maintenance == "MAINTENANCE" && c.path.firstOrNull() != "public") return error(503, "MAINTENANCE", "Service under maintenance")
        return publicApi(c) ?: userApi(c) ?: phoneFirst(c) ?: cardApi(c) ?: pointApi(c)
            ?: error(404, "NF", "No route for ${c.method} /${c.path.joinToString("/")}")
    }

    private fun publicApi(c: Call): Reply? = when {
        c.matches("POST", "registration", "create") -> register(c)
        c.matches("GET", "terms", "registration") -> Reply(200, terms.filter { it["action"] == "REGISTRATION" })
        c.matches("POST", "registration", "activation", "resend") -> {
            val email = c.str("email") ?: fail(400, "IRB", "Missing email")
            val u = users.values.firstOrNull { it.email.equals(email, true) } ?: fail(404, "USRNOEXIS", "User does not exist")
            if (u.active) fail(409, "USRACT", "Account already active")
            link(u, "activate"); Reply(200)
        }
        // Password reset: the e-mail goes out only for a known address, the answer is the same either way;
        // the link's token then sets the new password.
        c.matches("POST", "registration", "password", "reset") -> {
            val email = c.str("email") ?: fail(400, "IRB", "Missing email")
            users.values.firstOrNull { it.email.equals(email, true) }?.let { link(it, "reset") }; Reply(200)
        }
        c.matches("POST", "registration", "password", "reset", "*") -> {
            val password = c.str("password") ?: fail(400, "IRB", "Missing password")
            useLink(c.at(3), "reset").password = password; Reply(200)
        }
        c.matches("POST", "registration", "activate", "email", "*") -> { useLink(c.at(3), "activate").let { it.active = true; it.registered = true }; Reply(200) }
        c.matches("PUT", "user", "delete", "*") -> { useLink(c.at(2), "delete").let { u -> users.remove(u.id); logout(u.id); cards.values.removeIf { it.userId == u.id } }; Reply(200) }
        c.matches("POST", "user", "phonenumber", "confirmation", "*") -> {
            useLink(c.at(3), "phone").let { u -> u.phoneNumber = u.newPhone ?: u.phoneNumber; u.newPhone = null; u.phoneStatus = "NO_NUMBER"; u.phoneConfirmed = true
                push(u, "notificationAction" to "phoneNumberVerificationSuccess") }; Reply(200)
        }
        c.matches("GET", "public", "province") -> Reply(200, places.keys.toList())
        c.matches("GET", "public", "city") -> Reply(200, cities(c.q("province") ?: fail(400, "IRB", "Missing province")))
        c.matches("GET", "public", "city", "findOne") ->
            cities(c.q("province") ?: "").firstOrNull { it["cityName"] == c.q("name") }?.let { Reply(200, it) } ?: error(404, "PHNCTNF", "City not found")
        c.matches("GET", "public", "minimal-app-version") -> Reply(200, mapOf("platform" to (c.q("platform") ?: "ANDROID"), "minimalVersion" to minimalAppVersion))
        c.matches("GET", "public", "clickable-images") -> Reply(200, promotions.mapIndexed { i, p ->
            mapOf("hyperlink" to null, "promotionId" to p.id, "order" to i, "imageName" to "promo_${p.id}.png") })
        c.matches("GET", "public", "promotion", "point", "provinces") -> Reply(200, points.map { p -> places.entries.first { e -> e.value.any { it.second == p.city } }.key }.distinct())
        c.matches("GET", "public", "promotion", "point", "cities") -> Reply(200, points.map { it.city }.filter { city -> places[c.q("province")]?.any { it.second == city } == true }.distinct())
        c.matches("POST", "mobile", "logs") -> { logs += c.body; Reply(200) }
        c.matches("GET", "contact", "subjects") -> Reply(200, listOf(mapOf("id" to 1, "area" to "CARD", "value" to "Karta"),
            mapOf("id" to 2, "area" to "APP", "value" to "Aplikacja"), mapOf("id" to 3, "area" to "OTHER", "value" to "Inne")))
        c.matches("POST", "contact", "v2") -> {
            if (c.body.get("subjectId")?.asInt !in 1..3) fail(404, "SNF", "Subject not found")
            if (c.str("email").isNullOrBlank() || c.str("message").isNullOrBlank()) fail(400, "IRB", "Missing e-mail or message")
            contactMessages += c.body; Reply(200)
        }
        else -> null
    }

    private fun cities(province: String) = places[province].orEmpty().map { (id, name, at) ->
        mapOf("id" to id, "provinceName" to province, "cityName" to name, "point" to mapOf("longitude" to at.second.toString(), "latitude" to at.first.toString()))
    }

    private fun register(c: Call): Reply {
        val email = c.str("email") ?: fail(400, "IRB", "Missing email")
        val phone = c.str("phoneNumber") ?: fail(400, "IPHNO", "Missing phone number")
        if (!Regex("""\+?\d{9,15}""").matches(phone.replace(" ", ""))) fail(400, "IPHNO", "Invalid phone number")
        if (users.values.any { it.email.equals(email, true) }) fail(409, "USREXIS", "User already exists")
        val accepted = c.body.getAsJsonArray("terms")?.map { it.asJsonObject }?.filter { it.get("accepted").asBoolean }?.map { it.get("termsId").asLong }.orEmpty()
        if (terms.any { it["action"] == "REGISTRATION" && it["optional"] == false && it["id"] !in accepted }) fail(400, "RSDNM", "Mandatory terms not accepted")
        val u = User((users.keys.maxOrNull() ?: 0) + 1, c.str("name") ?: "", c.str("lastName") ?: "", email,
            c.str("password") ?: fail(400, "IUP01", "Missing password"), phone, c.str("province"), c.str("city"), c.str("birthdate"),
            active = false, phoneConfirmed = false)
        accepted.forEach { u.acceptedTerms[it] = iso(Date()) }
        users[u.id] = u
        link(u, "activate")
        sendSms(u, phone)
        return Reply(200)
    }

    private fun profile(u: User) = mapOf(
        "brisavikConnectId" to u.connectId, "id" to u.id, "name" to u.name, "lastName" to u.lastName, "email" to u.email,
        "secondFactorRegistration" to (u.phoneNumber != null), "phoneNumber" to u.phoneNumber,
        // status NO_NUMBER (and no new number) while nothing awaits activation
        "phoneNumberToBeActivated" to mapOf("newPhoneNumber" to u.newPhone, "expectedSmsNumber" to u.smsSent, "expectedSmsDate" to iso(Date()), "status" to u.phoneStatus),
        "userTerms" to terms.filter { it["id"] in u.acceptedTerms.keys }.map { mapOf("terms" to it, "acceptanceDT" to u.acceptedTerms[it["id"]]) },
        "availableTerms" to terms, "birthdate" to u.birthdate, "province" to u.province, "city" to u.city, "positiveRating" to u.positiveRating)

    private fun userApi(c: Call): Reply? = when {
        // sign-up phone confirmation works before the account is active
        c.matches("POST", "registration", "activate", "phone", "update") -> { val u = userOf(c); u.phoneNumber = c.str("phoneNumber") ?: fail(400, "IPHNO", "Missing phone"); u.smsSent = 0; sendSms(u, u.phoneNumber!!); Reply(200) }
        c.matches("POST", "registration", "activate", "renewal", "sms") -> { val u = userOf(c); sendSms(u, u.phoneNumber ?: fail(400, "PHNOEXIS", "No phone number")); Reply(200) }
        c.matches("POST", "registration", "activate", "sms") -> {
            val u = userOf(c)
            if (u.smsCode == null || u.smsCode != c.str("code")) fail(400, "RSDNM", "Wrong SMS code")
            u.smsCode = null; u.phoneConfirmed = true; push(u, "notificationAction" to "updateProfile"); Reply(200)
        }
        c.matches("GET", "v3", "user", "profile") -> Reply(200, profile(knownUser(c)))
        c.matches("POST", "v2", "user", "register") -> { val u = userOf(c); if (!u.active) fail(403, "AVNS", "Account suspended"); u.registered = true; Reply(200, mapOf("userId" to u.id)) }
        c.matches("POST", "user", "profile") -> {
            val u = activeUser(c)
            c.str("name")?.let { u.name = it }; c.str("lastName")?.let { u.lastName = it }; c.str("birthdate")?.let { u.birthdate = it }
            c.str("city")?.let { u.city = it }; c.str("province")?.let { u.province = it }; Reply(200)
        }
        c.matches("POST", "user", "delete") -> { link(activeUser(c), "delete"); Reply(200) }
        c.matches("POST", "user", "logout") -> { val u = userOf(c); tokens.remove(c.header("Authorization")!!.removePrefix("Bearer ").trim()); u.devices.remove(c.header("X-DeviceId") ?: ""); Reply(200) }
        c.matches("POST", "user", "*", "device") || c.matches("PUT", "user", "*", "device", "*") -> {
            val u = activeUser(c)
            if (c.at(1).toIntOrNull() != u.id) fail(404, "USRNOEXIS", "User does not exist")
            val id = c.str("deviceId") ?: fail(400, "DMUPK", "Missing device id")
            if (c.str("userPublicKey").isNullOrBlank()) fail(400, "DMUPK", "Missing public key")
            c.body.addProperty("creationTimestamp", u.devices[id]?.get("creationTimestamp")?.asString ?: iso(Date()))
            c.body.addProperty("authDevice3ds", u.devices[id]?.get("authDevice3ds")?.asBoolean ?: false)
            c.body.addProperty("id", u.devices[id]?.get("id")?.asLong ?: ids.incrementAndGet())
            u.devices[id] = c.body; Reply(200)
        }
        c.matches("POST", "user", "phonenumber", "code") -> { val u = activeUser(c); sendSms(u, u.newPhone ?: fail(400, "PHNOEXIS", "No new phone number")); u.phoneStatus = "CODE_SENT"; Reply(200) }
        c.matches("POST", "user", "phonenumber") -> {
            val u = activeUser(c)
            val phone = c.str("phoneNumber") ?: fail(400, "IPHNO", "Missing phone")
            if (!Regex("""\+?\d{9,15}""").matches(phone)) fail(400, "IPHNO", "Invalid phone number")
            c.body.getAsJsonArray("termsPhoneNumber")?.forEach { t -> val o = t.asJsonObject
                if (o.get("accepted").asBoolean) u.acceptedTerms[o.get("termsId").asLong] = iso(Date()) else u.acceptedTerms.remove(o.get("termsId").asLong) }
            u.newPhone = phone; u.smsSent = 0; sendSms(u, phone); link(u, "phone"); u.phoneStatus = "CODE_SENT"; Reply(200)
        }
        c.matches("POST", "user", "phonenumber", "confirmation") -> {
            val u = activeUser(c)
            if (u.smsCode == null || u.smsCode != c.str("code")) { u.phoneStatus = "CODE_REJECTED"; fail(400, "RSDNM", "Wrong SMS code") }
            u.smsCode = null; u.phoneNumber = u.newPhone ?: u.phoneNumber; u.newPhone = null; u.phoneStatus = "NO_NUMBER"; u.phoneConfirmed = true
            push(u, "notificationAction" to "phoneNumberVerificationSuccess"); Reply(200)
        }
        c.matches("POST", "user", "rating") -> { activeUser(c).positiveRating = c.q("positiveRating")?.toBoolean(); Reply(200) }
        c.matches("POST", "user", "acceptedterms") -> { val id = c.body.get("termsId").asLong; if (terms.none { it["id"] == id }) fail(404, "PRNF", "Terms not found"); activeUser(c).acceptedTerms[id] = iso(Date()); Reply(200) }
        c.matches("DELETE", "user", "acceptedterms") -> {
            val id = c.body.get("termsId").asLong
            if (terms.firstOrNull { it["id"] == id }?.get("optional") != true) fail(400, "IRB", "Mandatory terms cannot be withdrawn")
            activeUser(c).acceptedTerms.remove(id); Reply(200)
        }
        c.matches("GET", "user", "feature", "in-app-review") -> Reply(200, mapOf("active" to (activeUser(c).positiveRating == null)))
        c.matches("GET", "user", "serverTimeInfo") -> { activeUser(c); val now = Date()
            Reply(200, mapOf("serverDateTime" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Warsaw") }.format(now),
                "serverDateTimeUTC" to utcMillis(now), "serverTimeZone" to "Europe/Warsaw")) }
        c.matches("GET", "notification") -> { activeUser(c); Reply(200, listOf(mapOf("id" to 1, "content" to "Nowa wersja regulaminu obowiązuje od 1 dnia przyszłego miesiąca.",
            "color" to "BLUE", "expireAt" to iso(Date(System.currentTimeMillis() + 7 * 86_400_000L)), "updatedAt" to iso(Date())))) }
        // the app's security code, kept per device
        c.matches("POST", "device", "pin", "verify") -> { val u = activeUser(c); val d = deviceId(c, u)
            val pin = pins[d] ?: fail(404, "DPNS", "No security code set"); if (pin != c.str("pin")) fail(400, "DPNV", "Wrong security code"); Reply(200) }
        c.matches("PUT", "device", "pin") -> { val u = activeUser(c); val d = deviceId(c, u)
            val new = c.str("newPin") ?: c.str("pin") ?: fail(400, "DPI", "Missing security code")
            if (!Regex("""\d{4,6}""").matches(new)) fail(400, "DPI", "Security code must have 4 to 6 digits")
            pins[d]?.let { if (it != (c.str("actualPin") ?: c.str("oldPin"))) fail(400, "DPNV", "Wrong security code") }
            pins[d] = new; Reply(200) }
        c.matches("DELETE", "device", "pin") -> { val u = activeUser(c); pins.remove(deviceId(c, u)) ?: fail(404, "DPNS", "No security code set"); Reply(200) }
        c.matches("DELETE", "device", "pin", "migration") -> { val u = activeUser(c); deviceId(c, u); Reply(200) }
        // devices and mobile (3-D Secure) authorization
        c.matches("GET", "v2", "3ds", "auth", "device", "pending") -> { val u = activeUser(c)
            Reply(200, mapOf("active" to u.devices.values.any { it.get("pending3ds")?.asBoolean == true })) }
        c.matches("POST", "v2", "3ds", "auth", "device", "*", "activate") || c.matches("POST", "3ds", "auth", "device", "*", "activate") -> {
            val u = activeUser(c)
            val device = deviceOf(u, c.path[c.path.size - 2])
            if (device.get("authDevice3ds")?.asBoolean == true) fail(409, "DA3AA", "Mobile authorization already active")
            sendSms(u, u.phoneNumber ?: fail(400, "DPNP", "No phone number"))
            device.addProperty("pending3ds", true); Reply(200)
        }
        c.matches("POST", "3ds", "auth", "device", "*", "confirm") -> { val u = activeUser(c)
            val device = deviceOf(u, c.at(3))
            if (u.smsCode == null || u.smsCode != c.str("confirmationCode")) fail(400, "MSIFD", "Wrong confirmation code")
            u.smsCode = null
            u.devices.values.forEach { it.addProperty("authDevice3ds", false) }
            device.addProperty("authDevice3ds", true); device.addProperty("pending3ds", false); push(u, "notificationAction" to "device3dsActivated"); Reply(200) }
        c.matches("POST", "3ds", "auth", "device", "*", "deactivate") -> { val u = activeUser(c)
            val device = deviceOf(u, c.at(3))
            if (device.get("authDevice3ds")?.asBoolean != true) fail(400, "DA3NS", "Mobile authorization not active")
            device.addProperty("authDevice3ds", false); Reply(200) }
        c.matches("GET", "user", "devices", "*") -> { val u = activeUser(c)
            Reply(200, mapOf("lastSuccessLogin" to iso(Date()), "lastFailedLogin" to null, "devices" to u.devices.entries.mapIndexed { i, (id, d) ->
                mapOf("id" to (d.get("id")?.asLong ?: (i + 1L)), "deviceId" to id, "manufacturer" to (d.get("manufacturer")?.asString ?: ""), "model" to (d.get("model")?.asString ?: ""),
                    "authDevice3ds" to (d.get("authDevice3ds")?.asBoolean ?: false), "creationTimestamp" to d.get("creationTimestamp")?.asString,
                    "deviceOrigin" to (d.get("deviceOrigin")?.asString ?: "ANDROID")) })) }
        c.matches("POST", "user", "devices", "*") -> { val u = activeUser(c); u.devices.remove(c.str("deviceId") ?: c.at(2)) ?: fail(404, "DNF", "Device not found"); Reply(200) }
        // 3-D Secure transactions
        c.matches("POST", "v2", "3ds", "transaction", "confirmation") -> {
            val u = activeUser(c)
            if (c.header("X-Transaction-Signature").isNullOrBlank()) fail(400, "ITSI", "Missing transaction signature")
            val a = authorizations[c.body.get("authorizationId").asLong]?.takeIf { it.userId == u.id } ?: fail(404, "DNF", "Authorization not found")
            if (u.devices[c.str("deviceId")]?.get("authDevice3ds")?.asBoolean != true) fail(403, "ITS", "Device not authorized")
            if (a.status != "PENDING") fail(409, "ITS", "Authorization already ${a.status}")
            a.status = if (c.str("authStatus") == "CONFIRMED") "CONFIRMED" else "DECLINED"; Reply(200)
        }
        c.matches("GET", "3ds", "transaction", "status", "*") -> { val u = activeUser(c)
            val a = authorizations[c.at(3).toLongOrNull() ?: 0]?.takeIf { it.userId == u.id } ?: fail(404, "DNF", "Authorization not found")
            Reply(200, a.status) }
        else -> null
    }

    private val operationNames = mapOf("BLOCK" to "Zablokuj kartę", "UNBLOCK" to "Odblokuj kartę", "PIN_CHANGE" to "Zmień PIN",
        "ACTIVATION" to "Aktywuj kartę", "REQUEST_NEW" to "Zamów nową kartę", "NAME_CHANGE" to "Zmień nazwę karty", "SHOW_NIK" to "Pokaż NIK",
        "TRANSACTION_HISTORY" to "Historia transakcji", "LIMITS" to "Limity", "REGULATIONS" to "Regulamin", "DELETE" to "Usuń kartę")

    private fun cardJson(card: Card) = mapOf(
        "id" to card.id, "splCardId" to "SPL${card.id}", "name" to card.name, "processingStatus" to card.processing,
        "number" to "**** **** **** " + card.number.takeLast(4), "nik" to card.nik, "cardGroup" to card.group, "status" to card.status,
        "errorResponse" to null, "balance" to card.balance, "creationDT" to iso(card.created), "expiryDate" to iso(Date(card.created.time + 3L * 365 * 86_400_000L)),
        "updateDateTime" to iso(card.updated),
        "operation" to listOf("BLOCK" to (card.status == "ACTIVE"), "UNBLOCK" to (card.status == "LOCKED"), "PIN_CHANGE" to (card.status == "ACTIVE"),
            "ACTIVATION" to (card.status == "INACTIVE"), "REQUEST_NEW" to true, "NAME_CHANGE" to true, "SHOW_NIK" to true, "TRANSACTION_HISTORY" to true,
            "LIMITS" to true, "REGULATIONS" to true, "DELETE" to true).map { (k, v) -> mapOf("name" to operationNames[k], "key" to k, "value" to if (v) "ALLOWED" else "NOT_ALLOWED") },
        "cardDetails" to mapOf("atm" to true, "dailyCashLimit" to 1000, "dailyPaymentLimit" to 2000, "dailyOnlineLimit" to 1000, "monthlyCashLimit" to 5000,
            "monthlyPaymentLimit" to 10000, "monthlyOnlineLimit" to 5000, "maximumDailyCashWithdrawalOperations" to 5, "checkBalanceFee" to 0, "changePinFee" to 0,
            "onlinePayment" to true, "cardReplacementFee" to 10.0, "cat1FeeDescription" to "bezpłatnie", "cat2FeeDescription" to "2 PLN",
            "cat3FeeDescription" to "5 PLN", "cat4FeeDescription" to "3% min. 10 PLN", "paymentDailyLimitDescription" to "2000 PLN",
            "paymentWeeklyLimitDescription" to "5000 PLN", "paymentMonthlyLimitDescription" to "10000 PLN", "cashWithdrawalDailyLimitDescription" to "1000 PLN",
            "cashWithdrawalMonthlyLimitDescription" to "5000 PLN", "checkBalanceFeeDescription" to "bezpłatnie", "changePinFeeDescription" to "bezpłatnie",
            "cashWithdrawalApprovalFeeDescription" to "bezpłatnie", "maximumOneTimeCashWithdrawalAmountDescription" to "500 PLN",
            "labels" to mapOf("atmOperationsHeaderLabel" to "Operacje w bankomatach", "dailyLimitsHeaderLabel" to "Limity dzienne",
                "weeklyLimitsHeaderLabel" to "Limity tygodniowe", "monthlyLimitsHeaderLabel" to "Limity miesięczne", "otherFeesHeaderLabel" to "Inne opłaty",
                "cashWithdrawalLabel" to "Wypłata gotówki", "cashWithdrawalLimitLabel" to "Wypłaty gotówki", "cashWithdrawalOperationsLimitLabel" to "Liczba wypłat",
                "paymentLimitLabel" to "Płatności kartą", "includingLabel" to "w tym", "onlineLimitLabel" to "Transakcje internetowe",
                "cardReplacementLabel" to "Wymiana karty", "mastercardCurrencyExchangeLabel" to "Przewalutowanie Mastercard",
                "cashWithdrawalApprovalFeeDescriptionLabel" to "Autoryzacja wypłaty", "changePinFeeDescriptionLabel" to "Zmiana PIN",
                "checkBalanceFeeDescriptionLabel" to "Sprawdzenie salda", "maximumOneTimeCashWithdrawalAmountDescriptionLabel" to "Jednorazowa wypłata do")),
        "regulations" to "regulations/${card.group.lowercase()}.pdf", "hasPendingTransactions" to authorizations.values.any { it.cardId == card.id && it.status == "PENDING" },
        "card3dsEnabled" to true, "device3dsEnabled" to users[card.userId]!!.devices.values.any { it.get("authDevice3ds")?.asBoolean == true },
        "picture" to "cards/${card.group.lowercase()}.png", "cardProvider" to card.provider, "splCardIdPrettified" to "SPL ${card.id}",
        "cardSplConsumerId" to "C${card.userId}", "isOneTime" to false)

    private fun authorizationJson(a: Authorization): Map<String, Any?> {
        val card = cards[a.cardId]
        return mapOf("id" to a.id, "originalTransactionId" to "T${a.id}", "merchantName" to a.merchant, "merchantLocation" to "Warszawa",
            "amount" to a.amount, "currency" to "PLN", "transactionStatus" to a.status, "transactionDate" to iso(a.date),
            "cardNumber" to "**** " + (card?.number?.takeLast(4) ?: ""), "authStatusExpirationDate" to utcMillis(Date(a.date.time + 600_000)),
            "cardName" to card?.name, "cardPicture" to card?.let { "cards/${it.group.lowercase()}.png" })
    }

    private fun promotionJson(p: Promotion, u: User?) = mapOf(
        "id" to p.id, "name" to p.name, "logo" to "logo_${p.id}.png", "banner" to "banner_${p.id}.png", "homepageImage" to "home_${p.id}.png",
        "promotionContent" to "<p>${p.name} w punktach partnerskich.</p>", "promotionTerms" to "<p>Regulamin promocji ${p.id}.</p>",
        "startDate" to iso(Date(System.currentTimeMillis() - 86_400_000L)), "endDate" to iso(Date(System.currentTimeMillis() + 30 * 86_400_000L)),
        "promotionValue" to "10%", "bannerContent" to p.name, "barcodeEncoding" to p.encoding, "acceptedPointsList" to true,
        "ecouponGenerationActive" to (p.encoding != "NOT_CONCERNED"), "partnerWebsite" to "partner.example/${p.id}",
        "usedCodesPerUser" to (u?.let { p.codes[it.id] } ?: 0L), "downloadLimitPerUser" to p.limit)

    private fun cardApi(c: Call): Reply? = when {
        c.matches("GET", "v4", "card") -> { val u = activeUser(c); Reply(200, cards.values.filter { it.userId == u.id }.sortedBy { it.id }.map { cardJson(it) }) }
        c.matches("GET", "v4", "card", "*") -> Reply(200, cardJson(cardOf(c, activeUser(c), 2)))
        c.matches("POST", "v3", "card") -> {
            val u = activeUser(c)
            val number = c.str("cardIdentificator")?.filter { it.isDigit() } ?: fail(400, "CIE", "Missing card number")
            val nik = c.str("nik") ?: fail(400, "CIE", "Missing NIK")
            if (number.length != 16 || !Regex("""\d{6}""").matches(nik)) fail(400, "CIE", "Wrong card number or NIK")
            if (cards.values.any { it.number == number }) fail(409, "CAAP", "Card already added")
            val card = addCard(u, c.str("name") ?: "Karta", number, nik, "GIFT_CARD")
            Reply(200, mapOf("id" to card.id, "name" to card.name, "processingStatus" to card.processing, "number" to card.number.takeLast(4),
                "splCardId" to "SPL${card.id}", "nik" to card.nik, "cardGroup" to card.group, "status" to card.status, "balance" to card.balance.toInt(),
                "creationDT" to iso(card.created), "card3dsEnabled" to true, "maskedPan" to "**** " + card.number.takeLast(4), "cardProvider" to "ALIOR"))
        }
        c.matches("PUT", "v3", "card", "user", "refresh") -> { val u = activeUser(c); cards.values.filter { it.userId == u.id }.forEach { it.updated = Date() }; Reply(200) }
        c.matches("POST", "card", "*", "refresh") -> { cardOf(c, activeUser(c), 1).updated = Date(); Reply(200) }
        c.matches("DELETE", "card", "*") -> { val card = cardOf(c, activeUser(c), 1); if (card.balance > 0 && card.status == "ACTIVE") fail(409, "CRDE", "Card with funds cannot be removed"); cards.remove(card.id); cardsPush(card, "cardDeleted"); Reply(200) }
        c.matches("PUT", "card", "*", "lock") -> { val card = cardOf(c, activeUser(c), 1); if (card.status != "ACTIVE") fail(409, "CLB", "Card cannot be locked"); card.status = "LOCKED"; cardsPush(card); Reply(200) }
        c.matches("PUT", "card", "*", "unlock") -> { val card = cardOf(c, activeUser(c), 1); if (card.status != "LOCKED") fail(409, "CNR", "Card is not locked"); card.status = "ACTIVE"; cardsPush(card); Reply(200) }
        c.matches("PUT", "card", "*", "activate") -> { val card = cardOf(c, activeUser(c), 1); if (card.status !in setOf("INACTIVE", "NEW", "TO_ACTIVATE_BY_PIN")) fail(409, "CAR", "Card already active"); card.status = "ACTIVE"; cardsPush(card); Reply(200) }
        c.matches("PUT", "card", "*", "restrict") -> { val card = cardOf(c, activeUser(c), 1); c.q("restrictReason") ?: fail(400, "CRE", "Missing reason"); card.status = "RESTRICTED"; cardsPush(card); Reply(200) }
        c.matches("PUT", "card", "*", "name") -> { val card = cardOf(c, activeUser(c), 1); card.name = c.str("name")?.takeIf { it.isNotBlank() && it.length <= 30 } ?: fail(400, "CIE", "Wrong card name"); cardsPush(card); Reply(200) }
        // The card's processor changes the PIN of an active card only; the result comes by push.
        c.matches("PUT", "card", "*", "pin") -> { val card = cardOf(c, activeUser(c), 1)
            val pin = c.str("newPin")?.takeIf { Regex("""\d{4}""").matches(it) } ?: fail(400, "PCWC", "PIN must have 4 digits")
            val active = card.status == "ACTIVE"; if (active) card.pin = pin; cardsPush(card, if (active) "pinChanged" else "pinChangedFailed"); Reply(200) }
        c.matches("POST", "card", "*", "history") -> { cardOf(c, activeUser(c), 1).updated = Date(); Reply(200) }
        c.matches("GET", "v2", "card", "*", "history") -> {
            val card = cardOf(c, activeUser(c), 2)
            val from = c.q("dateFrom")?.takeIf { it.isNotBlank() }; val to = c.q("dateTo")?.takeIf { it.isNotBlank() }
            val min = c.q("amountFrom")?.toDoubleOrNull(); val max = c.q("amountTo")?.toDoubleOrNull()
            var list = card.history.filter { h -> val day = (h["operationDate"] as String).take(10); val amount = Math.abs(h["amount"] as Double)
                (from == null || day >= from.take(10)) && (to == null || day <= to.take(10)) && (min == null || amount >= min) && (max == null || amount <= max) }
            list = if (c.q("sortType") == "ASC") list.sortedBy { it["operationDate"] as String } else list.sortedByDescending { it["operationDate"] as String }
            val offset = c.q("offset")?.toIntOrNull() ?: 0; val limit = c.q("limit")?.toIntOrNull() ?: 20
            Reply(200, mapOf("pendingPayments" to authorizations.values.filter { it.cardId == card.id && it.status == "PENDING" }.sumOf { it.amount.toDouble() },
                "total" to list.size, "paymentHistory" to list.drop(offset).take(limit)))
        }
        c.matches("POST", "card", "*", "nik", "sms", "request") -> { val u = activeUser(c); val card = cardOf(c, u, 1)
            sendSms(u, u.phoneNumber ?: fail(400, "PHNOEXIS", "No phone number")); card.nikRequest = "SMS_CODE_SENT"; card.nikCode = u.smsCode; Reply(200) }
        c.matches("GET", "card", "*", "nik", "sms", "status") -> Reply(200, cardOf(c, activeUser(c), 1).nikRequest)
        c.matches("POST", "card", "*", "nik", "sms", "verify") -> { val card = cardOf(c, activeUser(c), 1)
            // The code is taken; whether it was right comes by push, and the request's status says so.
            val right = card.nikCode != null && card.nikCode == c.str("code"); card.nikRequest = if (right) "SMS_CODE_SUCCESS" else "SMS_CODE_REJECTED"
            push(users[card.userId]!!, "notificationAction" to "cardNikSmsCodeVerified", "nikSmsCodeConfirmed" to right.toString()); Reply(200) }
        c.matches("GET", "card", "*", "nik") -> { val card = cardOf(c, activeUser(c), 1)
            if (card.nikRequest != "SMS_CODE_SUCCESS") fail(403, "CSMSCNS", "NIK code not verified"); Reply(200, mapOf("nik" to card.nik)) }
        c.matches("POST", "card", "*", "requestnew", "validate") -> { val card = cardOf(c, activeUser(c), 1); if (card.status == "REQUESTED_NEW") fail(409, "CHUD3P", "New card already requested"); Reply(200) }
        c.matches("POST", "v2", "card", "*", "requestnew") -> { val card = cardOf(c, activeUser(c), 2); if (card.status == "REQUESTED_NEW") fail(409, "CHUD3P", "New card already requested")
            card.status = "REQUESTED_NEW"; card.processing = "CARD_REQUESTING_NEW"; cardsPush(card); Reply(200) }
        c.matches("GET", "card", "settlement", "available-currencies") -> { activeUser(c)
            Reply(200, mapOf("popular" to listOf("EUR", "USD", "GBP").map { mapOf("currencyCode" to it) }, "other" to listOf("CHF", "CZK", "NOK").map { mapOf("currencyCode" to it) })) }
        c.matches("GET", "card", "settlement", "currency-rate") -> { activeUser(c)
            val rates = mapOf("EUR" to 4.32, "USD" to 3.98, "GBP" to 5.04, "CHF" to 4.51, "CZK" to 0.175, "NOK" to 0.37)
            val currency = c.q("transactionCurrency"); val rate = rates[currency] ?: fail(400, "EAGLE_NA", "Unknown currency")
            val amount = c.q("transactionAmount")?.replace(',', '.')?.toDoubleOrNull() ?: fail(400, "IRB", "Wrong amount")
            Reply(200, mapOf("requestDate" to iso(Date()), "amountPer1Pln" to Math.round(10000 / rate) / 10000.0, "transactionCurrency" to currency,
                "transactionAmount" to amount, "cardCurrency" to "PLN", "cardBillingAmount" to Math.round(amount * rate * 1.02 * 100) / 100.0, "bankMargin" to 2.0)) }
        c.matches("GET", "card", "3ds", "authorizations") -> { val u = activeUser(c); val mine = authorizations.values.filter { it.userId == u.id }.sortedByDescending { it.id }
            Reply(200, mapOf("pendingAuthorizations" to mine.filter { it.status == "PENDING" }.map { authorizationJson(it) },
                "historyAuthorizations" to mine.filter { it.status != "PENDING" }.map { authorizationJson(it) },
                "authorizationAllowed" to u.devices[c.header("X-DeviceId") ?: ""]?.get("authDevice3ds")?.asBoolean.let { it == true })) }
        c.matches("GET", "v2", "promotion", "user") -> { activeUser(c)
            val categories = c.query["categoryCodes"].orEmpty().filter { it.isNotBlank() }
            val list = promotions.filter { categories.isEmpty() || it.category in categories }
            val page = c.q("page")?.toIntOrNull() ?: 0; val size = c.q("size")?.toIntOrNull()?.coerceAtLeast(1) ?: 10
            val content = list.drop(page * size).take(size)
            Reply(200, mapOf("content" to content.map { promotionJson(it, null) }, "totalPages" to (list.size + size - 1) / size, "totalElements" to list.size,
                "first" to (page == 0), "last" to ((page + 1) * size >= list.size))) }
        c.matches("GET", "promotion", "user", "*") -> { val u = activeUser(c); Reply(200, promotionJson(promotionOf(c.at(2)), u)) }
        c.matches("GET", "promotion", "user", "*", "point") -> { activeUser(c); val p = promotionOf(c.at(2))
            Reply(200, points.filter { it.product == p.category }.mapIndexed { i, pt -> mapOf("id" to i + 1L, "name" to pt.name, "street" to pt.street, "postCode" to pt.postCode,
                "city" to pt.city, "province" to places.entries.first { e -> e.value.any { it.second == pt.city } }.key,
                "point" to mapOf("longitude" to pt.lon.toString(), "latitude" to pt.lat.toString())) }) }
        c.matches("GET", "promotion", "user", "*", "code") -> { val u = activeUser(c); val p = promotionOf(c.at(2))
            if (p.encoding == "NOT_CONCERNED") fail(400, "PRNF", "Promotion has no codes")
            val used = p.codes[u.id] ?: 0L
            if (used >= p.limit) fail(409, "PCLE", "Code limit exceeded")
            p.codes[u.id] = used + 1
            Reply(200, mapOf("id" to p.id, "code" to ean13("590" + String.format(Locale.US, "%09d", p.id * 1000 + u.id * 10 + used)), "usedCodesPerUser" to used + 1, "downloadLimitPerUser" to p.limit)) }
        c.matches("GET", "promotion", "*", "link") -> { activeUser(c); Reply(200, "https://partner.example/${promotionOf(c.at(1)).id}") }
        c.matches("GET", "promotion-category") -> { activeUser(c); Reply(200, promotions.map { it.category }.distinct().map { mapOf("code" to it, "name" to it.lowercase().replaceFirstChar { ch -> ch.uppercase() }) }) }
        else -> null
    }

    private fun promotionOf(id: String) = promotions.firstOrNull { it.id == id.toLongOrNull() } ?: fail(404, "PRNF", "Promotion not found")

    private fun ean13(first12: String): String {
        val sum = first12.mapIndexed { i, ch -> (ch - '0') * if (i % 2 == 0) 1 else 3 }.sum()
        return first12 + (10 - sum % 10) % 10
    }

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun pointJson(p: Point, u: User) = mapOf("id" to p.id, "name" to p.name, "addressLocality" to p.city, "streetAddress" to p.street,
        "postalCode" to p.postCode, "location" to mapOf("lat" to p.lat, "lon" to p.lon), "isFavourite" to (p.id in u.favourites),
        "activePromotions" to promotions.any { it.category == p.product }, "categoryImage" to "cat_${p.product.lowercase()}.png",
        "merchantImage" to "merchant_${p.id}.png", "pinColor" to "#E30613", "isVerified" to true)

    private fun pointApi(c: Call): Reply? = when {
        c.matches("GET", "v2", "accepting-point", "search") -> { val u = activeUser(c)
            val lat = c.q("latitude")?.toDoubleOrNull() ?: fail(400, "APDMC", "Missing coordinates")
            val lon = c.q("longitude")?.toDoubleOrNull() ?: fail(400, "APDMC", "Missing coordinates")
            val range = c.q("range")?.toDoubleOrNull() ?: fail(400, "APDMP", "Missing range")
            val words = c.q("keywords")?.lowercase()?.split(' ')?.filter { it.isNotBlank() }.orEmpty()
            Reply(200, points.filter { p -> (c.q("product") == null || p.product == c.q("product")) && (c.q("city") == null || p.city.equals(c.q("city"), true))
                    && (c.q("province") == null || places[c.q("province")]?.any { it.second == p.city } == true)
                    && (c.q("province") != null || c.q("city") != null || words.isNotEmpty() || distanceKm(lat, lon, p.lat, p.lon) <= range)
                    && words.all { w -> "${p.name} ${p.street} ${p.city}".lowercase().contains(w) } }
                .sortedBy { distanceKm(lat, lon, it.lat, it.lon) }.map { pointJson(it, u) }) }
        c.matches("GET", "user", "favourite-points") -> { val u = activeUser(c); Reply(200, points.filter { it.id in u.favourites }.map { pointJson(it, u) }) }
        c.matches("PUT", "user", "favourite-points", "*") -> { val u = activeUser(c); if (points.none { it.id == c.at(2) }) fail(404, "APDMPT", "Point not found"); u.favourites += c.at(2); Reply(200) }
        c.matches("DELETE", "user", "favourite-points", "*") -> { val u = activeUser(c); if (!u.favourites.remove(c.at(2))) fail(404, "APDMPT", "Point is not a favourite"); Reply(200) }
        c.matches("GET", "products") -> { activeUser(c); Reply(200, listOf("FOOD" to "Artykuły spożywcze", "LUNCH" to "Lunch", "HEALTH" to "Zdrowie").map { mapOf("code" to it.first, "name" to it.second) }) }
        c.matches("GET", "accepting-point", "*", "promotions") -> { activeUser(c); val p = points.firstOrNull { it.id == c.at(1) } ?: fail(404, "APDMPT", "Point not found")
            Reply(200, promotions.filter { it.category == p.product }.map { it.id.toInt() }) }
        c.matches("GET", "points") || c.matches("GET", "point") -> { activeUser(c)
            val lat = c.q("latitude")?.toDoubleOrNull(); val lon = c.q("longitude")?.toDoubleOrNull(); val range = c.q("range")?.toDoubleOrNull()
            Reply(200, points.filter { p -> (c.q("city") == null || p.city.equals(c.q("city"), true)) &&
                    (lat == null || lon == null || range == null || distanceKm(lat, lon, p.lat, p.lon) <= range) }
                .mapIndexed { i, p -> mapOf("id" to i + 1L, "name" to p.name, "street" to p.street, "postCode" to p.postCode, "city" to p.city,
                    "province" to places.entries.first { e -> e.value.any { it.second == p.city } }.key, "point" to mapOf("longitude" to p.lon.toString(), "latitude" to p.lat.toString())) }) }
        else -> null
    }
}
