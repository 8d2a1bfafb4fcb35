/*
 * Saves parsed SMS messages as operations, grouped by binding, inside one database transaction,
 * and returns the new operation ids as a Single. resolveNames defers the work until subscription.
 * runInTransaction reads the profile's base currency and the auto-categorization flag once.
 * saveBindings turns each ParsedSms into an entity through buildOperation, inserts it, tracks it
 * and counts it. Each binding's startDate then moves to its lastSmsDate, and the shared isRefresh
 * and isUpdating flags are toggled.
 */
package com.lanbevan.data.action

import io.reactivex.Single
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.ActionResolver
import com.lanbevan.domain.actions.ProfilePropertyHelper
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.model.Sign
import com.lanbevan.domain.usecase.ParsedBinding
import app.sms.ParsedSms
import java.util.Date

class SaveParsedSmsActionImpl(
  private val idGenerator: IdGenerator,
  private val transactionRunner: TransactionRunner,
  private val operationDAO: OperationDAO,
  private val smsBindingDAO: SmsBindingDAO,
  private val profileDAO: ProfileDAO,
  private val profilePropertyHelper: ProfilePropertyHelper,
  private val currencyRateService: CurrencyConverter,
  private val currencyHelper: CurrencyHelper,
  private val localData: LocalData,
  private val analytics: AnalyticsController
) : ActionResolver {

  /**
   * The amount is converted from the SMS currency into the account currency, while currencyRate
   * converts account currency to base currency. Any sign other than PLUS is stored as MINUS. The
   * bindingId argument is given the binding's accountId.
   */
  private fun buildOperation(
    parsedSms: ParsedSms,
    bindingId: String,
    baseCurrency: String,
    checkGp: Boolean
  ): OperationEntity {
    return OperationEntity(
      id = idGenerator.generateId(),
      userId = localData.userId,
      accountId = bindingId,
      mainTagId = null,
      amount = currencyRateService.convert(parsedSms.amount, parsedSms.currency,
        parsedSms.accountCurrency),
      currency = parsedSms.accountCurrency,
      sign = if (parsedSms.sign == Sign.PLUS) com.lanbevan.database.entity.Sign.PLUS else com.lanbevan.database.entity.Sign.MINUS,
      source = Source.SMS,
      currencyRate = currencyRateService.getRate(parsedSms.accountCurrency, baseCurrency),
      comment = null,
      processedAt = null,
      chargedAt = parsedSms.date,
      createdAt = Date(),
      merchantName = parsedSms.merchant,
      needIxleVex = checkGp
    )
  }

  private fun trackAdded(operation: OperationEntity) {
    // The amount and the charge date are sent as their toString forms.
    analytics.track(
      AnalyticsEvent(
        EventName.TRANSACTION_ADDED,
        listOf(
          Param.METHOD to Value.METHOD_SMS.value,
          Param.TYPE to if (operation.sign == com.lanbevan.database.entity.Sign.PLUS) Value.TYPE_INCOME.value else Value.TYPE_EXPENSE.value,
          Param.AMOUNT to operation.amount.toString(),
          Param.CURRENCY to operation.currency,
          Param.DATE to operation.chargedAt.toString(),
          Param.DRAG_AND_DROP to Value.FALSE.value,
          Param.LAUNCH to Value.FALSE.value
        )
      )
    )
  }

  /**
   * @return operation ids
   */
  private fun saveBindings(
    bindingId: String,
    parsedSmsList: List<ParsedSms>,
    lastSmsDate: Date,
    baseCurrency: String,
    checkGp: Boolean
  ) : List<String> {
    val operationIds = ArrayList<String>()

    // If no binding exists for this id, the !! throws, and Single.fromCallable turns that into an
    // error.
    val smsBindingEntity = smsBindingDAO.findById(bindingId)!!

    // This runs once per binding, so with several bindings isRefresh goes true and false again for
    // each one.
    localData.isRefresh.setAndNotify(true)

    for (parsedSms in parsedSmsList) {
      val operationEntity = buildOperation(parsedSms, smsBindingEntity.accountId, baseCurrency, checkGp)
      operationDAO.create(operationEntity)
      operationIds.add(operationEntity.id)
      trackAdded(operationEntity)
      // The counter grows by one for each inserted operation; for example, three messages add 3.
      localData.smsParsedOperationCount = localData.smsParsedOperationCount + 1
    }

    // copy keeps every other field and only moves startDate to the newest SMS date, so later runs
    // start from there.
    val smsBindingEntityUpdated = smsBindingEntity.copy(startDate = lastSmsDate)

    smsBindingDAO.update(smsBindingEntityUpdated)

    // isRefresh is true only while operations are inserted. isUpdating is then raised for
    // later processing.
    localData.isRefresh.setAndNotify(false)
    localData.isUpdating.setAndNotify(true)

    return operationIds
  }

  /**
   * @return ids of created operations
   */
  private fun runInTransaction(parsedBindings: List<ParsedBinding>): List<String> {
    return transactionRunner.transaction {
      // This fails with an exception when realProfileId has no profile row.
      val profileEntity = profileDAO.findById(localData.realProfileId)!!
      val baseCurrency = profileEntity.currency
      val checkGp = profilePropertyHelper.isAutoCategorizationEnabled()

      val operationIds = ArrayList<String>()

      for (parsedBinding in parsedBindings) {
        operationIds.addAll(saveBindings(
          parsedBinding.bindingId,
          parsedBinding.parsedSmsList,
          parsedBinding.lastSmsDate,
          baseCurrency,
          checkGp
        ))
      }

      // The last expression of the lambda is the list that transaction returns.
      operationIds
    }
  }

  override fun resolveNames(parsedBindings: List<ParsedBinding>): Single<List<String>> {
    // Nothing runs until subscription, and each subscription runs the whole transaction again.
    return Single.fromCallable { runInTransaction(parsedBindings) }
  }

}
