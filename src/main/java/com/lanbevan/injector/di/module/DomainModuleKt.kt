/*
 * Exposes domainModule, a Koin Module filled by applying DomainModuleDeclaration to it.
 */
package com.lanbevan.injector.di.module

import org.koin.dsl.module

val domainModule = module(moduleDeclaration = DomainModuleDeclaration)
