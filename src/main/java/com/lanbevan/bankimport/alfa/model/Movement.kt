/*
 * Models one bank transaction as nullable fields and picks a single normalized timestamp from its
 * create and execute times.
 */
package com.lanbevan.bankimport.alfa.model

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.parse

data class Movement(
    /**
     * Сумма операции(Фактическая сумма операции)
     */
    val amount: String?,
    /**
     * ключ транзакции
     */
    val key: String? = null,
    /**
     * референс транзакции
     */
    val reference: String? = null,
    /**
     * Описание операции
     */
    val description: String? = null,
    /**
     * Короткое описание операции
     */
    val shortDescription: String? = null,
    /**
     * Валюта операции
     */
    val currency: String? = null,

    /**
     * статус проведения операции
     * */
    val hold: Boolean? = null,
    /**
     * Дата создания транзакции
     */
    val createDate: String? = null,
    /**
     * Дата исполнения транзакции
     */
    val executeTimeStamp: String? = null,
    val descriptionForRepeat: String? = null,
    val bankCategoryId: String? = null,

    val senderInfo: SenderInfo? = null,

    val recipientInfo: RecipientInfo? = null,
) {
    /**
     * Both times are parsed to UTC millis and reformatted. The execute time wins if it exists and
     * either shares the create day, has no create time to compare with, or lies 0 to 36 hours
     * after creation. Otherwise the create time is returned, which is null only when both are
     * absent.
     */
    fun extractDate(): String? {

        val executeDate = this.executeTimeStamp?.let {
            DateFormat("yyyy-MM-ddTHH:mm:ss.SSSxx").parse(it).utc.unixMillis
        }
        val executeDateString = executeDate?.let { DateTime(it).format("yyyy-MM-ddTHH:mm:ss.SSSZ") }

        val createdDate = this.createDate?.let {
            DateFormat("yyyy-MM-ddTHH:mm:ss.SSSxx").parse(it).utc.unixMillis
        }
        val createdDateString = createdDate?.let { DateTime(it).format("yyyy-MM-ddTHH:mm:ss.SSSZ") }

        // Example: created at 22:00 and executed 36 hours later gives the execute time. Executed
        // 40 hours later, or earlier on a different day, gives the create time.
        if (executeDate != null) {
            // The same-day test compares the raw strings' first 10 characters, so it uses each
            // string's own offset, not UTC.
            val createDay = this.createDate?.substring(0, 10)
            val executeDay = this.executeTimeStamp?.substring(0, 10)
            // 1.296E8 ms = 36 hours
            if (createDay == executeDay || createdDate == null ||
                executeDate >= createdDate && executeDate - createdDate <= 1.296E8
            ) {
                return executeDateString
            }
        }

        return createdDateString
    }

}
