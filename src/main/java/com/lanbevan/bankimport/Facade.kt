/*
 * Routes one bank import request to the importer matching its BankID and reports every outcome
 * through params.completionHandler. import first rejects unsupported banks and invalid
 * credentials, then dispatches by BankID. It converts exceptions thrown while dispatching into
 * BankImportResult.Failure values. Sberbank, Tinkoff, VTB and the Raiffeisen REST importer are
 * driven here through callbacks that mostly switch to Dispatchers.Main before completing, while
 * Alfa and the web-based banks are left to subclasses. Security code prompts go through
 * params.requestSecurityCode with a SecurityCodeHandler that wraps the importer's code receiver
 * together with params.
 */
package com.lanbevan.bankimport

import com.lanbevan.bankimport.alfa.AlfaBankImport
import com.lanbevan.bankimport.gasprombank.GazpromBankWebImport
import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.BankID
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.InvalidParamsError
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.raiffeisen.RaiffeisenImport
import com.lanbevan.bankimport.raiffeisen.RaiffeisenWebImport
import com.lanbevan.bankimport.sber.SberBankImport
import com.lanbevan.bankimport.sber.SberBankWebImport
import com.lanbevan.bankimport.tinkoff.TinkoffBankImport
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.format
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.vtb.VtbBankImport
import com.lanbevan.bankimport.vtb.VtbWebImport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class Facade {

    protected val sberbank = SberBankImport()
    private val tinkoff = TinkoffBankImport()
    protected val raiffeisen = RaiffeisenImport(di = NetworkModule.kodein)
    private val vtb = VtbBankImport()
    protected val alfa = AlfaBankImport()
    protected val sberWeb = SberBankWebImport()
    protected val vtbWeb = VtbWebImport(di = NetworkModule.kodein)
    protected val gazpromWeb = GazpromBankWebImport(di = NetworkModule.kodein)
    protected val raiffeisenWeb = RaiffeisenWebImport(di = NetworkModule.kodein)
    /**
     * Holds the same instances as the web fields above, keyed by the four BankIDs that import
     * sends to importFromWeb.
     */
    protected val webImports: Map<BankID, BankImportFlow?> = mapOf(
        BankID.SBERBANK_WEB to sberWeb,
        BankID.VTB_WEB to vtbWeb,
        BankID.GAZPROM to gazpromWeb,
        BankID.RAIFFEISEN to raiffeisenWeb
    )

    fun canHandleBank(bankID: BankID): Boolean {
        // Any BankID missing from this list fails early in import with BANK_UNAVAILABLE.
        // RAIFFEISEN_REST selects the REST importer, while RAIFFEISEN selects the web importer.
        val availableImportBanks = listOf(
            BankID.SBERBANK,
            BankID.TINKOFF,
            BankID.VTB,
            BankID.ALFABANK,
            BankID.SBERBANK_WEB,
            BankID.VTB_WEB,
            BankID.GAZPROM,
            BankID.RAIFFEISEN,
            BankID.RAIFFEISEN_REST
        )

        return availableImportBanks.contains(bankID)
    }

    open fun import(
        bankID: BankID,
        params: ImportParams
    ) {
        // The unsupported-bank check runs before credential validation, so an unknown bank never
        // has its fields inspected.
        if (!canHandleBank(bankID)) {
            params.completionHandler(
                BankImportResult.Failure(
                    Strings.BANK_UNAVAILABLE.localized,
                    InvalidParamsError(params.getAuthType())
                )
            )
            return
        }

        // A non-null result is passed straight through as the failure message, paired with an
        // AuthCredentialsError.
        val invalidFieldName = params.findInvalidCredentialDescription(bankID)
        if (invalidFieldName != null) {
            params.completionHandler(
                BankImportResult.Failure(
                    invalidFieldName,
                    AuthCredentialsError(params.getAuthType())
                )
            )
            return
        }

        try {
            // The else branch is reached only for BankIDs outside both groups, which canHandleBank
            // has already rejected above.
            when (bankID) {
                BankID.SBERBANK -> importFromSberbank(params)
                BankID.TINKOFF -> importFromTinkoff(params)
                BankID.VTB -> importFromVTB(params)
                BankID.ALFABANK -> importFromAlfa(params)
                BankID.RAIFFEISEN_REST -> importFromRaiffeisen(params)

                BankID.SBERBANK_WEB,
                BankID.VTB_WEB,
                BankID.GAZPROM,
                BankID.RAIFFEISEN -> importFromWeb(params, bankID)

                else -> {
                }
            }
        }

        catch (e: IllegalArgumentException) {
            // This branch is caught before the general Exception branch, so argument errors are
            // reported as credential errors rather than data errors. When the exception has no
            // message, the localized ARGUMENTS_INVALID text is used.
            params.completionHandler(
                BankImportResult.Failure(
                    e.message ?: Strings.ARGUMENTS_INVALID.localized,
                    AuthCredentialsError(params.getAuthType())
                )
            )
        }

        catch (e: Exception) {
            // The text is built from the exception's class and its message, with an empty string
            // when the message is null.
            val message = Strings.COMMON_EXCEPTION_JUST_MESSAGE.localized.format(
                e::class.toString(),
                e.message ?: ""
            )

            // An ImportException supplies its own error type. Any other exception falls back to
            // DataImportError, and the stack trace is attached as logs.
            val exception = e as? ImportException
            val errorType = exception?.type ?: DataImportError(params.getAuthType())
            params.completionHandler(
                BankImportResult.Failure(
                    message,
                    errorType,
                    logs = e.stackTraceToString()
                )
            )
        }
    }

    /**
     * Passes login, PIN and start date together with the stored connectionData, or an empty string
     * when there is none. On a successful code request the user is prompted for a security code.
     * On a failed one the import completes with that error, cast to BankImportError. Any other
     * result is ignored.
     */
    @Throws(ImportException::class)
    protected open fun importFromSberbank(params: ImportParams) {
        sberbank.import(
            params.getRequiredCredential(KEY_LOGIN),
            params.getRequiredCredential(KEY_PIN),
            params.getRequiredCredential(KEY_START_DATE),
            params.connectionData ?: "",
            doOnRequestCode = { info, result, codeReceiver ->
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            params.requestSecurityCode(
                                info,
                                SecurityCodeHandler(
                                    codeReceiver,
                                    params
                                )
                            )
                        }

                        is ApiResult.Failure -> {
                            params.completionHandler(
                                BankImportResult.Failure(
                                    result.error as BankImportError
                                )
                            )
                        }

                        else -> {
                        }
                    }
                }
            },
            {
                // The final result is converted by toBankImportResult and delivered on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    params.completionHandler(it.toBankImportResult())
                }
            }
        )
    }

    /**
     * Uses the password rather than a PIN. Unlike the other importers, the showDialog callback
     * prompts for the code without switching to Dispatchers.Main.
     */
    private fun importFromTinkoff(params: ImportParams) {
        tinkoff.importData(
            params.getRequiredCredential(KEY_LOGIN),
            params.getRequiredCredential(KEY_PASSWORD),
            params.getRequiredCredential(KEY_START_DATE),
            params.connectionData ?: "",
            showDialog = { info, codeReceiver ->
                params.requestSecurityCode(info, SecurityCodeHandler(codeReceiver, params))
            },
            {
                withContext(Dispatchers.Main) {
                    params.completionHandler(it.toBankImportResult())
                }
            }
        )
    }

    /**
     * No connectionData is passed to the VTB importer. The code-request when handles only the
     * Success and Failure results.
     */
    private fun importFromVTB(params: ImportParams) {
        vtb.import(
            params.getRequiredCredential(KEY_LOGIN),
            params.getRequiredCredential(KEY_PASSWORD),
            params.getRequiredCredential(KEY_START_DATE),
            doOnRequestCode = { info, result, codeReceiver ->
                withContext(Dispatchers.Main) {
                    when (result) {
                        is ApiResult.Success -> {
                            params.requestSecurityCode(
                                info,
                                SecurityCodeHandler(
                                    codeReceiver,
                                    params
                                )
                            )
                        }

                        is ApiResult.Failure -> {
                            params.completionHandler(
                                BankImportResult.Failure(
                                    result.error as BankImportError
                                )
                            )
                        }
                    }
                }
            }
        ) { result ->
            withContext(Dispatchers.Main) {
                params.completionHandler(result.toBankImportResult())
            }
        }
    }

    /**
     * Used for RAIFFEISEN_REST only. The code-request callback hands the importer's confirmation
     * callback to a SecurityCodeHandler and prompts the user without switching dispatchers.
     */
    private fun importFromRaiffeisen(params: ImportParams) {
        raiffeisen.startImport(
            params.getRequiredCredential(KEY_LOGIN),
            params.getRequiredCredential(KEY_PASSWORD),
            params.getRequiredCredential(KEY_START_DATE),
            params.connectionData ?: "",
            doOnRequestCode = { info, onSecurityCodeConfirmed ->
                val securityCodeHandler = SecurityCodeHandler(
                    onSecurityCodeConfirmed,
                    params
                )

                params.requestSecurityCode(
                    info, securityCodeHandler
                )
            }
        ) { result ->
            withContext(Dispatchers.Main) {
                params.completionHandler(result.toBankImportResult())
            }
        }
    }

    /**
     * Subclasses implement Alfa and the web imports. An ImportException thrown from either is
     * caught in import, and its type becomes the failure's error type.
     */
    @Throws(ImportException::class)
    protected abstract fun importFromAlfa(params: ImportParams)

    @Throws(ImportException::class)
    protected abstract fun importFromWeb(params: ImportParams, bankID: BankID): Unit

    companion object {

        /**
         * These keys are looked up with params.getRequiredCredential in the bank-specific methods
         * above.
         */
        const val KEY_LOGIN = "login"
        const val KEY_PASSWORD = "password"
        const val KEY_PIN = "pin"
        const val KEY_START_DATE = "startDate"
        const val KEY_USE_AUTH_PARAMS_FROM_JS = "checkbox"

        /**
         * Pattern for the start date credential: two-digit day, two-digit month and four-digit
         * year, separated by dots.
         */
        fun expectedDateFormat() = "dd.MM.yyyy"
    }
}
