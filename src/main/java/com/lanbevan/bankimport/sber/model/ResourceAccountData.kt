/*
 * Immutable record with a required id, nullable instrument and syncId, and an isMetal flag.
 */
package com.lanbevan.bankimport.sber.model

data class ResourceAccountData(val id: String,
                               val instrument: String?,
                               val syncId: String?,
                               val isMetal: Boolean)
