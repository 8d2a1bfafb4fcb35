package com.lanbevan.bankimport.model

/**
 * Error type for failed data imports, built with the given auth type and a fixed description.
 */
class DataImportError(
        authType: AuthType
): BankImportErrorType(
        authType = authType,
        description = "Ошибка импорта данных"
)
