/*
 * Supplies area chart periods by page index and pairs each one with the Int produced by
 * PeriodCounter.countPeriods. renderGraphic is the entry point: getData2 picks a source from the
 * sign of the index, resetPeriod copies the layer lists, and withLastDate attaches the first value
 * of lastDates. The callbacks then run on the Android main thread, and the subscription is added
 * to the caller's CompositeDisposable. lastDates combines the oldest operation date of balance
 * accounts with the observed profile.
 */
package com.lanbevan.statistics.area_chart

import app.chart.AreaChartPeriod
import app.resources3.Maybe
import app.resources3.Period
import io.reactivex.SingleSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetOldestOperationDateAction
import com.lanbevan.domain.actions.ProfileRepository
import com.lanbevan.statistics.PeriodCounter
import com.lanbevan.statistics.area_chart.graphic.GraphicRenderer
import com.lanbevan.statistics.statzerostate.StatisticsZeroState
import io.reactivex.rxkotlin.addTo
import app.model.Account
import app.model.Profile
import java.math.BigDecimal
import java.util.Date

class AreaChartPresenter(
  private val periodFormatter: RuDateFormatter,
  private val budgetPeriods: BudgetPeriodsHelper,
  private val areaChartProvider: AreaChartProvider,
  private val oldestOperation: GetOldestOperationDateAction,
  private val accountAction: GetAccountAction,
  private val pagesCountCalculator: PeriodCounter,
  private val profileAction: ProfileRepository
) : GraphicRenderer {

  /**
   * Built once when the presenter is constructed. Nothing here shares or replays the stream, so
   * each subscriber, such as each withLastDate call, starts its own upstream subscription.
   */
  private val lastDates: Observable<Int> = createLastDatesStream()

  private fun createLastDatesStream(): Observable<Int> {
    return accountAction.getAllAccounts2().toObservable()
      .flatMap(::mapAccountsToLastDates)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
  }

  private fun mapAccountsToLastDates(accountsList: List<Account>): ObservableSource<Int> {
    // Accounts flagged isExceptFromBalance are dropped, so only the remaining ids are passed to
    // getOldestForAccounts.
    val ids = accountsList.filter { it.isExceptFromBalance.not() }
      .map { it.id }
    // combineLatest emits only after both sources have produced a value, then recomputes whenever
    // either source emits again.
    return Observable.combineLatest(
      oldestOperation.getOldestForAccounts(ids),
      profileAction.observeProfile(),
      ::computeLastDate
    )
  }

  private fun computeLastDate(lastOperationDate: Maybe<Date>, profile: Profile): Int {
    return pagesCountCalculator
      .countPeriods(lastOperationDate, profile, StatisticsZeroState.empty())
  }

  /**
   * Used only for negative indices. Takes the first date pair from getDatesByPage, and the Single
   * fails if that stream completes empty. The period is built on an io thread and then delivered
   * on the main thread.
   */
  private fun getDataForBudgetPeriod(index: Int): Single<AreaChartPeriod> {
    return budgetPeriods.getDatesByPage(index).firstOrError()
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .map { buildAreaChartPeriod(index, it) }
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
  }

  private fun buildAreaChartPeriod(index: Int, dates: Pair<Date, Date>): AreaChartPeriod {
    val period = Period(dates.first, dates.second)
    // Locking on the presenter serialises formatter calls that may arrive from several io threads
    // at once.
    val periodLabel = synchronized(this) {
      periodFormatter.formatPeriodUpperCase(period)
    }
    // Only the index and the label are real; every other value starts at zero or empty.
    return AreaChartPeriod(index, periodLabel, BigDecimal.ZERO, "0", BigDecimal.ZERO, emptyList())
  }

  /**
   * toList gives the result its own list instances, so it shares no list objects with the source
   * period.
   */
  private fun resetPeriod(period: AreaChartPeriod): AreaChartPeriod {
    return period.copy(
      layersList = period.layersList.toList(),
      twistedLayersList = period.twistedLayersList.toList()
    )
  }

  /**
   * firstOrError waits for the first lastDates value. If the stream completes without one, the
   * Single fails with NoSuchElementException and renderGraphic calls onFailOrCancel.
   */
  private fun withLastDate(areaChartPeriod: AreaChartPeriod): SingleSource<Pair<AreaChartPeriod, Int>> {
    return getLastDates().firstOrError()
      .map { areaChartPeriod to it }
  }

  fun getLastDates(): Observable<Int> {
    return lastDates
  }

  override fun renderGraphic(
    index: Int, onSuccess: (AreaChartPeriod, Int) -> Unit,
    onFailOrCancel: () -> Unit, compositeDisposable: io.reactivex.disposables.CompositeDisposable
  ) {
    // An error from any stage reaches onFailOrCancel, and the throwable is dropped. Disposing
    // compositeDisposable stops the chain without calling either callback.
    getData2(index)
      .map(::resetPeriod)
      .flatMap(::withLastDate)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(
        { onSuccess(it.first, it.second) },
        { onFailOrCancel() }
      )
      .addTo(compositeDisposable)
  }

  fun getData2(index: Int): Single<AreaChartPeriod> {
    // The sign of the index chooses the source: -1 builds a label-only period from
    // getDatesByPage(-1), while 0 and above, such as 2, go to loadPeriodInCurrency(2).
    return if (index < 0) {
      getDataForBudgetPeriod(index)
    } else getDataFromProvider(index)
  }

  private fun getDataFromProvider(index: Int): Single<AreaChartPeriod> {
    return areaChartProvider.loadPeriodInCurrency(index)
  }
}
