/*
 * Opens help links in a browser or handler through the shared openUrl helper, using the Context
 * passed in at construction.
 */
package com.lanbevan.coinkeeper3.presentation.profile.help

import android.content.Context
import com.lanbevan.coinkeeper3.utils.openUrl

class HelpRouter(private val context: Context) {

    fun openUrl(url: String) {
        com.lanbevan.coinkeeper3.utils.openUrl(context, url)
    }
}
