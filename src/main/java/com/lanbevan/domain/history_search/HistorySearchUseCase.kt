/*
 * Keeps the current history search state in one BehaviorSubject seeded with default
 * SearchSettings, and filters operation lists against it. Each setter reads the current value with
 * firstOrError, copies it with one part changed and emits the copy. Most setters do this on the io
 * scheduler, so a getter called right after a setter may still see the old value. filterOperations
 * applies only the date range and text; the account, category, amount and tag filters are only
 * stored and exposed through getters and the subject.
 */
package com.lanbevan.domain.history_search

import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.TagAction
import com.lanbevan.domain.actions.TagListAction
import com.lanbevan.domain.chip.ChipType
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.subscribeDefault
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.sql.Timestamp
import java.util.Date
import app.model.AccountCard
import app.model.IdentifiedItem
import tariff.Operation
import app.resources3.Period

class HistorySearchUseCase(
  private val getAccountAction: GetAccountAction,
  private val tagAction: TagAction,
  private val schedulerProvider: SchedulerProvider,
  private val getTagsAction: TagListAction,
) {
  private val searchingValueSubject = BehaviorSubject.createDefault(SearchSettings())
  /**
   * Same instance as searchingValueSubject, so both names read and write one shared state.
   */
  private val searchingSettingsSubject = searchingValueSubject

  fun setSearchSettings(searchSettings: SearchSettings) {
    // Keeps the stored filters and replaces only the text and the two dates.
    searchingSettingsSubject.firstOrError().subscribeDefault {
      searchingValueSubject.onNext(
        it.copy(
          searchingText = searchSettings.searchingText,
          startDate = searchSettings.startDate,
          endDate = searchSettings.endDate
        )
      )
    }
  }

  /**
   * Any card other than an AccountCard clears every setting back to its default.
   */
  fun onCardSelected(card: IdentifiedItem) {
    if (card is AccountCard) {
      setOperationsFilter(
        itemId = card.id,
        operationsListType = OperationsListType.ACCOUNT
      )
    } else resetSearchingSettings()
  }

  fun filterOperations(operations: List<Operation>): List<Operation> {
    val searchValue = searchingValueSubject.value
    // With no value the range runs from the epoch to the latest representable Date; both ends are
    // inclusive, so an operation charged exactly at endDate is kept.
    val startDate = searchValue?.startDate ?: Date(0)
    val endDate = searchValue?.endDate ?: Date(Long.MAX_VALUE)
    val searchingText = searchValue?.searchingText ?: ""

    var filteredOperations = operations.filter {
      var chargeDate = it.chargeDate
      // Compare a Timestamp as a plain Date
      if (chargeDate is Timestamp) {
        chargeDate = Date(chargeDate.time)
      }
      return@filter chargeDate >= startDate && chargeDate <= endDate
    }

    // Empty text skips this pass; otherwise every match below is case-insensitive.
    if (searchingText.isNotEmpty()) {
      filteredOperations = filteredOperations.filter {
        val sourceName = it.sourceName.anyValue?.toString().orEmpty()
        it.run {
          sourceName.contains(searchingText, true) ||
              destinationName.contains(searchingText, true) ||
              comment.contains(searchingText, true) ||
              tagNames.contains("#$searchingText", true) ||
              amount.toString().contains(searchingText, true) ||
              merchantName.contains(searchingText, true)
        }
      }
    }

    return filteredOperations
  }

  fun getSelectedTagIds(): List<String> {
    val searchValue = searchingSettingsSubject.value
    val tags = searchValue?.tags ?: emptyList()
    return tags.map { it.id }
  }

  fun getSearchData(): HistorySearchData {
    val searchingText = searchingValueSubject.value?.searchingText ?: ""
    // Empty text returns empty lists without calling either action; the account lookup blocks the
    // calling thread until its result arrives.
    return if (searchingText.isEmpty()) HistorySearchData() else HistorySearchData(
      operationsId = tagAction.findOperationIdsByTagName(searchingText),
      accountsId = getAccountAction.searchAccountIds(searchingText).blockingGet()
    )
  }

  fun resetSearchingSettings(searchSettings: SearchSettings = SearchSettings()) {
    // The emission runs on the io scheduler, so reads of value just after this call may still see
    // the old settings.
    fromCallable {
      searchingValueSubject.onNext(searchSettings)
    }
      .subscribeOn(schedulerProvider.io())
      .subscribeDefault()
  }

  // ###################### FILTERS ################################

  fun onChipRemoved(chipType: ChipType) {
    searchingValueSubject.firstOrError()
      .subscribeOn(schedulerProvider.io())
      .subscribeDefault {
        // This when is an expression and must cover every ChipType, so a new chip type needs a
        // branch here; each branch resets only its own filter.
        val searchingSettings = when (chipType) {
          ChipType.PERIOD -> {
            it.copy(startDate = Date(0), endDate = Date(Long.MAX_VALUE))
          }
          ChipType.ACCOUNT -> it.copy(accounts = emptyList())
          ChipType.EXPENSE -> it.copy(categoriesExpense = emptyList())
          ChipType.INCOME -> it.copy(categoriesIncome = emptyList())
          ChipType.AMOUNT -> it.copy(minAmount = 0, maxAmount = Int.MAX_VALUE)
          ChipType.TAG -> it.copy(tags = emptyList())
        }
        searchingValueSubject.onNext(searchingSettings)
      }
  }

  fun setAccountsFilter(accountsId: List<String>) {
    // Replaces the whole account list rather than adding to it.
    searchingValueSubject.firstOrError()
      .observeOn(schedulerProvider.io())
      .subscribeDefault {
        searchingValueSubject.onNext(it.copy(accounts = accountsId))
      }
  }

  fun setAmountRange(minAmount: Int, maxAmount: Int) {
    searchingValueSubject.firstOrError()
      .observeOn(schedulerProvider.io())
      .subscribeDefault {
        searchingValueSubject.onNext(
          it.copy(
            minAmount = minAmount,
            maxAmount = maxAmount
          )
        )
      }
  }

  fun setExpensesFilter(expensesId: List<String>) {
    searchingValueSubject.firstOrError()
      .observeOn(schedulerProvider.io())
      .subscribeDefault {
        searchingValueSubject.onNext(it.copy(categoriesExpense = expensesId))
      }
  }

  fun setIncomesFilter(incomesId: List<String>) {
    searchingValueSubject.firstOrError()
      .observeOn(schedulerProvider.io())
      .subscribeDefault {
        searchingValueSubject.onNext(it.copy(categoriesIncome = incomesId))
      }
  }

  fun setOperationsFilter(
    period: Period = Period(Date(0), Date(Long.MAX_VALUE)),
    itemId: String,
    operationsListType: OperationsListType,
    isExpense: Boolean = false
  ) {
    // Sets one filter to a single-item list and keeps the others, then overwrites the period; the
    // default period is unbounded, so a call without one clears any date range.
    val searching = searchingSettingsSubject.flatMap {
      when (operationsListType) {
        OperationsListType.CATEGORIES -> Observable.just(
          if (isExpense) it.copy(categoriesExpense = listOf(itemId))
          else it.copy(categoriesIncome = listOf(itemId))
        )
        OperationsListType.ACCOUNT -> Observable.just(it.copy(accounts = listOf(itemId)))
        // Every # is removed and the rest trimmed, so #food becomes food before the name lookup.
        OperationsListType.TAGS -> Observable.just(
          it.copy(
            tags = getTagsAction.listTagsByName(
              itemId.replace(
                "#",
                ""
              ).trim()
            )
          )
        )
      }
    }
      .map { it.copy(startDate = period.start, endDate = period.end) }
      .subscribeOn(schedulerProvider.io())
      .firstOrError()

    searching.subscribeDefault {
      searchingValueSubject.onNext(it)
    }
  }

  fun setTagsFilter(tags: List<String>) {
    searchingValueSubject.firstOrError()
      .observeOn(schedulerProvider.io())
      .subscribeDefault {
        // Resolves the ids to tag objects on the io scheduler; this local shadows the parameter.
        val tags = getTagsAction.listTagsByIds(tags)
        searchingValueSubject.onNext(it.copy(tags = tags))
      }
  }

  fun getAccountIds(): List<String> {
    return searchingSettingsSubject.value?.accounts ?: emptyList()
  }

  fun getIncomeIds(): List<String> {
    return searchingSettingsSubject.value?.categoriesIncome ?: emptyList()
  }

  fun getExpenseIds(): List<String> {
    return searchingSettingsSubject.value?.categoriesExpense ?: emptyList()
  }

  fun getAmountMin(): Int? {
    return searchingSettingsSubject.value?.maxAmount
  }

  fun getAmountMax(): Int? {
    return searchingSettingsSubject.value?.minAmount
  }

  fun getSearchingSettings(): BehaviorSubject<SearchSettings> {
    return searchingSettingsSubject
  }

  /**
   * Same subject typed as Observable; each new subscriber first receives the current settings.
   */
  fun getSearchingValueObservable(): Observable<SearchSettings> {
    return searchingValueSubject
  }

}
