/*
 * Converts a backend bank list into BankInfo objects, keeps only the banks enabled locally, saves
 * that list and returns it. Banks with null or empty UI properties are dropped before conversion.
 * Each script URL is the local template, a slash, the bank id and ".js", so template T and id 7
 * give T/7.js.
 */
package com.lanbevan.domain.actions

import io.reactivex.Single
import com.lanbevan.domain.LocalData
import com.lanbevan.grpc.BanksResponse
import com.lanbevan.imports.lib.model.ApiBankInfo
import com.lanbevan.imports.lib.model.BankInfo
import app.resources3.Log2

class BankListImportAction(
    private val localData: LocalData,
    private val bankImportAction: BankImportAction,
) {

    private fun convertAndSaveBanks(response: BanksResponse): List<BankInfo> {
        val banks = response.banksList
        return banks.filter { bank -> !bank.jsonUiProperties.isNullOrEmpty() }
            .map { bank -> ApiBankInfo(
                    bank.id,
                    bank.name,
                    localData.bankImportScriptUrlTemplate + "/" + bank.id + ".js",
                    bank.hashedChecksum,
                    bank.jsonUiProperties,
                    bank.iconUrl
                ).toBankInfo()
            }
            .let { list ->
                mutableListOf<BankInfo>().apply {
                    this += list.filter {
                        // The enabled set is loaded again for every bank that is checked, so all
                        // checks read the stored value.
                        localData.enabledImportBanksValue.loadValue().contains(it.id)
                    }
                    bankImportAction.saveRuBanks(this)
                    Log2.info("Save banks list: $this")
                }
            }
    }

    fun importBanks(response: BanksResponse): Single<List<BankInfo>> {
        return Single.fromCallable { convertAndSaveBanks(response) }
    }

}
