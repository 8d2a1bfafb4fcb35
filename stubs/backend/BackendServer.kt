// Stand-in for the app's own gRPC backend (stubs/backend), which can't be had: it serves only the methods that
// ServerApiWrapper calls, from the project's own com.lanbevan.grpc / com.lanbevan.sync method descriptors, over TLS
// with a certificate made for localhost at start (keytool). Users, tokens, synced entities and Enable Banking sessions
// stay in memory (a synced row comes back under its message's field names; a bank card's data page and renewal are
// for the user's synced cards; a confirmed Enable Banking import adds its accounts and their operations to the user's
// synced rows); currencies, tariffs, config, translations, promo cards, banks and the card data page come from
// backend-data.json beside it. Licence calls always refuse; purchase, card-payment and SBP calls answer unpaid. A user's card
// subscriptions and saved cards are only those that a test's own giveCardSubscription call gives. A bank script that a bank's
// stand-in serves (serveBankScript) comes with its folder in the config and its signature (script-key.txt) in the bank list.
// Run: backendstub.BackendServerKt [port, default 50051] [data file]; clients trust target/backend-stand-in/trust.p12
// (javax.net.ssl.trustStore, password changeit), which the app's TlsSocketFactory reads through its default trust managers.
package backendstub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.Empty
import com.lanbevan.grpc.*
import com.lanbevan.sync.DataSyncGrpc
import com.lanbevan.sync.DataSyncRequest
import com.lanbevan.sync.DataSyncResponse
import com.lanbevan.sync.EntitySyncRequest
import com.lanbevan.sync.SyncAction
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerMethodDefinition
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import java.io.File
import java.lang.reflect.ParameterizedType
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.KeyFactory
import java.security.KeyStore
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory

fun main(args: Array<String>) {
    val server = BackendServer(File(args.getOrElse(1) { BackendServer.DATA_FILE }))
        .start(args.getOrNull(0)?.toInt() ?: 50051, File("target/backend-stand-in"))
    println("backend stand-in on localhost:${server.port}; trust store ${server.trustStore} (password ${BackendServer.STORE_PASSWORD})")
    server.awaitTermination()
}

class BackendServer(dataFile: File = File(DATA_FILE)) {
    private class User(val id: String, var email: String, var password: String) {
        val rows = mutableListOf<Row>()
        var version = 0L
    }

    private class Row(val entity: String, val data: JsonObject, var version: Long)

    private val data = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val gson = Gson()
    private val users = ConcurrentHashMap<String, User>()
    private val tokens = ConcurrentHashMap<String, User>()
    /** Enable Banking sessions (import ids) and the user who started each. */
    private val ebSessions = ConcurrentHashMap<String, String>()
    private lateinit var server: Server
    /** PKCS12 store holding the certificate; clients name it in javax.net.ssl.trustStore. */
    lateinit var trustStore: File
        private set
    val port: Int get() = server.port

    /** dir receives server.p12 (key and certificate) and trust.p12 (the certificate alone). */
    fun start(port: Int, dir: File = Files.createTempDirectory("backend-stand-in").toFile()): BackendServer {
        dir.mkdirs()
        // one key for every stand-in of this JVM: a client's TLS trust is read once, by its first connection
        val keys = System.getProperty(KEYS)?.let(::File) ?: File(dir, "server.p12").apply { delete() }
        trustStore = File(dir, "trust.p12")
        val password = STORE_PASSWORD.toCharArray()
        if (!keys.exists()) ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "localhost",
            "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
            "-validity", "30", "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", STORE_PASSWORD)
            .inheritIO().start().waitFor().also { System.setProperty(KEYS, keys.path) }
        val keyStore = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, password) } }
        KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("localhost", keyStore.getCertificate("localhost")) }
            .let { trust -> trustStore.outputStream().use { trust.store(it, password) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }.keyManagers
        server = OkHttpServerBuilder.forPort(InetSocketAddress("localhost", port), TlsServerCredentials.newBuilder().keyManager(*keyManagers).build())
            .apply { services().forEach { addService(it) } }
            .build().start()
        return this
    }

    fun shutdown() {
        server.shutdownNow()
    }

    fun awaitTermination() = server.awaitTermination()

    private fun services() = listOf(
        unary(AuthenticationGrpc.getLoginMethod()) { r ->
            val user = users.values.find { it.email.isNotEmpty() && it.email.equals(r.email, true) && it.password == r.password }
                ?: fail(Status.UNAUTHENTICATED, "wrong email or password")
            msg<LoginResponse>(*login(user))
        },
        unary(AuthenticationGrpc.getSignupMethod()) { r ->
            synchronized(users) {
                if (users.containsKey(r.userId)) fail(Status.ALREADY_EXISTS, "USER_ID_IS_ALREADY_USED")
                if (r.userEmail.isNotEmpty() && byEmail(r.userEmail) != null) fail(Status.ALREADY_EXISTS, "USER_EMAIL_IS_ALREADY_USED")
                val user = User(r.userId, r.userEmail, r.password).also { users[it.id] = it }
                // a purchase sent with the sign-up stays unpaid: no licence comes back
                msg<SignupResponse>("loginResponse" to mapOf(*login(user)))
            }
        },
        unary(AuthenticationGrpc.getContinue3DSSignupMethod()) { msg<SignupResponse>(DECLINED) },
        unary(AuthenticationGrpc.getBuyLicenseMethod()) { LicenseInfo.getDefaultInstance() },
        unary(AuthenticationGrpc.getQuasaviaBuyLicenseForExistingUserMethod()) { msg<QuasaviaPurchaseResponse>(DECLINED) },
        unary(AuthenticationGrpc.getRecoverPasswordMethod()) { it },
        unary(AuthenticationGrpc.getSmsBillingCarrierTrackingMethod()) { SmsBillingGetCarrierResponse.getDefaultInstance() },
        unary(AuthenticationGrpc.getSmsBillingInitMethod()) { Empty.getDefaultInstance() },
        unary(AuthenticationGrpc.getSubscribeMethod()) { Empty.getDefaultInstance() },

        unary(ApplicationGrpc.getAutoCategorizeOperationsMethod()) { r ->
            msg<OperationsResponse>("operations" to r.operationsList.map { mapOf("id" to it.id) })
        },
        unary(ApplicationGrpc.getChangePasswordMethod()) { r ->
            val user = user()
            if (user.password != r.oldPassword) fail(Status.FAILED_PRECONDITION, "OLD_PASSWORD_MISMATCH")
            user.password = r.newPassword
            Empty.getDefaultInstance()
        },
        unary(ApplicationGrpc.getContinue3DSPurchaseMethod()) { msg<QuasaviaPurchaseResponse>(DECLINED) },
        unary(ApplicationGrpc.getCreateTrialLicenseMethod()) { noLicence() },
        unary(ApplicationGrpc.getDeleteAccountMethod()) {
            val user = user()
            users.remove(user.id)
            tokens.values.removeIf { it === user }
            Empty.getDefaultInstance()
        },
        unary(ApplicationGrpc.getGetLicenseInfoMethod()) { noLicence() },
        unary(ApplicationGrpc.getLinkLicenseMethod()) { noLicence() },
        unary(ApplicationGrpc.getPayForCloudpaymentPurchaseMethod()) { msg<QuasaviaPurchaseResponse>(DECLINED) },
        // the register call carries the password in oldPassword (ServerApiWrapper.register)
        unary(ApplicationGrpc.getRegisterMethod()) { r ->
            val user = user()
            if (byEmail(r.email).let { it != null && it !== user }) fail(Status.ALREADY_EXISTS, "USER_EMAIL_IS_ALREADY_USED")
            user.email = r.email
            user.password = r.oldPassword
            msg<LoginResponse>(*login(user))
        },
        unary(ApplicationGrpc.getSaveLogsMethod()) { Empty.getDefaultInstance() },
        unary(ApplicationGrpc.getSetPushTokenMethod()) { Empty.getDefaultInstance() },
        unary(ApplicationGrpc.getSmsBillingCancelSubscriptionMethod()) { Empty.getDefaultInstance() },

        unary(ClientEngineGrpc.getGetBanksMethod()) { json<BanksResponse>(data["banks"].deepCopy().apply {
            asJsonObject["banks"].asJsonArray.map { it.asJsonObject }.forEach { bank ->
                scripts()[bank["id"].asString]?.let { bank.addProperty("hashedChecksum", sign(it)) }
            }
        }) },
        unary(ClientEngineGrpc.getGetConfigInfoMethod()) { json<ConfigInfoMessage>(data["config"].deepCopy().apply {
            scripts()[SCRIPTS_URL]?.let { asJsonObject.addProperty("bankScriptsUrl", it) }
        }) },
        unary(ClientEngineGrpc.getGetCurrenciesMethod()) { r ->
            val all = data.getAsJsonObject("currencies")
            json<CurrencyResponse>(if (r.lastCreatedAt < all["lastUpdateAt"].asLong) all else JsonObject().apply { add("lastUpdateAt", all["lastUpdateAt"]) })
        },
        unary(ClientEngineGrpc.getGetCurrencyTranslationsMethod()) { r ->
            msg<CurrencyTranslationResponse>("translations" to data.getAsJsonArray("currencyTranslations").map { currency ->
                currency.deepCopy().asJsonObject.apply { add("translations", filter(this["translations"], "language", r.languagesList)) }
            })
        },
        unary(ClientEngineGrpc.getGetPromoCardsMethod()) { r ->
            // a client that holds the current version gets nothing new
            json<PromoCardsResponse>(if (r.version < data["promoCards"].asJsonObject["version"].asLong) data["promoCards"] else null)
        },
        unary(ClientEngineGrpc.getGetPromoCodeTariffsMethod()) { r ->
            val tariffs = data.getAsJsonObject("promoCodes")?.get(r.promoCodeValue.uppercase())
            json<PromoCodeTariffsResponse>(JsonObject().apply { if (tariffs == null) addProperty("statusCode", "NOT_FOUND") else add("promoCodeTariffs", tariffs) })
        },
        unary(ClientEngineGrpc.getGetTariffsMethod()) { r ->
            val tariffs = data.getAsJsonObject("tariffs").deepCopy()
            tariffs.add("tariffMessages", filter(tariffs["tariffMessages"], "placeKey", r.placeKeysList.map { it.name }))
            json<TariffsResponse>(tariffs)
        },
        unary(ClientEngineGrpc.getReportBankImportErrorMethod()) { EmptyMessage.getDefaultInstance() },
        unary(ClientEngineGrpc.getSaveHomeCreditLogMethod()) { EmptyMessage.getDefaultInstance() },

        unary(DataSyncGrpc.getExecuteMethod()) { sync(user(), it) },

        unary(QuasaviaGrpc.getCancelSubscriptionMethod()) { r ->
            held(user().id, SUBSCRIPTIONS).removeIf { JsonParser.parseString(it).asJsonObject["id"].asString == r.value }
            Empty.getDefaultInstance()
        },
        unary(QuasaviaGrpc.getDeleteTokenMethod()) { r ->
            held(user().id, CARDS).removeIf { JsonParser.parseString(it).asJsonObject["tokenId"].asString == r.value }
            Empty.getDefaultInstance()
        },
        // no additional discount: the share of the full price that is paid is 1.0
        unary(QuasaviaGrpc.getGetServerConfigurationMethod()) { msg<QuasaviaServerConfigurationMessage>("additionalDiscount" to 1.0) },
        unary(QuasaviaGrpc.getGetSubscriptionsMethod()) { msg<QuasaviaSubscriptionsMessage>(SUBSCRIPTIONS to held(user().id, SUBSCRIPTIONS).map(JsonParser::parseString)) },
        unary(QuasaviaGrpc.getGetTokensMethod()) { msg<QuasaviaTokensMessage>(CARDS to held(user().id, CARDS).map(JsonParser::parseString)) },

        // an SBP order is made, but it is never paid; its link (payload and URL, the SBP link form) names its QR id and
        // its price id's price in kopecks (the data's prices), and it expires in a day
        unary(SbpPurchaseGrpc.getCreateQrCodeMethod()) { r ->
            val kopecks = data.getAsJsonObject("prices")[r.priceId.toString()]?.asLong ?: fail(Status.NOT_FOUND, "no such price")
            val qrId = UUID.randomUUID().toString().replace("-", "").uppercase()
            val link = "https://qr.nspk.ru/$qrId?type=02&sum=$kopecks&cur=RUB"
            msg<SbpQrCodeResponseMessage>("orderId" to UUID.randomUUID().toString(), "qrId" to qrId,
                "subscriptionId" to r.priceId.toString(), "qrCodePayLoad" to link, "qrCodeUrl" to link,
                "qrExpirationDate" to java.time.Instant.now().plus(java.time.Duration.ofDays(1)).toString())
        },
        unary(SbpPurchaseGrpc.getVerifyPaymentMethod()) { msg<SbpPaymentState>("status" to "INITIATED") },

        // the partner's deposit page for a card that the user's synced rows hold; the page sends the user on to the success link
        unary(BankNewGrpc.getDepositCardMethod()) { r -> card(r.value).let { id -> msg<WebViewUrls>("webViewURL" to "https://localhost/bank-card/deposit?card_id=$id",
            "successCkSchemeUrl" to "ck://bank-card-deposit-success?card_id=$id") } },
        unary(BankNewGrpc.getAuthTypeMethod()) { r -> msg<AuthTypeMessage>("authType" to r.preferredAuth.name) },
        // the partner's page that shows a card's details, for a card that the user's synced rows hold
        unary(BankNewGrpc.getCardDataMethod()) { r -> msg<CardDataMessage>("webViewUrl" to "${data["cardDataPage"].asString}?card_id=${card(r.value)}") },
        unary(BankNewGrpc.getRefreshAccountDataMethod()) { Empty.getDefaultInstance() },
        unary(BankNewGrpc.getRenewCardMethod()) { r -> card(r.value); Empty.getDefaultInstance() },

        unary(EnableBankingGrpc.getGetAspspsMethod()) { json<AspspsResponse>(data["aspsps"]) },
        // the bank's page (ebAuthPage) sends the user back to the success link with the import id, which is also the session id
        unary(EnableBankingGrpc.getStartAuthorizationMethod()) { r ->
            data.getAsJsonObject("aspsps").getAsJsonArray("banks").map { it.asJsonObject }
                .find { it["bankName"].asString == r.aspsp.name && r.aspsp.country in it.getAsJsonArray("countries").map { c -> c.asString } }
                ?: fail(Status.NOT_FOUND, "no such bank")
            val importId = UUID.randomUUID().toString().also { ebSessions[it] = user().id }
            msg<WebViewUrls>("webViewURL" to "${data["ebAuthPage"].asString}?import_id=$importId",
                "successCkSchemeUrl" to "ck://enable-banking-success?import_id=$importId", "failCkSchemeUrl" to "ck://enable-banking-fail")
        },
        unary(EnableBankingGrpc.getGetSessionWithTemporaryAccountsMethod()) { r ->
            if (ebSessions[r.value] != user().id) fail(Status.NOT_FOUND, "no such session")
            json<SessionWithTemporaryAccountsResponse>(JsonObject().apply { addProperty("sessionId", r.value); add("temporaryAccounts", data["ebAccounts"]) })
        },
        // the confirmed accounts (or the user's account each names) and their operations join the user's synced rows
        unary(EnableBankingGrpc.getConfirmAccountImportsMethod()) { r ->
            val user = user()
            if (ebSessions[r.sessionId] != user.id) fail(Status.NOT_FOUND, "no such session")
            synchronized(user) {
                val profileId = user.rows.lastOrNull { it.entity == "PROFILE" }?.data?.get("id")?.asString
                val now = System.currentTimeMillis()
                val rows = r.confirmsList.flatMap { confirm ->
                    val account = data.getAsJsonArray("ebAccounts").map { it.asJsonObject }.find { it["id"].asString == confirm.accountId }
                        ?: fail(Status.NOT_FOUND, "no account ${confirm.accountId}")
                    val accountId = confirm.existingAccountId.ifEmpty { UUID.randomUUID().toString() }
                    val created = if (confirm.existingAccountId.isNotEmpty()) emptyList() else listOf(Row("ACCOUNT", gson.toJsonTree(mapOf("id" to accountId,
                        "name" to account["name"].asString, "profileId" to profileId, "bankId" to "enable:banking", "amount" to account["amount"].asDouble,
                        "currency" to account["currency"].asString, "color" to "#1576EF", "createdAt" to now, "externalId" to confirm.accountId)).asJsonObject, 0))
                    created + data.getAsJsonArray("ebTransactions").map { it.asJsonObject }.filter { it["account"].asString == confirm.accountId }.map { t ->
                        val amount = t["amount"].asDouble
                        Row("OPERATION", gson.toJsonTree(mapOf("id" to UUID.randomUUID().toString(), "userId" to user.id, "profileId" to profileId,
                            "accountId" to accountId, "amount" to Math.abs(amount), "sign" to if (amount < 0) "MINUS" else "PLUS",
                            "currency" to account["currency"].asString, "currencyRate" to 1.0, "chargedAt" to now,
                            "createdAt" to now, "source" to "ENABLE_BANKING")).asJsonObject, 0)
                    }
                }
                user.version++
                rows.forEach { it.version = user.version }
                user.rows.addAll(rows)
                msg<ConfirmAccountImportsResponse>("operationsCount" to rows.count { it.entity == "OPERATION" })
            }
        },
    ).groupBy { it.methodDescriptor.serviceName!! }.map { (name, methods) ->
        @Suppress("UNCHECKED_CAST")
        val service = ServerServiceDefinition.builder(name).apply { methods.forEach { addMethod(it as ServerMethodDefinition<Any, Any>) } }.build()
        ServerInterceptors.intercept(service, gate)
    }

    /**
     * Applies the client's change log (ActionLogger: CREATE holds the whole entity, UPDATE "PK" and "DATA" with
     * old/new values, DELETE "PK") and answers the rows changed since the client's sync version.
     */
    private fun sync(user: User, request: DataSyncRequest): DataSyncResponse = synchronized(user) {
        val changed = request.entitiesList.flatMap { apply(user, it) }
        if (request.entitiesCount > 0) user.version++
        changed.forEach { it.version = user.version }
        val response = JsonObject().apply { addProperty("version", user.version) }
        for (row in user.rows.filter { it.version > request.version }) {
            val field = SYNC_FIELDS[row.entity] ?: continue
            // a row keeps the change log's names (the entity's fields); the message names a few of them otherwise
            val message = JsonObject().apply { row.data.entrySet().forEach { (k, v) -> add(RENAMED[row.entity]?.get(k) ?: k, v) } }
            (response[field] as JsonArray? ?: JsonArray().also { response.add(field, it) }).add(message)
        }
        ProtoJson.message(DataSyncResponse::class.java, response)
    }

    private fun apply(user: User, change: EntitySyncRequest): List<Row> {
        val entity = change.entity.name.removePrefix("E_").replace("_", "")
        val data = JsonParser.parseString(change.data).asJsonObject
        // a created row is keyed by its id, or by its ...Id columns where it has no id
        val key = data.getAsJsonObject("PK") ?: JsonObject().also { key ->
            data.entrySet().filter { (k, v) -> (k == "id" || !data.has("id") && k.endsWith("Id")) && !v.isJsonNull }.forEach { (k, v) -> key.add(k, v) }
        }
        val rows = if (key.size() == 0) emptyList() else user.rows.filter { row ->
            row.entity == entity && key.entrySet().all { (k, v) -> row.data[k]?.takeIf { it.isJsonPrimitive }?.asString == v.asString }
        }
        return when (change.action) {
            SyncAction.CREATE -> listOf(Row(entity, data, 0)).also { user.rows.removeAll(rows); user.rows.addAll(it) }
            SyncAction.UPDATE -> rows.onEach { row -> data.getAsJsonObject("DATA").entrySet().forEach { (k, v) -> row.data.add(k, v.asJsonObject["new"]) } }
            else -> emptyList<Row>().also { user.rows.removeAll(rows) }
        }
    }

    private val gate = object : ServerInterceptor {
        override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>): ServerCall.Listener<Q> {
            val version = headers.get(CLIENT_VERSION)?.substringAfterLast(' ')
            val token = headers.get(AUTHORIZATION)?.removePrefix("Bearer ")
            val user = token?.let { tokens[it] }
            val status = when {
                // VersionHeaderInterceptor reads this description as Base64 of {"ERROR":{"NAME":...}}
                version != null && older(version, data["minClientVersion"]?.asString.orEmpty()) -> Status.FAILED_PRECONDITION
                    .withDescription(Base64.getEncoder().encodeToString("""{"ERROR":{"NAME":"CLIENT_IS_TOO_OLD"}}""".toByteArray()))
                token != null && user == null -> Status.UNAUTHENTICATED.withDescription("unknown or expired token")
                user == null && call.methodDescriptor.serviceName !in OPEN_SERVICES -> Status.UNAUTHENTICATED.withDescription("no token")
                else -> return Contexts.interceptCall(Context.current().withValue(USER, user), call, headers, next)
            }
            call.close(status, Metadata())
            return object : ServerCall.Listener<Q>() {}
        }
    }

    private fun <Q, R> unary(method: MethodDescriptor<Q, R>, handler: (Q) -> R): ServerMethodDefinition<Q, R> =
        ServerMethodDefinition.create(method, ServerCalls.asyncUnaryCall { request, response ->
            try {
                response.onNext(handler(request))
                response.onCompleted()
            } catch (e: StatusRuntimeException) {
                response.onError(e)
            }
        })

    private inline fun <reified T> json(element: JsonElement?): T = ProtoJson.message(T::class.java, element as? JsonObject ?: JsonObject())

    private inline fun <reified T> msg(vararg fields: Pair<String, Any?>): T = json(gson.toJsonTree(mapOf(*fields)))

    private fun filter(list: JsonElement?, field: String, values: List<String>) = JsonArray().apply {
        (list as JsonArray? ?: JsonArray()).filter { values.isEmpty() || it.asJsonObject[field].asString in values }.forEach(::add)
    }

    private fun login(user: User): Array<Pair<String, Any?>> {
        val token = UUID.randomUUID().toString().also { tokens[it] = user }
        return arrayOf("token" to token, "userId" to user.id)
    }

    private fun byEmail(email: String) = users.values.find { it.email.equals(email, true) }

    private fun user(): User = USER.get() ?: fail(Status.UNAUTHENTICATED, "no token")

    /** The id of the user's synced bank card [id]; a card the user doesn't hold is NOT_FOUND. */
    private fun card(id: String): String = user().let { user -> synchronized(user) { user.rows.any { it.entity == "BANKCARD" && it.data["id"]?.asString == id } } }
        .let { if (it) id else fail(Status.NOT_FOUND, "no card $id") }

    private fun noLicence(): Nothing = fail(Status.PERMISSION_DENIED, "NO_ACTIVE_LICENSE")

    private fun fail(status: Status, description: String): Nothing = throw status.withDescription(description).asRuntimeException()

    private fun older(version: String, min: String): Boolean {
        val a = version.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val b = min.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val diff = (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 }
        return diff != null && diff < 0
    }

    companion object {
        const val DATA_FILE = "stubs/backend/backend-data.json"
        const val STORE_PASSWORD = "changeit"
        private const val KEYS = "backendstub.keys"
        private val OPEN_SERVICES = setOf("auth.Authentication", "auth.ClientEngine")
        private val DECLINED = "declinedPurchase" to mapOf("reasonCode" to 1)
        private const val SUBSCRIPTIONS = "quasaviaSubscription"
        private const val CARDS = "quasaviaTokens"

        /**
         * Gives user [userId] a card subscription [subscriptionId], paid with the saved card [card] (QuasaviaToken's fields:
         * tokenId, lastFour...), as only a test's own call does; cancelSubscription and deleteToken take them away again.
         */
        fun giveCardSubscription(userId: String, subscriptionId: String, card: Map<String, Any>) {
            held(userId, SUBSCRIPTIONS).add(Gson().toJson(mapOf("id" to subscriptionId)))
            held(userId, CARDS).add(Gson().toJson(card))
        }

        /**
         * Serves bank [bankId]'s [script], found at [folder]/[bankId].js, as the bank's stand-in does at its start: the
         * config's bankScriptsUrl names [folder], and the bank list gives the script's signature as the bank's hashedChecksum.
         */
        fun serveBankScript(folder: String, bankId: String, script: String) {
            scripts()[SCRIPTS_URL] = folder
            scripts()[bankId] = script
        }

        private const val SCRIPTS_URL = "bankScriptsUrl"

        /** The scripts served (bank id -> text) and their folder, kept in the system properties as [held]'s lists. */
        @Suppress("UNCHECKED_CAST")
        private fun scripts(): MutableMap<String, String> =
            System.getProperties().computeIfAbsent("backendstub.bankScripts") { ConcurrentHashMap<String, String>() } as MutableMap<String, String>

        /** [text]'s signature as the app checks it (ImportHelper.verifySignature): SHA512withRSA over its UTF-8, with the private
         *  half (PKCS#8, Base64) of the key pair whose public half is res/raw/public_key; Base64. */
        private fun sign(text: String): String = Signature.getInstance("SHA512withRSA").run {
            initSign(KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(File(SCRIPT_KEY).readText().trim()))))
            update(text.toByteArray(Charsets.UTF_8))
            Base64.getEncoder().encodeToString(sign())
        }

        const val SCRIPT_KEY = "stubs/backend/script-key.txt"

        /** A user's card subscriptions or saved cards, as JSON: kept in the system properties, which every Robolectric sandbox sees. */
        @Suppress("UNCHECKED_CAST")
        private fun held(userId: String, list: String): MutableList<String> =
            (System.getProperties().computeIfAbsent("backendstub.quasavia") { ConcurrentHashMap<String, MutableList<String>>() }
                as MutableMap<String, MutableList<String>>).computeIfAbsent("$userId/$list") { CopyOnWriteArrayList() }

        private val USER: Context.Key<User> = Context.key("user")
        private val AUTHORIZATION = Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
        private val CLIENT_VERSION = Metadata.Key.of("Client-Version", Metadata.ASCII_STRING_MARSHALLER)

        /**
         * Entity name -> the entity's fields (as ActionLogger's Gson writes them) whose message field has another name:
         * ProfileEntity's budgetDuration and budgetStartDate, AccountEntity's order (@SerializedName("acOrder")).
         */
        private val RENAMED = mapOf(
            "PROFILE" to mapOf("budgetDuration" to "defaultBudgetDuration", "budgetStartDate" to "budgetStartAt"),
            "ACCOUNT" to mapOf("acOrder" to "order"),
        )

        /**
         * Entity name (EntityName without E_ and _) -> the DataSyncResponse list of its message. Where two lists hold one
         * message (operations and splitOperations), the shorter name wins: the JVM lists methods in no set order.
         */
        private val SYNC_FIELDS = DataSyncResponse::class.java.methods
            .filter { it.name.endsWith("List") && !it.name.endsWith("OrBuilderList") && it.genericReturnType is ParameterizedType }
            .sortedByDescending { it.name.length }
            .associate {
                ((it.genericReturnType as ParameterizedType).actualTypeArguments[0] as Class<*>).simpleName.removeSuffix("Message")
                    .uppercase() to it.name.removePrefix("get").removeSuffix("List")
            }
            .let { it + ("DEBT" to it.getValue("DEBITCREDITOR")) }
    }
}
