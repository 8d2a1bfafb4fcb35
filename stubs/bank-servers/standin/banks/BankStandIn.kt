// Replacement for the banks' servers (Gazprombank, Raiffeisen, Tinkoff, VTB, Alfa, Sberbank and a scripted bank),
// which can't be had: one local HTTP server (the JDK's com.sun.net.httpserver) that answers the
// endpoints the project's bank clients call, following each client's protocol (login, code
// confirmation, accounts, operations), from a small data file (stubs/bank-servers/bank-data.json), and the SBP banks
// list (sbpBanks, for the sbp.banks setting) from the same file.
// Point the clients at it with BankHosts.redirects = standIn.hosts().
package standin.banks

import backendstub.BackendServer
import com.lanbevan.bankimport.util.MessageCodec
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BankStandIn(dataFile: File = File("stubs/bank-servers/bank-data.json")) : AutoCloseable {

    class Account(val id: String, val type: String, val name: String, val number: String, val currency: String,
                  val balance: Double, val rate: Double?, val openDate: String?)

    class Operation(val id: String, val account: String, val date: String, val amount: Double, val currency: String,
                    val description: String, val mcc: Int?)

    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    val login = data.str("login")
    val password = data.str("password")
    val code = data.str("code")
    val accounts = (data["accounts"] as JsonArray).map { it.jsonObject }.map {
        Account(it.str("id"), it.str("type"), it.str("name"), it.str("number"), it.str("currency"),
            it["balance"]!!.jsonPrimitive.double, it["rate"]?.jsonPrimitive?.doubleOrNull, it["openDate"]?.jsonPrimitive?.content)
    }
    val operations = (data["transactions"] as JsonArray).map { it.jsonObject }.map {
        Operation(it.str("id"), it.str("account"), it.str("date"), it["amount"]!!.jsonPrimitive.double, it.str("currency"),
            it.str("description"), it["mcc"]?.jsonPrimitive?.intOrNull)
    }
    /** The scripted bank's script, naming this server's address: the backend stand-in names its folder and signs it. */
    val script: String get() = data.str("script").replace("{base}", baseUrl)

    /** Sessions that passed the code step; a request of any other session is refused (expired). */
    private val confirmed = ConcurrentHashMap.newKeySet<String>()

    /** Sessions, cids and tokens mid-login: the last login step each one passed. */
    private val steps = ConcurrentHashMap<String, String>()
    private var sessions = 0

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                exchange.reply(500, e.toString())
            }
        }
        start()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        BackendServer.serveBankScript("$baseUrl/script", SCRIPTED, script)
    }

    /** The SBP banks list's address, for the sbp.banks setting. */
    val sbpBanks: String get() = "$baseUrl/proxyapp/c2bmembers.json"

    /** Every bank host the clients call, sent to this server. */
    fun hosts(): Map<String, String> = HOSTS.associateWith { baseUrl }

    /** Alfa connect data after the app registration, its access token long expired. */
    val alfaConnectData = """{"deviceId":"dev-1","registered":true,"accessToken":"expired","refreshToken":"$ALFA_REFRESH"}"""

    /** The session cookie Gazprombank's site sets once its login (and code) is done. */
    fun gazprombankSiteSession(): String = newSession("GPB").also { confirmed += it }

    /** The bearer token the Raiffeisen site's own login gives its page. */
    fun raiffeisenSiteToken(): String = newToken().also { confirmed += it }

    /** VTB web connect data after a login on the site. */
    val vtbWebConnectData = """{"userAgent":"test","fingerprint":"fp","cookies":"","refreshToken":"$VTB_REFRESH","idToken":"","login":"$login","password":"$password","grantType":"password"}"""

    /** The cookie the Sberbank site sets once its login is done. */
    val sberSessionCookie = "JSESSIONID=$SBER_SESSION"

    override fun close() = server.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        when {
            path.endsWith("/web/section/meta") || path.endsWith("/v1/operations/list") -> sberbank(ex, path)
            path.startsWith("/script/") -> scripted(ex, path)
            // the SBP banks list (NSPK's c2bmembers.json form) that BankListUseCase reads through the sbp.banks setting
            path == "/proxyapp/c2bmembers.json" -> ex.reply(200, data.getValue("c2bmembers").toString().replace("{base}", baseUrl))
            path.startsWith("/ALFAJMB/") || path.startsWith("/mobile/api/") || path.startsWith("/passport/") -> alfa(ex, path)
            path == "/login" || path.startsWith("/api/") -> gazprombank(ex, path)
            path.startsWith("/id/oauth/") || path.startsWith("/rest/1/") || path.startsWith("/rths/") -> raiffeisen(ex, path)
            path.startsWith("/auth/") || path.startsWith("/v1/") -> tinkoff(ex, path)
            path.startsWith("/mobilebanking/burlap") -> vtb(ex)
            path == "/oauth2/token" || path.startsWith("/msa/") -> vtbWeb(ex, path)
            else -> ex.reply(404, "unknown $path")
        }
    }

    // --- a bank driven by the scripted import engine: JSON login, code, accounts, operations ---
    private fun scripted(ex: HttpExchange, path: String) {
        val session = ex.cookie("SID")
        when (path) {
            "/script/$SCRIPTED.js" -> ex.reply(200, script)
            "/script/login" -> {
                val body = Json.parseToJsonElement(ex.body()).jsonObject
                if (body.str("login") == login && body.str("pin") == password) ex.reply(200, "{}", newSession("SID"))
                else ex.reply(401, """{"error":"invalid credentials"}""")
            }
            "/script/confirm" -> if (Json.parseToJsonElement(ex.body()).jsonObject.str("code") == code && session != null) {
                confirmed += session; ex.reply(200, "{}")
            } else ex.reply(403, """{"error":"wrong code"}""")
            "/script/accounts" -> ex.authorized(session) {
                buildJsonArray {
                    accounts.forEach { a ->
                        add(buildJsonObject {
                            put("id", a.id); put("title", a.name); put("balance", a.balance); put("instrument", a.currency)
                            put("type", if (a.type == "card") "ccard" else a.type); put("syncID", a.number.takeLast(4))
                        })
                    }
                }.toString()
            }
            "/script/transactions" -> ex.authorized(session) {
                buildJsonArray {
                    operations.forEach { o ->
                        add(buildJsonObject {
                            put("id", o.id); put("date", o.date); put("comment", o.description)
                            put("income", if (o.amount > 0) o.amount else 0.0); put("outcome", if (o.amount < 0) -o.amount else 0.0)
                            put("incomeAccount", o.account); put("outcomeAccount", o.account)
                        })
                    }
                }.toString()
            }
            else -> ex.reply(404, "")
        }
    }

    // --- Gazprombank: login page with a CSRF token, form login, SMS code, cards, deposits, history ---
    private fun gazprombank(ex: HttpExchange, path: String) {
        val session = ex.cookie("GPB")
        when (path) {
            "/login" -> ex.reply(200, """<html><head><meta name="_csrf" content="csrf-${sessions + 1}"></head></html>""",
                newSession("GPB").also { steps[it] = "page" })
            "/api/profile/login/init" -> {
                val form = ex.form()
                if (form["name"] == login && form["pwd"] == password && step(session) == "page") {
                    steps[session!!] = "password"; ex.reply(200, """{"result":0}""")
                } else ex.reply(401, """{"result":2}""")
            }
            "/api/profile/login/confirm" -> if (ex.form()["code"] == code && step(session) == "password") {
                confirmed += session!!; ex.reply(200, """{"result":0}""")
            } else ex.reply(200, """{"result":1}""")
            "/api/profile/logout" -> ex.reply(200, """{"result":0}""")
            "/api/card/cards" -> ex.authorized(session) {
                """{"result":0,"cards":[${accounts.filter { it.type == "card" }.joinToString(",") {
                    """{"active":1,"number":"${it.number}","name":"${it.name}","id":"${it.id}","type":1,"linkedAccounts":[]}"""
                }}]}"""
            }
            "/api/card/details" -> ex.authorized(session) {
                val a = account(ex.query()["id"])
                """{"result":0,"card":{"additional":0,"expDate":"12/30","number":"${a.number}","balance":${a.balance},"currency":"${a.currency}","id":"${a.id}","active":1,"name":"${a.name}"}}"""
            }
            "/api/account/shortDeposits" -> ex.authorized(session) {
                """{"result":0,"accounts":[${accounts.filter { it.type == "deposit" }.joinToString(",") {
                    """{"id":"${it.id}","active":1,"numberOriginal":"${it.number}","descriptionOriginal":"${it.name}","balance":${it.balance},"currency":"${it.currency}","openDate":"${it.openDate}"}"""
                }}]}"""
            }
            "/api/account/deposit/id" -> ex.authorized(session) {
                val a = account(ex.query()["id"])
                """{"result":0,"accounts":[{"id":"${a.id}","active":1,"numberOriginal":"${a.number}","descriptionOriginal":"${a.name}","contractNumber":"${a.id}","balance":${a.balance},"currency":"${a.currency}","openDate":"${a.openDate}","rateCur":${a.rate ?: 0.0},"initialDepAmount":{"amount":${a.balance},"currency":{"a3Code":"${a.currency}"}}}]}"""
            }
            "/api/card/history", "/api/account/history" -> ex.authorized(session) {
                val id = ex.query()["card"] ?: ex.query()["account"]
                """{"result":0,"hasNextData":false,"history":[${operations.filter { it.account == id }.joinToString(",") {
                    """{"tid":"${it.id}","amount":${it.amount},"description":"${it.description}","type":"${if (it.amount < 0) "DEBIT" else "CREDIT"}","currency":"${it.currency}","timestamp":"${it.date.filter(Char::isDigit)}"}"""
                }}]}"""
            }
            else -> ex.reply(404, "")
        }
    }

    // --- Raiffeisen: phone -> SMS code -> password token steps, then products and history ---
    private fun raiffeisen(ex: HttpExchange, path: String) {
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        when {
            path == "/id/oauth/id/token" -> {
                val body = Json.parseToJsonElement(ex.body()).jsonObject
                when {
                    body["grantType"]?.jsonPrimitive?.content == "phone" ->
                        if (body.str("phone") == login) ex.reply(200, """{"mfaToken":"${newToken().also { steps[it] = "phone" }}"}""")
                        else ex.reply(400, """{"error":"unknown phone"}""")
                    // The code and password steps each answer only for the mfaToken of the step before.
                    step(body["mfaToken"]?.jsonPrimitive?.content) != (if (body.containsKey("code")) "phone" else "code") ->
                        ex.reply(400, """{"error":"invalid mfaToken"}""")
                    body.containsKey("code") ->
                        if (body.str("code") == code) {
                            steps.remove(body.str("mfaToken")); ex.reply(200, """{"mfaToken":"${newToken().also { steps[it] = "code" }}"}""")
                        } else ex.reply(400, """{"error":"wrong code"}""")
                    body.containsKey("password") ->
                        if (body.str("password") == password) {
                            steps.remove(body.str("mfaToken"))
                            val token = newToken(); confirmed += token; ex.reply(200, """{"accessToken":"$token"}""")
                        } else ex.reply(400, """{"error":"wrong password"}""")
                    else -> ex.reply(400, "")
                }
            }
            path == "/id/oauth/mfa/otp/send" ->
                if (step(Json.parseToJsonElement(ex.body()).jsonObject["mfaToken"]?.jsonPrimitive?.content) == "phone") ex.reply(200, "{}")
                else ex.reply(400, """{"error":"invalid mfaToken"}""")
            path == "/rest/1/product/account" -> ex.authorized(bearer) {
                "[" + accounts.joinToString(",") {
                    """{"id":${it.id},"type":"${if (it.type == "deposit") "SAVING" else "CURRENT"}","name":"${it.name}","number":"${it.number}","balance":${it.balance},"currency":"${it.currency}"}"""
                } + "]"
            }
            path == "/rest/1/product/card" -> ex.authorized(bearer) { "[]" }
            path.startsWith("/rths/history/v2/transactions/account/") -> ex.authorized(bearer) {
                val list = operations.filter { it.account == path.substringAfterLast('/') }
                """{"total":${list.size},"items":[${list.joinToString(",") {
                    """{"id":${it.id},"type":"PURCHASE","description":"${it.description}","amount":${it.amount},"currency":"${it.currency}","date":"${it.date}Z"}"""
                }}]}"""
            }
            else -> ex.reply(404, "")
        }
    }

    // --- Tinkoff: id.tinkoff.ru authorisation steps (cid, phone, OTP, password, token), api session, data ---
    private fun tinkoff(ex: HttpExchange, path: String) {
        val form = ex.form() + ex.query()
        when (path) {
            "/auth/authorize" -> {
                val cid = "cid-${++sessions}"; steps[cid] = "authorize"
                ex.reply(200, """{"cid":"$cid","step":"phone"}""", "TCS=t$sessions")
            }
            "/auth/step" -> {
                // Each step answers only for a cid (and the phone step's OTP token) whose step before passed.
                val cid = form["cid"]
                val before = listOf("phone" to "authorize", "otp" to "phone", "password" to "otp").firstOrNull { form[it.first] != null }?.second ?: "password"
                if (step(cid) != before || (form["otp"] != null && form["token"] != "otp-$cid"))
                    ex.reply(400, """{"error":"invalid_request","error_message":"Сессия авторизации не найдена"}""")
                else when {
                    form["phone"] != null -> if (form["phone"] == login) { steps[cid!!] = "phone"; ex.reply(200, """{"cid":"$cid","step":"otp","token":"otp-$cid"}""") }
                        else ex.reply(400, """{"error":"invalid_request","error_message":"Неверный номер"}""")
                    form["otp"] != null -> if (form["otp"] == code) { steps[cid!!] = "otp"; ex.reply(200, """{"cid":"$cid","step":"password"}""") }
                        else ex.reply(400, """{"error":"invalid_grant","error_message":"Неверный код"}""")
                    form["password"] != null -> if (form["password"] == password) { steps[cid!!] = "password"; ex.reply(200, """{"cid":"$cid","step":"complete"}""") }
                        else ex.reply(400, """{"error":"invalid_grant","error_message":"Неверный пароль"}""")
                    else -> { steps.remove(cid!!); ex.reply(200, """{"code":"${"code-${++sessions}".also { steps[it] = "complete" }}"}""") }
                }
            }
            // A token for the code of a completed login (once) or for the refresh token it gave.
            "/auth/token" -> if (step(form["code"]) == "complete" || form["refresh_token"] == "refresh-1") {
                form["code"]?.let { steps.remove(it) }
                ex.reply(200, """{"access_token":"${newToken().also { steps[it] = "token" }}","refresh_token":"refresh-1","id_token":"id-1"}""")
            } else ex.reply(400, """{"error":"invalid_grant","error_message":"Неверный код авторизации"}""")
            "/auth/logout" -> ex.reply(200, "{}")
            "/v1/device/authorize" -> if (step(form["accessToken"]) == "token") {
                val session = newToken(); confirmed += session
                ex.reply(200, """{"resultCode":"OK","payload":{"sessionid":"$session"},"trackingId":"1"}""")
            } else ex.reply(200, """{"resultCode":"INSUFFICIENT_PRIVILEGES","errorMessage":"Токен недействителен"}""")
            "/v1/grouped_requests" -> {
                val session = ex.requestHeaders.getFirst("sessionid")
                if (session == null || session !in confirmed) ex.reply(200, """{"resultCode":"INSUFFICIENT_PRIVILEGES","plainMessage":"Сессия истекла"}""")
                else ex.reply(200, """{"resultCode":"OK","payload":{"0":{"payload":[${accounts.joinToString(",") {
                    """{"id":"${it.id}","accountType":"${if (it.type == "card") "Current" else "Deposit"}","name":"${it.name}","moneyAmount":{"value":${it.balance},"currency":{"name":"${it.currency}"}},"status":"${if (it.type == "card") "NORM" else "ACTIVE"}","depositRate":${it.rate ?: 0.0}}"""
                }}]},"1":{"payload":[${operations.joinToString(",") {
                    """{"id":"${it.id}","type":"${if (it.amount < 0) "Debit" else "Credit"}","description":"${it.description}","account":"${it.account}","amount":{"value":${Math.abs(it.amount)},"currency":{"name":"${it.currency}"}},"accountAmount":{"value":${Math.abs(it.amount)},"currency":{"name":"${it.currency}"}},"operationTime":{"milliseconds":${java.time.LocalDateTime.parse(it.date).toInstant(java.time.ZoneOffset.UTC).toEpochMilli()}},"debitingTime":{"milliseconds":0}${it.mcc?.let { m -> ""","mcc":$m""" } ?: ""}}"""
                }}]}}}""")
            }
            else -> ex.reply(404, "")
        }
    }

    // --- Alfa-Bank: the app registration on its passport page (web view), the token's refresh, then the JSON gate ---
    private fun alfa(ex: HttpExchange, path: String) {
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val passport = ex.cookie("PASSPORT")
        when {
            // The passport's login page for the app's device, then its password and SMS code steps; the last one sends
            // the page on to an address that carries the app's tokens.
            path == "/passport/openid-blue/authorize" -> if (ex.query()["device_id"].isNullOrEmpty()) ex.reply(400, "<html>no device</html>")
                else ex.reply(200, """<html><form method="post" action="/passport/openid-blue/login"><input name="username"><input name="password" type="password"></form></html>""",
                    newSession("PASSPORT").also { steps[it] = "page" })
            path == "/passport/openid-blue/login" -> ex.form().let { form ->
                if (step(passport) == "page" && form["username"] == login && form["password"] == password) {
                    steps[passport!!] = "password"
                    ex.reply(200, """<html><form method="post" action="/passport/openid-blue/otp"><input name="code"></form></html>""")
                } else ex.reply(401, "<html>Неверный логин или пароль</html>")
            }
            path == "/passport/openid-blue/otp" -> if (step(passport) == "password" && ex.form()["code"] == code) {
                steps.remove(passport!!)
                val token = newToken(); confirmed += token
                ex.responseHeaders.add("Location", "https://private.auth.alfabank.ru/passport/openid-blue/result?access_token=$token&refresh_token=$ALFA_REFRESH&token_type=bearer")
                ex.reply(302, "")
            } else ex.reply(401, "<html>Неверный код</html>")
            path == "/ALFAJMB/openid/token" -> if (ex.query()["refresh_token"] == ALFA_REFRESH) {
                val token = newToken(); confirmed += token
                ex.reply(200, """{"operationId":"OpenID:TokenResult","access_token":"$token","refresh_token":"$ALFA_REFRESH"}""")
            } else ex.reply(200, """{"id":"REFRESH_TOKEN_EXPIRED","operationId":"Exception"}""")
            path.startsWith("/mobile/api/") -> ex.reply(200, """{"brokerAccounts":[],"totalAmounts":[]}""")
            else -> when (val operation = Json.parseToJsonElement(ex.body()).jsonObject.str("operationId")) {
                // The login authorises the app's session id with the access token.
                "Authorization:Login" -> if (bearer != null && bearer in confirmed) {
                    confirmed += ex.requestHeaders.getFirst("session_id")
                    ex.reply(200, """{"header":{"status":"STATUS_OK"},"operationId":"Authorization:LoginResult"}""")
                } else ex.reply(200, """{"id":"TOKEN_EXPIRED","header":{"status":"AUTH_ERROR"},"operationId":"Exception"}""")
                else -> if (ex.requestHeaders.getFirst("session_id") !in confirmed) ex.reply(200, """{"id":"SESSION_EXPIRED","operationId":"Exception"}""")
                else when (operation) {
                "Budget:GetCommonAccounts" -> ex.reply(200, """{"operationId":"Budget:GetCommonAccountsResult","accounts":[${accounts.joinToString(",") {
                    """{"number":"${it.number}","description":"${it.name}","amount":"${it.balance}","currencyCode":"${it.currency}"}"""
                }}]}""")
                "Budget:GetCommonMovements" -> ex.reply(200, """{"operationId":"Budget:GetCommonMovementsResult","header":{"status":"STATUS_OK"},"movements":[${operations.joinToString(",") {
                    val number = account(it.account).number
                    val side = if (it.amount < 0) """"senderInfo":{"senderAccountNumberDescription":"$number"}""" else """"recipientInfo":{"recipientAccountNumberDescription":"$number"}"""
                    """{"amount":"${it.amount}","key":"${it.id}","reference":"A${it.id}","description":"${it.description}","shortDescription":"${it.description}","currency":"${it.currency}","hold":false,"createDate":"${it.date}.000+0300","executeTimeStamp":"${it.date}.000+0300",$side}"""
                }}]}""")
                else -> ex.reply(200, """{"operationId":"Exception","header":{"status":"GENERAL_EXCEPTION"}}""")
                }
            }
        }
    }

    // --- Sberbank web (after the site's login): products and operations, for the session cookie ---
    private fun sberbank(ex: HttpExchange, path: String) {
        if (ex.cookie("JSESSIONID") != "JSESSIONID=$SBER_SESSION") return ex.reply(401, """{"success":false}""")
        fun amount(a: Account) = """{"currency":{"code":"${a.currency}","name":"${a.currency}"},"amount":"${a.balance}"}"""
        fun products(list: String) = """{"state":"OK","url":"","data":[$list]}"""
        if (path.endsWith("/meta")) return ex.reply(200, """{"success":true,"body":{"sections":{"technicalSection":{"sectionProductData":{
            "cardsInWallet":${products(accounts.filter { it.type == "card" }.joinToString(",") {
                """{"id":${it.id},"name":"${it.name}","description":"","isMain":true,"availableLimit":${amount(it)},"availableTotalLimit":${amount(it)},"state":"active","cardAccount":"${it.number}","expireDate":"12/30","issueDate":"2025-01-01"}"""
            })},"accounts":${products(accounts.filter { it.type != "card" }.joinToString(",") {
                """{"id":${it.id},"name":"${it.name}","number":${it.number.takeLast(12)},"balance":${amount(it)},"availCash":${amount(it)},"rate":"${it.rate}","state":"active"}"""
            })},"loans":${products("")},"investments":${products("")},"ima":${products("")},"goals":${products("")}}}}}}""")
        val resource = Json.parseToJsonElement(ex.body()).jsonObject["usedResource"].toString().substringAfter(':').trim('"', ']')
        ex.reply(200, """{"success":true,"body":{"operations":[${operations.filter { it.account == resource }.joinToString(",") {
            val side = """{"id":"${it.account}"}"""
            val date = it.date.substring(8, 10) + "." + it.date.substring(5, 7) + "." + it.date.substring(0, 4) + it.date.substring(10)
            """{"uohId":"u${it.id}","date":"$date","creationChannel":1,"form":"PaymentCard","state":{"name":"FINANCIAL","category":"paid"},"description":"${it.description}",${if (it.amount < 0) "\"fromResource\"" else "\"toResource\""}:$side,"correspondent":"${it.description}","operationAmount":{"amount":${it.amount},"currencyCode":"${it.currency}"},"attributes":{"copyable":false,"nfc":false,"cashReceipt":false,"compositePayment":false},"type":"PAYMENT","externalId":"${it.id}","isFinancial":true}"""
        }}]}}""")
    }

    // --- VTB web site: the session renewed with its refresh token, then portfolios and history ---
    private fun vtbWeb(ex: HttpExchange, path: String) {
        if (path == "/oauth2/token") {
            return if (ex.form()["refresh_token"] == VTB_REFRESH) {
                val token = newToken(); confirmed += token
                ex.reply(200, """{"refresh_token":"$VTB_REFRESH","id_token":"$token","access_token":"$token"}""", "VTB=s${sessions}")
            } else ex.reply(400, """{"error":"invalid_grant"}""")
        }
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        ex.authorized(bearer) {
            if (path.endsWith("/portfolios/active")) {
                fun products(type: String) = accounts.filter { it.type == type }.joinToString(",", "{", "}") {
                    """"${it.id}":{"publicId":"${it.id}","number":"${it.number}","classType":"$type","key":"${it.id}","status":"ACTIVE","name":"${it.name}","active":true,"openDate":"${it.openDate ?: "2025-01-01"}",""" +
                        (if (type == "card") """"amount":{"currency":"${it.currency}","amount":${it.balance}},"expireDate":"2030-12-31","creditLimit":null}"""
                        else """"balance":{"currency":"${it.currency}","amount":${it.balance}}}""")
                }
                """{"accounts":${products("deposit")},"cards":${products("card")},"metalAccounts":{},"deposits":{},"loans":{},"investAgreements":{}}"""
            } else """{"operations":[${operations.joinToString(",") {
                val amount = """{"currency":"${it.currency}","sum":${Math.abs(it.amount)}}"""
                """{"operationId":"${it.id}","account":"${account(it.account).number}","operationName":"${it.description}","fullOperationName":"${it.description}","operationDate":"${it.date.take(10)}","operationAmount":$amount,"transactionAmount":$amount,"status":"DONE",${if (it.amount < 0) "\"operationType\":\"Оплата товаров и услуг\"," else ""}"properties":[],"accountProductId":"${it.account}"}"""
            }}]}"""
        }
    }

    // --- VTB mobile banking: Burlap-style messages (MessageCodec) ---
    private fun vtb(ex: HttpExchange) {
        val raw = String(ex.requestBody.readBytes(), Charsets.UTF_8)
        val request = MessageCodec.decodeBody(raw.substring(raw.indexOf('<')))
        val type = (request["type"] as String).substringAfterLast('.')
        val session = request["sessionId"] as String?
        val reply: Map<String, Any?> = when (type) {
            "StartSessionRequest" -> mapOf("type" to "StartSessionResponse", "sessionId" to "vtb-${++sessions}".also { steps[it] = "started" })
            // Each login step answers only for a session whose step before passed.
            "GetLoginModeRequest" -> if (step(session) == null) mapOf("type" to "no-session")
                else mapOf("type" to "GetLoginModeResponse", "__type" to "login-mode", "mode" to "Password")
            "LoginRequest" -> if (step(session) == null) mapOf("type" to "no-session")
                else if (request["login"] == login && request["password"] == password) { steps[session!!] = "login"; mapOf("type" to "login-ok") }
                else mapOf("type" to "invalid-credentials")
            "SelectAuthorizationTypeRequest", "RequestChallengeRequest" -> mapOf("type" to if (step(session) == "login") "ok" else "no-session")
            "ConfirmChallengeRequest" -> if (step(session) != "login") mapOf("type" to "no-session") else if (request["code"] == code) {
                confirmed += session!!; mapOf("type" to "login-ok")
            } else mapOf("type" to "invalid-sms-code")
            else -> if (session == null || session !in confirmed) mapOf("type" to "no-session") else when (type) {
                "GetPortfoliosRequest" -> vtbPortfolios()
                "GetStatementRequest" -> mapOf("type" to "Statement", "transactions" to vtbOperations(request["productId"] as String))
                else -> mapOf("type" to "error")
            }
        }
        ex.reply(200, MessageCodec.encodeBody(reply))
    }

    private fun vtbAmount(sum: Double, currency: String) =
        mapOf("type" to "Amount", "sum" to sum, "currency" to mapOf("type" to "Currency", "currencyCode" to currency, "name" to currency,
            "displaySymbol" to currency, "codeIso" to currency, "id" to currency))

    private fun vtbPortfolios(): Map<String, Any?> {
        val cards = accounts.filter { it.type == "card" }.mapIndexed { i, a ->
            "$i" to mapOf("type" to "group", "mainProduct" to mapOf(
                "type" to "ru.vtb24.mobilebanking.protocol.product.DebitCardAccountMto", "id" to a.id, "name" to a.name,
                "number" to a.number, "amount" to vtbAmount(a.balance, a.currency)))
        }.toMap()
        // A deposit is a contract whose account holds the balance and the rate (VtbTransactionMapper.mapDepositProduct).
        val deposits = accounts.filter { it.type == "deposit" }.mapIndexed { i, a ->
            "$i" to mapOf("type" to "group", "mainProduct" to mapOf(
                "type" to "ru.vtb24.mobilebanking.protocol.product.DepositContractMto", "id" to a.id, "name" to a.name,
                "openDate" to com.soywiz.klock.DateTime.fromString(a.openDate + "T00:00:00Z").utc,
                "account" to mapOf("type" to "ru.vtb24.mobilebanking.protocol.product.DepositAccountMto", "id" to a.id, "name" to a.name,
                    "number" to a.number, "amount" to vtbAmount(a.balance, a.currency), "interestRate" to a.rate)))
        }.toMap()
        return mapOf("type" to "GetPortfoliosResponse", "status" to "OK", "portfolios" to mapOf(
            "type" to "list", "0" to mapOf("type" to "Portfolio", "name" to "Cards", "id" to "CARDS", "productGroups" to mapOf("type" to "list") + cards),
            "1" to mapOf("type" to "Portfolio", "name" to "Savings", "id" to "SAVINGS", "productGroups" to mapOf("type" to "list") + deposits)))
    }

    private fun vtbOperations(productId: String): Map<String, Any?> = mapOf("type" to "list") + operations
        .filter { it.account == productId }.mapIndexed { i, o ->
            "$i" to mapOf("type" to "ru.vtb24.mobilebanking.protocol.statement.CardTransactionMto",
                "id" to o.id, "details" to o.description, "isHold" to false,
                "transactionDate" to com.soywiz.klock.DateTime.fromString(o.date + "Z").utc,
                "transactionAmount" to vtbAmount(o.amount, o.currency))
        }.toMap()

    // --- helpers ---
    private fun account(id: String?) = accounts.first { it.id == id }

    private fun step(key: String?) = key?.let { steps[it] }

    private fun newSession(name: String) = "$name=s${++sessions}"

    private fun newToken() = "token-${++sessions}"

    private fun HttpExchange.authorized(session: String?, body: () -> String) =
        if (session != null && session in confirmed) reply(200, body()) else reply(401, """{"result":401,"error":"session expired"}""")

    private fun HttpExchange.cookie(name: String): String? = requestHeaders["Cookie"].orEmpty()
        .flatMap { it.split(';') }.map { it.trim() }.firstOrNull { it.startsWith("$name=") }

    private fun HttpExchange.body() = String(requestBody.readBytes(), Charsets.UTF_8)

    private fun HttpExchange.form(): Map<String, String> = parse(body())

    private fun HttpExchange.query(): Map<String, String> = parse(requestURI.rawQuery.orEmpty())

    private fun parse(text: String): Map<String, String> = text.split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun HttpExchange.reply(status: Int, body: String, setCookie: String? = null) {
        setCookie?.let { responseHeaders.add("Set-Cookie", "$it; Path=/") }
        responseHeaders.add("Content-Type", if (body.startsWith("<")) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        val bytes = body.toByteArray(Charsets.UTF_8)
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private companion object {
        /** The scripted bank's id in the backend stand-in's bank list. */
        const val SCRIPTED = "scripted"

        val HOSTS = listOf(
            "online.gpb.ru", "online.raiffeisen.ru", "id.tinkoff.ru", "api.tinkoff.ru", "mb.vtb24.ru",
            "online.vtb.ru", "sso-app4.vtb.ru", "alfa-mobile.alfabank.ru", "online.sberbank.ru", "web-node3.online.sberbank.ru", "sense.alfabank.ru"
        )

        /** The refresh token a VTB web login left in the connect data. */
        const val VTB_REFRESH = "vtb-refresh-1"

        /** The refresh token the Alfa app registration (web view) hands over. */
        const val ALFA_REFRESH = "alfa-refresh-1"

        /** The session the Sberbank site sets after its login. */
        const val SBER_SESSION = "sber-session-1"

        fun JsonObject.str(key: String) = (this[key] as JsonPrimitive).content
    }
}
