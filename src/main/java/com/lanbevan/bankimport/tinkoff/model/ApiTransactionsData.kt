/*
 * Deserializes a bank API transactions response into nested classes whose fields are nullable and
 * default to null when absent from the JSON. Each Transaction can be turned into a readable
 * summary line or into a Movement for a given Account. getMovement takes its id from
 * getTransactionId and signs amounts by the transaction type. When the transaction and account
 * currencies differ, it attaches an Invoice in the transaction currency.
 */
package com.lanbevan.bankimport.tinkoff.model

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.Invoice
import com.lanbevan.bankimport.model.Movement
import com.lanbevan.bankimport.util.getDecimal
import com.soywiz.klock.DateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiTransactionsData(@SerialName("payload") val transactions: List<Transaction>? = null, val details: Details? = null) {

  @Serializable
  class Transaction(val id: String,
                    val status: String? = null,
                    val type: String? = null,
                    val locations: List<Location>? = null,
                    val description: String? = null,
                    val debitingTime: ApiDateTime? = null,
                    val brand: Brand? = null,
                    val amount: ApiBalance? = null, // сумма операции в валюте транзакции
                    val operationTime: ApiDateTime? = null,
                    val mcc: Int? = null,
                    @SerialName("account") val accountId: String? = null,
                    val card: String? = null,
                    val group: String? = null,
                    val cardPresent: Boolean? = null,
                    val accountAmount: ApiBalance? = null, // суммы операции в валюте счета
                    val subgroup: Subgroup? = null,
                    val merchant: ApiMerchant? = null,
                    val senderDetails: String? = null,
                    val payment: Payment? = null,
                    val message: String? = null,
                    val nomination: String? = null,
                    val comment: String? = null,
  ) {
    /**
     * Builds "#id, date, account, [H] name, sum". The name falls back from merchant name to brand
     * name to description, and the account falls back to "#" plus accountId. For any type other
     * than "Credit", including null, each sum gets a minus sign and its currency name. For
     * "Credit" only the bare value is shown.
     */
    fun getApiTransactionString(account: Account? = null): String {
      val date = getMskDate()
      val accountString = account?.title ?: ("#" + accountId)
      val isHold = if (isTransactionHoldStatus()) " [H] " else ""
      val name = merchant?.name ?: brand?.name ?: description
      var sumString = amount?.value
      if (type != "Credit") sumString = "-${amount?.value} ${amount?.currency?.name}"
      var accountSumString = accountAmount?.value
      if (type != "Credit") accountSumString = "-${accountAmount?.value} ${accountAmount?.currency?.name}"
      // The account-currency sum is added in parentheses only when the currency names differ, e.g.
      // a debit of 10 EUR charged as 900 RUB gives "-10 EUR (-900 RUB)".
      val sum = if (amount?.currency?.name != accountAmount?.currency?.name) {
        "$sumString ($accountSumString)"
      } else {
        sumString
      }
      return "#$id, $date, $accountString, $isHold$name, $sum"
    }

    /**
     * The movement amount is in account currency, positive for "Credit" and negated for every
     * other type. The raw transaction id is passed as the last argument.
     */
    fun getMovement(account: Account): Movement? {
      val id = getTransactionId()
      var movement = Movement(id, Account(account.id),
      if (type == "Credit") {
        accountAmount?.value.getDecimal()
      } else {
        -accountAmount?.value.getDecimal()
      }, null, 0.0, this.id)

      if (accountAmount?.currency?.name != amount?.currency?.name) {
        // When the currencies differ but the two values are equal, no movement is produced for
        // this transaction.
        if (accountAmount?.value == amount?.value) {
          return null
        } else {
          val invoiceAmount = if (type == "Credit") {
            amount?.value.getDecimal()
          } else {
            -amount?.value.getDecimal()
          }
          // The invoice carries the transaction-currency amount with the same sign, so the 10 EUR
          // debit above becomes movement -900 with invoice -10 EUR.
          movement = movement.copy(invoice = Invoice(invoiceAmount, amount?.currency?.name))
        }
      }
      return movement
    }

    fun getTransactionId(): String {
      // With a paymentId the id is prefixed "f" for group CHARGE and "p" otherwise, so paymentId
      // "123" with CHARGE gives "f123". Without one, the raw id is used.
      return payment?.paymentId?.let { (if (group == "CHARGE") "f" else "p") + it } ?: id
    }

    fun getApiTransactionMcc(): Int? {
      // Elvis binds tighter than ">", so a null mcc compares 0 > 0 and yields null. An mcc of 10
      // or below also yields null, while 5411 is returned.
      return if (mcc?.compareTo(10) ?: 0 > 0) mcc else null
    }

    fun getMskDate(): String {
      // A missing operationTime falls back to epoch 0. The time is formatted in the machine's
      // local zone.
      val time = DateTime(operationTime?.milliseconds ?: 0L)
      return time.local.format("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    fun isTransactionHoldStatus(): Boolean {
      // A transaction counts as held while it has no debitingTime.
      val status = debitingTime == null
      return status
    }

    @Serializable
    class Location(val latitude: Double? = null, val longitude: Double? = null)

    @Serializable
    class Brand(val name: String? = null, val id: String? = null, val link: String? = null)

    @Serializable
    class Subgroup(val id: String? = null, val name: String? = null)

    @Serializable
    class ApiMerchant(val name: String? = null, val region: Region? = null, val title: String? = null,
                      val mcc: Int? = null) {

      @Serializable
      class Region(val country: String? = null, val city: String? = null)
    }

    @Serializable
    class Payment(val paymentId: String? = null, val providerId: String? = null, val comment: String? = null,
                  val fieldsValues: FieldsValues? = null, val cardNumber: String? = null) {

      @Serializable
      class FieldsValues(val type: String? = null, val message: String? = null, val account: String? = null,
                         val comment: String? = null, val maskedFIO: String? = null, val pointer: String? = null,
                         val workflowType: String? = null, val maskedPAN: String? = null, val recipientName: String? = null,
                         val bankCard: String? = null, val addressee: String? = null, val dstCardMask: String? = null)
    }
  }

  @Serializable
  class Details(val hasNext: Boolean? = null)
}
