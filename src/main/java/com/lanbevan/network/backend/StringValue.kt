/*
 * Extension that wraps any String, including an empty one, in a protobuf StringValue message.
 */
package com.lanbevan.network.backend

import com.google.protobuf.StringValue

fun String.toStringValue(): StringValue {
    return StringValue.newBuilder().setValue(this).build()
}
