/*
 * Merges operations from two view DAOs, reminder and repeatable, into Operation lists and Booleans
 * exposed as RxJava streams. Most watch streams follow one shape: a first query on Schedulers.io()
 * is merged with a re-query each time entityMonitor reports an OperationEntity change, and
 * consecutive equal results are dropped. Public methods pair a reminder stream with a repeatable
 * one. They either concatenate the two lists through combineLatest or, for confirmation, switch
 * from one to the other. Search is a one-shot query per source, not a watched one, and every row
 * passes through operationMapper before leaving the class.
 */
package com.lanbevan.domain.actions

import model.DaoEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.RemindOperationViewDAO
import com.lanbevan.database.dao.RepeatOperationViewDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.OperationViewEntity
import com.lanbevan.domain.history_search.SearchSettings
import com.lanbevan.domain.mapper.OperationMapper
import com.lanbevan.domain.model.OperationSource
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import java.util.Date
import tariff.Operation
import io.reactivex.schedulers.Schedulers
class OperationRepository(
    private val remindOperationViewDAO: RemindOperationViewDAO,
    private val repeatOperationViewDAO: RepeatOperationViewDAO,
    private val entityMonitor: DatabaseLifecycleListener,
    private val operationMapper: OperationMapper
) {

    /**
     * Emits nothing until both sources have emitted once. After that, a re-query on either side
     * produces a new list: the repeatable operations that pass shouldNotify come first, followed
     * by all reminder operations unfiltered.
     */
    fun watchNotifiedToday() = Observable.combineLatest(
        watchRepeatNotifiedToday().map { list ->
            list.filter { operation ->
                operation.shouldNotify()
            }
        },
        watchRemindNotifiedToday()
    ) { repeatable, remind ->
        repeatable + remind
    }


    private fun searchRemind(settings: SearchSettings): Observable<List<Operation>> {
        // These flags decide how operationMapper names each result. Example: one account and no
        // categories make all false and both size checks false, so shouldIncludePocketName is
        // false and shouldIncludeCategoryName is true. With no accounts and no categories, both
        // flags are true through all.
        val categories = settings.categoriesExpense + settings.categoriesIncome
        val accounts = settings.accounts
        val emptyCat = categories.isEmpty()
        val noAcc = accounts.isEmpty()
        val all = emptyCat && noAcc
        val upToTwoAcc = accounts.size > 1
        val upToTwoCat = categories.size > 1
        val shouldIncludePocketName = upToTwoAcc || categories.isNotEmpty() || all
        val shouldIncludeCategoryName = upToTwoCat || accounts.isNotEmpty() || all

        // fromCallable has no subscribeOn here, so the DAO query runs on whichever thread
        // subscribes to the result of search.
        return Single.fromCallable {
            remindOperationViewDAO.listBySettings(
                settings.startDate,
                settings.endDate,

                settings.searchingText,

                settings.accounts,
                settings.categoriesExpense + settings.categoriesIncome,
                settings.tags.map { it.name },

                -1,
                settings.minAmount,
                settings.maxAmount
            ).map {
                // Tags each row as a reminder before mapping, so the resulting Operation carries
                // its source.
                it.copy(
                    source = OperationSource.REMIND.value
                )
            }.map {
                operationMapper.map(
                    it,
                    isNeedReverseName = shouldIncludePocketName,
                    isShouldUseTagInfo = shouldIncludeCategoryName
                )
            }
        }.toObservable()
    }

    private fun searchRepeat(settings: SearchSettings): Observable<List<Operation>> {
        // Same flag computation as searchRemind, so both halves of one search are named alike.
        val categories = settings.categoriesExpense + settings.categoriesIncome
        val accounts = settings.accounts
        val emptyCat = categories.isEmpty()
        val noAcc = accounts.isEmpty()
        val all = emptyCat && noAcc
        val upToTwoAcc = accounts.size > 1
        val upToTwoCat = categories.size > 1
        val shouldIncludePocketName = upToTwoAcc || categories.isNotEmpty() || all
        val shouldIncludeCategoryName = upToTwoCat || accounts.isNotEmpty() || all
        return Single.fromCallable {
            repeatOperationViewDAO.listBySettings(
                settings.startDate,
                settings.endDate,

                settings.searchingText,

                accounts,
                categories,
                settings.tags.map { it.name },

                -1,
                settings.minAmount,
                settings.maxAmount
            ).map {
                // Marks rows as repeatable, the counterpart of the REMIND tag in searchRemind.
                it.copy(
                    source = OperationSource.REPEATABLE.value
                )
            }.map {
                operationMapper.map(
                    it,
                    isNeedReverseName = shouldIncludePocketName,
                    isShouldUseTagInfo = shouldIncludeCategoryName
                )
            }
        }.toObservable()
    }

    /**
     * Each side emits a single list, so the result emits once, with reminders before repeatables.
     * An error in either query fails the whole search.
     */
    fun search(settings: SearchSettings) = Observable.combineLatest(
        searchRemind(settings),
        searchRepeat(settings)
    ) { remind, repeat ->
        remind + repeat
    }

    /**
     * Both dates go unchanged to each DAO as its startOfMonth and startOfNextMonth bounds. The
     * combined list refreshes whenever either side re-queries with a changed result.
     */
    fun watchUnspecified(startDate: Date, endDate: Date) =
        Observable.combineLatest(
            watchRemindUnspecified(startDate, endDate),
            watchRepeatUnspecified(startDate, endDate)
        ) { remind, repeat ->
            remind + repeat
        }

    // Runs the query once, then again whenever an OperationEntity changes.
    private fun watchRemindUnspecified(
        startOfMonth: Date,
        startOfNextMonth: Date
    ): Observable<List<Operation>> =
        Observable.merge(
            Observable.fromCallable {
                // Initial load on the Schedulers.io() scheduler.
                remindOperationViewDAO.listAllUnspecified(
                    startOfMonth,
                    startOfNextMonth
                ).map { operationMapper.map(it) }
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    // Runs on the io scheduler because of the observeOn above. Every matching
                    // change event triggers a full re-query, and distinctUntilChanged then drops
                    // an unchanged result.
                    remindOperationViewDAO.listAllUnspecified(
                        startOfMonth,
                        startOfNextMonth
                    ).map { operationMapper.map(it) }
                }
        ).distinctUntilChanged()

    /**
     * Mirror of watchRemindUnspecified against the repeatable DAO.
     */
    private fun watchRepeatUnspecified(
        startOfMonth: Date,
        startOfNextMonth: Date
    ): Observable<List<Operation>> = Observable.merge(
        Observable.fromCallable {
            repeatOperationViewDAO.listAllUnspecified(
                startOfMonth,
                startOfNextMonth
            ).map { operationMapper.map(it) }
        }.subscribeOn(Schedulers.io()),
        entityMonitor.observeTypes()
            .observeOn(Schedulers.io())
            .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
            .map {
                repeatOperationViewDAO.listAllUnspecified(
                    startOfMonth,
                    startOfNextMonth
                ).map { operationMapper.map(it) }
            }
    ).distinctUntilChanged()


    /**
     * A pending repeatable operation already answers true, so the reminder DAO is consulted only
     * when there is none.
     */
    private fun selectConfirmationState(hasAnyNotConfirmedRepeatableOperations: Boolean): ObservableSource<Boolean> {
        return if (hasAnyNotConfirmedRepeatableOperations) {
            Observable.just(true)
        } else {
            watchRepeatNotConfirmedOrRemind()
        }
    }

    /**
     * switchMap disposes the previous inner stream on each new repeatable value. Example: false
     * subscribes to the reminder watch and forwards its answers; a later true disposes that watch
     * and emits true at once.
     */
    fun watchNeedsConfirmation(): Observable<Boolean> =
        watchRepeatNotConfirmed()
            .switchMap { hasAnyNotConfirmedRepeatableOperations ->
                selectConfirmationState(hasAnyNotConfirmedRepeatableOperations)
            }


    /**
     * Queries only the reminder DAO, whose hasAnyNotConfirmedOperations yields a Boolean directly.
     */
    private fun watchRepeatNotConfirmedOrRemind(): Observable<Boolean> =
        Observable.merge(
            Observable.fromCallable {
                remindOperationViewDAO.hasAnyNotConfirmedOperations()
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    remindOperationViewDAO.hasAnyNotConfirmedOperations()
                }
        ).distinctUntilChanged()


    /**
     * Here the repeatable DAO returns rows, and distinctUntilChanged compares those lists before
     * they become a Boolean. So two differing lists with the same answer both reach the switchMap
     * in watchNeedsConfirmation.
     */
    private fun watchRepeatNotConfirmed(): Observable<Boolean> =
        Observable.merge(
            Observable.fromCallable {
                repeatOperationViewDAO.hasAnyNotConfirmedOperations()
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    repeatOperationViewDAO.hasAnyNotConfirmedOperations()
                }
        ).distinctUntilChanged()
            .map { list ->
                list.hasAnyUnconfirmed()
            }

    /**
     * Maps every row first because hasPendingRepeat is read from the mapped Operation. An empty
     * list gives false.
     */
    private fun List<OperationViewEntity>.hasAnyUnconfirmed(): Boolean {
        val operations = map {
            operationMapper.map(it)
        }
        return if (operations.isEmpty()) {
            false
        } else {
            operations.any {
                it.hasPendingRepeat
            }
        }
    }

    /**
     * Reminder rows due today, re-read on every OperationEntity change. watchNotifiedToday uses
     * them without further filtering.
     */
    private fun watchRemindNotifiedToday(): Observable<List<Operation>> =
        Observable.merge(
            Observable.fromCallable {
                remindOperationViewDAO.listOperationsToBeNotifiedToday().map {
                    operationMapper.map(it)
                }
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    remindOperationViewDAO.listOperationsToBeNotifiedToday().map {
                        operationMapper.map(it)
                    }
                }
        ).distinctUntilChanged()

    /**
     * Repeatable rows due today. shouldNotify is applied later in watchNotifiedToday, so
     * distinctUntilChanged here compares the unfiltered lists.
     */
    private fun watchRepeatNotifiedToday(): Observable<List<Operation>> =
        Observable.merge(
            Observable.fromCallable {
                repeatOperationViewDAO.listOperationsToBeNotifiedToday().map {
                    operationMapper.map(it)
                }
            }.subscribeOn(Schedulers.io()),
            entityMonitor.observeTypes()
                .observeOn(Schedulers.io())
                .filter(TypeFilter(arrayOf<Class<out DaoEntity>>(OperationEntity::class.java)))
                .map {
                    repeatOperationViewDAO.listOperationsToBeNotifiedToday().map {
                        operationMapper.map(it)
                    }
                }
        ).distinctUntilChanged()
}
