/*
 * Base exception for import failures, which always requires a non-null message.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

@Keep
open class BankImportError(override val message: String): Exception(message)
