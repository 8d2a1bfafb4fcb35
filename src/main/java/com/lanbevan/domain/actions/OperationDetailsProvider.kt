/*
 * Loads one operation view by id and maps it into an Operation with an empty second list, either
 * at once or deferred in a Single.
 */
package com.lanbevan.domain.actions

import tariff.Operation
import io.reactivex.Single
import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.domain.mapper.OperationMapper

class OperationDetailsProvider(
    private val operationViewDAO: OperationViewDAO,
    private val operationMapper: OperationMapper
) {

    fun getOperationSingle(id: String): Single<Operation> {
        // fromCallable defers the lookup until subscription, so a missing id reaches the
        // subscriber as onError with IllegalArgumentException.
        return Single.fromCallable {
            getBlocking2(id)
        }
    }

    fun getBlocking2(id: String): Operation {
        val opView = operationViewDAO.findById(id) ?: throw IllegalArgumentException("Required value was null.")
        return operationMapper.map(
            opView, emptyList()
        )
    }
}
