package com.lanbevan.bankimport.sber

import android.content.Context

/**
 * The settings of the Sber mobile import for this run: the application context and whether the
 * login's auth parameters come from the JS scripts (remote config) rather than the native code.
 */
class SberScripts {
    lateinit var context: Context
        private set
    var useJsAuthParams: Boolean = true
        private set

    fun init(context: Context, useJsAuthParams: Boolean) {
        this.context = context
        this.useJsAuthParams = useJsAuthParams
    }

    companion object {
        val instance = SberScripts()
    }
}
