/*
 * Opens the bank import flow for a bank's card through the Navigator and subscribes so the call
 * actually runs. The result is discarded, and any error goes to ErrorLogConsumer.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards

import com.lanbevan.domain.Navigator
import com.lanbevan.domain.AppState
import com.lanbevan.domain.model.promocards.BankImportCard
import io.reactivex.functions.Consumer
import app.resources3.Log2

class BankImportCardHandler constructor(
    private val reactiveActivities: Navigator,
) {

    fun openBankWidget(bankId: String) {
        reactiveActivities.launchBankImport(null, bankId, 0)
            .subscribe(IgnoreResultConsumer(), ErrorLogConsumer.INSTANCE)
    }

    fun handleBankImportCard(item: BankImportCard) {
        openBankWidget(item.bankId)
    }

    /**
     * Accepts any emitted value and does nothing with it; the type parameter is inferred at the
     * subscribe call.
     */
    private class IgnoreResultConsumer<T> : Consumer<T> {
        override fun accept(t: T) {
            // the result is not needed
        }
    }

    private class ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            handleError(t)
        }

        /**
         * When AppState.instance.isFirstFlag is set, the error is rethrown from the consumer
         * instead of being logged.
         */
        private fun handleError(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            }
            Log2.error(e)
        }

        companion object {
            val INSTANCE: ErrorLogConsumer = ErrorLogConsumer()
        }
    }

}
