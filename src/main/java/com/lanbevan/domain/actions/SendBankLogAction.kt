/*
 * Prepares and uploads bank import logs. sanitizeLogs picks a sanitizing rule from the bank name
 * and the import method stored for that bank. sendLogs wraps email, app info, bank name and log
 * text in a SaveLogMessage and hands it to the server API. The two methods are independent, so a
 * caller that wants masked logs must pass sanitizeLogs' output into sendLogs.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.util.LogSanitizing
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.bank_import.BankImportMethod
import com.lanbevan.domain.bank_import.isNativeMethod
import com.lanbevan.grpc.SaveLogMessage
import com.lanbevan.network.backend.ServerApiWrapper

class SendBankLogAction(
    private val localData: LocalData,
    private val api: ServerApiWrapper,
) {

    fun sanitizeLogs(bankName: String, logs: String): String {
        val bankImportMethods = localData.bankImportMethodsValue.loadValue()

        // Branches are tried in order, so for Sberbank the web-view method is matched before the
        // broader isNativeMethod check. A bank or method with no branch, including a missing map
        // entry, yields null, and the logs are then returned unchanged.
        val sanitizing = when {
            bankName == BankID.SBERBANK.type && bankImportMethods[BankID.SBERBANK.type] == BankImportMethod.NATIVE_WEB_VIEW.value -> LogSanitizing.SBERBANK_WEB
            bankName == BankID.SBERBANK.type && bankImportMethods[BankID.SBERBANK.type]?.isNativeMethod() == true -> LogSanitizing.SBERBANK
            bankName == BankID.TINKOFF.type && bankImportMethods[BankID.TINKOFF.type] == BankImportMethod.NATIVE.value -> LogSanitizing.TINKOFF
            bankName == BankID.VTB.type && bankImportMethods[BankID.VTB.type] == BankImportMethod.NATIVE_WEB_VIEW.value -> LogSanitizing.VTB_WEB
            bankName == BankID.VTB.type && bankImportMethods[BankID.VTB.type] == BankImportMethod.NATIVE.value -> LogSanitizing.VTB
            bankName == BankID.ALFABANK.type && bankImportMethods[BankID.ALFABANK.type] == BankImportMethod.NATIVE.value -> LogSanitizing.ALFA
            bankName == BankID.GAZPROM.type && bankImportMethods[BankID.GAZPROM.type] == BankImportMethod.NATIVE_WEB_VIEW.value -> LogSanitizing.GAZPROM
            else -> null
        }
        return sanitizing?.sanitize(logs) ?: logs
    }

    fun sendLogs(email: String?, appInfo: String, bankName: String, logs: String): Completable {
        val message = SaveLogMessage.newBuilder()
            .setEmail(email)
            .setApp(appInfo)
            .setBank(bankName)
            .setLog(logs)
            .build()

        return api.uploadLogMessage(message)
    }
}
