package com.lanbevan.domain.actions

import be.p_2
import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.utils.CallCounter
import com.lanbevan.domain.utils.DatabaseProvider
import com.lanbevan.domain.utils.IncrementingCallable
import com.lanbevan.domain.utils.TypeFilter
import com.lanbevan.domain.utils.observeTypes
import oe.a_2
import java.util.concurrent.atomic.AtomicInteger

/**
 * entityMonitor is exposed through the DatabaseProvider override.
 */
class EntityCountAction(
    override val entityMonitor: DatabaseLifecycleListener
) : DatabaseProvider
{
    // A new counter is made on every call, so each returned stream counts on its own, starting
    // from initialValue.
    fun observeCount(
        initialValue: Int
    ): p_2<Int> {
        // One counter shared by the initial emission and every change notification.
        val counter = AtomicInteger(initialValue)
        return p_2.z0(
            p_2.r0(IncrementingCallable(counter))
                .g1(a_2.c()),
            entityMonitor.observeTypes()
                .F0(a_2.c())
                .b0(TypeFilter(OperationEntity::class.java))
                .y0 (CallCounter(counter))
        ).J()
    }
}
