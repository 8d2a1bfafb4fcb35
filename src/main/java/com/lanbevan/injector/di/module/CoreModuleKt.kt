/*
 * Declares the Koin module holding core singletons for encoding, clock, locale, date formatting,
 * time and string lookup. Each single is built once on first request, and each get() is filled by
 * type from the loaded graph when that happens, so the order of declarations here does not matter.
 */
@file:JvmName("CoreModuleKt")

package com.lanbevan.injector.di.module

import app.client.LocaleHolder
import app.resources3.Base64Codec
import app.resources3.LocaleManager
import app.resources3.SystemClock2
import app.resources3.TimeProvider
import com.lanbevan.core.utils.RuDateFormatter
import com.lanbevan.injector.utils.TimeProviderImpl
import com.lanbevan.statistics.ZeroStateFakeDataProvider
import app.data.Base64TextDecoder
import org.koin.core.module.Module
import org.koin.dsl.module
import app.resources5.StringResolver

val coreModule: Module =
    module {
        single<Base64Codec> { Base64TextDecoder() }
        single { SystemClock2() }
        single { LocaleHolder(get()) }
        // The LocaleHolder singleton is also served as LocaleManager
        single<LocaleManager> { get<LocaleHolder>() }
        single { RuDateFormatter(get()) }
        // Requests for TimeProvider get TimeProviderImpl, not the SystemClock2 singleton
        // registered above.
        single<TimeProvider> { TimeProviderImpl() }
        single {
            ZeroStateFakeDataProvider(
                get(),
                get(),
                get()
            )
        }
        single { StringResolver(get()) }
    }
