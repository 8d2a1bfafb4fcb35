/*
 * Converts merchants between MerchantEntity and a row of id, name and is_deleted for the id-based
 * DAO base class, and looks merchants up by name.
 */
package com.lanbevan.database.dao

import com.lanbevan.database.IdentifiedDAOImpl
import com.lanbevan.database.SqlDatabaseAccess
import com.lanbevan.database.entity.MerchantEntity

class MerchantDAOImpl(database: SqlDatabaseAccess):
        IdentifiedDAOImpl<MerchantEntity>(database),
        MerchantDAO {

    companion object {
        const val C_NAME = "name"
        const val C_IS_DELETED = "is_deleted"
    }


    /**
     * The id column is written here as a literal, not as a constant like the other two columns.
     */
    override val columns: Array<String> = arrayOf(
            "id",
            C_NAME,
            C_IS_DELETED
    )

    override fun rowMapper(entity: MerchantEntity): Map<String, Any?> {
        return mapOf(
                "id" to entity.id,
                C_NAME to entity.name,
                C_IS_DELETED to entity.isDeleted
        )
    }

    override fun rowParser(columns: Map<String, Any?>): MerchantEntity {
        return MerchantEntity(
                columns["id"].toString(),
                columns[C_NAME].toString(),
                columns[C_IS_DELETED].toBoolean() ?: false
        )
    }

    /**
     * The name must match exactly. findBy receives the braced condition and the pair that supplies
     * its value.
     */
    override fun findByName(name: String) = findBy(
        "$C_NAME = {$C_NAME}",
            C_NAME to name
    )
}
