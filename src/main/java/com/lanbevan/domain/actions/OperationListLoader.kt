/*
 * Loads operations from database views and maps them to tariff.Operation models. Each query is
 * wrapped in Single.fromCallable, so the DAO work runs lazily on subscription. getOperations lists
 * by date range and account, and searchOperations adds a text search. searchBySettings applies a
 * full SearchSettings filter and also tags each result with its schedule origin. All three pass a
 * loaded list to the mapper with each entity, as the list used for pairing.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.dao.RemindOperationViewDAO
import com.lanbevan.database.dao.RepeatOperationViewDAO
import com.lanbevan.database.entity.OperationViewEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.history_search.SearchSettings
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.model.OperationSource
import io.reactivex.Single
import tariff.Operation
import java.util.Date

class OperationListLoader(
    private val operationViewDAO: OperationViewDAO,
    private val repeatableViewDAO: RepeatOperationViewDAO,
    private val remindViewDAO: RemindOperationViewDAO,
    private val operationMapper: OperationMapper,
) {

    /**
     * An operation without a scheduleId gets null. A scheduleId found among repeat views wins over
     * one found among reminders, and one found in neither is classed as MANUAL.
     */
    private fun resolveOperationSource(entity: OperationViewEntity): OperationSource? {
        val scheduleId = entity.scheduleId ?: return null
        return when {
            repeatableViewDAO.hasOperationById(scheduleId) -> OperationSource.REPEATABLE
            remindViewDAO.hasOperationById(scheduleId) -> OperationSource.REMIND
            else -> OperationSource.MANUAL
        }
    }

    fun getOperations(
        startDate: Date,
        endDate: Date,
        accountId: String,
        profileId: Int,
    ): Single<List<Operation>> {
        return Single.fromCallable {
            // The literal "common_card" selects every account of the profile. In that case,
            // entries that have a linkedAccountId and sign MINUS are dropped, while linked entries
            // with other signs stay.
            val entities = if (accountId == "common_card") {
                operationViewDAO.listAllSpecifiedBatched(
                    startDate,
                    endDate,
                    profileId,
                ).filterNot { it.linkedAccountId != null && it.sign == Sign.MINUS }
            } else {
                operationViewDAO.listSpecifiedBatched(
                    accountId,
                    startDate,
                    endDate,
                    profileId,
                )
            }

            // The pairing list here is the already-filtered list, so dropped linked MINUS entries
            // are not available to the mapper.
            return@fromCallable entities.map { operationMapper.map(it, entities) }
        }
    }

    fun searchOperations(
        startDate: Date,
        endDate: Date,
        accountId: String,
        searchingValue: String,
        accountsId: List<String>,
        operationsId: List<String>,
        profileId: Int,
        hasMaxAmount: Boolean,
    ): Single<List<Operation>> {
        return Single.fromCallable {
            // Here the "common_card" branch searches within accountsId and applies no linked-MINUS
            // filter.
            val entities = if (accountId == "common_card") {
                operationViewDAO.listBySearchingValue(
                    startDate,
                    endDate,
                    searchingValue,
                    accountsId,
                    operationsId,
                    profileId,
                )
            } else {
                operationViewDAO.listBySearchingValueAndAccount(
                    startDate,
                    endDate,
                    searchingValue,
                    accountId,
                    operationsId,
                    profileId,
                )
            }
            return@fromCallable entities.map { operationMapper.map(it, entities, isNeedReverseName = hasMaxAmount) }
        }
    }

    fun searchBySettings(
        searchSettings: SearchSettings,
        profileId: Int,
        isForExport: Boolean,
        allowEmptyTitle: Boolean,
        isForAnalytics: Boolean,
    ): Single<List<Operation>> {
        return Single.fromCallable {
            val listedEntities = operationViewDAO.listBySettings(
                searchSettings.startDate,
                searchSettings.endDate,
                searchSettings.searchingText,
                searchSettings.accounts,
                searchSettings.categoriesExpense + searchSettings.categoriesIncome,
                searchSettings.tags.map { it.name },
                profileId,
                searchSettings.minAmount,
                searchSettings.maxAmount,
                isForAnalytics,
            )
            // An empty account list means no account filter. In that case, linked MINUS entries
            // are dropped as in the "common_card" path of getOperations. With explicit accounts,
            // every entry is kept.
            val entities = if (searchSettings.accounts.isEmpty()) {
                listedEntities.filterNot { it.linkedAccountId != null && it.sign == Sign.MINUS }
            } else {
                listedEntities
            }

            // Unlike getOperations, the pairing list is the unfiltered listedEntities. Resolving
            // the source can add up to two DAO lookups for each scheduled operation.
            return@fromCallable entities.map {
                operationMapper.map(
                    operationViewEntity = it,
                    operationListForPairing = listedEntities,
                    isNeedReverseName = isForExport,
                    isShouldUseTagInfo = allowEmptyTitle,
                    operationSource = resolveOperationSource(it),
                )
            }
        }
    }
}
