/*
 * Registers Koin singletons for SMS pattern lookup and parsing; each get() is resolved by type
 * from other loaded modules.
 */
@file:JvmName("DataModuleKt")

package com.lanbevan.injector.di.module

import com.lanbevan.domain.sms.pattern.PatternProvider
import org.koin.core.module.Module
import org.koin.dsl.module
import pattern.PatternProviderImpl
import app.sms.SmsParser

val dataModule: Module =
    module {
        // Callers ask for the PatternProvider interface, which resolves to PatternProviderImpl.
        single<PatternProvider> {
            PatternProviderImpl(get(), get())
        }
        single {
            SmsParser(
                get(),
                get()
            )
        }
    }
