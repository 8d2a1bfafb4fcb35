/*
 * Koin factory giving a new LoginPitchAction per request, with reactiveActivities resolved by
 * type.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.login.LoginPitchAction
import org.koin.dsl.module

val presentationModule233 = module {
	factory { LoginPitchAction(reactiveActivities = get()) }
}
