/*
 * Edits stored accounts. Each public method reads an account by id through the DAO, copies it with
 * new field values and writes it back inside a transactionRunner.transaction block. save is the
 * full edit path: it tracks an analytics event describing what changed, then inserts a manual
 * correction operation for the difference when the new balance differs from the rounded stored
 * amount, and then updates the account. The other methods change only the bank link, the amount,
 * the card fields or the sort order, and they skip ids that have no account. save and the card
 * methods return Rx types built by fromCallable or fromAction, while updateBankLink and
 * saveAmountWithoutCorrection run their transaction directly when called.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.currency.CurrencyHelper
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.fromCallable
import app.money.DecimalFormatter
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

class SaveAccountAction(
    private val localData: LocalData,
    private val transactionRunner: TransactionRunner,
    private val accountDAO: AccountDAO,
    private val smsBindingDAO: SmsBindingDAO,
    private val operationDAO: OperationDAO,
    private val profileDAO: ProfileDAO,
    private val analytics: AnalyticsController,
    private val currencyHelper: CurrencyHelper,
    private val decimalFormatter: DecimalFormatter,
    private val currencyRateService: CurrencyConverter,
    private val correctionTagHelper: CorrectionTagProvider,
) {

    /**
     * Builds the CHANGED analytics value by comparing each edited field with the stored entity and
     * appending " field : newValue," for each one that differs. For example, only a new name
     * "Cash" gives " name : Cash,", and no differences give "none".
     */
    private fun buildChangeSummary(
        entity: AccountEntity,
        icon: String,
        name: String,
        amount: BigDecimal,
        color: String,
        considerInBalance: Boolean,
    ): String {
        var changed = ""
        if (entity.icon != icon) changed += " icon : $icon,"
        if (entity.name != name) changed += " name : $name,"
        // BigDecimal != uses equals, which also compares scale, so 10.0 against 10.00 is reported
        // as changed.
        if (entity.amount != amount) changed += " amount : $amount,"
        // The entity stores the inverse flag, so the comparison negates considerInBalance: a
        // stored false with considerInBalance true counts as unchanged.
        if (entity.isExceptFromBalance != !considerInBalance) changed += " isExceptFromBalance : ${!considerInBalance},"
        // color is appended last and without a trailing comma, so a summary ending in a comma
        // means color did not change.
        if (entity.color != color) changed += " color : $color"
        return if (changed == "") "none" else changed
    }

    fun save(
        accountId: String,
        icon: String,
        name: String,
        balance: BigDecimal,
        color: String,
        isConsiderInBalance: Boolean,
        isActive: Boolean,
    ): Single<AccountEntity> {
        return fromCallable {
            transactionRunner.transaction {
                // !! throws NullPointerException when no account has this id, before any analytics
                // call or write happens.
                val localAccount = accountDAO.findById(accountId)!!
                // The account's SMS bindings go to MethodResolver to derive the IMPORT parameter
                // of the event.
                val sms = smsBindingDAO.listByAccountId(accountId)

                // track is called before the correction and the update, so it has already run if a
                // later step in this block throws.
                analytics.track(
                    AnalyticsEvent(
                        EventName.CARD_EDIT_SAVED, listOf(
                            Param.CHANGED to buildChangeSummary(
                                entity = localAccount, icon = icon, name = name, amount = balance,
                                color = color, considerInBalance = isConsiderInBalance,
                            ),
                            Param.IMPORT to MethodResolver.resolveMethod(
                                sms,
                                localAccount.bankId,
                            ),
                            Param.BANK to (localAccount.bankId ?: Value.NONE.value),
                        )
                    )
                )

                // Stored amount rounded to the currency's decimal places
                val rate = currencyHelper.getDecimalPlaces(localAccount.currency).let { num ->
                    decimalFormatter.parseAmountSafely(
                        decimalFormatter.format(localAccount.amount, num)
                    ).second
                }

                // copy keeps id, currency, bankId and every other field not named here;
                // isExceptFromBalance and isHidden store the inverse of the incoming flags.
                val remoteAccount = localAccount.copy(
                    name = name,
                    amount = balance,
                    isExceptFromBalance = !isConsiderInBalance,
                    isHidden = !isActive,
                    color = color,
                    icon = icon,
                )

                // A changed balance is recorded as a correction operation for the difference
                if (rate.compareTo(balance) != 0) {
                    // May return null, in which case the correction operation has no main tag.
                    val corTag = correctionTagHelper.findCorrectionTag()

                    // Throws if the real profile is missing. Its currency is the rate target,
                    // while the operation itself is filed under localData.userId.
                    val profile = profileDAO.findById(localData.realProfileId)!!
                    val currency = profile.currency

                    // The difference is taken from the unrounded stored amount, while the check
                    // above used the rounded value. For example, a stored 100.00 and a new balance
                    // of 80 give amount 20 with Sign.MINUS, and a new balance of 120 gives 20 with
                    // Sign.PLUS.
                    val amount = localAccount.amount.subtract(balance).abs()
                    // One timestamp is shared by chargedAt, processedAt and createdAt.
                    val date = Date()

                    // The operation stays in the account's currency, and currencyRate is requested
                    // from the account currency to the profile currency for this amount.
                    val corOperation = OperationEntity(
                        id = UUID.randomUUID().toString(),
                        userId = localData.userId,
                        accountId = localAccount.id,
                        amount = amount,
                        sign = if (localAccount.amount > balance) Sign.MINUS else Sign.PLUS,
                        mainTagId = corTag?.id,
                        chargedAt = date,
                        processedAt = date,
                        createdAt = date,
                        currencyRate = currencyRateService
                            .getRateForAmount(localAccount.currency, currency, amount),
                        source = Source.MANUAL,
                        currency = localAccount.currency,
                    )
                    // Created in the same transaction block as the account update below.
                    operationDAO.create(corOperation)
                }
                // The account receives the new balance whether or not a correction was created.
                accountDAO.update(remoteAccount)
                // The updated copy becomes the result of the returned Single.
                remoteAccount
            }
        }
    }

    /**
     * Sets the bank and external ids, or clears them with null. A missing account is ignored, and
     * nothing tells the caller.
     */
    fun updateBankLink(accountId: String, bankId: String?, externalId: String?) {
        transactionRunner.transaction {
            val account = accountDAO.findById(accountId)
            account?.let {
                accountDAO.update(
                    it.copy(
                        bankId = bankId,
                        externalId = externalId,
                    ),
                )
            }
        }
    }

    /**
     * Overwrites the amount directly, unlike save, which records the difference as a correction
     * operation. Unknown ids are ignored.
     */
    fun saveAmountWithoutCorrection(accountId: String, amount: BigDecimal) {
        transactionRunner.transaction {
            val account = accountDAO.findById(accountId)
            account?.let {
                accountDAO.update(
                    it.copy(
                        amount = amount,
                    ),
                )
            }
        }
    }

    /**
     * Edits only the name, the icon and the two visibility flags, leaving amount and color
     * untouched and tracking no analytics. Unknown ids are ignored.
     */
    fun saveCardFields(
        accountId: String,
        cardName: String,
        iconName: String,
        isConsiderInBalance: Boolean,
        isActive: Boolean,
    ): Completable {
        return fromAction {
            transactionRunner.transaction {
                val account = accountDAO.findById(accountId)
                account?.let {
                    val remoteAccount = it.copy(
                        name = cardName,
                        icon = iconName,
                        isExceptFromBalance = !isConsiderInBalance,
                        isHidden = !isActive)
                    accountDAO.update(remoteAccount)
                }
            }
        }
    }

    /**
     * Each pair is an account id and its new sort position, applied in list order. Ids with no
     * account are skipped, and if an id appears twice, the later pair's position is the one left
     * stored.
     */
    fun updateCardAccountOrders(cardIdsToOrderList: List<Pair<String, Float>>): Completable {
        return fromAction {
            transactionRunner.transaction {
                cardIdsToOrderList.forEach { (accountId, sortPosition) ->
                    val account = accountDAO.findById(accountId)
                    account?.let { acc ->
                        accountDAO.update(
                            acc.copy(
                                order = sortPosition,
                            ),
                        )
                    }
                }
            }
        }
    }
}
