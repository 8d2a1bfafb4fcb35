package com.lanbevan.domain.utils

// The stored int of a State3: 0 is FALSE, 1 TRUE, anything else UNDEFINED. (State3Kt.java is this facade decompiled.)
fun Int.fromInt(): State3 = when (this) {
    0 -> State3.FALSE
    1 -> State3.TRUE
    else -> State3.UNDEFINED
}

fun Boolean.fromBoolean(): State3 = if (this) State3.TRUE else State3.FALSE
