package com.lanbevan.domain

import com.lanbevan.database.DatabaseHelper
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.login.TestBackend
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.sql.Timestamp

/** The local change log goes to the backend stand-in (stubs/backend) and the server's rows come back. */
@RunWith(RobolectricTestRunner::class)
class SynchronizerTest {
    private val koin = GlobalContext.get()
    private val localData = koin.get<LocalData>()
    private val tokens = koin.get<TokenHolder>()
    private val synchronizer = koin.get<Synchronizer>()
    private val log = koin.get<ActionLogDAO>()

    /** Signs up on the stand-in as the login does (the session token stored), then makes the profile and a category. */
    init {
        TestBackend.connect()
        "sync${System.nanoTime()}@x.y".let { TestBackend.signUp(it, it) }
        localData.userId = "p1"
        koin.get<TransactionRunner>().transaction {
            koin.get<ProfileDAO>().create(ProfileEntity("p1", "Home", "RUB", Timestamp(1_000), DurationType.MONTH, Timestamp(2_000)))
            koin.get<TagDAO>().create(TagEntity("t1", "Food", TagKind.EXPENSE, true, "p1", createdAt = Timestamp(0)))
        }
    }

    @Test
    fun aChangeGoesUpAndComesDownToANewInstall() {
        val db = koin.get<TransactionRunner>()
        db.transaction { koin.get<AccountDAO>().create(AccountEntity("a1", "Card", "p1", null, BigDecimal("100"), "RUB", "#fff", "card", Timestamp(3_000), 3f)) }
        val rows = { db.transaction { listOf(koin.get<ProfileDAO>().findById("p1"), koin.get<TagDAO>().findById("t1"), koin.get<AccountDAO>().findById("a1")!!.order) } }
        val sent = rows()
        synchronizer.runSync().blockingAwait()
        assertTrue(log.list().isEmpty()) // sent
        assertEquals(0L, localData.lastSyncDate.time) // no sync licence: a hidden sync, the shown date stays
        assertTrue(localData.lastRealSyncDate.time > 0)

        koin.get<DatabaseHelper>().delete() // a new install of the same user, signed in
        localData.syncVersion = 0
        synchronizer.runSync().blockingAwait()
        // every field the app sent comes back, where the message names it otherwise too (the profile's budget period
        // and start, the account's order)
        assertEquals(sent, rows())
    }

    @Test
    fun whoSeesTheSyncFinishedReadsItsNewDate() {
        // as the profile's sync section does, an observer of the sync state reads the stored date on each state
        val seen = synchronizer.stateObservable().map { it.isCompleted to localData.lastRealSyncDate.time }.test()
        seen.awaitCount(1) // the idle state came: it is listening
        synchronizer.runSync().blockingAwait()
        assertEquals(true to localData.lastRealSyncDate.time, seen.values().last())
    }

    @Test
    fun anUploadOnlySyncDropsTheAnswerAndARefusedOneKeepsTheLog() {
        val token = tokens.token
        tokens.saveToken("expired")
        val refused = synchronizer.runSync().blockingGet()
        assertEquals(Status.Code.UNAUTHENTICATED, Status.fromThrowable(refused).code)
        assertEquals(refused, synchronizer.stateObservable().blockingFirst().syncError)
        assertEquals(2, log.list().size) // kept for the next sync

        tokens.saveToken(token)
        synchronizer.uploadOnly(true)
        synchronizer.runSync().blockingAwait()
        assertTrue(log.list().isEmpty())
        assertEquals(0L, localData.syncVersion) // the answer (version 1) was not saved
    }
}
