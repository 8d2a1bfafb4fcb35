/*
 * Builds a per-page area-chart model of account balances. Page 0 comes straight from the current
 * accounts. Every later page is derived from the page before it by subtracting, from each
 * account's amount, the net of the operations dated within that earlier page's period.
 * observePeriod re-runs the page pipeline on every total-balance change, and the same change
 * stream clears the request cache that holds pages above 0. Each page carries two lists: paired
 * "M"/"L" drawing points split into positive and negative parts, and one raw-id layer per account
 * that the next page matches operations against.
 */
package com.lanbevan.statistics.area_chart

import app.chart.AreaChartLayer
import app.chart.AreaChartPeriod
import app.money.MoneyFormatter
import app.resources3.Log2
import app.resources3.Period
import app.resources3.parseColor
import app.resources3.toFloatDecimal
import app.resources3.toPair
import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.actions.BudgetPeriodsHelper
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetBalanceAction
import com.lanbevan.domain.actions.GetOperationsAction
import com.lanbevan.domain.actions.ProfileCurrencyObservable
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.utils.TextUtils.toUpperCaseUs
import com.lanbevan.domain.utils.fromString
import com.lanbevan.domain.utils.shared_request.SharedRequest
import com.lanbevan.domain.utils.shared_request.StringSharedRequest
import com.lanbevan.domain.utils.shared_request.UnboundedRequestCache
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.math.RoundingMode
import java.util.Date

/**
 * Holds a lazily shared change stream and a cache of derived pages, both kept for the provider's
 * lifetime.
 */
class AreaChartProvider(

    private val accountAction: GetAccountAction,

    private val periodFormatter: RuDateFormatter,

    private val budgetPeriods: BudgetPeriodsHelper,

    private val getExpensesAmountAction: GetOperationsAction,

    private val currencyHelper: CurrencyHelper,

    private val currencyRateService: CurrencyConverter,

    private val getCurrentProfileCurrencyAction: ProfileCurrencyObservable,

    private val totalBalanceAction: GetBalanceAction,

    private val amountFormatter: MoneyFormatter,
) {

    /**
     * Upper bound used by fetchAccounts: only this many accounts counted in the balance keep their
     * own layer, and the rest are flagged with isOtherAccount.
     */
    private val maxVisibleAccounts = 5
    /**
     * Wraps a single read of the profile currency; the page-0 build and the currency conversion
     * both take their target currency from here.
     */
    private val currencyRequest = StringSharedRequest.create {
        getCurrentProfileCurrencyAction.getCurrencyOnce()
    }

    /**
     * Request cache for pages above 0, keyed by PreviousDataRequestArgs; the change stream clears
     * it on every balance emission and on dispose.
     */
    private val dataRequestSubject = UnboundedRequestCache<PreviousDataRequestArgs>()

    /**
     * Runs loadCumulativePeriod for a key; requestPeriodData is the only caller, so page 0 never
     * goes through this cache.
     */
    private val dataRequests = SharedRequest(dataRequestSubject) {
        Log2.debug("[AreaChartProvider] request run: ${it.periodIndex}")
        requestPeriod(it)
    }

    /**
     * Built on first access and shared by all callers. With replay(1) and autoConnect, the
     * upstream is subscribed once the first subscriber arrives, and later subscribers get the
     * latest change at once. The cache is cleared in doOnNext before the value reaches the
     * downstream switchMap, so the reload it triggers cannot pick up pages computed from the old
     * balances.
     */
    private val somethingChangedSharedStream = lazy {
        getChangesStream()
            .doOnSubscribe { Log2.warn("[AreaChartProvider] subscribe to changes") }
            .doOnDispose {
                Log2.warn("[AreaChartProvider] dispose changes")
                dataRequestSubject.clear()
            }
            .doOnNext {
                Log2.warn("[AreaChartProvider] clear cache on something changed")
                dataRequestSubject.clear()
            }
            .subscribeOn(Schedulers.io())
            // как только появится новый подписчик, сразу начинем наблюдать стрим и  отдаем подписчика
            .replay(1)
            // подключаемся к стриму изменений
            .autoConnect()
    }



    /**
     * Only isAnotherAccount layers are touched: the others pass through with their own amounts.
     * Flagged layers counted in the balance are converted from their own currency and summed into
     * new layers. If no layer is flagged, the list is returned as is, excluded layers included;
     * otherwise excluded layers of either kind are dropped.
     */
    private fun convertPeriodToCurrency(periodData: AreaChartPeriod, currency: String): AreaChartPeriod {
        val layersList = periodData.layersList
        val newLayersList = if (layersList.any { it.isAnotherAccount }) {
            val nonAnotherLayers = layersList.filterNot { it.isExceptFromBalance || it.isAnotherAccount }
            val anotherLayers = layersList.filter { !it.isExceptFromBalance && it.isAnotherAccount }
            val newList = nonAnotherLayers.toMutableList()
            val newAnotherAccountsAmount = anotherLayers.fold(BigDecimal.ZERO) { acc, layer ->
                val layerAmount = convertLayerAmount(
                    amount = layer.amount.value,
                    isOtherCurrency = toUpperCaseUs(layer.currency) != currency,
                    currency = currency,
                    layer = layer
                )
                acc.plus(layerAmount)
            }
            // Same positive/negative split as the per-account points: a sum of 40 gives (40 start,
            // 0 end), a sum of -40 gives (0 start, -40 end), and exactly 0 gives two zero layers.
            if (newAnotherAccountsAmount > BigDecimal.ZERO) {
                newList.add(AreaChartLayer.createLayerWithId(newAnotherAccountsAmount, true))
                newList.add(AreaChartLayer.createLayerWithId(BigDecimal.ZERO, false))
            } else {
                newList.add(AreaChartLayer.createLayerWithId(BigDecimal.ZERO, true))
                newList.add(AreaChartLayer.createLayerWithId(newAnotherAccountsAmount, false))
            }
            newList
        } else {
            layersList
        }

        // The raw-value list gets the same merging, but the merged layer is added once and only
        // when the sum is non-zero, so a zero total simply removes the flagged accounts.
        val twistedLayersList = periodData.twistedLayersList
        val newTwistedLayersList = if (twistedLayersList.any { it.isAnotherAccount }) {
            val nonAnotherLayers = twistedLayersList.filterNot { it.isExceptFromBalance || it.isAnotherAccount }
            val anotherLayers = twistedLayersList.filter { !it.isExceptFromBalance && it.isAnotherAccount }
            val newList = nonAnotherLayers.toMutableList()
            val newAnotherAccountsAmount = anotherLayers.fold(BigDecimal.ZERO) { acc, layer ->
                val layerAmount = convertLayerAmount(
                    amount = layer.amount.value,
                    currency = currency,
                    isOtherCurrency = toUpperCaseUs(layer.currency) != currency,
                    layer = layer
                )
                acc.plus(layerAmount)
            }
            if (newAnotherAccountsAmount.compareTo(BigDecimal.ZERO) != 0) {
                newList.add(AreaChartLayer.createLayer(newAnotherAccountsAmount))
            }
            newList
        } else {
            twistedLayersList
        }
        // Both totals are rounded HALF_UP to the currency's decimal places, so with 2 places
        // 10.005 becomes 10.01; they are only rounded, not converted.
        val totalAmount: BigDecimal = roundToCurrency(periodData.amount, currency)
        val factWithExcepted: BigDecimal = roundToCurrency(periodData.amountWithExcepted, currency)
        return AreaChartPeriod(
            periodIndex = periodData.periodIndex,
            periodLabel = periodData.periodLabel,
            amount = totalAmount,
            topLabelString = amountFormatter.formatCurrency(totalAmount, "", true),
            amountWithExcepted = factWithExcepted,
            layersList = newLayersList,
            twistedLayersList = newTwistedLayersList
        )
    }

    /**
     * The scale comes from CurrencyHelper, and setScale can also pad, so 5 with 2 places becomes
     * 5.00.
     */
    private fun roundToCurrency(value: BigDecimal, currency: String): BigDecimal {
        val accuracy = currencyHelper.getDecimalPlaces(currency)
        return value.setScale(accuracy, RoundingMode.HALF_UP)
    }

    /**
     * The layer supplies only its source currency; the amount is converted from that currency, or
     * returned unchanged when isOtherCurrency is false.
     */
    private fun convertLayerAmount(
        layer: AreaChartLayer,
        amount: BigDecimal,
        isOtherCurrency: Boolean,
        currency: String
    ) = if (isOtherCurrency) {
        currencyRateService.convert(amount, toUpperCaseUs(layer.currency), currency)
    } else {
        amount
    }

    /**
     * Наблюдение за тем, что может повлиять на перерисовку периодов
     */
    fun observeSomethingChanged(): Observable<Unit> = somethingChangedSharedStream.value

    /**
     * At present only total-balance emissions count as changes.
     */
    private fun getChangesStream(): Observable<Unit> {
        val observeTotalBalanceChanges = observeTotalBalanceChanges()
        return observeTotalBalanceChanges
    }

    /**
     * Despite the name, the result becomes the period's label: the formatted upper-case period.
     * The formatter call is held under the provider's monitor, so two loads never run it at the
     * same time.
     */
    private fun buildCacheKey(dates: Pair<Date, Date>): String {
        return synchronized(this) {
            periodFormatter.formatPeriodUpperCase(Period(dates.first, dates.second))
        }
    }

    /**
     * Each change restarts the page pipeline, and switchMap drops a load still running for the
     * previous change.
     */
    fun observePeriod(periodIndex: Int): Observable<AreaChartPeriod> {
        return observeSomethingChanged().switchMap { observePeriodData(periodIndex) }
    }

    /**
     * Takes only the first page value and the profile currency, then merges and rounds them via
     * convertPeriodToCurrency; it does not follow later changes.
     */
    fun loadPeriodInCurrency(periodId: Int): Single<AreaChartPeriod> {
        return Single.zip(
            observePeriodData(periodId).firstOrError(),
            currencyRequest.get()
        ) { periodData, currency ->
            convertPeriodToCurrency(periodData, currency)
        }
    }

    /**
     * A new date pair for the page cancels, through switchMap, the load still running for the
     * previous pair.
     */
    private fun observePeriodData(pageId: Int): Observable<AreaChartPeriod> {
        val datesByPage = budgetPeriods.getDatesByPage(pageId)
        val observable = datesByPage
            .map { dates ->
                Period(
                    start = dates.first,
                    end = dates.second
                )
            }
            .switchMap { period ->
                loadPeriod(pageId, period).toObservable()
            }
        return observable
    }

    /**
     * Key type for the request cache; as a data class, equal index and periods give equal keys
     * with equal hashes.
     */
    data class PreviousDataRequestArgs(
        val periodIndex: Int,
        val currentPeriod: Period,
        val prevPeriod: Period
    )

    /**
     * Получить все необходимые данные для составления списка точек
     */
    private fun requestPeriod(
        args: PreviousDataRequestArgs
    ): Single<AreaChartPeriod> {
        return loadCumulativePeriod(args)
    }

    /**
     * Page n is built from page n-1: it takes the operations dated within page n-1's period and
     * the layers of page n-1's model. That model is fetched through observePeriodData, so building
     * page n walks down to page 0, and each step above 0 goes through the same request cache.
     */
    private fun loadCumulativePeriod(resultArgs: PreviousDataRequestArgs): Single<AreaChartPeriod> {

        val (periodId, thisPeriod, prevPeriod) = resultArgs

        return Single.zip(
            // операции за период
            getExpensesAmountAction.getOperationsByDateInterval(
                start = prevPeriod.start,
                end = prevPeriod.end
            ),
            observePeriodData(periodId - 1).firstOrError()
        ) { periodOperations, prevAreaChartPeriod ->
            val thisPeriodLabel = buildCacheKey(thisPeriod.toPair())
            // Matching uses the raw-id layers because their ids equal account ids; the "M"/"L"
            // point ids would never match. If page n-1 has no layers, the result is empty with
            // zero totals.
            val prevPoints = prevAreaChartPeriod.twistedLayersList
            val resultPoints: MutableList<AreaChartLayer> = ArrayList()
            val resultTwistedPoints: MutableList<AreaChartLayer> = ArrayList()
            if (prevPoints.isNotEmpty()) {
                for (prevPoint in prevPoints) {
                    // Accounts with no operations in the period fall to the else branch and are
                    // carried over unchanged.
                    val operations = periodOperations.filter { it.accountId == prevPoint.id }
                    if (operations.isNotEmpty()) {
                        var deltaBalanceAmount = ZERO
                        var currencyRate = prevPoint.currencyRate
                        // The net change is incomes minus expenses; the rate ends up as that of
                        // the last operation in list order, whatever its sign.
                        for (operation in operations) {
                            if (operation.sign == Sign.PLUS) {
                                deltaBalanceAmount = deltaBalanceAmount.plus(operation.amount)
                                currencyRate = operation.currencyRate.toFloat()
                            } else {
                                deltaBalanceAmount = deltaBalanceAmount.minus(operation.amount)
                                currencyRate = operation.currencyRate.toFloat()
                            }
                        }

                        val prevPointValue = prevPoint.amount.value
                        // Undoes the period's net change: a balance of 100 with +30 and -10 in the
                        // period gives 100 - 20 = 80.
                        val amount = prevPointValue.minus(deltaBalanceAmount)
                        // Accounts excluded from the balance get no drawing points, but they still
                        // get a raw layer below. So they are carried to later pages and still
                        // count in amountWithExcepted.
                        if (!prevPoint.isExceptFromBalance) {
                            if (amount > ZERO) {
                                resultPoints.add(createAccountPoint(prevPoint, amount, currencyRate, true))
                                resultPoints.add(createAccountPoint(prevPoint, ZERO, currencyRate, false))
                            } else {
                                resultPoints.add(createAccountPoint(prevPoint, ZERO, currencyRate, true))
                                resultPoints.add(createAccountPoint(prevPoint, amount, currencyRate, false))
                            }
                        }
                        // Same value as amount, stored in the raw layer under the plain account id
                        // so the next page can match it.
                        val twistAmount = prevPoint.amount.value.minus(deltaBalanceAmount)
                        resultTwistedPoints.add(
                            AreaChartLayer(
                                prevPoint.name,
                                prevPoint.id,
                                twistAmount.toFloatDecimal(),
                                prevPoint.color,
                                prevPoint.currency,
                                currencyRate,
                                prevPoint.isExceptFromBalance,
                                prevPoint.icon,
                                prevPoint.isAnotherAccount
                            )
                        )

                    } else {
                        // No operations: the previous amount and rate are reused in both lists.
                        if (!prevPoint.isExceptFromBalance) {
                            if (prevPoint.amount.value > ZERO) {
                                resultPoints.add(
                                    createAccountPoint(
                                        prevPoint, prevPoint.amount.value, prevPoint.currencyRate, true
                                    )
                                )

                                resultPoints.add(createAccountPoint(prevPoint, ZERO, prevPoint.currencyRate, false))
                            } else {
                                resultPoints.add(createAccountPoint(prevPoint, ZERO, prevPoint.currencyRate, true))
                                resultPoints.add(
                                    createAccountPoint(
                                        prevPoint, prevPoint.amount.value, prevPoint.currencyRate, false
                                    )
                                )
                            }
                        }
                        resultTwistedPoints.add(
                            AreaChartLayer(
                                prevPoint.name,
                                prevPoint.id,
                                prevPoint.amount,
                                prevPoint.color,
                                prevPoint.currency,
                                prevPoint.currencyRate,
                                prevPoint.isExceptFromBalance,
                                prevPoint.icon,
                                prevPoint.isAnotherAccount
                            )
                        )
                    }
                }
            }

            // Totals come from the raw layers, which include excluded accounts; see sumAmountPair
            // for how the two values differ.
            val resultAmounts: Pair<BigDecimal, BigDecimal> = sumAmountPair(resultTwistedPoints)

            // The top label here is the plain decimal string; currency formatting only happens in
            // convertPeriodToCurrency.
            AreaChartPeriod(
                periodId,
                thisPeriodLabel,
                resultAmounts.first,
                resultAmounts.first.toString(),
                resultAmounts.second,
                resultPoints,
                resultTwistedPoints
            )
        }
    }

    /**
     * Builds a drawing point from a previous page's raw layer, copying every field except the id,
     * amount and rate.
     */
    private fun createAccountPoint(
        prevPoint: AreaChartLayer,
        amount: BigDecimal,
        currencyRate: Float,
        isStartPoint: Boolean
    ): AreaChartLayer {

        // "M" marks the start point of a layer, "L" the following one
        val id = if (isStartPoint) "M${prevPoint.id}" else "L${prevPoint.id}"

        return AreaChartLayer(
            prevPoint.name,
            id,
            amount.toFloatDecimal(),
            prevPoint.color,
            prevPoint.currency,
            currencyRate,
            prevPoint.isExceptFromBalance,
            prevPoint.icon,
            prevPoint.isAnotherAccount,
            isStartPoint
        )

    }

    /**
     * Page-0 counterpart taking an AccountInfo; unlike the other overload, the rate comes before
     * the amount. The name and colour are parsed from their strings here.
     */
    private fun createAccountPoint(
        account: AccountInfo,
        currencyRate: Float,
        amount: BigDecimal,
        isStartPoint: Boolean
    ): AreaChartLayer {

        val id = if (isStartPoint) "M${account.id}" else "L${account.id}"

        return AreaChartLayer(
            name = account.name.fromString(),
            id = id,
            amount = amount.toFloatDecimal(),
            color = account.color.parseColor(),
            currency = account.currency,
            currencyRate = currencyRate,
            isExceptFromBalance = account.isExceptFromBalance,
            icon = account.icon,
            isAnotherAccount = account.isOtherAccount,
            isPositive = isStartPoint
        )
    }
    /**
     * Получить модель графика с начальными данными по первому периоду
     *
     * Разворачиваются все данные счетов без учета операций
     *
     * @param period - период, за который собирается статистика
     */
    private fun loadPeriodWithAccounts(periodIndex: Int, period: Period): Single<AreaChartPeriod> {
        // Page 0 uses current balances only, with no operations; each account's rate to the
        // profile currency is looked up once and used for both lists.
        return Single.zip(
            currencyRequest.get(),
            fetchAccounts()
        ) { currency, accountsList ->
            val areaChartLayers = ArrayList<AreaChartLayer>()
            val layersList = ArrayList<AreaChartLayer>()
            for (account in accountsList) {
                val currencyRate = getCurrencyRate(account, currency)
                // Excluded accounts get only the raw layer, matching how loadCumulativePeriod
                // treats them.
                if (!account.isExceptFromBalance) {
                    if (account.amount > ZERO) {
                        areaChartLayers.add(
                            createAccountPoint(
                                account,
                                currencyRate,
                                account.amount,
                                true
                            )
                        )
                        areaChartLayers.add(
                            createAccountPoint(
                                account,
                                currencyRate,
                                ZERO,
                                false
                            )
                        )
                    } else {
                        areaChartLayers.add(
                            createAccountPoint(
                                account,
                                currencyRate,
                                ZERO,
                                true
                            )
                        )
                        areaChartLayers.add(
                            createAccountPoint(
                                account,
                                currencyRate,
                                account.amount,
                                false
                            )
                        )
                    }

                }

                // Raw layer under the plain account id; the next page subtracts operations from
                // this amount.
                val layer = AreaChartLayer(
                    name = account.name.fromString(),
                    id = account.id,
                    amount = account.amount.toFloatDecimal(),
                    color = account.color.parseColor(),
                    currency = account.currency,
                    currencyRate = currencyRate,
                    isExceptFromBalance = account.isExceptFromBalance,
                    icon = account.icon,
                    isAnotherAccount = account.isOtherAccount
                )
                layersList.add(layer)
            }

            val sumAmounts = sumAmountPair(layersList)
            AreaChartPeriod(
                periodIndex,
                buildCacheKey(period.toPair()),
                sumAmounts.first,
                sumAmounts.first.toString(),
                sumAmounts.second,
                areaChartLayers,
                layersList
            )
        }
    }

    /**
     * Page 0 is built from accounts. Any other page first reads the dates of page pageId - 1,
     * which become the previous period of the request. Negative ids also take this path.
     */
    private fun loadPeriod(pageId: Int, period: Period): Single<AreaChartPeriod> {
        return if (pageId == 0) {
            loadPeriodWithAccounts(pageId, period)
        } else {
            val prevPeriodDates = budgetPeriods.getDatesByPage(pageId - 1).firstOrError()
            prevPeriodDates.map { datePair ->
                Period(start = datePair.first, end = datePair.second)
            }.flatMap { prevPeriod ->
                requestPeriodData(pageId, period, prevPeriod)
            }
        }
    }

    /**
     * Each amount is multiplied by its rate into the profile currency. The first value sums only
     * layers counted in the balance, and the second sums them all. Example: 100 at rate 1 plus an
     * excluded 10 at rate 2 gives (100, 120).
     */
    private fun sumAmountPair(layersList: List<AreaChartLayer>): Pair<BigDecimal, BigDecimal> {
        return layersList.fold(Pair(ZERO, ZERO)) { acc, point ->
            val bdAmount = point.amount.value.multiply(point.currencyRate.toBigDecimal())
            val amount = if (!point.isExceptFromBalance) acc.first.plus(bdAmount) else acc.first
            Pair(amount, acc.second.plus(bdAmount))
        }
    }

    /**
     * Only the account's currency is upper-cased before comparing; a match gives rate 1, and
     * anything else asks the converter and narrows the result to Float.
     */
    private fun getCurrencyRate(
        account: AccountInfo,
        currency: String
    ) = if (toUpperCaseUs(account.currency) != currency) {
        currencyRateService.getRate(toUpperCaseUs(account.currency), currency).toFloat()
    } else 1F

    /**
     * Получить UseCase получения данных для следующего периода
     *
     * На вход поступает номер периода, для которого получаются данные, и обновляются на основе предыдущзих
     */
    private fun requestPeriodData(
        periodId: Int,
        period: Period,
        previousPeriod: Period
    ) = dataRequests.load2(PreviousDataRequestArgs(periodId, period, previousPeriod))

    /**
     * The balance value itself is dropped; each emission only signals that pages must be rebuilt.
     */
    private fun observeTotalBalanceChanges(): Observable<Unit> {
        return totalBalanceAction.balance

            .map { balance -> Unit }
    }

    /**
     * Account data flattened for the chart: the name is already truncated and the isOtherAccount
     * flag is set by fetchAccounts.
     */
    data class AccountInfo(
        val name: String,
        val id: String,
        val amount: BigDecimal,
        val color: String,
        val currency: String,
        val isExceptFromBalance: Boolean,
        val icon: String,
        val isOtherAccount: Boolean
    )

    /**
     * Names longer than the limit keep their first 15 characters plus "...", so a 20-character
     * name becomes 18 characters; names at or under the limit are kept.
     */
    private fun truncateName(name: String, maxLength: Int = 15): String =
        if (name.length > maxLength) name.take(maxLength) + "..." else name

    // Only the first accounts counted in the balance are shown separately, the rest are grouped as "other"
    private fun fetchAccounts() = accountAction.getAllAccounts2().map { accountsList ->
        var shownAccounts = 0
        val mutList = accountsList.map { account ->
            val isOtherAccount: Boolean
            // List order decides which accounts stay separate. With one excluded account followed
            // by six others, the excluded one and the sixth are flagged and the first five are
            // not. Excluded accounts are always flagged.
            if (!account.isExceptFromBalance && shownAccounts < maxVisibleAccounts) {
                shownAccounts++
                isOtherAccount = false
            } else {
                isOtherAccount = true
            }
            AreaChartProvider.AccountInfo(
                name = truncateName(account.name),
                id = account.id,
                amount = account.balance,
                color = account.color,
                currency = account.currency,
                isExceptFromBalance = account.isExceptFromBalance,
                icon = account.icon,
                isOtherAccount = isOtherAccount
            )
        }
        mutList
    }

}
