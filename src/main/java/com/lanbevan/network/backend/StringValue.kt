package com.lanbevan.network.backend

import com.lanbevan.sync.StringValue

/**
 * Wraps the receiver unchanged in a newly built StringValue message.
 */
fun String.toStringValue(): StringValue {
    return StringValue.newBuilder().setValue(this).build()
}
