package com.lanbevan.domain.usecase

import com.lanbevan.core.server_exceptions.NoActiveLicenseException
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.createUser
import com.lanbevan.domain.actions.TariffsBundleAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseDuration
import com.lanbevan.domain.model.LicenseHolder
import com.lanbevan.domain.model.LicensePermission
import com.lanbevan.domain.model.LicensePermissionInfo
import com.lanbevan.domain.model.LicenseType
import com.lanbevan.domain.model.TariffPlace
import com.lanbevan.login.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.sql.Timestamp

/** The anonymous sign-up, tariffs and the licence state from the backend stand-in (stubs/backend), which refuses every licence. */
@RunWith(RobolectricTestRunner::class)
class BackendUseCasesTest {
    private val koin = GlobalContext.get()
    private val licenses = koin.get<LicenseManager>()
    private val tokens = koin.get<TokenHolder>()

    @Test
    fun aFirstStartSignsTheLocalUserUpAndKeepsTheToken() {
        TestBackend.connect()
        createUser(signUp = true)
        val first = tokens.token
        koin.get<SignupUseCase>().signupIfNeeded().blockingAwait() // a second start keeps the session: no new sign-up

        assertTrue(first.isNotEmpty())
        assertEquals(first, tokens.token)
    }

    @Test
    fun tariffsComeFromTheBackendIntoTheBundle() {
        TestBackend.connect()
        TestBackend.signUp("tariffs${System.nanoTime()}")
        koin.get<LocalData>().tariffsTestGroupValue.saveValue("a")
        val bundle = koin.get<TariffsBundleAction>()
        koin.get<UpdateTariffsUseCase>().start()
        repeat(100) { if (!bundle.currentValue.hasTariffsFor(TariffPlace.REGULAR)) Thread.sleep(100) }

        val regular = bundle.currentValue.tariffs.single { it.place == TariffPlace.REGULAR }.tariffs
        assertEquals(listOf("premium_1m", "premium_1y"), regular.map { it.purchaseID })
        assertEquals(listOf(1L, 2L), regular.map { it.priceId })
    }

    @Test
    fun aLicenceTheServerRefusesUnlocksNothing() {
        TestBackend.connect()
        TestBackend.signUp("licence${System.nanoTime()}")
        val tags = koin.get<TagDAO>()
        koin.get<TransactionRunner>().transaction { tags.create(TagEntity("t1", "Food", TagKind.EXPENSE, true, "p1", createdAt = Timestamp(0), isLocked = true)) }

        val error = koin.get<UnlockAllCategoriesUseCase>().fetchLicenseByToken(tokens.token).blockingGet()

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
