package com.lanbevan.coinkeeper3.presentation.category

import android.os.Looper
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.MainTagOrderEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.LocalData
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.sql.Timestamp
import java.time.Duration
import java.util.Date

/** Idles the main looper until [done] holds (the screens load on io threads and deliver on the main one). */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        // the clock moves on too, so that the layout passes the screens ask for run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        check(System.currentTimeMillis() < end) { "the screen did not get there in 15 s" }
        Thread.sleep(20)
    }
}

/** A profile in roubles with one account, the categories, and this month's operations as (tag, amount), each commented "op<amount>". */
internal fun seed(categories: List<TagEntity>, operations: List<Pair<String, Int>> = emptyList()) {
    val koin = GlobalContext.get()
    val t = Timestamp(1_577_836_800_000)
    koin.get<LocalData>().realProfileId = "p1"
    koin.get<TransactionRunner>().transaction {
        koin.get<ProfileDAO>().create(ProfileEntity("p1", "Home", "RUB", t, DurationType.MONTH, t))
        koin.get<AccountDAO>().create(AccountEntity("a1", "Cash", "p1", currency = "RUB", color = "#00AA00", icon = "Cash", createdAt = t, order = 1f))
        categories.forEachIndexed { i, tag ->
            koin.get<TagDAO>().create(tag)
            // as CreateCategoryAction does, each category has its place in the order
            if (tag.isCategory) koin.get<MainTagOrderDAO>().create(MainTagOrderEntity(tag.id, i + 1f))
        }
        operations.forEachIndexed { i, (tag, amount) ->
            val income = categories.first { it.id == tag }.kind == TagKind.INCOME
            koin.get<OperationDAO>().create(OperationEntity("o$i", userId = "u1", accountId = "a1", chargedAt = Date(),
                processedAt = null, createdAt = t, comment = "op$amount", amount = BigDecimal(amount), currency = "RUB", mainTagId = tag,
                sign = if (income) Sign.PLUS else Sign.MINUS))
        }
    }
}

internal fun category(id: String, name: String, kind: TagKind = TagKind.EXPENSE, hidden: Boolean = false) =
    TagEntity(id, name, kind, true, "p1", "Food", isHidden = hidden, createdAt = Timestamp(1_577_836_800_000))
