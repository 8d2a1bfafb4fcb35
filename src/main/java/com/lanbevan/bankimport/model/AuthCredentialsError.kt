/*
 * Error type reporting a wrong login or password for an authentication type.
 */
package com.lanbevan.bankimport.model

class AuthCredentialsError(authType: AuthType): BankImportErrorType(
    authType = authType,
    description = "Ошибка ввода логина или пароля"
)
