/*
 * Registers RdoHelper as a Koin single, built once with four arguments resolved by type.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.main.floatbar.RdoHelper
import org.koin.dsl.module

val presentationModule234 = module {
	single { RdoHelper(get(), get(), get(), get()) }
}
