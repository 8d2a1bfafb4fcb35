/*
 * Assigns the user to tariff test group A or B and keeps the choice in LocalData and analytics.
 * observeTestGroup waits for a stored name and, if none appears in time, generates one. Generation
 * uses the same lock as setTestGroup, so a generated group and an explicitly set group do not
 * interleave.
 */
package com.lanbevan.domain.usecase

import app.resources3.Log2
import app.resources3.isNotNullOrEmpty
import io.reactivex.Observable
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsProperties
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import io.reactivex.schedulers.Schedulers
import app.model.AccountType

class TariffsTestGroupUseCase(private val localData: LocalData, private val analyticsPropertiesUpdater: AnalyticsProperties) {
    private val defaultGroup: AccountType = AccountType.TypeB

    private fun generateTestGroup(): AccountType {
        synchronized(this) {
            // A name stored before the lock was taken wins, and reusing it leaves analytics
            // untouched.
            val testGroup = localData.tariffsTestGroupValue.loadValue()
            if (testGroup.isNotEmpty()) {
                return AccountType.factory(testGroup) ?: defaultGroup
            }

            // The coin flip is saved and reported, so later calls reuse it.
            val new = if (Random.nextBoolean()) AccountType.TypeA else AccountType.TypeB
            localData.tariffsTestGroupValue.saveValue(new.value)
            updateAnalyticsGroup(new.value)
            Log2.debug("[TariffsTestGroupUseCase][Remote config][Experiments] generate: ${new.value}")

            return new
        }
    }

    /**
     * Emits one group: the first non-empty stored name or, if none arrives within timeout
     * milliseconds, a generated one computed on the io scheduler. Example: timeout 3000 with
     * nothing stored yields a generated group after about 3 s.
     */
    fun observeTestGroup(timeout: Long): Observable<AccountType> {
        return localData.tariffsTestGroupValue.stream
            .filter(this::isValidGroupName)
            .map(this::findGroupByName)
            .take(1)
            // Falls back to a generated group when none arrives within the timeout
            .timeout(timeout, TimeUnit.MILLISECONDS, Schedulers.io(), Observable.fromCallable(this::generateGroupFallback))
            .doOnNext(this::logGroupUsed)
    }
    
    /**
     * There is no validation. An empty name is skipped by observeTestGroup and makes
     * generateTestGroup draw a new group.
     */
    fun setTestGroup(groupName: String) {
        synchronized(this) {
            localData.tariffsTestGroupValue.saveValue(groupName)
            updateAnalyticsGroup(groupName)
        }
    }

    private fun isValidGroupName(it: String) = it.isNotNullOrEmpty()

    /**
     * Unrecognised names map to TypeB.
     */
    private fun findGroupByName(it: String) = AccountType.factory(it) ?: defaultGroup

    private fun generateGroupFallback(): AccountType {
        return generateTestGroup()
    }

    private fun logGroupUsed(group: AccountType) {
        Log2.debug("[TariffsTestGroupUseCase][Remote config][Experiments] getOrGenerate: ${group.value}")
    }

    private fun updateAnalyticsGroup(group: String) {
        analyticsPropertiesUpdater.testGroup.saveValue(group)
    }
}
