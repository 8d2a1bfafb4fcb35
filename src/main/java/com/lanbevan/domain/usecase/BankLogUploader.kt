/*
 * Stores per-bank log text through the file action and later uploads each stored log for the
 * current user, deleting a file once its send completes. uploadLogs is the entry point: it waits
 * until the license sync flag and the real-user flag are both true, takes the observed user, and
 * then reads, sanitizes, tags and sends every listed log file. Completion is ignored, and errors
 * go to DebugRethrowErrorHandler.
 */
package com.lanbevan.domain.usecase

import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.FileIOAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.actions.SendBankLogAction
import com.lanbevan.domain.bank_import.BankImportMethod
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.utils.DebugRethrowErrorHandler
import com.lanbevan.domain.utils.PermissionState
import io.reactivex.functions.Action
import app.model.User
import java.io.File

class BankLogUploader(
    private val fileAction: FileIOAction,
    private val logAction: SendBankLogAction,
    private val getCurrentUserAction: GetCurrentUserAction,
    private val licenseManager: LicenseManager,
    private val isRegisteredUseCase: RealUserCheckUseCase,
    private val internetCheck: PermissionState,
    private val localData: LocalData,
) {

    fun uploadLogs() {
        // Returns before subscribing, so nothing is observed or uploaded while the permission
        // state is not granted.
        if (!internetCheck.isGranted()) return

        // combineLatest re-emits whenever either input changes, so each time both flags become
        // true again, a new pass over the log files starts.
        Observable.combineLatest(
            licenseManager.observeSyncAllowed(),
            isRegisteredUseCase.isRealUser(),
        ) { isAllowed, isRegistered ->
            isAllowed && isRegistered
        }.filter { it }
            .switchIfEmpty(Observable.empty())
            .flatMap { fetchCurrentUser() }
            .flatMapCompletable { uploadForUser(it) }
            .subscribe(/* no-op */ Action {}, DebugRethrowErrorHandler)
    }

    fun saveBankLog(bankName: String, logs: String) {
        fileAction.writeFile(bankName, logs)
    }

    private fun fetchCurrentUser(): ObservableSource<User> =
        getCurrentUserAction.observeUser()

    private fun uploadForUser(user: User): CompletableSource {
        val email = user.email
        // The file list is read once per emitted user, and flatMapCompletable sends the files
        // concurrently; one failed send errors the whole chain.
        return Observable.fromIterable(fileAction.listLogFiles())
            .flatMapCompletable { file -> uploadFile(email, file) }
    }

    private fun uploadFile(email: String, file: File): CompletableSource {
        // The bank name is the file-name prefix before the first underscore, so "abc_1.log" gives
        // "abc"; a name with no underscore is used whole.
        val bankName = file.name.substringBefore("_")
        val rawLog = fileAction.readFile(file)
        val sanitizedLog = logAction.sanitizeLogs(bankName, rawLog)

        return logAction.sendLogs(
            email = email,
            appInfo = "android 0.9.18.3.274",
            bankName = withWebSuffix(bankName),
            logs = sanitizedLog,
        ).doOnComplete { deleteFile(file) }
    }

    private fun withWebSuffix(bankId: String): String {
        // loadValue reads the stored import methods on the calling thread.
        val method = localData.bankImportMethodsValue.loadValue()[bankId]
        // If the stored method for "abc" equals the NATIVE_WEB_VIEW value, the result is "abcweb";
        // a missing key gives null and no suffix.
        val isWebViewMethod = method == BankImportMethod.NATIVE_WEB_VIEW.value
        return if (isWebViewMethod) "${bankId}web" else bankId
    }

    private fun deleteFile(file: File) {
        fileAction.deleteFile(file)
    }
}
