/*
 * Keeps a small settings surface over LocalData: deep link keys parsed by DeepLinkKey.fromType are
 * stored, and an enabled switch reads and writes LocalData's install referrer flag directly.
 */
package com.lanbevan.domain.usecase

import com.lanbevan.domain.LocalData
import com.lanbevan.domain.model.DeepLinkKey

class DeepLinkSettings(private val localData: LocalData) {
    
    /**
     * When fromType yields null, the previously stored key is kept.
     */
    fun saveDeepLink(deepLinkString: String?) {
        DeepLinkKey.fromType(deepLinkString)?.let { deepLink ->
            localData.deepLinkKey = deepLink
        }
    }
    
    /**
     * Same flag that setEnabled writes.
     */
    fun isEnabled(): Boolean {
        return localData.isInstallReferrerWasChecked.value
    }

    fun setEnabled(enabled: Boolean) {
        localData.isInstallReferrerWasChecked.value = enabled
    }
    
    companion object
}
