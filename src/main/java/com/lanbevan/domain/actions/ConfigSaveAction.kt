/*
 * Copies the debt amount, help URL and bank script URL template from a config message into
 * LocalData, deferred inside a Completable.
 */
package com.lanbevan.domain.actions

import com.lanbevan.domain.LocalData
import com.lanbevan.grpc.ConfigInfoMessage
import io.reactivex.Completable
import app.resources3.Log2
import java.math.BigDecimal

class ConfigSaveAction(private val localData: LocalData) {

    private fun saveConfig(response: ConfigInfoMessage) {
        localData.debtsAmount = BigDecimal(response.debtAccountsAmount.toString())
        localData.helpUrl = response.ck3HelpUrl
        localData.bankImportScriptUrlTemplate = response.bankScriptsUrl
        Log2.debug("Save config, help: ${localData.helpUrl}")
    }

    fun toSaveAction(response: ConfigInfoMessage): Completable {
        // Nothing is written until subscription, and each subscription writes the values again.
        return Completable.fromAction {
            saveConfig(response)
        }
    }
}
