/*
 * Global holder of the AppContext; reading it before assignment throws.
 */
package com.lanbevan.core.utils

object InjectorHolder {
    lateinit var injector: AppContext
}
