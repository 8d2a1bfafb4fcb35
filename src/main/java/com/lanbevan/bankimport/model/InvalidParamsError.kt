package com.lanbevan.bankimport.model

/**
 * Error type for invalid SDK parameters, built with the given auth type and a fixed description.
 */
class InvalidParamsError(
        authType: AuthType
): BankImportErrorType(
        authType = authType,
        description = "Предоставлены неверные параметры SDK"
)
