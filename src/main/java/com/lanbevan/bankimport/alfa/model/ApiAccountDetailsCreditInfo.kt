/*
 * Decodes a credit-account details object whose JSON keys are Russian labels into nullable string
 * fields, then maps it one-to-one into AccountDetailsCreditInfo.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes as null instead of
 * failing; amounts, dates and limits stay raw text, unparsed.
 */
@Serializable
data class ApiAccountDetailsCreditInfo (
	@SerialName(value = "Номер счета") val accountNumber: String? = null,
	@SerialName(value = "Кредитный продукт и валюта") val creditProduct: String? = null,
	@SerialName(value = "Начальная сумма кредита") val initialCreditAmount: String? = null,
	@SerialName(value = "Срок кредита") val creditPeriod: String? = null,
	@SerialName(value = "Дата выдачи") val date: String? = null,
	@SerialName(value = "Доступный лимит") val availableLimit: String? = null,
	@SerialName(value = "Установленный лимит") val creditLimit: String? = null,
	@SerialName(value = "Общая задолженность") val totalAmountDue: String? = null,
	@SerialName(value = "Дата окончания льготного периода") val gracePeriodEndDate: String? = null,
){
	/**
	 * Copies each field unchanged by name, so nulls pass straight through.
	 */
	fun toAccountDetailsCreditInfo() = AccountDetailsCreditInfo(
		accountNumber = accountNumber,
		creditProduct = creditProduct,
		initialCreditAmount = initialCreditAmount,
		creditPeriod = creditPeriod,
		date = date,
		availableLimit = availableLimit,
		creditLimit = creditLimit,
		totalAmountDue = totalAmountDue,
		gracePeriodEndDate = gracePeriodEndDate
	)
}
