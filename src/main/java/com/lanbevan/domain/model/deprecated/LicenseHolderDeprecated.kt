package com.lanbevan.domain.model.deprecated

import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicenseHolder

data class LicenseHolderDeprecated(
    val licenses: List<LicenseDeprecated>
) {

    /**
     * Every converted license gets false as its last positional argument, and permissions start empty
     * because this shape holds none.
     */
    fun toNewFormat() = LicenseHolder(
        licenses = licenses.map {
            License(
                id = it.id,
                name = it.name,
                type = it.type,
                duration = it.duration,
                dueDate = it.dueDate.time,
                paymentItemId = it.paymentItemId,
                isActive = it.isActive,
                isRenewable = it.isRenewable,
                priority = it.priority,
                false
            )
        },
        permissions = emptyList()
    )

}
