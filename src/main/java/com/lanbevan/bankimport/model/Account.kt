/*
 * Builds a common account record from bank product data of two sources and turns it into a text
 * reference. Each factory method in the companion maps one kind of product (checking, deposit,
 * metal, loan, target, and the VTB products) onto Account, setting its type, the sign of its
 * balance and its repayment schedule. The getProduct variants fill only id, type and instrument.
 * serializeAccountReference then yields either the id or a composed type#instrument#syncIds key.
 * Most fields are mutable, so callers can adjust an account after a factory builds it, for
 * instance through setOffsets.
 */
package com.lanbevan.bankimport.model

import app.catalog.toIsoCode
import app.catalog.toMetalIsoCode
import com.lanbevan.bankimport.sber.AmountRounder
import com.lanbevan.bankimport.sber.model.AccDetails
import com.lanbevan.bankimport.sber.model.ImaDetails
import com.lanbevan.bankimport.sber.model.LoanDetails
import com.lanbevan.bankimport.sber.model.ProductType
import com.lanbevan.bankimport.sber.model.TargetDetails
import com.lanbevan.bankimport.util.formatDefault
import com.lanbevan.bankimport.vtb.model.Product

/**
 * Only id, type and syncIds are non-null; id defaults to empty, which is what makes
 * serializeAccountReference fall back to the composed key.
 */
data class Account(
        var id: String = "",
        var type: String = "",
        var title: String? = null,
        var instrument: String? = null,
        var balance: Double? = null,
        var available: Double? = null,
        var savings: Boolean? = null,
        var creditLimit: Double? = null,
        var capitalization: Boolean? = null,
        var percent: Double? = null,
        var startDate: String? = null,
        var startBalance: Double? = null,
        var endDateOffset: Double? = null,
        var endDateOffsetInterval: String? = null,
        var payoffStep: Int? = null,
        var payoffInterval: String? = null,
        var state: String? = null,
        var syncIds: List<String> = arrayListOf(),
        var rate: Double? = null,
        val smsName: String? = null,
        val number: String? = null,
        var mainCard: String? = null,
        var mainCardId: String? = null,
        var companyId: String? = null,
        val company: Company? = null,
        val totalAmountDue: Double? = null,
        val gracePeriodEndDate: String? = null
) {
    /**
     * A null pair clears both end-date offset fields rather than leaving earlier values in place.
     */
    fun setOffsets(pair: Pair<String?, Double?>?) {
        this.endDateOffsetInterval = pair?.first;
        this.endDateOffset = pair?.second;
    }

    /**
     * Returns the id whenever it is non-empty, so an account carrying any id is referenced by that
     * id alone.
     */
    val serializeAccountReference: String get() {
        if(this.id.length > 0) {
            return this.id;
        }

        // Without an explicit type, accounts bound to a company or sync ids are treated as credit cards
        val accountType = if (this.type.length == 0) (if(this.companyId.isNullOrEmpty() && this.syncIds.size<=0) this.type else "ccard") else this.type;
        // Example: type "", companyId null, syncIds ["1234"], instrument "RUB" gives
        // "ccard#RUB#1234"; with no companyId and no syncIds the type stays empty and the result
        // is "#RUB". A null instrument is concatenated as the text null.
        var accRef = accountType + "#" + this.instrument;

        if(this.syncIds.isEmpty()) {
            return accRef
        }

        return accRef + "#" + (this.syncIds.joinToString(","));
    }

    companion object {
        fun getCheckingAccount(acc: AccDetails): Account {
            val rate = acc.account.rate;
            // savings is true only when a rate is present and its rounded value is at least 1.0; a
            // missing rate gives false, not null.
            val isSavings = AmountRounder.isPresent(rate) && AmountRounder.round(rate!!) >= 1.0;
            // A null account number becomes an empty sync id, so syncIds always holds exactly one
            // element here.
            return Account(
                    ProductType.product(ProductType.ACCOUNT) + ':' + acc.account.id,
                    "checking",
                    acc.account.title,
                    acc.instrument,
                    acc.decimalBalance, savings = isSavings, syncIds = listOf(acc.account.number ?: ""));
        }

        /**
         * Deposits are given monthly payoff with capitalization; percent stays null when the
         * account has no rate, and startDate is null without details.
         */
        fun getDepositAccount(acc: AccDetails): Account {
            return Account(
                    ProductType.product(ProductType.ACCOUNT) + ':' + acc.account.id,
                    "deposit",
                    acc.account.title,
                    acc.instrument,
                    acc.decimalBalance,
                    capitalization = true,
                    percent = acc.account.rate?.let { AmountRounder.round(it) },
                    startDate = acc.details?.openDate,
                    payoffStep = 1,
                    payoffInterval = "month",
                    syncIds = listOf(acc.account.number ?: ""));
        }

        /**
         * The ima number is dereferenced with !!, so it must be present; a missing balance leaves
         * both instrument and balance null. Example: 311.034768 grams yields a balance of 10.0.
         */
        fun getImaAccount(imaccount: ImaDetails): Account {
            // Balance is converted from grams to troy ounces
            return Account(
                    id= ProductType.product(ProductType.IMA) + ':' + imaccount.ima.id,
                    type = "checking",
                    title = imaccount.ima.name,
                    instrument = imaccount.ima.balance?.instrument,
                    balance = imaccount.ima.balance?.let { it.decimalAmount / 31.1034768 },
                    syncIds = listOf(imaccount.ima.number!!));
        }

        /**
         * Loan balances are negative: the remaining amount, or the original amount when no
         * remainder is known, so a remainder of 150000.0 gives -150000.0. startBalance prefers the
         * loan-level amount over the original one, capitalization is true only when the repayment
         * method equals the literal compared here, and percent falls back to 1.0 without a rate.
         */
        fun getLoanAccount(loan: LoanDetails): Account {
            return Account(
                    id = ProductType.product(ProductType.LOAN) + ':' + loan.loan.id,
                    type = ProductType.product(ProductType.LOAN),
                    title = loan.loan.name,
                    instrument = loan.details?.instrument,
                    startDate = loan.details?.termStart,
                    startBalance = loan.decimalAmount ?: loan.details?.originalAmountDecimal,
                    balance = loan.details?.remainDecimalAmount?.let { -it } ?: loan.details?.originalAmountDecimal?.let { -it },
                    capitalization = loan.details?.repaymentMethod== "аннуитетный",
                    percent = loan.details?.decimalRate ?: 1.0,
                    payoffStep = 1,
                    payoffInterval = "month",
                    syncIds = listOf(loan.details?.accountNumber ?: ""));
        }

        /**
         * These lightweight builders keep the raw product id without the type prefix used by the
         * full builders.
         */
        fun getProductAccount(acc: AccDetails, type: ProductType) =
                Account(id=acc.account.id, type=ProductType.product(type), instrument=acc.instrument)

        fun getProductImaAccount(acc: ImaDetails) =
                Account(id=acc.ima.id, type=ProductType.product(ProductType.IMA), instrument=acc.ima.balance?.instrument)

        fun getProductLoanAccount(acc: LoanDetails) =
                Account(id=acc.loan.id, type=ProductType.product(ProductType.LOAN), instrument=acc.details?.instrument)

        /**
         * A target without accountId gets an empty id, so its reference falls back to the composed
         * key in serializeAccountReference.
         */
        fun getProductTargetAccount(acc: TargetDetails) =
                Account(id=acc.target.accountId ?: "", type= ProductType.product(ProductType.ACCOUNT), instrument=acc.instrument);

        /**
         * Targets become savings checking accounts whose only sync id is the target id itself.
         */
        fun getTargetAccount(target: TargetDetails) =
                Account(
                        id= ProductType.product(ProductType.ACCOUNT) + ':' + target.target.id,
                        type= "checking",
                        title=target.target.name,
                        instrument=target.instrument,
                        savings=true,
                        balance=target.decimalAmount,
                        syncIds=listOf(target.target.id));

        /**
         * VTB deposits start from a zero balance and take their end offsets from the caller;
         * syncIds keeps only the digits of the account number, so "12-34 56" becomes "123456".
         */
        @Suppress("UNCHECKED_CAST")
        fun getVtbDeposit(product: Product, endDateOffset: Double, endDateOffsetInterval: String) =
                Account(
                        id=product.id,
                        type="deposit",
                        title=product.name,
                        instrument = toIsoCode(product.account?.amount?.currency?.currencyCode),
                        startDate=product.openDate?.formatDefault,
                        capitalization=true,
                        percent=product.account?.interestRate,
                        balance=product.account?.amount?.sum,
                        endDateOffset=endDateOffset,
                        endDateOffsetInterval=endDateOffsetInterval,
                        startBalance=0.0,
                        payoffStep=1,
                        payoffInterval="month",
                        syncIds=listOf(product.account?.number?.replace(("[^\\d]").toRegex(), "")) as List<String>);

        /**
         * Same mapping as getVtbDeposit except that the balance is negated, startBalance is the
         * credit sum, percent is fixed at 1.0 and the currency comes from the credit sum rather
         * than the account amount.
         */
        @Suppress("UNCHECKED_CAST")
        fun getVtbLoan(product: Product, endDateOffset: Double, endDateOffsetInterval: String) =
                Account(
                        id=product.id,
                        type="loan",
                        title=product.name,
                    instrument = toIsoCode(product.creditSum?.currency?.currencyCode),
                        startDate=product.openDate?.formatDefault,
                        capitalization=true,
                        percent=1.0,
                        balance=product.account?.amount?.sum?.let { -it },
                        endDateOffset=endDateOffset,
                        endDateOffsetInterval=endDateOffsetInterval,
                        startBalance=product.creditSum?.sum,
                        payoffStep=1,
                        payoffInterval="month",
                        syncIds=listOf(product.account?.number?.replace(("[^\\d]").toRegex(), "")) as List<String>);

        /**
         * amount must be present, since it is dereferenced with !!; the sum is converted by the
         * same factor as in getImaAccount, and the currency goes through toMetalIsoCode. The raw
         * product number is the sole sync id, with no digit filtering.
         */
        @Suppress("UNCHECKED_CAST")
        fun getVtbMetalAccount(product: Product) =
                Account(
                        id = product.id,
                        type = "checking",
                        title = product.name,
                    instrument = product.amount!!.currency.let { toMetalIsoCode(it.currencyCode) },
                        balance = product.amount.sum / 31.1034768,
                        syncIds = listOf(product.number) as List<String>);
    }
}
