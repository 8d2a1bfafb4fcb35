/*
 * Builds a new WebViewStateStore with no dependencies each time it runs, ignoring the scope and
 * parameters.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.core.webview.WebViewStateStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val webViewStateStoreDefinition: (Scope, ParametersHolder) -> WebViewStateStore
    get() {
        return { scope: Scope, params: ParametersHolder ->
            WebViewStateStore()
        }
    }
