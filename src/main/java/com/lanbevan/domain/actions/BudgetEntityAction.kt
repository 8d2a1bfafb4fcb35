/*
 * Holds a database lifecycle listener and a BudgetDAO; it declares no methods.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.BudgetDAO

class BudgetEntityAction(
    private val entityMonitor: DatabaseLifecycleListener,
    private val budgetDAO: BudgetDAO
) {


}
