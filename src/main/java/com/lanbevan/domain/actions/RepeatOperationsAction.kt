/*
 * Creates due operations from repeat schedules, and only while the licence is active.
 * runForLicense merges two pipelines. The first loads schedules due by the end of today, drops
 * those already charged after their next execution date, and saves each one through
 * OperationChangesAction. The second takes today's auto-confirm schedules, keeps the daily ones
 * and the weekly ones that fall on their creation weekday, and drops any schedule that already has
 * operations. It then saves, in one batch, the schedules not referenced by today's operations.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.OperationViewDAO
import com.lanbevan.database.dao.RepeatOperationViewDAO
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.OperationViewEntity
import com.lanbevan.domain.license.ActiveLicense
import com.lanbevan.domain.license.LicenseState
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.utils.DateUtils
import tariff.Operation
import java.util.Date

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
class RepeatOperationsAction(
    private val transformRepeatOperationAction: OperationChangesAction,
    private val repeatOperationViewDAO: RepeatOperationViewDAO,
    private val operationViewDAO: OperationViewDAO,
    private val operationMapper: OperationMapper,
) {

    private fun createRepeatableOperationsAction(): Completable {
        return loadRepeatableOperations()
            .map(::filterNotCharged)
            .map(::mapToOperationModels)
            .flatMapCompletable(::transformAndSave)
    }

    // Keeps only operations with no charge after their next execution date
    private fun filterNotCharged(operations: List<OperationViewEntity>): List<OperationViewEntity> {
        // This runs one findByScheduleId query per schedule. A schedule survives only if none of
        // its operations has chargedAt later than its nextExecutionDate: with next execution on
        // day 10, a charge on day 12 drops it and a charge on day 5 keeps it. nextExecutionDate
        // must be non-null whenever the query returns operations.
        return operations
            .filter { o1: OperationViewEntity ->
                operationViewDAO.findByScheduleId(o1.id)
                    .filter { o2 -> o2.chargedAt > o1.nextExecutionDate!! }
                    .isEmpty()
            }
    }

    private fun mapToOperationModels(operations: List<OperationViewEntity>) =
        operations.map(operationMapper::map)

    private fun transformAndSave(operations: List<Operation>) =
        operations
            .map {
                // A schedule without a next execution date is saved with the current time.
                transformRepeatOperationAction
                    .saveOperationChanges(it, it.nextExecutionDate ?: Date())
            }
            .let { Completable.merge(it) }

    private fun loadRepeatableOperations() =
        Observable.fromCallable(::fetchTodayRepeatable)
            .subscribeOn(Schedulers.io())

    // Everything due up to the last millisecond of today
    private fun fetchTodayRepeatable(): List<OperationViewEntity> {
        // The start of tomorrow minus 1 ms is the last millisecond of today. Because the lower
        // bound is Date(0), overdue schedules from any earlier time are included.
        val todayEnd = DateUtils.startOfDay(DateUtils.addDays(Date(), 1)).time - 1
        val repeat = repeatOperationViewDAO
            .listAllNextExecutionDateToday(Date(0), Date(todayEnd))
        return repeat
    }

    private fun createAutoConfirmAction(): Completable {
        val (todayStart, todayEnd) = DateUtils.todayRange()

        // Observable.just evaluates its argument when createAutoConfirmAction is called, so this
        // query runs on the caller's thread inside runForLicense, not on subscribe.
        return Observable.just(repeatOperationViewDAO.listAllAutoConfirmToday(todayStart, todayEnd))
            .map(::filterWeeklyMatching)
            .map(::filterNotScheduledToday)
            .flatMapCompletable { confirmMissingOperations(todayStart, todayEnd, it) }
    }

    // Daily operations always pass; weekly ones only when the next execution falls on the weekday of creation
    private fun filterWeeklyMatching(operations: List<OperationViewEntity>) =
        operations.filter {
            when (it.scheduleType) {
                OperationScheduleType.DAILY -> true
                OperationScheduleType.WEEKLY ->
                    it.createdAt?.let(DateUtils::dayOfWeek) == it.nextExecutionDate?.let(DateUtils::dayOfWeek)
                else -> false
            }
        }

    /**
     * Any operation returned for the schedule id excludes it, whatever the date of that operation.
     */
    private fun filterNotScheduledToday(repeat: List<OperationViewEntity>) =
        repeat
            .filter { operationViewDAO.findByScheduleId(it.id).isEmpty() }

    private fun confirmMissingOperations(
        todayStart: Date,
        todayEnd: Date,
        repeat: List<OperationViewEntity>
    ): Completable {
        // An empty list completes at once and skips the operations query.
        return if (repeat.isEmpty()) {
            Completable.complete()
        } else {
            // The scheduleIds of operations in today's range are collected. Schedules whose id
            // appears among them are removed, and the rest are mapped and saved together through
            // saveOperationsChanges.
            Observable.just(operationViewDAO.listAllSpecifiedWithoutScheduleId(todayStart, todayEnd))
                .map { operations -> operations.map { it.scheduleId } }
                .map { ids -> repeat.filterNot { it.id in ids }.map(operationMapper::map) }
                .flatMapCompletable(::saveOperations)
        }
    }

    private fun saveOperations(operations: List<Operation>): Completable {
        return transformRepeatOperationAction.saveOperationsChanges(operations)
    }

    fun runForLicense(license: LicenseState): Completable {
        // Any licence state other than ActiveLicense completes immediately without touching the
        // DAOs. With an active licence both pipelines run merged, so an error in either one ends
        // the result.
        return (license as? ActiveLicense)
            ?.let {
                Completable.mergeArray(createAutoConfirmAction(),
                    createRepeatableOperationsAction())
            } ?: Completable.complete()
    }
}
