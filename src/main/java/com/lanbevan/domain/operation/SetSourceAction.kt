/*
 * An operation action carrying a Source, internal to this module.
 */
package com.lanbevan.domain.operation

import com.lanbevan.database.entity.Source

internal data class SetSourceAction(val source: Source) : OperationAction()
