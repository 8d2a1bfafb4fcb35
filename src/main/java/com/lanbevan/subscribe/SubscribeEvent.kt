/*
 * Events sent to SubscribeViewModel; EmailChanged carries the field's full text.
 */
package com.lanbevan.subscribe

sealed class SubscribeEvent

data class EmailChanged(val email: String) : SubscribeEvent()
