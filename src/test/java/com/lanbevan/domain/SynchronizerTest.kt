package com.lanbevan.domain

import app.analytics.BankImportAnalyticsTracker
import app.client.LocaleHolder
import app.mapper.ActionLogSyncMapper
import app.resources3.SystemClock2
import com.lanbevan.database.dao.*
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.actions.*
import com.lanbevan.domain.budget.BudgetPeriodCalculator
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.currency.CurrencyRateStorage
import com.lanbevan.domain.usecase.BanksListUseCase
import com.lanbevan.injector.utils.TimeProviderImpl
import com.lanbevan.network.backend.TestBackend
import io.grpc.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.sql.Timestamp

/** Job 120: the local change log goes to the backend stand-in (stubs/backend) and the server's rows come back. */
@RunWith(RobolectricTestRunner::class)
class SynchronizerTest {
    private val backend = TestBackend()

    @After
    fun stop() = backend.server.shutdown()

    /** Synchronizer and ActionLogSync as the DI definitions build them on one install. */
    private fun synchronizer(device: TestDevice): Synchronizer = with(device) {
        val locale = LocaleHolder(app)
        val ebBanks = AccountEBBankDAOImpl(db)
        val ebInfo = AccountBankInfoProvider(ebBanks, locale)
        val operations = OperationDAOImpl(db)
        val accounts = AccountDAOImpl(db)
        val save = SaveSyncResponseAction(localData, db, UserDAOImpl(db), ProfileDAOImpl(db), ProfileUserDAOImpl(db), BankDAOImpl(db),
            MerchantDAOImpl(db), accounts, HiddenAccountsLogic(db, SmsBindingDAOImpl(db)), BankCardDAOImpl(db), BankCardAccountDAOImpl(db),
            TagDAOImpl(db), BudgetDAOImpl(db), MainTagTagDAOImpl(db), MainTagOrderDAOImpl(db), operations, OperationTagDAOImpl(db),
            ProfilePropertyDAOImpl(db), ebBanks, ebInfo, RemindOperationDAOImpl(db), RepeatableOperationDAOImpl(db),
            ProfilePropertyHelper(ProfilePropertyDAOImpl(db), localData, db),
            BankImportAnalyticsTracker(GetAccountAction(monitor, BankCardsHelper(BankCardAccountDAOImpl(db), BankCardDAOImpl(db)), localData,
                accounts, GetPlannedOperationsAmountAction(operations)), analytics))
        val budgets = BudgetService(db, BudgetDAOImpl(db), operations, BudgetPeriodCalculator(),
            CurrencyConverter(CurrencyRateStorage(prefs, backend.api), CurrencyHelper(locale)), ProfileDAOImpl(db), localData, TimeProviderImpl())
        val log = ActionLogDAOImpl(db)
        val sync = ActionLogSync(save, GetActionLogAction(log, db), DeleteActionLogAction(db, log), ConfigSaveAction(localData),
            BanksListUseCase(backend.api, BankListImportAction(localData, BankImportAction(localData, ebInfo))), localData, backend.api,
            ActionLogSyncMapper(), budgets, analytics)
        Synchronizer(localData, sync, SystemClock2(), AppSchedulers, licenses, realUser)
    }

    /** The user's profile and a category, made on this install. */
    private fun TestDevice.addCategory() = db.transaction {
        localData.userId = "p1"
        ProfileDAOImpl(db).create(ProfileEntity("p1", "Home", "RUB", Timestamp(0), DurationType.MONTH, Timestamp(0)))
        TagDAOImpl(db).create(TagEntity("t1", "Food", TagKind.EXPENSE, true, "p1", createdAt = Timestamp(0)))
    }

    @Test
    fun aChangeGoesUpAndComesDownToANewInstall() {
        val first = TestDevice().apply { addCategory() }
        synchronizer(first).runSync().blockingAwait()
        assertTrue(ActionLogDAOImpl(first.db).list().isEmpty()) // sent
        assertEquals(0L, first.localData.lastSyncDate.time) // no sync licence: a hidden sync, the shown date stays
        assertTrue(first.localData.lastRealSyncDate.time > 0)
        first.helper.close()
        first.app.deleteDatabase("CK3")

        val second = TestDevice().apply { localData.syncVersion = 0 } // a new install of the same user, signed in
        synchronizer(second).runSync().blockingAwait()
        assertEquals("Food", TagDAOImpl(second.db).findById("t1")!!.name)
    }

    @Test
    fun anUploadOnlySyncDropsTheAnswerAndARefusedOneKeepsTheLog() {
        val device = TestDevice().apply { addCategory() }
        val synchronizer = synchronizer(device)
        val token = backend.token
        backend.token = "expired"
        val refused = synchronizer.runSync().blockingGet()
        assertEquals(Status.Code.UNAUTHENTICATED, Status.fromThrowable(refused).code)
        assertEquals(refused, synchronizer.stateObservable().blockingFirst().syncError)
        assertEquals(2, ActionLogDAOImpl(device.db).list().size) // kept for the next sync

        backend.token = token
        synchronizer.uploadOnly(true)
        synchronizer.runSync().blockingAwait()
        assertTrue(ActionLogDAOImpl(device.db).list().isEmpty())
        assertEquals(0L, device.localData.syncVersion) // the answer (version 1) was not saved
    }
}
