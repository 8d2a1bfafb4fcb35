/*
 * Builds the composite statement request for a single account or card, covering beginDate up to
 * the end of today. The public builder computes the end date and wraps everything in one
 * SIMPLE_REQUEST component with one action. The private helpers then build the payload, its
 * one-element stub list and the stub's class type through getClassType. The caller supplies
 * actionNumber, which becomes the action's requestId as decimal text.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import com.soywiz.klock.DateTime

fun createGetCompositeStatementRequest(
    beginDate: DateTime,
    id: String,
    type: String,
    actionNumber: Int
): List<ActionRequestComponent> {
    val now = DateTime.nowLocal()
    // End of the current local day, shifted by the local timezone offset
    val endDate = DateTime(now.year, now.month, now.dayOfMonth, 23, 59, 59, 999) - now.offset.time
    return listOf(
        ActionRequestComponent(
            componentId = "SIMPLE_REQUEST",
            actions = listOf(
                Action(
                    actionId = "SIMPLE_REQUEST",
                    permanent = false,
                    requestId = actionNumber.toString(),
                    params = Params(
                        request = createGetCompositeStatementRequestPayload(
                            endDate = endDate,
                            beginDate = beginDate,
                            id = id,
                            type = type
                        )
                    )
                )
            )
        )
    )
}

private fun createGetCompositeStatementRequestPayload(
    endDate: DateTime,
    beginDate: DateTime,
    id: String,
    type: String
): GetCompositeStatementRequest =
    GetCompositeStatementRequest(
        beginDate = beginDate.unixMillisLong,
        endDate = endDate.unixMillisLong,
        accountsOrCards = AccountsOrCards(
            stubObject = listOf(
                getStubObject(id, type)
            )
        ),
        calculateBalances = true,
        includeHolds = true,
        className = "GetCompositeStatementRequest"
    )

private fun getStubObject(id: String, type: String): StubObject =
    StubObject(
        id = id,
        classType = getClassType(type)
    )
