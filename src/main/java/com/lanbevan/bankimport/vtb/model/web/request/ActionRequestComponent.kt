/*
 * Serializable component that groups the actions sent under one component id.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import kotlinx.serialization.Serializable

@Serializable
open class ActionRequestComponent(
    val componentId: String,
    val actions: List<Action>
)
