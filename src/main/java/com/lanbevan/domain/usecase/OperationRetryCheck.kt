/*
 * Emits whether no operation is active and the main screen has been shown at most maxOperations
 * times, re-evaluated whenever either stream emits.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Observable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetOperationsAction

class OperationRetryCheck(
    private val localData: LocalData,
    private val getOperationsAction: GetOperationsAction,
) {

    /**
     * The bound is inclusive: a count of 2 gives true, and 3 gives false.
     */
    private val maxOperations = 2

    fun observeUnderLimit(): Observable<Boolean> {
        return Observable.combineLatest(
            getOperationsAction.observeHasActiveOperations(),
            localData.mainScreenShownCount.stream,
        ) { hasActive, shownCount ->
            !hasActive && shownCount <= maxOperations
        }
    }
}
