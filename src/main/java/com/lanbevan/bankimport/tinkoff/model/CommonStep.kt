package com.lanbevan.bankimport.tinkoff.model

/**
 * A step of the Tinkoff id authorisation: the session's cid and which step comes next.
 */
interface CommonStep {
    val step: AuthStep

    val cid: String
}
