package com.lanbevan.database

import com.google.gson.JsonArray
import com.lanbevan.database.dao.*
import com.lanbevan.database.entity.*
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date
import model.DaoEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext

/**
 * A fresh install's schema (assets/database/initial.sql) under the DAOs, from dbModule: rows written through each DAO read back through it, the action log and the change events.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val koin = GlobalContext.get()
    private val db = koin.get<DBWrapperImpl>()
    private val monitor = koin.get<DatabaseLifecycleListener>() as EventDispatcher
    private val actionLog = koin.get<ActionLogDAO>()

    private val t = Timestamp(1_700_000_000_000)
    private val account = AccountEntity("a1", "Cash", "p1", null, BigDecimal("12.5"), "RUB", "#fff", "cash", t, 1.5f, isSmsPromptShown = true)
    private val tag = TagEntity("t1", "Food", TagKind.EXPENSE, true, "p1", "ic", createdAt = t)
    private val operation = OperationEntity("o1", userId = "u1", accountId = "a1", chargedAt = t, processedAt = null, createdAt = t,
        amount = BigDecimal("3.25"), sign = Sign.MINUS, currency = "RUB", mainTagId = "t1", source = Source.MANUAL)

    @Test
    fun freshDatabaseHasEveryTableTheDaosUse() {
        val tables = db.query("SELECT name FROM sqlite_master WHERE type = 'table'", arrayOf()).parseList { it["name"] }
        val used = listOf("USER", "PROFILE", "PROFILE_USER", "PROFILE_PROPERTY", "ACCOUNT", "ACCOUNT_EB_BANK", "BANK",
            "BANK_CARD", "BANK_CARD_ACCOUNT", "TAG", "MAIN_TAG_TAG", "MAIN_TAG_ORDER", "BUDGET", "MERCHANT", "OPERATION",
            "OPERATION_TAG", "REMIND_OPERATION", "REPEATABLE_OPERATION", "SMS_BINDING", "ANALYTICS", "ACTION_LOG")
        assertTrue((used - tables.toSet()).toString(), tables.containsAll(used))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun rowsWrittenThroughEachDaoReadBack() {
        val rows: List<Pair<DefaultDAO<*>, DaoEntity>> = listOf(
            UserDAOImpl(db) to UserEntity("u1", "me@x", "me", "RUB"),
            ProfileDAOImpl(db) to ProfileEntity("p1", "Home", "RUB", t, DurationType.MONTH, t),
            ProfileUserDAOImpl(db) to ProfileUserEntity("u1", "p1", ProfileRole.OWNER),
            ProfilePropertyDAOImpl(db) to ProfilePropertyEntity("p1", "k", "v"),
            AccountDAOImpl(db) to account,
            AccountEBBankDAOImpl(db) to AccountEBBankEntity("a1", "Bank", "FI", t),
            BankDAOImpl(db) to BankEntity("b1", "Bank", null, "900", null, null),
            BankCardDAOImpl(db) to BankCardEntity("c1", "1234", t, 12, 30, cardDebitLimit = BigDecimal("100")),
            BankCardAccountDAOImpl(db) to BankCardAccountEntity("c1", "a1"),
            TagDAOImpl(db) to tag,
            MainTagTagDAOImpl(db) to MainTagTagEntity("t1", "t2", 0.5f),
            MainTagOrderDAOImpl(db) to MainTagOrderEntity("t1", 2f),
            BudgetDAOImpl(db) to BudgetEntity("t1", BigDecimal("500"), t, DurationType.MONTH),
            MerchantDAOImpl(db) to MerchantEntity("m1", "Shop"),
            OperationDAOImpl(db) to operation,
            OperationTagDAOImpl(db) to OperationTagEntity("t1", "o1"),
            RemindOperationDAOImpl(db) to RemindOperationEntity("r1", "u1", sourceAccountId = "a1", plannedAt = t, tags = "[]", createdAt = t,
                notificationType = OperationNotificationRangeType.N_ONE_DAY),
            RepeatableOperationDAOImpl(db) to RepeatableOperationEntity("s1", "u1", sourceAccountId = "a1", confirmationType = OperationConfirmationType.AUTO,
                scheduleType = OperationScheduleType.WEEKLY, nextExecutionDate = t, tags = "[]",
                weekDaysForRepeat = WeekDay.listToJsonArray(listOf(WeekDay.MONDAY)), createdAt = t),
            SmsBindingDAOImpl(db) to SmsBindingEntity("s1", "a1", "900", "q", t),
            AnalyticsDAOImpl(db) to AnalyticsEntity("event", t, "p", "v", false),
        )
        db.transaction { rows.forEach { (dao, row) -> (dao as DefaultDAO<DaoEntity>).create(row) } }
        rows.forEach { (dao, row) -> assertEquals(row, (dao as DefaultDAO<DaoEntity>).findEntity(row)) }

        val accounts = AccountDAOImpl(db)
        db.transaction { accounts.update(account.copy(name = "Wallet")) }
        assertEquals("Wallet", accounts.findById("a1")!!.name)
        assertEquals(listOf(account.copy(name = "Wallet")), accounts.list("p1", false, false))
        // the read-only views join the rows written above
        assertEquals("Food", OperationViewDAOImpl(db).findById("o1")!!.mainTagName)
        assertTrue(RemindOperationViewDAOImpl(db).hasOperationById("r1") && RepeatOperationViewDAOImpl(db).hasOperationById("s1"))
        assertEquals(BigDecimal("3.25"), TagViewDAOImpl(db).listByKindAndDateInterval(TagKind.EXPENSE, Date(0), Date(), true, false).single().amount)
        db.transaction { accounts.delete(account) }
        assertNull(accounts.findById("a1"))
    }

    @Test
    fun changesAreLoggedForSyncAndReportedOnCommit() {
        val changed = mutableListOf<Class<*>>()
        monitor.onUpgrade(object : TableRegistry {
            override fun registerTables(kClasses: Collection<Class<out DaoEntity>>) { changed += kClasses }
        })
        val tags = TagDAOImpl(db)
        db.transaction {
            AccountDAOImpl(db).create(account)
            AnalyticsDAOImpl(db).create(AnalyticsEntity("event", t, null, null, false))
            tags.create(tag)
            assertTrue(changed.isEmpty())
        }
        db.transaction { tags.update(tag.copy(isLocked = true)); tags.update(tag.copy(name = "Meal")) }
        // the action log's own rows are reported too: they start a sync
        assertEquals(setOf(AccountEntity::class.java, AnalyticsEntity::class.java, TagEntity::class.java, ActionLogEntity::class.java), changed.toSet())

        val log = actionLog.list()
        assertEquals(listOf(SyncAction.CREATE, SyncAction.CREATE, SyncAction.UPDATE), log.map { it.action })
        assertEquals(listOf(EntityName.ACCOUNT, EntityName.TAG, EntityName.TAG), log.map { it.entity })
        assertTrue(!log[0].data.contains("SmsPromptShown") && log[0].data.contains("\"name\":\"Cash\""))
        assertEquals("{\"PK\":{\"id\":\"t1\"},\"DATA\":{\"name\":{\"old\":\"Food\",\"new\":\"Meal\"}}}", log[2].data)
    }
}
