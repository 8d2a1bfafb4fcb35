package com.lanbevan.bankimport.model

/**
 * Error type for a login the bank refused (session, device or code step), tagged with the auth
 * type.
 */
class AuthorizationError(authType: AuthType) : BankImportErrorType(
    authType = authType,
    description = "Ошибка авторизации"
)
