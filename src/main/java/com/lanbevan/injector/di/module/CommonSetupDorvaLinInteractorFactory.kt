/*
 * Registers CommonSetupDorvaLinInteractor as a Koin factory, resolving its eight constructor
 * arguments by type each time.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.sms.CommonSetupDorvaLinInteractor
import org.koin.core.module.Module

internal fun Module.CommonSetupDorvaLinInteractorFactory() = factory {
    CommonSetupDorvaLinInteractor(get(), get(), get(), get(), get(), get(), get(), get())
}
