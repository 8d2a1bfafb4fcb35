/*
 * Puts a bank-import failure report into a BankImportErrorInfo message and sends it through the
 * ClientEngine future stub. The object is a function from stub to Future, so the caller supplies
 * the stub and chooses when to run it. The returned Future completes with an EmptyMessage.
 */
package com.lanbevan.network.backend

import com.lanbevan.grpc.BankImportErrorInfo
import com.lanbevan.grpc.BankImportType
import com.lanbevan.grpc.ClientEngineGrpc
import com.lanbevan.grpc.EmptyMessage
import java.util.concurrent.Future

internal class ReportBankImportErrorCall(
    private val userEmail: String,
    private val appInfo: String,
    private val bankName: String,
    private val shortError: String,
    private val fullLog: String,
    private val isNativeImport: Boolean,
) : (ClientEngineGrpc.ClientEngineFutureStub) -> Future<EmptyMessage> {
    override fun invoke(stub: ClientEngineGrpc.ClientEngineFutureStub): Future<EmptyMessage> {
        // All text fields go into the message unchanged. The type comes from the flag: true
        // becomes nativeImport and false becomes jsImport.
        return stub.reportBankImportError(
            BankImportErrorInfo.newBuilder()
                .setUserEmail(userEmail)
                .setAppInfo(appInfo)
                .setBankName(bankName)
                .setShortError(shortError)
                .setFullLog(fullLog)
                .setType(
                    if (isNativeImport) BankImportType.nativeImport else BankImportType.jsImport
                )
                .build()
        )
    }
}
