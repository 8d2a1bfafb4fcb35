/*
 * Error type for SMS code entry failures, tied to an auth type.
 */
package com.lanbevan.bankimport.model

class SmsCodeError(authType: AuthType) :
    BankImportErrorType(authType = authType, description = "Ошибка ввода смс кода")
