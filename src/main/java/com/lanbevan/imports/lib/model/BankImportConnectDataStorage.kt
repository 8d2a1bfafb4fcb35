/*
 * Forwards connect-data reads and writes to an implementation supplied through init, and
 * serializes the calls on this object.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep

@Keep
object BankImportConnectDataStorage: BankImportConnectDataStorageContract {

    private var impl: BankImportConnectDataStorageContract? = null

    @Synchronized
    fun init(impl: BankImportConnectDataStorageContract) {
        this.impl = impl
    }

    @Synchronized
    override fun set(bankId: String, preferences: Map<String, String>, connectData: String?) {
        // Before init runs, writes are silently dropped and get returns null.
        impl?.set(bankId, preferences, connectData)
    }

    @Synchronized
    override fun get(bankId: String): BankImportConnectInfo? {
        return impl?.get(bankId)
    }

}
