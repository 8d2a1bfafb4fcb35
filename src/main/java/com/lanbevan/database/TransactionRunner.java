/*
 * Declares two ways to run a Producer body inside a transaction and return its result. Companion
 * fills in the omitted flag for transaction.
 */
package com.lanbevan.database;

import functions.Producer;

/**
 * Обеспечивает доступ к постановке транзакции
 */
public interface TransactionRunner {
    <T> T runInTransaction(Producer<? extends T> body);
    
    <T> T transaction(boolean normalExceptionReporting, Producer<? extends T> body);
    
    final class Companion {
        // Вызов transaction с подстановкой аргументов по умолчанию
        public static Object transactionDefault(TransactionRunner $this, boolean normalExceptionReporting, Producer body, int $mask, Object $handler) {
            // A non-null handler always ends in UnsupportedOperationException before transaction
            // is reached.
            if ($handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transaction");
            }
            // Bit 0 of $mask marks the flag as omitted, so it becomes true. For example, $mask 1
            // with false passed still yields true.
            if (($mask & 1) != 0) normalExceptionReporting = true;
            return $this.transaction(normalExceptionReporting, body);
        }
    }
}
