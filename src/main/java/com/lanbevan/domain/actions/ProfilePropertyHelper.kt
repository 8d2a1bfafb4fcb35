/*
 * Reads and writes the auto-categorization flag, stored as a profile property of the profile given
 * by localData.realProfileId, with each access inside a transaction.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.ProfilePropertyDAO
import com.lanbevan.database.entity.ProfilePropertyEntity
import com.lanbevan.domain.LocalData

public class ProfilePropertyHelper(
    private val dao: ProfilePropertyDAO,
    private val localData: LocalData,
    private val transactions: TransactionRunner,
) {

    /**
     * Takes the first property with the flag's name; a stored value of "1" or "true" counts as
     * enabled, and a missing property or any other value counts as disabled.
     */
    public fun isAutoCategorizationEnabled(): Boolean {
        return transactions.transaction {
            dao.listByProfileId(localData.realProfileId)
                .firstOrNull { entity -> entity.name == AUTO_CAT_PROPERTY }
                ?.let { it.value == "1" || it.value == "true" }
                ?: false
        }
    }

    public fun setAutoCategorizationEnabled(isEnabled: Boolean) {
        transactions.transaction {
            // Always writes "true" or "false", both of which the reader above accepts.
            dao.createOrUpdate(
                ProfilePropertyEntity(
                    profileId = localData.realProfileId,
                    name = AUTO_CAT_PROPERTY,
                    value = if (isEnabled) "true" else "false",
                ),
                emptyList(),
            )
        }
    }

    companion object {
        private const val AUTO_CAT_PROPERTY = "autocategorization"
    }
}
