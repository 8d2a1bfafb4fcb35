/*
 * Import prompt row tied to an account, an import method and the onboardingImportNothingFound
 * flag.
 */
package app.list.items

import com.lanbevan.domain.utils.ImportMethod

data class ImportPrompt(
        val accountId: String,
        val onboardingImportNothingFound: Boolean,
        val method: ImportMethod
) : ListItem()
