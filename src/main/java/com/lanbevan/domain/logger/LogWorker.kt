/*
 * WorkManager job that uploads logs through BankLogUploader and reports success once uploadLogs
 * returns.
 */
package com.lanbevan.domain.logger

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanbevan.domain.usecase.BankLogUploader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LogWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    /**
     * Resolved lazily from Koin on first access inside doWork, not when the worker is constructed.
     */
    private val logUseCaseLazy = inject<BankLogUploader>()

    private val logUseCase: BankLogUploader
        get() = logUseCaseLazy.value

    override fun doWork(): Result {
        logUseCase.uploadLogs()
        return Result.success()
    }
}
