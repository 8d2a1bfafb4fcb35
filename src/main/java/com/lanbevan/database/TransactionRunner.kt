package com.lanbevan.database

/**
 * Обеспечивает доступ к постановке транзакции
 */
interface TransactionRunner {
    fun <T> runInTransaction(body: () -> T): T

    /**
     * normalExceptionReporting defaults to true.
     */
    fun <T> transaction(normalExceptionReporting: Boolean = true, body: () -> T): T
}
