/*
 * Error type for bank service routing failures, tied to an auth type.
 */
package com.lanbevan.bankimport.model

class RoutingError(authType: AuthType) : BankImportErrorType(
    authType = authType, description = "Ошибка при роутировании в сервис банка"
)
