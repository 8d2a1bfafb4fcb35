package com.lanbevan.domain.actions

import be.p_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import com.lanbevan.domain.utils.shared_request.SharedObservableRequest
import oe.a_2
import app.resources3.Maybe
import app.resources3.Options
import java.util.Date

/**
 * Each stream runs its query once up front and then again on every matching entity change event,
 * so the date follows later edits.
 */
class GetOldestOperationDateAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationDAO: OperationDAO
) {

    /**
     * Only this method goes through sharedRequest, keyed by the isExpense flag. The other two
     * methods build a fresh stream on every call.
     */
    fun getOldest(isExpense: Boolean): p_2<Maybe<Date>> {
        return sharedRequest.observe(isExpense)
    }

    fun getOldestForAccounts(accountsIdList: List<String>): p_2<Maybe<Date>> {
        return p_2.z0(
            p_2.r0 {
                // The DAO returns a nullable date, null when nothing matches, which is why it is
                // wrapped with fromNullable.
                Options.fromNullable(operationDAO.oldestForAllAccounts(accountsIdList))
            }.g1(a_2.c()),
            entityMonitor.observeTypes().F0(a_2.c())
                .b0(TypeFilter(OperationEntity::class.java))
                .y0 {
                    // Only OperationEntity changes trigger a re-query here. Tag changes are
                    // ignored for the account-based date.
                    Options.fromNullable(operationDAO.oldestForAllAccounts(accountsIdList))
                }
        ).J()
            .J()
    }

    fun getOldestWithTag(isExpense: Boolean): p_2<Maybe<Date>> {
        return p_2.z0(
            p_2.r0 {
                Options.fromNullable(
                    if (isExpense) operationDAO.oldestWithTagExpenses() else operationDAO.oldestWithTagIncome()
                )
            }.g1(a_2.c()),
            entityMonitor.observeTypes().F0(a_2.c())
                .b0(TypeFilter(OperationEntity::class.java, TagEntity::class.java))
                .y0 {
                    // Tag changes also re-run this query, because the result depends on which
                    // operations carry a tag.
                    Options.fromNullable(
                        if (isExpense) operationDAO.oldestWithTagExpenses() else operationDAO.oldestWithTagIncome()
                    )
                }
        ).J()
            .J()
    }

    /* PRIVATE SECTION */
    private val sharedRequest = SharedObservableRequest<Boolean, Maybe<Date>>(key = { isExpense ->
        p_2.z0(
            p_2.r0 {
                Options.fromNullable(if (isExpense) operationDAO.oldestExpenses() else operationDAO.oldestIncome())
            }.g1(a_2.c()),
            entityMonitor.observeTypes().F0(a_2.c())
                .b0(TypeFilter(OperationEntity::class.java, TagEntity::class.java))
                .y0 {
                    Options.fromNullable(
                        if (isExpense) operationDAO.oldestExpenses() else operationDAO.oldestIncome()
                    )
                }
        ).J()
            .J()
    })
    /* PRIVATE SECTION */
}
