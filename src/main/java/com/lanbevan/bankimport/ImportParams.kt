/*
 * Collects the inputs for one import run: credentials, optional connection data, a completion
 * handler, and a hook that asks for a security code. The default hook never calls its reply
 * callback.
 */
package com.lanbevan.bankimport

import com.lanbevan.bankimport.model.SecurityCodeInfo

open class ImportParams internal constructor(
	open val credentials: Map<String, String>,
	open val connectionData: String?,
	open val requestSecurityCode: (info: SecurityCodeInfo, (SecurityCodeResult) -> Unit) -> Unit = { _, _ -> },
	open val completionHandler: (result: BankImportResult) -> Unit,
)
