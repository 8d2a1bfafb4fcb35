/*
 * Registers one shared CategoryDefaults instance, created on first resolution and reused after
 * that.
 */
package com.lanbevan.injector.di.module

import app.ui.defaults.CategoryDefaults
import org.koin.core.module.Module

internal fun Module.CategoryDefaultsFactory() = single {
    CategoryDefaults()
}
