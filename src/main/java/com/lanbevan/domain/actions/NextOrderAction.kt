/*
 * Yields the next sort order as the stored last order plus one, e.g. 3.0 gives 4.0, queried per
 * subscription.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.AccountDAO
import io.reactivex.Single
class NextOrderAction(private val accountDAO: AccountDAO) {

    private fun computeNextOrder(): Float = accountDAO.lastOrder() + 1f

    fun getNextOrder(): Single<Float> = Single.fromCallable { computeNextOrder() }
}
