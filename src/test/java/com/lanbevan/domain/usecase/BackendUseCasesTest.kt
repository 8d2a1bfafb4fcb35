package com.lanbevan.domain.usecase

import app.client.LocaleHolder
import app.client.MemoryPreferences
import app.resources3.Base64Codec
import app.resources3.SystemClock2
import app.resources3.TypedLookup
import backendstub.BackendServer
import com.google.gson.Gson
import com.lanbevan.core.server_exceptions.NoActiveLicenseException
import com.lanbevan.database.ActionLogger
import com.lanbevan.database.DBWrapperImpl
import com.lanbevan.database.DatabaseHelper
import com.lanbevan.database.EventDispatcher
import com.lanbevan.database.dao.ActionLogDAOImpl
import com.lanbevan.database.dao.ProfileDAOImpl
import com.lanbevan.database.dao.AnalyticsDAOImpl
import com.lanbevan.database.dao.TagDAOImpl
import com.lanbevan.database.dao.UserDAOImpl
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.domain.AppSchedulers
import com.lanbevan.domain.FileStorage
import com.lanbevan.domain.HasDisposable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.AnalyticsDataAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.actions.UnlockAllCategoriesAction
import com.lanbevan.domain.actions.UpdateProfileAction
import com.lanbevan.domain.actions.UpdateUserAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseHolder
import com.lanbevan.domain.model.LicensePermission
import com.lanbevan.domain.model.LicensePermissionInfo
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.domain.utils.LocaleLanguageProvider
import com.lanbevan.grpc.SignupMessage
import com.lanbevan.injector.utils.TimeProviderImpl
import com.lanbevan.network.backend.BackendResponse
import com.lanbevan.network.backend.ServerApiWrapper
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quasavia.QuasaviaPurchaseHelper
import java.security.Security
import java.sql.Timestamp

/** Jobs 7, 12 and 13: the anonymous sign-up, tariffs and the licence state from the backend stand-in (stubs/backend), which refuses every licence. */
@RunWith(RobolectricTestRunner::class)
class BackendUseCasesTest {
    private val server = BackendServer().also {
        Security.removeProvider("Conscrypt")
        it.start(0)
        System.setProperty("javax.net.ssl.trustStore", it.trustStore.path)
        System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.STORE_PASSWORD)
    }
    private val app = RuntimeEnvironment.getApplication()
    private val helper = DatabaseHelper(app, emptyMap(), true)
    private val monitor = EventDispatcher()
    private lateinit var db: DBWrapperImpl
    init { db = DBWrapperImpl(helper, monitor, lazy { ActionLogger(ActionLogDAOImpl(db), SystemClock2()) }) }
    private val json = object : TypedLookup {
        override fun <T> get(str: String, cls: Class<T>): T = Gson().fromJson(str, cls)
        override fun toKey(obj: Any): String = Gson().toJson(obj)
    }
    private var token = ""
    private val api = ServerApiWrapper(object : BackendResponse {
        override fun getCode() = server.port
        override fun getMessage() = "localhost"
    }, emptyList(), { token }, object : Base64Codec { override fun decodeBase64(input: String) = input }, json).also {
        token = it.signup(SignupMessage.newBuilder().setUserId("u").setUserEmail("u@example.com").setPassword("secret").build())
            .blockingGet().loginResponse.token
    }
    private val prefs = MemoryPreferences()
    private val localData = LocalData(prefs, Gson())
    private val tracker = object : AnalyticsTracker {
        override fun init() = Unit
        override fun onResume() = Unit
        override fun onPause() = Unit
        override fun logEventImmediately(event: AnalyticsEvent) = Unit
        override fun track(vararg mapElements: Pair<String, String>) = Unit
        override fun setScreenName(screenName: String) = Unit
    }
    private val properties = AnalyticsProperties(
        AnalyticsController(tracker, AnalyticsDataAction(AnalyticsDAOImpl(db), SystemClock2(), db), AppSchedulers), prefs, AppSchedulers, localData)
    private val licenses = LicenseManager(prefs, GetCurrentUserAction(monitor, UserDAOImpl(db), localData), json, properties, TimeProviderImpl())

    @After
    fun stop() {
        server.shutdown()
        helper.close()
    }

    @Test
    fun aFirstStartSignsTheLocalUserUpAndKeepsTheToken() {
        val users = UserDAOImpl(db).also { dao -> db.transaction { dao.create(UserEntity("local", "local@example.com", currency = "RUB")) } }
        val tokens = TokenHolder(localData, prefs)
        val signup = SignupUseCase(api, users, LocaleLanguageProvider(LocaleHolder(app)), tokens, UpdateUserAction(users, localData, db),
            UpdateProfileAction(ProfileDAOImpl(db), localData, db), licenses, object : QuasaviaPurchaseHelper { // card payments: not on this path
                override fun buildTokenPurchase(source: String?, priceId: Long, tokenId: String) = error("unused")
                override fun buildCryptogramPurchase(source: String?, priceId: Long, cardCryptogramPacket: String, name: String,
                    cryptogramSource: com.lanbevan.grpc.CryptogramSource) = error("unused")
            })

        signup.signupIfNeeded().blockingAwait()
        val first = tokens.token
        signup.signupIfNeeded().blockingAwait() // a second start keeps the session: no new sign-up

        assertTrue(first.isNotEmpty())
        assertEquals(first, tokens.token)
    }

    @Test
    fun tariffsComeFromTheBackendIntoTheBundle() {
        localData.tariffsTestGroupValue.saveValue("a")
        val bundle = TariffsBundleAction(json, object : FileStorage { // the app's files
            val files = HashMap<String, ByteArray>()
            override fun putString(key: String, value: String) = putBytes(key, value.toByteArray())
            override fun getString(key: String) = String(getBytes(key))
            override fun getBytes(key: String) = files[key] ?: throw java.io.FileNotFoundException(key)
            override fun putBytes(key: String, value: ByteArray) { files[key] = value }
        })
        UpdateTariffsUseCase(api, TokenHolder(localData, prefs).apply { saveToken(token) }, LocaleHolder(app), lazy { bundle }, AppSchedulers,
            object : HasDisposable { override val disposable = CompositeDisposable() }, TariffsTestGroupUseCase(localData, properties)).start()

        repeat(100) { if (!bundle.currentValue.hasTariffsFor(TariffPlace.REGULAR)) Thread.sleep(100) }

        val regular = bundle.currentValue.tariffs.single { it.place == TariffPlace.REGULAR }.tariffs
        assertEquals(listOf("premium_1m", "premium_1y"), regular.map { it.purchaseID })
        assertEquals(listOf(1L, 2L), regular.map { it.priceId })
    }

    @Test
    fun aLicenceTheServerRefusesUnlocksNothing() {
        val tags = TagDAOImpl(db).also { dao -> db.transaction { dao.create(TagEntity("t1", "Food", TagKind.EXPENSE, true, "p1", createdAt = Timestamp(0), isLocked = true)) } }

        val error = UnlockAllCategoriesUseCase(api, licenses, UnlockAllCategoriesAction(db, tags)).fetchLicenseByToken(token).blockingGet()

        assertTrue(error is NoActiveLicenseException)
        assertTrue(licenses.observeOptionalLicense().blockingFirst().isNone())
        assertFalse(licenses.isActive.blockingFirst())
        assertTrue(tags.findById("t1")!!.isLocked)
    }

    @Test
    fun anExpiredLicenceGivesNoPaidAccessButAnActiveSyncPermissionSyncs() {
        val now = System.currentTimeMillis()
        val expired = License(1, "platinum", LicenseType.PLATINUM, LicenseDuration.WEEK, now - 1000, "p", true, false, 10)
        licenses.setLicense(LicenseHolder(listOf(expired), emptyList()))

        assertFalse(licenses.isPlatinumAllowed.blockingFirst())
        assertFalse(licenses.observeSubscribed().blockingFirst()) // the onboarding paywall stays locked
        assertFalse(licenses.observeSyncAllowed().blockingFirst())
        assertEquals(expired, licenses.observeOptionalLicense().blockingFirst().getOrNull()) // the latest, though expired

        licenses.setLicense(LicenseHolder(listOf(expired), listOf(LicensePermissionInfo(LicensePermission.APP_SYNC, now + 60_000, true))))
        assertTrue(licenses.observeSyncAllowed().blockingFirst())
        assertFalse(licenses.isPlatinumAllowed.blockingFirst())

        licenses.setLicense(LicenseHolder(listOf(expired.copy(dueDate = now + 60_000)), emptyList()))
        assertTrue(licenses.observeSubscribed().blockingFirst())
    }
}
